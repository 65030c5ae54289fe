/*
 * A generic envelope holding a success flag, a message, a list of errors and a payload of type T
 * under "data". Gson can fill data as T only when it is given the full parameterized type, for
 * example through a TypeToken.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralResponse<T> {

    public static final String TAG = GeneralResponse.class.getSimpleName();

    @SerializedName("data") T data;
    @SerializedName("action_status") boolean actionSuccess;
    @SerializedName("message") String message;
    @SerializedName("errors") List<ErrorResponse> errors;

    public T getData() {
        return data;
    }

    public List<ErrorResponse> getErrorResponse() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public boolean isActionSuccess() {
        return actionSuccess;
    }
}
