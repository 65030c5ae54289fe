/*
 * Declares what a presenter can ask the search-by-image results screen to show: products with
 * favourite ids, the gender choices with one selected, two kinds of empty placeholder, product
 * details, favourite updates and detected item boxes.
 */
package pl.cysator.answer.ui.screens.dashboard.searchbyimage.view

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.ImageBounds
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchByImageGender

interface SearchByImageResultsView : MvpView {
    fun showProducts(products: List<Product>, favouriteItemIds: List<Int>)
    fun showGendersList(genders: List<SearchByImageGender>, selectedGender: SearchByImageGender)
    fun showNoProductsPlaceholder()
    /**
     * imagePath is nullable here, unlike in showDetectedItems, so this placeholder can be asked
     * for without an image.
     */
    fun showNoDetectionsPlaceholder(imagePath: String?)
    fun showProductDetails(product: Product, productIds: List<Int>)
    fun updateFavouriteItems(favouriteItemIds: List<Int>)
    fun showDetectedItems(
        imagePath: String,
        boxes: List<ImageBounds>,
        selectedIndex: Int
    )
}
