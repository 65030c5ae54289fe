/*
 * Declares the blocked-client presenter contract; it adds no members to MvpPresenter.
 */
package pl.cysator.answer.ui.screens.checkout.blockedclient

import pl.cysator.answer.common.mvp.presenter.MvpPresenter

interface BlockedClientPresenter : MvpPresenter<BlockedClientView>
