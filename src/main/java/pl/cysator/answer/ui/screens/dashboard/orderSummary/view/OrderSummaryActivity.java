/*
 * Shows the order summary screen after checkout by hosting a single OrderSummaryFragment in
 * R.id.fragment_container. The OrderSummaryDisplayInfo passed to getStartingIntent travels as the
 * "checkout_result" extra and is handed to the fragment when it is first created. Back presses
 * from the system and from the toolbar are both routed to the fragment's onBackToDashboardClick
 * rather than finishing the activity directly. The toolbar back button also sends a
 * back-to-dashboard analytics event before doing so. In onCreate the fragment is set up before the
 * toolbar, so the fragment field is assigned before any back click can reach it.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import kotlin.Unit;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.communication.analytics.AnalyticsScreenType;
import pl.cysator.answer.databinding.ActivityOrderSummaryBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderSummaryDisplayInfo;

public class OrderSummaryActivity extends BaseActivity {

    @Inject
    AnalyticsExecutor analyticsExecutor;

    private ActivityOrderSummaryBinding binding;

    private OrderSummaryFragment fragment;

    /**
     * The extra key must match the one read in setupSummaryFragment.
     */
    public static Intent getStartingIntent(Context context, OrderSummaryDisplayInfo orderSummaryDisplayInfo) {
        Intent intent = new Intent(context, OrderSummaryActivity.class);
        intent.putExtra("checkout_result", orderSummaryDisplayInfo);
        return intent;
    }


    // region INTERNAL
    private Unit onToolbarBackClick() {
        // The analytics event is sent first; onBackPressed then delegates to the fragment, so a
        // toolbar tap produces both the event and the presenter's back handling.
        analyticsExecutor.sendBackToDashboardClickEvent();
        onBackPressed();
        // The Kotlin callback is typed to return Unit, and null is returned in that slot.
        return null;
    }

    private void setupToolbar() {
        // getToolbar reads binding, so this check only guards against a layout without the toolbar
        // view, not against a missing binding.
        if (getToolbar() == null) {
            return;
        }
        getToolbar().setOnBackButtonClick(this::onToolbarBackClick);
    }

    private void setupSummaryFragment() {
        // After recreation, the fragment manager already holds the restored fragment, so it is
        // reused and a second copy is not stacked into the same container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof OrderSummaryFragment) {
            fragment = (OrderSummaryFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return;
        }
        // Only on first creation is the fragment built from the intent's parcelable; it then keeps
        // the data in its own arguments.
        fragment = OrderSummaryFragment.getInstance(getIntent().getParcelableExtra("checkout_result"));
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }
    // endregion


    // region ABSTRACT METHODS
    @Override
    protected AnalyticsScreenType getScreenViewType() {
        return AnalyticsScreenType.THANK_YOU_PAGE;
    }

    @Override
    protected AnsToolbarView getToolbar() {
        // binding is only set in inflateLayout, so this must not be called before the layout is
        // inflated.
        return binding.answearToolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        return 0;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityOrderSummaryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this)
                .getAnswearComponent()
                .inject(this);
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }
    // endregion

    // region OVERRIDDEN METHODS
    @Override
    public void onBackPressed() {
        // The default back handling is not invoked here; leaving the screen goes through the
        // fragment's presenter. This relies on setupSummaryFragment having assigned fragment.
        fragment.onBackToDashboardClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSummaryFragment();
        // Runs after the fragment exists, because the toolbar callback ends in onBackPressed,
        // which dereferences fragment.
        setupToolbar();
    }
    // endregion
}
