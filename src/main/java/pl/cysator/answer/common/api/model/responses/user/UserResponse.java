/*
 * Gson target for a user profile object: seven keyed fields, including an enum gender and a Joda
 * birth date, filled from JSON and exposed read-only through getters.
 */
package pl.cysator.answer.common.api.model.responses.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.cysator.answer.common.mvp.model.Gender;

public class UserResponse {

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("gender")
    @Expose
    private Gender gender;

    @SerializedName("birthDate")
    @Expose
    private DateTime birthDate;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("id")
    @Expose
    private String id;

    public DateTime getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public Gender getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }


}
