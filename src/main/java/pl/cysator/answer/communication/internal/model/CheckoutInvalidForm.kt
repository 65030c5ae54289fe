/*
 * Reports the validation errors for one checkout form type.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.CheckoutInvalidFormType

data class CheckoutInvalidForm(
    val type: CheckoutInvalidFormType,
    val errors: List<String>
) {
    /**
     * Recomputed on each read: the first error, or null if the list is empty.
     */
    val errorMessage: String? get() = errors.firstOrNull()
}
