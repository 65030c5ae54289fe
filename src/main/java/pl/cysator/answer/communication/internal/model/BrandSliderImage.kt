/*
 * One slider image of a brand: its image path and an optional description.
 */
package pl.cysator.answer.communication.internal.model

class BrandSliderImage(
    val imagePath: String,
    val description: String?
)
