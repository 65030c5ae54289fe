/*
 * Gson target for a club membership JSON object: four keyed fields filled from the response and
 * read only through getters, with no setters.
 */
package pl.cysator.answer.common.api.model.responses.user;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class AcClubResponse {

    /**
     * Holds the simple class name, "AcClubResponse".
     */
    public static final String TAG = AcClubResponse.class.getSimpleName();

    @SerializedName("active")
    private boolean active;

    @SerializedName("activePoints")
    private int activePoints;

    @SerializedName("totalPoints")
    private int totalPoints;

    /**
     * Filling this from JSON needs a Joda DateTime type adapter on the Gson instance.
     */
    @SerializedName("joinDate")
    private DateTime joinDate;

    public int getActivePoints() {
        return activePoints;
    }

    public DateTime getJoinDate() {
        return joinDate;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public boolean isActive() {
        return active;
    }
}
