/*
 * A request body carrying an id and a password for authorization. The constructor fills both
 * fields from the class constants, so every new instance sends the same pair.
 */
package pl.cysator.answer.common.api.model.requests;

import com.google.gson.annotations.SerializedName;

public class AuthorizeRequest {

    /**
     * Gson skips static fields, so only id and password are written.
     */
    public static final String TAG = AuthorizeRequest.class.getSimpleName();
    public static final String API_ID = "YOUR_API_ID";
    public static final String API_PASSWORD = "YOUR_API_PASSWORD";
    @SerializedName("id") private String id;
    @SerializedName("password") private String password;

    public AuthorizeRequest() {
        this.id = API_ID;
        this.password = API_PASSWORD;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
