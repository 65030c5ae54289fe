/*
 * Shows indexed content inside a ContainerFragment, with its own back and home toolbar buttons. On
 * a fresh start it reads four optional int extras, turning a missing key into null, and passes
 * them to the injected presenter. The presenter answers with showProductDetails or showDashboard.
 * Product details live in the container, which gets the first say on back presses.
 */
package pl.cysator.answer.ui.screens.indexing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.databinding.ActivityIndexedContainerBinding;
import pl.cysator.answer.ui.screens.dashboard.board.view.ContainerFragment;
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity;
import pl.cysator.answer.ui.screens.dashboard.products.details.pager.ProductDetailsPagerFragment;

/**
 * Opens the content that app indexing or a push message points at. Splash starts it with the
 * product, category, brand and gender ids as int extras.
 */
public class IndexedAppActivity extends MvpActivity<IndexedAppMvp.IndexedAppView> implements IndexedAppMvp.IndexedAppView {

    private static final String FRAGMENT_TAG_INDEXED_CONTENT = "IndexedContent";

    @Inject
    IndexedAppMvp.IndexedAppPresenter presenter;

    private ActivityIndexedContainerBinding binding;

    private ContainerFragment containerFragment;

    @Override
    protected MvpPresenter<IndexedAppMvp.IndexedAppView> createPresenter() {
        // The presenter is field-injected, so initInjections must run before this is called, or
        // null is returned.
        return presenter;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityIndexedContainerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getDashboardComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backToolbar.setOnClickListener(v -> onBackPressed());
        binding.homeToolbar.setOnClickListener(v -> presenter.onHomeClick());
        // A restored container already holds the content, so the ids are handled only once.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            presenter.onIndexedContentReceived(
                    getIntExtra(intent, "product_id"),
                    getIntExtra(intent, "category_id"),
                    getIntExtra(intent, "brand_id"),
                    getIntExtra(intent, "gender_id"));
        }
    }

    private static Integer getIntExtra(Intent intent, String key) {
        // hasExtra tells a missing id apart from one sent as 0. An absent key gives null and a
        // present one gives its int value, so the default 0 is never returned for a missing key.
        return intent.hasExtra(key) ? intent.getIntExtra(key, 0) : null;
    }

    @Override
    public void onBackPressed() {
        // The container gets the first chance to handle back.
        if (containerFragment != null && containerFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showProductDetails(int productId) {
        // The lambda ignores its fragment id argument; when it is invoked, it adds the product
        // page to the container.
        containerFragment = ContainerFragment.getInstance(fragmentId -> {
            addProductDetailsFragment(productId);
        }, 0);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.indexed_fragment_container, containerFragment)
                .commit();
    }

    private void addProductDetailsFragment(int productId) {
        // The pager is given a list holding only this product id, for example [345] for product
        // 345.
        ArrayList<Integer> productIds = new ArrayList<>(Collections.singletonList(productId));
        containerFragment.addFragment(
                ProductDetailsPagerFragment.Companion.getInstance(productId, productIds, null, null),
                FRAGMENT_TAG_INDEXED_CONTENT);
    }

    @Override
    public void showDashboard() {
        startActivity(DashboardActivity.getStartingIntent(this));
        // Finishing here keeps this screen out of the back stack once the dashboard is open.
        finish();
    }
}
