/*
 * A single error with a message and a numeric code. Gson uses the no-argument constructor, while
 * the two-argument one builds errors in code, as getFirstError in AuthorizationResponse does.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    public static final String TAG = ErrorResponse.class.getSimpleName();

    @SerializedName("message") String message;
    @SerializedName("code") int code;

    public ErrorResponse() {
        //empty constructor
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ErrorResponse(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
