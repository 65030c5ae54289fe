/*
 * All brands for the brand list, with the premium ones given separately.
 */
package pl.cysator.answer.communication.internal.model

class BrandsResponse(
    val allBrands: List<Brand>,
    val premiumBrands: List<BrandPremium>
)
