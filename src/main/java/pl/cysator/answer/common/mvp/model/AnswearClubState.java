/*
 * Holds one snapshot of a club membership: join date, active flag, and active and total point
 * counts. Values are set only through the four-argument constructor and read through getters. The
 * empty constructor leaves joinDate null, active false and both counts 0.
 */
package pl.cysator.answer.common.mvp.model;

import org.joda.time.DateTime;

public class AnswearClubState {
    public static final String TAG = "AnswearClubState";

    private DateTime joinDate;
    private boolean active;
    private int activePoints;
    private int totalPoints;

    public AnswearClubState() {
    }

    public AnswearClubState(DateTime joinDate, boolean active, int activePoints, int totalPoints) {
        this.joinDate = joinDate;
        this.active = active;
        this.activePoints = activePoints;
        this.totalPoints = totalPoints;
    }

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

    @Override
    public String toString() {
        return "AnswearClubState{" +
                "joinDate=" + joinDate +
                ", active=" + active +
                ", activePoints=" + activePoints +
                ", totalPoints=" + totalPoints +
                '}';
    }
}
