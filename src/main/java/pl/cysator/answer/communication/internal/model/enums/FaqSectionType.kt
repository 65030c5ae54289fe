package pl.cysator.answer.communication.internal.model.enums

/**
 * Link to section on FAQ page
 */
enum class FaqSectionType(val code: String) {
    /**
     * code differs in case from the constant name, so use code, not name.
     */
    ANSWEAR_CLUB("answearClub")
}
