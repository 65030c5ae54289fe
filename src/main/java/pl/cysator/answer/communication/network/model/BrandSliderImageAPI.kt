/*
 * Holds an image path and an optional description, which defaults to null.
 */
package pl.cysator.answer.communication.network.model

class BrandSliderImageAPI(val imagePath: String, val description:String? = null)
