package pl.cysator.answer.communication.network.model

class BrandsResponseAPI(
    val brands: List<BrandAPI>?,
    internal val premiumBrands: List<BrandPremiumAPI>?
)
