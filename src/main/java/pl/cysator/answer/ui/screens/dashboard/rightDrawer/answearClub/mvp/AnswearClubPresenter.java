/*
 * Loads the user's club points each time a view attaches and pushes them to it as a state object.
 * Each attachment shows loading, then passes the executor's points request to the base class's
 * execute with a success callback and an error callback. On success, if the view is still
 * attached, it hides loading and receives the state.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.mvp;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.cysator.answer.common.mvp.model.AnswearClubState;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.ACPointsResponse;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

@PerUser
public class AnswearClubPresenter extends MvpPresenterImp<AnswearClubMvp.AnswearClubView> implements AnswearClubMvp.AnswearClubPresenter {

    private UserExecutor userExecutor;

    @Inject
    public AnswearClubPresenter(UserExecutor userExecutor) {
        this.userExecutor = userExecutor;
    }

    private void loadAcPoints() {
        if (isViewAttached()) {
            view.showLoading();
        }

        // The response can arrive after the view has detached, so showAcPoints checks attachment
        // again before touching the view.
        execute(userExecutor.getACPoints(), response -> showAcPoints(response), this::onError);
    }

    private void showAcPoints(ACPointsResponse response) {
        if (isViewAttached()) {
            view.hideLoading();
            view.showUserAcInfo(new AnswearClubState(DateTime.now(), true, response.getPointsAvailable(), response.getPointsAll()));
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        loadAcPoints();
    }
}
