/*
 * Holds optional brand lists; premiumBrands is visible only inside this module.
 */
package pl.cysator.answer.communication.network.model

class BrandsResponseAPI internal constructor(
    val brands: List<BrandAPI>?,
    internal val premiumBrands: List<BrandPremiumAPI>?
)
