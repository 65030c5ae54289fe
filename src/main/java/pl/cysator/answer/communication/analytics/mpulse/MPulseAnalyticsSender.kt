/*
 * Plugs MPulse into the shared analytics sender base: refreshing consents and resetting the view
 * group do nothing. The product-list and screen-view callbacks each resolve a view group name
 * through MPulseScreenTypeConverter.
 */
package pl.cysator.answer.communication.analytics.mpulse

import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.analytics.BaseAnalyticsSenderService
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

class MPulseAnalyticsSender(private val preferences: AnswearPreferences) : BaseAnalyticsSenderService() {
    override fun refreshUserConsents() {
        /* no-op */
    }

    override fun resetVisibleViewGroup() {
        /* no-op */
    }

    /**
     * The name here depends only on whether the query model carries a search query.
     */
    override fun sendProductsListScreenViewedEvent(queryModel: ProductQueryModel) {
        val screenName = MPulseScreenTypeConverter.convertToViewGroupName(queryModel)
    }

    override fun sendScreenViewedEvent(
        screenType: AnalyticsScreenType,
        screenClass: String,
    ) {
        val screenName = MPulseScreenTypeConverter.convertToViewGroupName(screenType)
    }
}
