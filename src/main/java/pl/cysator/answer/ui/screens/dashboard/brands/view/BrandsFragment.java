/*
 * Hosts the brands screen: gets the presenter and analytics executor injected, builds the list
 * adapter, wires the search view, and relays presenter output to the list and to the host. The
 * brand type travels in the fragment arguments from getInstance and is handed to the presenter in
 * createPresenter. Search text and brand taps go to the presenter. showBrands replaces the adapter
 * lists and refreshes them, and a chosen brand's filter model is parcelled and sent to the host
 * listener.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.communication.internal.model.Brand;
import pl.cysator.answer.communication.internal.model.BrandPremium;
import pl.cysator.answer.communication.internal.model.enums.BrandType;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.brands.mvp.BrandsMvp;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

public class BrandsFragment extends MvpFragment implements BrandsMvp.BrandsView {

    public static final String TAG = BrandsFragment.class.getSimpleName();

    @BindView(R.id.brand_recycler_view)
    RecyclerView brandRecyclerView;
    @BindView(R.id.brand_search)
    BrandSearchView brandSearchView;

    @Inject
    BrandsMvp.BrandsPresenter presenter;
    @Inject
    AnalyticsExecutor analyticsExecutor;

    private BrandsAdapter brandsAdapter;
    private AnswearActivityComponent component;

    /**
     * The type is stored under the key that createPresenter reads back, so instances need to be
     * made here rather than with the bare constructor.
     */
    public static BrandsFragment getInstance(BrandType brandType) {
        BrandsFragment brandsFragment = new BrandsFragment();
        Bundle bundle = new BundleBuilder()
                .putSerializable("selected_brand_type", brandType)
                .build();
        brandsFragment.setArguments(bundle);
        return brandsFragment;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Requires the arguments set by getInstance; the presenter needs the type before it loads.
        presenter.setBrandType((BrandType) getArguments().getSerializable("selected_brand_type"));
        return presenter;
    }

    @Override
    protected void initInjections() {
        // The component is fetched once and reused on later injections.
        if (component == null) {
            component = AnswearApp.get(getActivity()).getDashboardComponent();
        }
        component.inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);

        brandsAdapter = new BrandsAdapter();
        brandRecyclerView.setAdapter(brandsAdapter);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // These method references capture the injected presenter, so injection must happen before
        // the view is created.
        brandSearchView.setActionCallback(presenter::onSearchChanged);
        brandsAdapter.setActionCallback(presenter::onBrandSelected);

        // Requesting focus on touch moves it off the search field, whose focus-loss handler hides
        // the keyboard and may restore the placeholder. Returning false lets scrolling proceed.
        brandRecyclerView.setOnTouchListener((v, event) -> {
            v.requestFocus();
            return false;
        });

        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this screen reports a new view.
        analyticsExecutor.sendScreenViewedEvent(FirebaseAnalyticsExtraScreenType.BRAND, this.getClass().getName());
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_brands_list;
    }

    @Override
    public void showBrands(List<Brand> brands, List<BrandPremium> brandsPremium) {
        brandsAdapter.setBrands(brands);
        brandsAdapter.setPremiumBrands(brandsPremium);
        // A full refresh is needed because the item count and the section boundaries depend on
        // both lists.
        brandsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProductsView(SelectedFilterModel filterModel) {
        FragmentCommunicationListener listener = this.fragmentCommunicationListener;
        // Without a host listener the tap is dropped.
        if (listener != null) {
            Bundle data = new BundleBuilder()
                    .putParcelable("filter_model", Parcels.wrap(filterModel))
                    .build();
            listener.onFragmentAction(FragmentActions.SHOW_PRODUCTS_FROM_BRANDS, data);
        }
    }
}
