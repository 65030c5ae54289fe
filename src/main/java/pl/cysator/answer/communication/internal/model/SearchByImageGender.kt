/*
 * The genders an image search can be narrowed down to.
 */
package pl.cysator.answer.communication.internal.model

enum class SearchByImageGender {
    FEMALE,
    MALE,
    BOY,
    GIRL
}
