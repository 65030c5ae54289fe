/*
 * Declares the change shop screen calls: show the shop list, confirm a reset with a callback, and
 * restart the app.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

/**
 * Contract of the change shop screen: one checked shop country out of the list, saved after a
 * confirmation.
 */
public interface ChangeShopMvp {

    interface ChangeShopView extends MvpView {

        void showModelList(List<ShopCountryModel> models);

        /**
         * onAccept runs only if the user accepts the dialog.
         */
        void showConfirmationDialog(String title, String message, String actionTitle, String cancelTitle, Runnable onAccept);

        void restartApp();
    }

    interface ChangeShopPresenter extends MvpPresenter<ChangeShopView> {

        void onSaveClick();

        void onResetAccepted();
    }
}
