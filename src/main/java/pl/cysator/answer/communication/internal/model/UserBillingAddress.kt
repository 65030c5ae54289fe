package pl.cysator.answer.communication.internal.model

/**
 * The billing data of an order: invoice data of a company, or the sales document data of a
 * person.
 */
sealed interface UserBillingAddress {

    /**
     * True when every field the document needs is filled in.
     */
    fun isValidDataProvided(): Boolean
}
