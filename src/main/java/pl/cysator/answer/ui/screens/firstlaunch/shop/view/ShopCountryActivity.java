/*
 * Lets the user pick a shop country on first launch from a spinner filled with country names. A
 * parallel resource array of locale codes translates spinner positions both ways. The presenter's
 * selectShop maps a code to a position to preselect the current market, and the Next button maps
 * the selected position back to a code for the presenter. After the choice is saved,
 * showWelcomeScreen rebuilds the app components and replaces the task with the welcome screen.
 */
package pl.cysator.answer.ui.screens.firstlaunch.shop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Arrays;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.databinding.ActivityShopCountryBinding;
import pl.cysator.answer.ui.screens.firstlaunch.shop.mvp.ShopCountryMvp;
import pl.cysator.answer.ui.screens.firstlaunch.shop.mvp.ShopCountryPresenter;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity;

/**
 * Splash opens this when no market was chosen yet; the chosen shop becomes the market.
 */
public class ShopCountryActivity extends MvpActivity<ShopCountryMvp.ShopCountryView> implements ShopCountryMvp.ShopCountryView {

    public static final String TAG = "ShopCountryActivity";

    @Inject
    MarketManager marketManager;

    /**
     * Set in createPresenter, not injected, and used by the Next button handler.
     */
    ShopCountryMvp.ShopCountryPresenter presenter;

    private ActivityShopCountryBinding binding;

    /**
     * country_names and locale_codes are parallel arrays: entry i of each describes the same shop.
     */
    private String[] localeCodes;

    public static Intent getStartingIntent(Context context) {
        return new Intent(context, ShopCountryActivity.class);
    }

    @Override
    protected MvpPresenter<ShopCountryMvp.ShopCountryView> createPresenter() {
        // Built from the injected market manager, so initInjections must have run before.
        this.presenter = new ShopCountryPresenter(marketManager);
        return presenter;
    }

    @Override
    protected View inflateLayout() {
        this.binding = ActivityShopCountryBinding.inflate(getLayoutInflater());
        // The shops are set up with the views, so selectShop can run as soon as the view attaches.
        localeCodes = getResources().getStringArray(R.array.locale_codes);
        String[] names = getResources().getStringArray(R.array.country_names);
        // No hint is set on the adapter, so spinner position i is country name i and locale code
        // i.
        binding.spinnerShops.setAdapter(new AnswearSpinnerAdapter(Arrays.asList(names)));
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only in inflateLayout, so the listener is attached after super.onCreate.
        binding.buttonNext.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View v) {
        // getSelectedItemPosition gives -1 when nothing is selected. That, or a position past the
        // locale codes, leaves the click without effect.
        int position = binding.spinnerShops.getSelectedItemPosition();
        if (position >= 0 && position < localeCodes.length) {
            presenter.onShopSelected(localeCodes[position]);
        }
    }

    @Override
    public void selectShop(String localeCode) {
        // A code that is null or not in the array gives -1 and keeps the current selection.
        int index = Arrays.asList(localeCodes).indexOf(localeCode);
        if (index >= 0) {
            binding.spinnerShops.setSelection(index);
        }
    }

    @Override
    public void showWelcomeScreen() {
        // The components are rebuilt for the new market before the welcome screen starts, as the
        // shop change in settings does.
        AnswearApp.get(this).resetComponents();
        Intent intent = WelcomeActivity.getStartingIntent(this);
        // Clearing the task removes this screen and anything below it, so back from the welcome
        // screen leaves the app instead of returning to the shop choice.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
