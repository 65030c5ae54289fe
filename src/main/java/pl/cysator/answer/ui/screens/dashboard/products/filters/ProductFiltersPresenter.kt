/*
 * Lists what the filters screen reports to its presenter: filter and sorting changes, clearing,
 * and the confirm click.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.ProductFilter

/**
 * Actions of the filters screen.
 */
interface ProductFiltersPresenter : MvpPresenter<ProductFiltersView> {
    fun onFiltersChanged(filters: List<ProductFilter>)

    /**
     * value is the chosen sorting method's value.
     */
    fun onSortingMethodChanged(value: String)

    /**
     * Takes no arguments; what clearing resets is left to the presenter.
     */
    fun onClearFiltersClick()

    fun onShowProductsClick()
}
