/*
 * The reply to an authorization call: a success flag, the access and refresh tokens, the user data
 * and any errors.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.cysator.answer.common.api.model.responses.user.UserResponse;

public class AuthorizationResponse {

    public static final String TAG = AuthorizationResponse.class.getSimpleName();

    /**
     * Read from "action_status", the same key GeneralResponse uses.
     */
    @SerializedName("action_status") private boolean success;
    @SerializedName("accessToken") private String accessToken;
    @SerializedName("refreshToken") private String refreshToken;
    @SerializedName("data") private UserResponse user;
    @SerializedName("errors") private List<ErrorResponse> errors;

    public AuthorizationResponse() {

    }

    public String getAccessToken() {
        return accessToken;
    }

    public List<ErrorResponse> getErrors() {
        return errors;
    }

    /**
     * Returns the first error in the list. When the list is null or empty, it returns a new
     * ErrorResponse with code 0 instead, so callers never receive null from here.
     */
    public ErrorResponse getFirstError() {
        if (errors != null && errors.size() > 0) {
            return errors.get(0);
        } else {
            return new ErrorResponse("", 0);
        }
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public UserResponse getUser() {
        return user;
    }


    public boolean isSuccess() {
        return success;
    }
}
