/*
 * Implementers report and change their state and expose mainView, the View that is shown.
 */
package pl.cysator.answer.ui.customviews.twostatesview

import android.view.View

/**
 * A view with an active and an inactive state, e.g. a notification bell.
 */
interface TwoStatesView {

    val mainView: View

    fun isStateActive(): Boolean

    fun setStateActive(active: Boolean)
}
