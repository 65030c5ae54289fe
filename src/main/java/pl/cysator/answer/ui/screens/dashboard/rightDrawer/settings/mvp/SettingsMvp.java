/*
 * Declares the settings screen calls, where the view lists labels and the presenter acts on the
 * one chosen.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

/**
 * Contract of the settings screen: a list of option labels, each handled by the presenter.
 */
public interface SettingsMvp {

    interface SettingsView extends MvpView {

        void setupOptions(List<String> options);

        void showChooseShopView();

        void showConfirmClearSearchHistoryDialog(Runnable onAccept, String title, String message, String actionTitle, String cancelTitle);

        void showConsentsFormView();
    }

    interface SettingsPresenter extends MvpPresenter<SettingsView> {

        /**
         * option is one of the labels the view received in setupOptions.
         */
        void onOptionChosen(String option);
    }
}
