/*
 * Base fragment with a view binding that acts as the MVP view of its presenter and reports screen
 * views to analytics. initInjections runs in onCreate, so the injected fields are set before
 * onViewCreated builds the default error handler and attaches a presenter. The presenter and the
 * handler list follow the fragment's view rather than the fragment itself. A new presenter is
 * created and attached each time the view is created, and when the view is destroyed the presenter
 * is detached and the list cleared. A screen view is sent once the fragment is both resumed and
 * visible, by whichever of the two comes last.
 */
package pl.cysator.answer.common.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.common.base.BaseFragment;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.common.errorhandler.DefaultErrorViewHandler;
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIActivity;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIType;
import pl.cysator.answer.ui.screens.update.UpdateRequiredActivity;

/**
 * Fragment that is the view of a presenter. Injection runs in onCreate; the presenter is attached in
 * onViewCreated (so a subclass prepares its views before calling super) and detached in
 * onDestroyView.
 *
 * @param <VB> the fragment's view binding.
 */
public abstract class MvpFragment<VB extends ViewBinding> extends BaseFragment<VB> implements MvpView {

    public static final String TAG = MvpFragment.class.getSimpleName();

    @Inject
    protected AnalyticsExecutor analyticsExecutor;

    /**
     * createErrorViewHandler reads this field, so it must be set before onViewCreated.
     */
    @Inject
    protected AnswearMessagesProvider messagesProvider;

    /**
     * Raw type, because attachView(this) would not compile on the MvpPresenter<?> that
     * createPresenter returns.
     */
    private MvpPresenter mvpPresenter;
    private final List<ErrorViewHandler> errorViewHandlers = new ArrayList<>();

    /**
     * Subclasses inject here, the fields of this class included. It is called from onCreate.
     */
    protected abstract void initInjections();

    protected abstract MvpPresenter<?> createPresenter();

    /**
     * The screen reported to analytics while the fragment is resumed and visible; null reports
     * nothing.
     */
    @Nullable
    protected AnalyticsScreenType getScreenViewType() {
        return null;
    }

    protected ErrorViewHandler createErrorViewHandler() {
        return new DefaultErrorViewHandler(getResources(), messagesProvider, this);
    }

    public void addErrorViewHandler(ErrorViewHandler errorViewHandler) {
        errorViewHandlers.add(errorViewHandler);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInjections();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Put at the head, so the default handler runs before any handler added earlier in this
        // view's life, such as one a subclass adds before calling super.
        errorViewHandlers.add(0, createErrorViewHandler());
        mvpPresenter = createPresenter();
        mvpPresenter.attachView(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDestroyView() {
        if (mvpPresenter != null) {
            mvpPresenter.detachView(this);
        }
        // The next onViewCreated starts from an empty list, so extra handlers must be added again
        // for each new view.
        errorViewHandlers.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: in a pager the fragment resumes with a false hint and nothing is sent here.
        // When the hint later turns true while the fragment is resumed, setUserVisibleHint sends
        // the screen view.
        if (getUserVisibleHint()) {
            sendScreenView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            sendScreenView();
        }
    }

    private void sendScreenView() {
        AnalyticsScreenType screenType = getScreenViewType();
        // Nothing is sent while the screen type is the default null or the executor is not yet
        // injected. The subclass's simple class name goes as the screen class.
        if (screenType != null && analyticsExecutor != null) {
            analyticsExecutor.sendScreenViewedEvent(screenType, getClass().getSimpleName());
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(getActivity(), null);
    }

    @Override
    public void showLoadingImmediately() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideLoadingDialog(getActivity());
    }

    @Override
    public void showError(@NonNull Throwable throwable) {
        for (ErrorViewHandler errorViewHandler : new ArrayList<>(errorViewHandlers)) {
            errorViewHandler.handleError(throwable);
        }
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // No context means the fragment is not attached. The toast, the dialog and the activity
        // starts below all need one, so each returns quietly then.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlertView(@NonNull String message, boolean hideOnClickOutside) {
        if (getContext() == null) {
            return;
        }
        AlertDialog dialog = DialogUtils.createInformationDialog(getContext(), message);
        dialog.setCanceledOnTouchOutside(hideOnClickOutside);
        dialog.show();
    }

    @Override
    public void displayUnavailableServerView(@NonNull UnavailableAPIType type) {
        if (getContext() == null) {
            return;
        }
        startActivity(UnavailableAPIActivity.Companion.getStartingIntent(getContext(), type));
    }

    @Override
    public void displayUpdateRequiredView() {
        if (getContext() == null) {
            return;
        }
        startActivity(new Intent(getContext(), UpdateRequiredActivity.class));
    }
}
