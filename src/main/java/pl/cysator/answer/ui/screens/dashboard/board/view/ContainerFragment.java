/*
 * Hosts one dashboard tab as a stack of child screens inside R.id.fragment_container. Children
 * report navigation requests through onFragmentAction; known actions become replace transactions
 * that push a new screen on the child back stack, and every other action goes up to this
 * fragment's own communication listener. Back presses reach the visible child first, then pop the
 * stack. A lifecycle callback on the child manager wires each child whose view is created to this
 * fragment and unwires it on destroy. The tab id comes from the arguments, is read in onCreate and
 * is reported to the creation listener once the view exists.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.parceler.Parcels;

import java.util.ArrayList;

import pl.cysator.answer.R;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.base.BaseFragment;
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.communication.internal.model.SearchByImageResponse;
import pl.cysator.answer.communication.internal.model.enums.BrandType;
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace;
import pl.cysator.answer.databinding.FragmentTabContainerBinding;
import pl.cysator.answer.ui.screens.dashboard.brands.BrandsFragment;
import pl.cysator.answer.ui.screens.dashboard.outfits.details.OutfitDetailsFragment;
import pl.cysator.answer.ui.screens.dashboard.outfits.list.OutfitsListFragment;
import pl.cysator.answer.ui.screens.dashboard.products.details.pager.ProductDetailsPagerFragment;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductListFragment;
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;
import pl.cysator.answer.ui.screens.dashboard.products.similars.SimilarProductsFragment;
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.SearchByImageResultsFragment;

public class ContainerFragment extends BaseFragment<FragmentTabContainerBinding> implements FragmentCommunicationListener {

    /**
     * Stays 0 when no arguments were set.
     */
    private int fragmentId;

    /**
     * Lives only on this object and is not part of the arguments, so only instances made by the
     * two-argument getInstance carry it.
     */
    private OnViewCreatedListener fragmentCreationListener;

    public static ContainerFragment getInstance(OnViewCreatedListener listener, int id) {
        ContainerFragment fragment = getInstance(id);
        fragment.setOnViewCreatedListener(listener);
        return fragment;
    }

    public static ContainerFragment getInstance(int id) {
        // Keeping the id in the arguments lets it survive the framework recreating the fragment;
        // setupFromArguments reads it back.
        Bundle options = new BundleBuilder().putInt("fragment_id", id).build();

        ContainerFragment containerFragment = new ContainerFragment();
        containerFragment.setArguments(options);
        return containerFragment;
    }

    /**
     * Children that are missing or not a BaseFragment never consume the press.
     */
    private boolean handleCurrentFragmentBack() {
        Fragment visibleFragment = getVisibleFragment();
        if (visibleFragment == null || !(visibleFragment instanceof BaseFragment)) {
            return false;
        }
        return ((BaseFragment) visibleFragment).onBackPressed();
    }

    /**
     * Sends the change with no data; nothing happens while no listener is set.
     */
    private void notifyFragmentBackStackChanged() {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(FragmentActions.FRAGMENT_BACK_STACK_CHANGED, null);
        }
    }

    private void passAction(FragmentActions actionId, Bundle data) {
        if (fragmentCommunicationListener != null) {
            fragmentCommunicationListener.onFragmentAction(actionId, data);
        }
    }

    /**
     * Before the fragment is added there is no child to pass the hint to.
     */
    private void passUserVisibleHintToInnerFragment(boolean isVisibleToUser) {
        if (!isAdded()) {
            return;
        }
        Fragment visibleFragment = getVisibleFragment();

        if (visibleFragment != null) {
            visibleFragment.setUserVisibleHint(isVisibleToUser);
        }

    }

    private void setCommunicationListenerOnChildFragment(Fragment fragment) {
        if (fragment == null || !(fragment instanceof BaseFragment)) {
            return;
        }

        ((BaseFragment) fragment).setFragmentCommunicationListener(this);
    }

    private void setupBackStackListener() {
        // Registered non-recursively, so only direct children of this container are wired and
        // trigger the notification.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // A child's view is created both when first shown and when it returns from the
                // back stack, so each time the child is pointed at this container and the listener
                // hears that the visible screen changed.
                setCommunicationListenerOnChildFragment(f);
                notifyFragmentBackStackChanged();
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Clearing the listener keeps a destroyed child from sending actions into this
                // container.
                if (f == null || !(f instanceof BaseFragment)) {
                    return;
                }

                ((BaseFragment) f).setFragmentCommunicationListener(null);
            }
        }, false);
    }

    private void setupFromArguments() {
        if (getArguments() == null) {
            return;
        }

        fragmentId = getArguments().getInt("fragment_id");
    }

    private void showBrands(Bundle data) {
        // A missing key yields a null brand type.
        BrandType brandType = (BrandType) data.getSerializable("selected_brand_type");

        BaseFragment screen = BrandsFragment.Companion.getInstance(brandType);
        replaceFragment(screen, MvpFragment.TAG, true);
    }

    private void showOutfitDetails(Bundle data) {
        // -1 marks a missing id; only ids of 0 or more open the screen, otherwise the action is
        // ignored.
        int id = data.getInt("outfit_id", -1);

        if (id > -1) {
            replaceFragment(
                    OutfitDetailsFragment.Companion.getInstance(id),
                    "Outfit Details",
                    true
            );
        }
    }

    private void showOutfits(Bundle data) {
        // A missing category is passed on as an empty string.
        String category = data.getString("outfits_category", "");

        replaceFragment(
                OutfitsListFragment.Companion.getInstance(category),
                "Outfits list",
                true
        );
    }

    private void showProductDetails(Bundle data) {
        int selectedId = data.getInt("selected_id");
        ArrayList<Integer> ids = data.getIntegerArrayList("product_ids");

        // The query model is optional and stays null when the key is absent.
        ProductQueryModel queryModel = null;
        Parcelable model = data.getParcelable("products_query_model");
        if (model != null) {
            queryModel = Parcels.unwrap(model);
        }

        UserTrace userTrace = data.getParcelable("user_trace");

        BaseFragment screen = ProductDetailsPagerFragment.Companion.getInstance(selectedId, ids, queryModel, userTrace);
        replaceFragment(screen, MvpFragment.TAG, true);
    }

    private void showProductsList(Bundle data) {
        // Unlike the query model above, the filter model is unwrapped without a presence check; a
        // missing search query arrives as null.
        SelectedFilterModel selectedFiltersObject = Parcels.unwrap(data.getParcelable("filter_model"));
        UserTrace userTrace = data.getParcelable("user_trace");
        String searchQuery = data.getString("search_query");

        replaceFragment(
                ProductListFragment.getInstance(selectedFiltersObject, searchQuery, userTrace),
                ProductListFragment.TAG,
                true
        );
    }

    private void showSearchByImageResults(Bundle data) {
        SearchByImageResponse response = data.getParcelable("search_by_image_result");
        UserTrace userTrace = data.getParcelable("user_trace");

        replaceFragment(
                SearchByImageResultsFragment.Companion.getInstance(response, userTrace),
                "search_by_image",
                true
        );
    }

    private void showSimilarProducts(Bundle data) {
        int productId = data.getInt("selected_id");
        // An absent flag means the product is treated as available for buy.
        boolean availableForBuy = data.getBoolean("available_for_buy", true);

        replaceFragment(
                SimilarProductsFragment.Companion.getInstance(productId, availableForBuy),
                MvpFragment.TAG,
                true
        );
    }

    /**
     * Adds without a back stack entry, so this becomes the root screen that back presses stop at;
     * commit() throws if the state was already saved.
     */
    public void addFragment(BaseFragment fragment, String tag) {
        if (getChildFragmentManager() == null) {
            return;
        }

        fragment.setFragmentCommunicationListener(this);
        getChildFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, tag)
                .commit();
    }

    public Fragment getVisibleFragment() {
        // getChildFragmentManager throws on a fragment not attached to a host, so a detached
        // container reports no visible child.
        if (!isAdded()) {
            return null;
        }
        return getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * True when nothing was pushed with addToBackStack, leaving only the root screen or none.
     */
    public boolean isFirstFragmentVisible() {
        return getChildFragmentManager().getBackStackEntryCount() == 0;
    }

    @Override
    public boolean onBackPressed() {
        // At the root the press is left to the caller by returning false; otherwise the top screen
        // is popped.
        if (handleCurrentFragmentBack()) {
            return true;
        }
        if (isFirstFragmentVisible()) {
            return false;
        }
        removeLastFragment();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFromArguments();
    }

    @Override
    public void onFragmentAction(FragmentActions actionId, Bundle data) {
        // All five product-list actions open the same list screen; the Bundle must carry the keys
        // the chosen show method reads.
        switch (actionId) {
            case SHOW_PRODUCTS:
            case SHOW_PRODUCTS_FROM_TILE:
            case SHOW_PRODUCTS_FROM_BRANDS:
            case SHOW_PRODUCTS_FROM_CATEGORIES:
            case SHOW_PRODUCTS_FROM_UNAVAILABLE_PRODUCT:
                showProductsList(data);
                break;
            case SHOW_PRODUCT_DETAILS:
                showProductDetails(data);
                break;
            case SHOW_OUTFITS:
                showOutfits(data);
                break;
            case SHOW_OUTFIT_DETAILS:
                showOutfitDetails(data);
                break;
            case SHOW_BRANDS:
                showBrands(data);
                break;
            case SHOW_SIMILAR_PRODUCTS:
                showSimilarProducts(data);
                break;
            // The pop runs synchronously, so the listener is told about the change right after it.
            case POP_BACK_STACK:
                removeLastFragment();
                notifyFragmentBackStackChanged();
                break;
            case SHOW_SEARCH_BY_IMAGE_RESULTS:
                showSearchByImageResults(data);
                break;
            default:
                // Actions with no navigation here go upward and are dropped when no listener is
                // set.
                passAction(actionId, data);
                break;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The creation listener then receives the id read in onCreate, for example 2 for a tab
        // made with getInstance(listener, 2).
        setupBackStackListener();

        if (fragmentCreationListener != null) {
            fragmentCreationListener.onFragmentCreated(fragmentId);
        }
    }

    public void popStackToRoot() {
        // The count is read once: with 3 entries, three immediate pops each remove one entry and
        // leave the root screen.
        int backStackSize = getChildFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < backStackSize; i++) {
            getChildFragmentManager().popBackStackImmediate();
        }
    }

    public void removeLastFragment() {
        // Popping only when an entry exists means the root screen is never removed.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Enter, exit and the reverse pop animations are set for every replace; a back stack entry is
     * named by the tag. commitAllowingStateLoss runs the transaction even after the state was
     * saved, but then it can be lost when the fragment is restored.
     */
    public void replaceFragment(BaseFragment fragment, String tag, boolean addToBackStack) {
        fragment.setFragmentCommunicationListener(this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_start, R.anim.slide_out_start, R.anim.slide_out_end, R.anim.slide_in_end)
                .replace(R.id.fragment_container, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void setFragmentCommunicationListener(FragmentCommunicationListener listener) {
        super.setFragmentCommunicationListener(listener);
        // The child already on screen is pointed at this container, not at the upper listener, so
        // its actions keep routing through onFragmentAction.
        setCommunicationListenerOnChildFragment(getVisibleFragment());
    }

    public void setOnViewCreatedListener(OnViewCreatedListener listener) {
        this.fragmentCreationListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The inner screen gets the same visibility as the tab.
        passUserVisibleHintToInnerFragment(isVisibleToUser);
    }

    @Override
    public FragmentTabContainerBinding inflateLayout(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentTabContainerBinding.inflate(layoutInflater, container, false);
    }

    public interface OnViewCreatedListener {
        void onFragmentCreated(int fragmentId);
    }
}
