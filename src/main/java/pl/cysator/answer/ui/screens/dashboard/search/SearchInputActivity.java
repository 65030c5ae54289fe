/*
 * Runs the search input screen. Debounced edits in the text field go to the presenter, which calls
 * back through the SearchInputView methods to fill the history list and the product, brand and
 * category recommendation lists. Clicks on history items, recommendations, the gender selector and
 * the clear-history link are forwarded to the presenter. Image search goes through a
 * camera-or-gallery bottom sheet, a camera permission request and the image picker, whose Uri is
 * handed to the presenter. The screen closes by returning an Intent with a filter model, an image
 * response or product ids, each with a user trace. "No results" and "products viewed" analytics
 * are posted on a main-thread Handler after two seconds, and each new post cancels the pending one
 * of its kind.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.transitionseverywhere.TransitionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import org.parceler.Parcels;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.formatter.PriceFormatter;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.helpers.KeyboardManager;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsListType;
import pl.cysator.answer.common.imagepicker.AndroidAnsImagePicker;
import pl.cysator.answer.common.imagepicker.AnsImagePicker;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.common.permission.AndroidPermissionsHandler;
import pl.cysator.answer.common.permission.PermissionType;
import pl.cysator.answer.common.permission.PermissionsHandler;
import pl.cysator.answer.common.tasklooper.AnimatedTextTaskLooper;
import pl.cysator.answer.communication.internal.model.SearchByImageResponse;
import pl.cysator.answer.communication.internal.model.SearchInputModel;
import pl.cysator.answer.communication.internal.model.SearchRecommendationBrand;
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory;
import pl.cysator.answer.communication.internal.model.SearchRecommendationProduct;
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace;
import pl.cysator.answer.communication.internal.model.usertracking.UserTraceItem;
import pl.cysator.answer.communication.internal.model.usertracking.UserTraceSourceType;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.customviews.MainCategorySelectionView;
import pl.cysator.answer.ui.customviews.bottomsheetfragment.AnsBottomSheetListEntry;
import pl.cysator.answer.ui.customviews.bottomsheetfragment.AnsBottomSheetListFragment;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationBrandsAdapter;
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationCategoriesAdapter;
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationHtmlTagHandler;
import pl.cysator.answer.ui.screens.dashboard.search.recommendations.SearchRecommendationProductsAdapter;

/**
 * Acts as the SearchInputView driven by the presenter that createPresenter returns.
 */
public class SearchInputActivity extends MvpActivity<SearchInputView> implements SearchInputView {

    /**
     * Chosen by the caller through getStartingIntent. SEARCH_BY_IMAGE makes onCreate simulate a
     * tap on the camera icon, which opens the image source dialog rather than the camera itself.
     */
    public enum StartMode {
        STANDARD, SEARCH_BY_IMAGE
    }

    /**
     * Keys under which the close methods put their results into the returned Intent. The user
     * trace goes under the literal key "user_trace" instead.
     */
    public static final String KEY_SEARCH_QUERY = "SEARCH_QUERY";
    public static final String KEY_SEARCH_PRODUCT_ID_RESULT = "SEARCH_PRODUCT_ID_RESULT";
    public static final String KEY_SEARCH_PRODUCT_IDS_RESULT = "SEARCH_PRODUCT_IDS_RESULT";
    public static final String KEY_SEARCH_IMAGE_RESULT = "SEARCH_IMAGE_RESULT";
    public static final String KEY_SEARCH_FILTER_MODEL_RESULT = "SEARCH_FILTER_MODEL_RESULT";

    /**
     * Milliseconds before the no-results event fires. Another no-results update within this window
     * restarts the wait, so typing through several empty queries yields a single event.
     */
    private static final long NO_RESULTS_EVENT_DELAY = 2000;
    /**
     * Milliseconds a product list must stay unreplaced before the products-viewed event reports
     * it.
     */
    private static final long PRODUCTS_VIEWED_EVENT_TIME = 2000;

    public static String TAG = SearchInputActivity.class.getSimpleName();

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.contentScrollView) NestedScrollView contentScrollView;
    @BindView(R.id.search_et) EditText toolbarSearchEt;
    @BindView(R.id.camera_icon) ImageView cameraIv;
    @BindView(R.id.clearInputIv) View clearSearchInputIv;
    @BindView(R.id.search_history_rv) RecyclerView searchHistoryRv;
    @BindView(R.id.recommended_products_rv) RecyclerView recommendedProductsRv;
    @BindView(R.id.recommended_brands_rv) RecyclerView recommendedBrandsRv;
    @BindView(R.id.recommended_categories_rv) RecyclerView recommendedCategoriesRv;
    @BindView(R.id.main_category_selection_view) MainCategorySelectionView mainCategorySelectionView;
    @BindView(R.id.container) ViewGroup container;
    @BindView(R.id.search_history_clear_tv) TextView searchHistoryClearTv;
    @BindView(R.id.no_recommendations_tv) TextView noRecommendationsTv;

    @Inject SearchInputPresenter presenter;
    @Inject AnswearMessagesProvider messagesProvider;
    @Inject AnalyticsExecutor analyticsExecutor;
    @Inject PriceFormatter priceFormatter;

    private SearchInputAdapter historyAdapter;
    private SearchRecommendationProductsAdapter recommendedProductsAdapter;
    private SearchRecommendationBrandsAdapter recommendedBrandsAdapter;
    private SearchRecommendationCategoriesAdapter recommendedCategoriesAdapter;
    /**
     * Mirrors the last setRecommendationsWidgetActive call. While false, updateRecommendationsView
     * ignores updates and the hint stays the fixed placeholder.
     */
    private boolean recommendationsWidgetActive;
    private AndroidAnsImagePicker imagePicker;
    private PermissionsHandler permissionsHandler;
    /**
     * Calls updateSearchHint with rotating placeholders set by showQueryHints. It is started in
     * onStart and stopped in onStop.
     */
    private AnimatedTextTaskLooper animatedTextTaskLooper = new AnimatedTextTaskLooper(130L);

    /**
     * Latest debounced query text. The no-results event reads it when it fires. It is still null
     * when initAdapters passes it to the presenter in onCreate.
     */
    private String searchQuery;
    /**
     * Bound to the main looper, so the delayed analytics runnables run on the UI thread. The two
     * runnable fields keep the pending posts so they can be removed.
     */
    private Handler mainHandler;
    private Runnable noResultsRunnable;
    private Runnable productsViewedRunnable;

    public SearchInputActivity() {
        recommendationsWidgetActive = false;
        mainHandler = new Handler(Looper.getMainLooper());
        productsViewedRunnable = null;
        noResultsRunnable = null;
    }

    public static Intent getStartingIntent(Context context) {
        return getStartingIntent(context, StartMode.STANDARD);
    }

    /**
     * The mode travels as a Serializable extra under "START_MODE" and is read back in
     * openCameraIfRequested.
     */
    public static Intent getStartingIntent(Context context, StartMode startMode) {
        Intent intent = new Intent(context, SearchInputActivity.class);
        intent.putExtra("START_MODE", startMode);
        return intent;
    }

    /**
     * The order matters. Adapters must exist before setupViews attaches them, and listeners are
     * bound before the presenter hears the view is ready. The camera shortcut runs last, once the
     * camera icon's click listener is in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapters();
        setupViews();
        bindSearchInputListeners();
        presenter.onViewReady();
        openCameraIfRequested();
    }

    private void initAdapters() {
        presenter.setSearchQuery(searchQuery);
        imagePicker = new AndroidAnsImagePicker(this);
        permissionsHandler = new AndroidPermissionsHandler(this, null, messagesProvider);
        historyAdapter = new SearchInputAdapter(this);
        historyAdapter.setItemClickListener(this::onSearchHistoryItemClicked);
        // One tag handler is shared by the product and category adapters, so both style their HTML
        // markup with the same colour, text size and semibold font.
        SearchRecommendationHtmlTagHandler tagHandler = new SearchRecommendationHtmlTagHandler(ContextCompat.getColor(this, R.color.grey_white), (int)getResources().getDimension(R.dimen.text_size_slarge), ResourcesCompat.getFont(this, R.font.euclid_circular_semibold));
        recommendedProductsAdapter = new SearchRecommendationProductsAdapter(tagHandler);
        recommendedProductsAdapter.setCustomPriceFormatter(priceFormatter);
        recommendedProductsAdapter.setOnProductClickListener(this::handleRecommendedProductClick);
        recommendedBrandsAdapter = new SearchRecommendationBrandsAdapter();
        recommendedBrandsAdapter.setOnBrandClickListener(this::handleRecommendedBrandClick);
        recommendedCategoriesAdapter = new SearchRecommendationCategoriesAdapter(tagHandler);
        recommendedCategoriesAdapter.setOnCategoryClickListener(this::handleRecommendedCategoryClick);
    }

    private void setupViews() {
        searchHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        recommendedProductsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendedBrandsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendedCategoriesRv.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryRv.setAdapter(historyAdapter);
        recommendedProductsRv.setAdapter(recommendedProductsAdapter);
        recommendedBrandsRv.setAdapter(recommendedBrandsAdapter);
        recommendedCategoriesRv.setAdapter(recommendedCategoriesAdapter);
        mainCategorySelectionView.setCategoryChangedListener(this::handleGenderFilterSelected);
        animatedTextTaskLooper.setAction(this::updateSearchHint);
        // ORs in the underline flag so the existing paint flags are kept.
        searchHistoryClearTv.setPaintFlags(searchHistoryClearTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        searchHistoryClearTv.setOnClickListener(this::onClearSearchHistoryClicked);
        // Sets the initial visibility of the clear icon from the field's current text. Later
        // changes arrive only through the debounced listener.
        updateClearButtonVisibility(toolbarSearchEt.getText().toString());
        clearSearchInputIv.setOnClickListener(this::clearSearchText);
        contentScrollView.setOnScrollChangeListener(this::onContentScrolled);
    }

    /**
     * Called on each tick of the hint looper. Rotating hints appear only while the recommendations
     * widget is active; otherwise each tick restores the fixed placeholder, so a widget toggle
     * shows on the next tick.
     */
    private Unit updateSearchHint(String hint) {
        if (recommendationsWidgetActive) {
            toolbarSearchEt.setHint(hint);
        } else {
            toolbarSearchEt.setHint(R.string.search_input_placeholder);
        }
        return null;
    }

    private void onClearSearchHistoryClicked(View view) {
        presenter.onClearSearchHistoryClick();
    }

    private void clearSearchText(View view) {
        toolbarSearchEt.setText("");
    }

    /**
     * Any vertical scroll hides the keyboard. Only scrollY is compared, so horizontal-only changes
     * are ignored.
     */
    private void onContentScrolled(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY != oldScrollY) {
            KeyboardManager.Companion.hideKeyboard(this, toolbarSearchEt);
        }
    }

    /**
     * Declared as returning Unit so it can serve as a Kotlin function-type listener, like the
     * other Unit handlers here.
     */
    private Unit handleRecommendedProductClick(SearchRecommendationProduct product) {
        presenter.onRecommendedProductClick(product);
        return null;
    }

    private Unit handleRecommendedBrandClick(SearchRecommendationBrand brand) {
        presenter.onRecommendedBrandClick(brand);
        return null;
    }

    private Unit handleRecommendedCategoryClick(SearchRecommendationCategory category) {
        presenter.onRecommendedCategoryClick(category);
        return null;
    }

    private Unit handleGenderFilterSelected(MainCategoryType category) {
        presenter.onGenderFilterSelected(category);
        return null;
    }

    /**
     * Handles the choice, then dismisses with dismissAllowingStateLoss so dismissal does not throw
     * if the activity state has already been saved.
     */
    private Unit onImageSourceItemSelected(AnsBottomSheetListFragment fragment,Integer sourceIndex) {
        handleImageSourceSelection(sourceIndex);
        fragment.dismissAllowingStateLoss();
        return null;
    }

    /**
     * runOnUiThread runs the block at once on the UI thread and posts it otherwise, so the
     * presenter is always called on the UI thread. Both camera and gallery picks use this
     * callback.
     */
    private Unit onCameraImagePicked(Uri uri) {
        runOnUiThread(() -> {
            onImageSelectedForSearch(uri);
        });
        return null;
    }

    private void onImageSelectedForSearch(Uri uri) {
        presenter.onImageSelectedForSearch(uri);
    }

    /**
     * Reached only as the granted callback in requestCameraPermission. The camera analytics event
     * is sent before the picker opens.
     */
    private Unit openCameraForImageSearch() {
        analyticsExecutor.sendSearchByCameraImageEvent();
        imagePicker.openImagePicker(AnsImagePicker.SourceType.CAMERA, this::onCameraImagePicked, null);
        return null;
    }

    private void submitSearch(String query) {
        presenter.onSearchButtonClick(query);
    }

    /**
     * Called from the second callback given to requestPermissions. After a permanent denial the
     * system no longer prompts, so the user is offered the app settings. A plain denial does
     * nothing.
     */
    private Unit onPermissionsRequestResult(PermissionType[] permissionTypes) {
        if (permissionsHandler.anyPermissionPermanentlyDenied(permissionTypes)) {
            showPermissionDeniedDialog();
        }
        return null;
    }

    /**
     * Clears the field first, so the next scheduleNoResultsEvent finds nothing to remove. It
     * reports the query current when the delay ends, not the one current when the event was
     * scheduled.
     */
    private void notifyNoRecommendationsResults() {
        noResultsRunnable = null;
        analyticsExecutor.sendSearchRecommendationsNoResultsEvent(searchQuery);
    }

    /**
     * Unlike the no-results event, the product list reported here is the one captured when the
     * event was scheduled.
     */
    private void sendProductsViewedEvent(List<SearchRecommendationProduct> products) {
        productsViewedRunnable = null;
        analyticsExecutor.sendProductsListViewedEvent(FirebaseAnalyticsListType.SEARCH_WIDGET.getTypeName(), products);
    }

    /**
     * Handles both the Search and Done IME actions. Text under two characters is consumed without
     * a search: "a" does nothing, while "ab" submits and hides the keyboard. Other actions return
     * false so default handling goes on.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE) {
            if (v.getText().length() >= 2) {
                submitSearch(toolbarSearchEt.getText().toString());
                KeyboardManager.Companion.hideKeyboard(this, toolbarSearchEt);
            }
            return true;
        }
        return false;
    }

    private void onSearchByImageClicked(View view) {
        analyticsExecutor.sendSearchByImageClickEvent();
        showImageSourceDialog();
    }

    /**
     * Receives debounced text on the main thread. It updates the clear icon, stores the query for
     * analytics and lets the presenter react.
     */
    private void onSearchTextChanged(String query) {
        updateClearButtonVisibility(query);
        searchQuery = query;
        presenter.onQueryChanged(query);
    }

    /**
     * Opens this package's system details screen, where a permanently denied camera permission can
     * be granted by hand.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void requestCameraPermission() {
        PermissionType[] permissionTypes = new PermissionType[]{PermissionType.CAMERA};
        permissionsHandler.requestPermissions(permissionTypes, this::openCameraForImageSearch, () -> onPermissionsRequestResult(permissionTypes));
    }

    /**
     * The index follows the entry order built in showImageSourceDialog: 0 is the camera, gated by
     * a permission request, and 1 is the gallery, opened at once. Any other index is ignored.
     */
    private void handleImageSourceSelection(int sourceIndex) {
        if (sourceIndex == 0) {
            requestCameraPermission();
        } else if (sourceIndex == 1) {
            analyticsExecutor.sendSearchByGalleryImageEvent();
            imagePicker.openImagePicker(AnsImagePicker.SourceType.GALLERY, this::onCameraImagePicked, null);
        }
    }

    /**
     * Example: with no-results updates at 0 ms and 1500 ms, the first post is removed and the
     * event fires once, at about 3500 ms.
     */
    private void scheduleNoResultsEvent() {
        if (noResultsRunnable != null) {
            mainHandler.removeCallbacks(noResultsRunnable);
        }
        noResultsRunnable = () -> notifyNoRecommendationsResults();
        mainHandler.postDelayed(noResultsRunnable, NO_RESULTS_EVENT_DELAY);
    }

    /**
     * The runnable captures this list. A newer non-empty update within the delay replaces it, so
     * only a list left in place for the full two seconds is reported.
     */
    private void scheduleProductsViewedEvent(List<SearchRecommendationProduct> products) {
        if (productsViewedRunnable != null) {
            mainHandler.removeCallbacks(productsViewedRunnable);
        }
        productsViewedRunnable = () -> sendProductsViewedEvent(products);
        mainHandler.postDelayed(productsViewedRunnable, PRODUCTS_VIEWED_EVENT_TIME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picker can deliver camera or gallery images to its callbacks.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("CheckResult")
    private void bindSearchInputListeners() {
        // RxTextView emits the current text on subscription, so the initial text also reaches the
        // presenter. Debounce passes a value only after 500 ms without changes, so fast typing
        // reaches the presenter once. Results are observed on the main thread because
        // onSearchTextChanged touches views.
        RxTextView.textChanges(toolbarSearchEt)
            .debounce(500, TimeUnit.MILLISECONDS)
            .map(CharSequence::toString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged);

        toolbarSearchEt.setOnEditorActionListener(this::onSearchEditorAction);
        cameraIv.setOnClickListener(this::onSearchByImageClicked);
    }

    /**
     * Entries go in at fixed positions 0 and 1 because handleImageSourceSelection maps the clicked
     * index back by that order. The click listener uses the captured fragment instance rather than
     * its own argument.
     */
    private void showImageSourceDialog() {
        ArrayList<AnsBottomSheetListEntry> optionsList = new ArrayList<>();
        optionsList.add(0, new AnsBottomSheetListEntry(R.drawable.camera_icon, getString(R.string.search_by_image_camera_title)));
        optionsList.add(1, new AnsBottomSheetListEntry(R.drawable.image_icon, getString(R.string.search_by_image_gallery_title)));
        AnsBottomSheetListFragment ansBottomSheetListFragment = new AnsBottomSheetListFragment();
        ansBottomSheetListFragment.setOptions(optionsList);
        ansBottomSheetListFragment.setTitle(getString(R.string.search_by_image_dialog_title));
        ansBottomSheetListFragment.setOnClickListener((fragment, sourceIndex) -> onImageSourceItemSelected(ansBottomSheetListFragment, sourceIndex));
        ansBottomSheetListFragment.show(getSupportFragmentManager(), null);
    }

    private void showPermissionDeniedDialog() {
        // Accept opens the app settings; no action is passed for cancel.
        DialogUtils.createConfirmationDialog(
                SearchInputActivity.this,
                getString(R.string.permission_permanent_denial_dialog_title),
                getString(R.string.permission_permanent_denial_camera_message),
                getString(R.string.accept),
                getString(R.string.cancel),
                this::openAppSettings,
                null).show();
    }

    private void onSearchHistoryItemClicked(Integer itemIndex) {
        // Reads the clicked item's query for analytics before the presenter handles the click by
        // index.
        analyticsExecutor.sendSearchHistoryItemClickEvent(historyAdapter.getItemAt(itemIndex).getQuery());
        presenter.onHistorySearchItemClick(itemIndex);
    }

    /**
     * Simulates a camera icon tap, so the image start mode shows the same source dialog and sends
     * the same click event as a manual tap.
     */
    private void openCameraIfRequested() {
        StartMode startMode = (StartMode)getIntent().getSerializableExtra("START_MODE");
        if (startMode == StartMode.SEARCH_BY_IMAGE) {
            cameraIv.callOnClick();
        }
    }

    private void updateClearButtonVisibility(String query) {
        // INVISIBLE keeps the icon's space in the layout while it is hidden.
        clearSearchInputIv.setVisibility(query.length() > 0 ? View.VISIBLE:View.INVISIBLE);
    }

    /**
     * A one-item trace marking the query as coming from search. The image-result path passes null
     * as the query.
     */
    private UserTrace createUserTrace(String query) {
        UserTrace userTrace = new UserTrace();
        userTrace.addTraceItem(new UserTraceItem(UserTraceSourceType.SEARCH, query));
        return userTrace;
    }

    private void setSearchHistoryVisible(boolean visible) {
        // Animates the visibility change within container.
        TransitionManager.beginDelayedTransition(container);
        searchHistoryRv.setVisibility(visible ? View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the handler can run the callbacks registered in requestCameraPermission.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
        animatedTextTaskLooper.start();
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop, so hint rotation runs only while the screen is started.
        animatedTextTaskLooper.stop();
        super.onStop();
    }

    @Override
    protected MvpPresenter<SearchInputView> createPresenter() {
        // Returns the injected field, so initInjections must have run before this is called or
        // null comes back.
        return presenter;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        return 0;
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInjections() {
        // Fills the @Inject fields through the application component, using the members injector
        // below.
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    public void setRecommendationsWidgetActive(boolean active) {
        recommendationsWidgetActive = active;
        mainCategorySelectionView.setVisibility(active ? View.VISIBLE:View.GONE);
        recommendedCategoriesRv.setVisibility(active ? View.VISIBLE:View.GONE);
        recommendedProductsRv.setVisibility(active ? View.VISIBLE:View.GONE);
        recommendedBrandsRv.setVisibility(active ? View.VISIBLE:View.GONE);
    }

    @Override
    public void setSearchInputListVisible() {
        // Starts the transition only when the list is not already visible.
        if (searchHistoryRv.getVisibility() != View.VISIBLE) {
            setSearchHistoryVisible(true);
        }
    }

    @Override
    public void setSearchText(String query) {
        // Stores the query the no-results event reads; the text field itself is left as it is.
        searchQuery = query;
    }

    @Override
    public void setSelectedGenderFilter(MainCategoryType genderFilterType) {
        mainCategorySelectionView.setSelectedGender(genderFilterType);
    }

    @Override
    public void showQueryHints(List<String> queryHints) {
        // Hints reach the field only through the looper's ticks, which show them only while the
        // widget is active.
        animatedTextTaskLooper.setPlaceholders(queryHints);
    }

    @Override
    public void showSearchHistoryList(List<SearchInputModel> searchInputModels) {
        historyAdapter.setSearchInputModels(searchInputModels);
        historyAdapter.notifyDataSetChanged();
        if (searchHistoryRv.getVisibility() != View.VISIBLE) {
            setSearchHistoryVisible(true);
        }
    }

    @Override
    public void updateRecommendationsView(List<SearchRecommendationProduct> products,
                                          List<SearchRecommendationCategory> categories,
                                          List<SearchRecommendationBrand> brands,
                                          List<SearchInputModel> keywords,
                                          boolean showHistory,
                                          boolean noSearchResults) {
        // Updates are dropped while the widget is inactive.
        if (!recommendationsWidgetActive) {
            return;
        }
        recommendedProductsAdapter.setProducts(products);
        recommendedBrandsAdapter.setBrands(brands);
        recommendedCategoriesAdapter.setCategories(categories);
        historyAdapter.setSearchInputModels(keywords);
        historyAdapter.notifyDataSetChanged();
        // History and the clear link show when showHistory is set without noSearchResults,
        // categories when both flags are false, and the empty message when noSearchResults is set
        // without showHistory. Brands need both flags false and a non-empty list. For example,
        // showHistory=false with noSearchResults=true shows only the message, and both true hides
        // all five views. Product list visibility is not set here.
        searchHistoryRv.setVisibility(showHistory && !noSearchResults ? View.VISIBLE:View.GONE);
        searchHistoryClearTv.setVisibility(showHistory && !noSearchResults ? View.VISIBLE:View.GONE);
        recommendedCategoriesRv.setVisibility(!showHistory && !noSearchResults ? View.VISIBLE:View.GONE);
        noRecommendationsTv.setVisibility(noSearchResults && !showHistory ? View.VISIBLE:View.GONE);
        recommendedBrandsRv.setVisibility(showHistory || noSearchResults || brands.isEmpty() ? View.GONE:View.VISIBLE);
        // A no-results update restarts the no-results timer. Otherwise a non-empty product list
        // restarts the products-viewed timer.
        if (noSearchResults) {
            scheduleNoResultsEvent();
        }
        if (!products.isEmpty() && !noSearchResults) {
            scheduleProductsViewedEvent(products);
        }
    }

    @Override
    public void closeWithFilterModel(SelectedFilterModel filterModel, String searchQuery, String lastQuery) {
        Intent intent = new Intent();
        // Wraps the filter model with Parceler, adds the typed query and a trace from lastQuery,
        // then finishes with RESULT_OK.
        intent.putExtra(KEY_SEARCH_FILTER_MODEL_RESULT, Parcels.wrap(filterModel));
        intent.putExtra(KEY_SEARCH_QUERY, searchQuery);
        intent.putExtra("user_trace", createUserTrace(lastQuery));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeWithImageDetectionResult(SearchByImageResponse response) {
        Intent intent = new Intent();
        intent.putExtra(KEY_SEARCH_IMAGE_RESULT, response);
        // An image result has no text query, so the trace is built with null.
        intent.putExtra("user_trace", createUserTrace(null));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeWithProductDetails(int productId, List<Integer> productIds, String lastQuery) {
        Intent intent = new Intent();
        intent.putExtra(KEY_SEARCH_PRODUCT_ID_RESULT, productId);
        // Copied into an ArrayList because putIntegerArrayListExtra takes that type.
        intent.putIntegerArrayListExtra(KEY_SEARCH_PRODUCT_IDS_RESULT, new ArrayList<>(productIds));
        intent.putExtra("user_trace", createUserTrace(lastQuery));
        setResult(RESULT_OK, intent);
        finish();
    }

}
