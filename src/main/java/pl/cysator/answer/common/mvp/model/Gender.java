/*
 * Two-value enum; a user with no gender is represented by null, as in User.getGender.
 */
package pl.cysator.answer.common.mvp.model;

/**
 * The user's gender, in the order of the genders_list choices.
 */
public enum Gender {
    WOMAN,
    MAN
}
