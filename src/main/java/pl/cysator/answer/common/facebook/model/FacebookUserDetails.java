/*
 * Holds a user's gender, first and last name and email, read from a JSON object with the keys
 * email, first_name, last_name and gender. Each key is copied only when present, so a missing name
 * or email stays null, and the getters return the stored values unchanged.
 */
package pl.cysator.answer.common.facebook.model;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import pl.cysator.answer.common.mvp.model.Gender;

public class FacebookUserDetails {
    private Gender gender;
    private String firstName;
    private String lastName;
    private String email;

    public FacebookUserDetails() {
    }

    public FacebookUserDetails(JSONObject result) {
        // On a JSONException the stack trace is printed and fields already read are kept. Fields
        // after the failing key stay null, and that includes gender.
        try {

            if (result.has("email")) {
                email = result.getString("email");
            }
            if (result.has("first_name")) {
                firstName = result.getString("first_name");
            }
            if (result.has("last_name")) {
                lastName = result.getString("last_name");
            }
            // A missing gender key falls back to WOMAN rather than null.
            if (result.has("gender")) {
                gender = parseGender(result.getString("gender"));
            } else {
                gender = Gender.WOMAN;
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact lowercase value "male" maps to MAN, so "Male", "female" or any other value
     * gives WOMAN.
     */
    private Gender parseGender(String gender) {
        if ("male".equals(gender)) {
            return Gender.MAN;
        } else {
            return Gender.WOMAN;
        }
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Gender getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }
}
