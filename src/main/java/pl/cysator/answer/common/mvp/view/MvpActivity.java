/*
 * Base activity that acts as the MVP view of a presenter typed V, carrying out MvpView's display
 * calls through dialogs, toasts and new activities. onCreate puts the default error handler into
 * the handler list, then creates the presenter and attaches this activity to it. onDestroy
 * detaches it. showError hands each error to every handler in the list, in list order.
 */
package pl.cysator.answer.common.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.ui.common.errorhandler.DefaultErrorViewHandler;
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIActivity;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIType;
import pl.cysator.answer.ui.screens.update.UpdateRequiredActivity;

/**
 * Activity that is the view of a presenter. The presenter is created and attached in onCreate,
 * once injection and the layout are done, and detached in onDestroy.
 *
 * @param <V> the view contract this activity implements.
 */
public abstract class MvpActivity<V extends MvpView> extends BaseActivity implements MvpView {

    /**
     * Null until onCreate creates it, hence the null check in onDestroy.
     */
    private MvpPresenter<V> mvpPresenter;
    /**
     * Never cleared, so added handlers stay for the activity's whole life.
     */
    private final List<ErrorViewHandler> errorViewHandlers = new ArrayList<>();

    protected abstract MvpPresenter<V> createPresenter();

    /**
     * The first handler every error goes through; more can be added with addErrorViewHandler.
     */
    protected ErrorViewHandler createErrorViewHandler() {
        return new DefaultErrorViewHandler(getResources(), messagesProvider, this);
    }

    public void addErrorViewHandler(ErrorViewHandler errorViewHandler) {
        errorViewHandlers.add(errorViewHandler);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appended, so handlers a subclass adds before calling super.onCreate run before the
        // default one, and handlers added later run after it.
        errorViewHandlers.add(createErrorViewHandler());
        mvpPresenter = createPresenter();
        // The cast is unchecked because of erasure. The concrete activity must implement V, or the
        // presenter's first call of a V method fails at runtime.
        mvpPresenter.attachView((V) this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDestroy() {
        if (mvpPresenter != null) {
            mvpPresenter.detachView((V) this);
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(null);
    }

    @Override
    public void showLoadingImmediately() {
        // The loader here has no delay, so this is the same as showLoading.
        showLoading();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showError(@NonNull Throwable throwable) {
        // A copy is iterated, so a handler may register another handler while handling an error
        // without a ConcurrentModificationException.
        for (ErrorViewHandler errorViewHandler : new ArrayList<>(errorViewHandlers)) {
            errorViewHandler.handleError(throwable);
        }
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlertView(@NonNull String message, boolean hideOnClickOutside) {
        // A dialog shown on a finishing activity may fail to get a window, so the alert is skipped
        // then.
        if (isFinishing()) {
            return;
        }
        AlertDialog dialog = DialogUtils.createInformationDialog(this, message);
        dialog.setCanceledOnTouchOutside(hideOnClickOutside);
        dialog.show();
    }

    @Override
    public void displayUnavailableServerView(@NonNull UnavailableAPIType type) {
        // The new screen starts on top; this activity is not finished.
        startActivity(UnavailableAPIActivity.Companion.getStartingIntent(this, type));
    }

    @Override
    public void displayUpdateRequiredView() {
        startActivity(new Intent(this, UpdateRequiredActivity.class));
    }
}
