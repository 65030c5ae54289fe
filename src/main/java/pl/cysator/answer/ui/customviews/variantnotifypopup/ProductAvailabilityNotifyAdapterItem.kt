package pl.cysator.answer.ui.customviews.variantnotifypopup

/**
 * A variant (size) the user may ask to be told about when it is back; [id] is the variant id.
 */
class ProductAvailabilityNotifyAdapterItem(
    val id: Int,
    val name: String
)
