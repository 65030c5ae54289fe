package pl.cysator.answer.communication.internal.model

/**
 * The parcel size a product is sent back in, as the API names it ("S", "M", "L"...).
 */
class PackageSize(
    val name: String
)
