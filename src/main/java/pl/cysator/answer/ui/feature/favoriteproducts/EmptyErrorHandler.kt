/*
 * Error callback that discards the error; the feature uses it for failed product detail loads.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal object EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
