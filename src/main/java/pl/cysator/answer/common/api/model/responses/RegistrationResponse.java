/*
 * The reply to registration: the new account's id as a string, and its login. The empty
 * constructor leaves both fields for Gson to fill.
 */
package pl.cysator.answer.common.api.model.responses;

import com.google.gson.annotations.SerializedName;

public class RegistrationResponse {

    public static final String TAG = RegistrationResponse.class.getSimpleName();
    @SerializedName("id") private String id;
    @SerializedName("login") private String login;

    public RegistrationResponse() {
    }

    public String getLogin() {
        return login;
    }

    public String getId() {
        return id;
    }

}
