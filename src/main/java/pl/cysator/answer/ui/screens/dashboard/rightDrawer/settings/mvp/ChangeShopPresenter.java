/*
 * Drives the store-picking screen. On attach it builds one ShopCountryModel per entry of the
 * country name and image arrays, ticks the entry whose locale code matches the current market, and
 * hands the list to the view. The view's adapter changes the checked flags on these same model
 * objects, so the presenter reads the user's choice back from them. Saving shows a confirmation
 * dialog whose accept callback is onResetAccepted, which either switches market and restarts the
 * app or warns that the same shop is chosen. countryModels and localeCodes are set only in
 * onViewAttached, so the save path needs the view to have been attached first.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketId;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

/**
 * <p>Handles country selection and performs store switch logic:
 * logout, data clear, market switch, and app restart.</p>
 */
@PerUser
public class ChangeShopPresenter extends MvpPresenterImp<ChangeShopMvp.ChangeShopView> implements ChangeShopMvp.ChangeShopPresenter {
    public static final String TAG = "ChangeShopPresenter";

    private AnswearPreferences preferences;
    private ResourceProvider resourceProvider;
    private AnswearMessagesProvider messagesProvider;
    private MarketManager marketManager;
    private UserExecutor userExecutor;
    /**
     * Filled in onViewAttached. The adapter flips the checked flags on these same entries, so this
     * list holds the live selection.
     */
    private List countryModels;
    /**
     * Parallel to countryModels: index i in both arrays describes the same country.
     */
    private String[] localeCodes;

    @Inject
    public ChangeShopPresenter(AnswearPreferences preferences,
                               ResourceProvider resourceProvider,
                               AnswearMessagesProvider messagesProvider,
                               MarketManager marketManager,
                               UserExecutor userExecutor) {

        this.preferences = preferences;
        this.resourceProvider = resourceProvider;
        this.messagesProvider = messagesProvider;
        this.marketManager = marketManager;
        this.userExecutor = userExecutor;
    }

    /**
     * Starts the logout with execute. Success does nothing and failure is only logged, so the
     * store switch neither waits for the result nor reacts to it.
     */
    private void logout() {
        execute(userExecutor.logoutUser(), ChangeShopPresenter::onLogoutSuccess, ChangeShopPresenter::onLogoutError);
    }

    private static void onLogoutSuccess() {
    }

    private static void onLogoutError(Throwable throwable) {
        Log.i(TAG, "clearUserSessionERROR: " + throwable);
    }

    /**
     * User data is cleared and the market switched before logout and restart are requested, so the
     * new market is already set when the view restarts the app. Example: the current market code
     * is A. If the row with code B is ticked, the app switches. If A is ticked, or nothing is,
     * getSelectedLocaleCode yields A and the same-shop alert is shown.
     */
    @Override
    public void onResetAccepted() {
        MarketId currentMarketId = marketManager.getCurrentMarket();

        String selectedLocaleCode = getSelectedLocaleCode();
        // A null code, or one equal to the current market's code, takes the else branch and only
        // shows the alert.
        if (selectedLocaleCode != null && !selectedLocaleCode.equals(currentMarketId.getLocaleCode())) {
            preferences.clearUserData();
            marketManager.setCurrentMarketByLocaleCode(selectedLocaleCode);
            logout();
            view.restartApp();

        } else {
            view.showAlertView(resourceProvider.getString(R.string.change_shop_same_shop_info), false);
        }
    }

    /**
     * Returns the locale code at the index of the first checked model. If no model is checked, it
     * falls back to the current market's code, which onResetAccepted treats as no change.
     */
    private String getSelectedLocaleCode() {
        for (int i = 0; i < countryModels.size(); i++) {
            ShopCountryModel shopCountryModel = (ShopCountryModel) countryModels.get(i);
            if (shopCountryModel.isChecked()) {
                return localeCodes[i];
            }
        }

        return marketManager.getCurrentMarket().getLocaleCode();
    }

    /**
     * All four dialog texts come from the messages provider. Nothing changes until the user
     * accepts, because only acceptance runs onResetAccepted.
     */
    @Override
    public void onSaveClick() {
        view.showConfirmationDialog(messagesProvider.getActionMessage("CONFIRM_STORE_CHANGE_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("CONFIRM_STORE_CHANGE_MESSAGE"),
                messagesProvider.getActionMessage("CONFIRM_STORE_CHANGE_MESSAGE_ACTION_TITLE"),
                messagesProvider.getActionMessage("CONFIRM_STORE_CHANGE_MESSAGE_CANCEL_TITLE"),
                this::onResetAccepted);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The image, name and locale arrays are read as parallel. The length of names sets the
        // count, so the image array needs at least as many entries.
        String[] imeges = resourceProvider.getStringArray(R.array.country_url);
        String[] names = resourceProvider.getStringArray(R.array.country_names);

        countryModels = new ArrayList<>();
        for (int i = 0; i < names.length; ++i) {
            countryModels.add(new ShopCountryModel(names[i], imeges[i]));
        }

        MarketId currentMarketId = marketManager.getCurrentMarket();
        localeCodes = resourceProvider.getStringArray(R.array.locale_codes);
        // The position of the current market's code in the locale array picks the model to
        // pre-tick. Example: codes [a, b, c] with current market b give index 1, so the second row
        // starts checked.
        int currentCountryIndex = Arrays.asList(localeCodes).indexOf(currentMarketId.getLocaleCode());
        ShopCountryModel shopCountryModel = (ShopCountryModel) countryModels.get(currentCountryIndex);
        shopCountryModel.setChecked(true);

        // The view receives this same list instance, so later taps in the view change the models
        // this presenter reads.
        view.showModelList(countryModels);
    }
}
