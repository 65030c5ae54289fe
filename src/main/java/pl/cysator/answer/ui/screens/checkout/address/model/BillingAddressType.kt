/*
 * Names the two billing document types passed between the checkout address screens.
 */
package pl.cysator.answer.ui.screens.checkout.address.model

/**
 * The document a checkout billing address is saved for. It travels in an Intent as a Serializable
 * extra, which every enum is.
 */
enum class BillingAddressType {
    INVOICE,
    SALES_DOCUMENT
}
