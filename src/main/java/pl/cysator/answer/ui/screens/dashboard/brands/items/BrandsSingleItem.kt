/*
 * Pairs a brand with an optional section letter shown above its row.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.items

import pl.cysator.answer.communication.internal.model.Brand

internal class BrandsSingleItem(
    val brand: Brand,
    val label: String? = null,
)
