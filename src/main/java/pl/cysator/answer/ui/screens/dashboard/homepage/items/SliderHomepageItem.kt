/*
 * Wraps one homepage tile as a list entry whose item view type is always VIEW_TYPE.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.items

import pl.cysator.answer.communication.internal.model.HomepageTile

class SliderHomepageItem(val homepageTile: HomepageTile) : BaseHomepageItem {

    companion object {
        const val VIEW_TYPE = 10114
    }

    override fun getItemViewType() = VIEW_TYPE
}
