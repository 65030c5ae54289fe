/*
 * Holder of account data with final fields, filled once through the constructor and read through
 * getters.
 */
package pl.cysator.answer.common.mvp.model;

import androidx.annotation.Nullable;

import org.joda.time.DateTime;

import java.util.List;

/**
 * The user's account data.
 */
public class User {
    private final String firstName;
    private final String lastName;
    private final String email;
    @Nullable
    private final Gender gender;
    @Nullable
    private final String phone;
    /**
     * A Joda-Time DateTime, so it carries a time zone and a time of day along with the date.
     */
    @Nullable
    private final DateTime birthDate;
    private final List<String> agreements;

    public User(String firstName, String lastName, String email, @Nullable Gender gender,
                @Nullable String phone, @Nullable DateTime birthDate, List<String> agreements) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.gender = gender;
        this.phone = phone;
        this.birthDate = birthDate;
        // The list reference is stored as passed and getAgreements returns it, so changes the
        // caller makes to that list show through.
        this.agreements = agreements;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    @Nullable
    public Gender getGender() {
        return gender;
    }

    @Nullable
    public String getPhone() {
        return phone;
    }

    @Nullable
    public DateTime getBirthDate() {
        return birthDate;
    }

    public List<String> getAgreements() {
        return agreements;
    }
}
