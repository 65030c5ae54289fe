/*
 * Groups a list of Brand entries under a letter and a label.
 */
package pl.cysator.answer.communication.internal.model

data class BrandSet(
    val letter: String,
    val label: String,
    val brands: List<Brand>
)
