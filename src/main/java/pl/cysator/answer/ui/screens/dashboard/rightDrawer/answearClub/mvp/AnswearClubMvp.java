/*
 * Declares the contract for the club points screen: a presenter tied to the view type, and a view
 * that receives a ready points state to display.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.mvp;

import pl.cysator.answer.common.mvp.model.AnswearClubState;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

public interface AnswearClubMvp {

    interface AnswearClubPresenter extends MvpPresenter<AnswearClubView> {

    }

    interface AnswearClubView extends MvpView {

        void showUserAcInfo(AnswearClubState answearClubState);
    }
}
