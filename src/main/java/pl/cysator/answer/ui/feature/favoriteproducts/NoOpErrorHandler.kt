/*
 * Error callback that ignores the error; the feature uses it for the clipboard id stream.
 */
package pl.cysator.answer.ui.feature.favoriteproducts

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
