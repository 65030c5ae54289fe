/*
 * Hosts the club screen: the injected presenter is handed to the base activity, and when it
 * delivers a points state the activity puts the points fragment into the content container.
 * Delivery depends on the pause state. While paused, only the latest state is kept as a pending
 * action, which runs on the next resume and is dropped at the following pause.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.view;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.mvp.model.AnswearClubState;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.mvp.AnswearClubMvp;

public class AnswearClubActivity extends MvpActivity<AnswearClubMvp.AnswearClubView> implements AnswearClubMvp.AnswearClubView {

    public static final String OPENED_FROM_ORDER_SUMMARY = "openedFromOrderSummary";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_container)
    ViewGroup contentContainer;

    @Inject
    AnswearClubMvp.AnswearClubPresenter presenter;

    private boolean paused = false;
    /**
     * Holds at most one deferred display; a newer state overwrites an older one.
     */
    private Runnable pendingAction;

    public static Intent getStartingIntent(Context context) {
        return new Intent(context, AnswearClubActivity.class);
    }

    private void showAcInfo(AnswearClubState answearClubState) {
        showPointsFragment(answearClubState);
    }

    private void showPointsFragment(AnswearClubState answearClubState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment already registered under the tag is reused as it is, so the state passed here
        // is used only when a new fragment is created.
        Fragment acPointsFragment = (AcPointsFragment) fragmentManager.findFragmentByTag(AcPointsFragment.TAG);
        if (acPointsFragment == null) {
            acPointsFragment = AcPointsFragment.getInstance(answearClubState);
        }

        // Pops every back stack entry synchronously; the empty body repeats until
        // popBackStackImmediate reports nothing left to pop.
        while (fragmentManager.popBackStackImmediate()) {
        }

        // Replacing only when the fragment is not added avoids committing the reused fragment a
        // second time.
        if (!acPointsFragment.isAdded()) {
            fragmentManager.beginTransaction().replace(R.id.content_container, acPointsFragment, AcPointsFragment.TAG).commit();
        }
    }

    @Override
    protected MvpPresenter<AnswearClubMvp.AnswearClubView> createPresenter() {
        return presenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_answear_club;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.answear_club_toolbar_title;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pendingAction = null;
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pending action calls showAcInfo directly, bypassing the paused check, so it works
        // even though paused is still true here. The action is not cleared here and remains until
        // the next onPause.
        if (pendingAction != null) {
            pendingAction.run();
        }
        paused = false;
    }

    @Override
    public void showUserAcInfo(AnswearClubState answearClubState) {
        if (!paused) {
            showPointsFragment(answearClubState);
        } else {
            pendingAction = () -> showAcInfo(answearClubState);
        }
    }
}
