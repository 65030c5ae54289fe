package pl.cysator.answer.communication.internal.model

/**
 * The brand a product list is limited to, with the images of its slider above the list.
 */
class BrandImageSliderConfig(
    val name: String,
    val sliderImages: List<BrandSliderImage>
)
