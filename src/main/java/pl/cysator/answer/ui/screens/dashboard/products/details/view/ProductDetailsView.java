/*
 * Displays one product: an image and video pager with an indicator, badges, a bottom panel for
 * name, sizes and colours, a size-choice popup, and a panel for unavailable products. Clicks go to
 * the injected presenter, which calls back through the ProductDetailsView methods here to fill or
 * switch panels. Analytics go to AnalyticsExecutor, and navigation leaves through the
 * FragmentCommunicationListener as FragmentActions. setComponent must be called before the view is
 * attached, because onAttachedToWindow injects from that component, attaches the presenter and
 * asks it to load the stored product id.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.parceler.Parcels;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.animation.AnimationUtils;
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType;
import pl.cysator.answer.communication.internal.model.DetailedProduct;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.communication.internal.model.ProductBadge;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.common.errorhandler.DefaultErrorViewHandler;
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler;
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.CustomizableSnackbar;
import pl.cysator.answer.ui.customviews.FiltersListView;
import pl.cysator.answer.ui.customviews.VerticalViewPager;
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsMvp;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.adapters.ImageViewPagerAdapter;
import pl.cysator.answer.ui.screens.dashboard.products.filters.model.FilterModel;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;
import pl.cysator.answer.ui.screens.dashboard.products.model.SizeViewModel;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.ImageModel;
import pl.cysator.answer.ui.screens.dashboard.views.ColorViewModel;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIType;

public class ProductDetailsView extends CoordinatorLayout
    implements ProductDetailsMvp.ProductDetailsView {

  public static final String TAG = ProductDetailsView.class.getSimpleName();

  private FragmentManager fragmentManager;

  public interface BottomDetailsVisibilityChangeListener {

    void onHidden();
  }

  public interface ImageFullScreenVisibilityListener {

    void visibilityChanged(Boolean isVisible);
  }

  public interface AvailabilityProductListener {

    void updateProductAvailability(Boolean isAvailable);
  }

  /**
   * Called by the gallery adapter when the current page enters or leaves full screen. Zoom is on
   * only for an image in full screen. A video going full screen with a listener set is handed off
   * as SHOW_PRODUCTS_DETAILS_VIDEO with its URL, and the layout stays as it is. In every other
   * case the panels transition, the adapter refreshes and the full-screen listener is told.
   */
  private void onPhotoFullScreenChanged(Boolean isFullScreen){
    // Needs images to be set and the indicator's last selected position to be a valid index into
    // it.
    boolean isImage = !images.get(viewPagerIndicator.getLastSelectedPosition()).isVideo();
    imagesAdapter.setZoomEnabled(isImage && isFullScreen);

    if(!isImage && isFullScreen && communicationListener != null){
      Bundle bundle = new Bundle();
      bundle.putString("videoUrlKey",
          images.get(viewPagerIndicator.getLastSelectedPosition()).getVideoUrl());
      communicationListener.onFragmentAction(FragmentActions.SHOW_PRODUCTS_DETAILS_VIDEO, bundle);
    }else {
      transitionFullScreen(isFullScreen);
      imagesAdapter.notifyDataSetChanged();
      if (fullScreenVisibilityListener != null) {
        fullScreenVisibilityListener.visibilityChanged(isFullScreen);
      }
    }
  }

  private void cancelSizePopup() {
    presenter.onCancelPopupClick();
  }

  private void addSelectedSizesToCloset(List<FilterModel> selectedSizes) {
    presenter.onAddToClosetSizesSelected(selectedSizes);
  }

  /**
   * Set by the members injector when activityComponent.inject runs in onAttachedToWindow, and null
   * before that.
   */
  @Inject ProductDetailsMvp.ProductDetailsPresenter presenter;
  @Inject AnalyticsExecutor analyticsExecutor;

  private FragmentCommunicationListener communicationListener;
  private ImageViewPagerAdapter imagesAdapter;
  private ErrorViewHandler errorViewHandler;
  private AnswearActivityComponent activityComponent;
  /**
   * Zero or less means no product is chosen; onAttachedToWindow asks the presenter to load only
   * when this is positive.
   */
  private int productId;
  private boolean shouldReload;
  private ImageFullScreenVisibilityListener fullScreenVisibilityListener;
  private AvailabilityProductListener availabilityListener;

  @BindView(R.id.image_favorite)
  public ImageView imageFavorite;

  @BindView(R.id.image_share) public ImageView imageShare;

  @BindView(R.id.filter_items_popup)
  FiltersListView filtersPopup;

  @BindView(R.id.view_pager_indicator) ImagePagerIndicatorView viewPagerIndicator;
  @BindView(R.id.product_bottom_view) ProductDetailsBottomView productBottomView;
  @BindView(R.id.unavailable_product_view) UnavailableProductBottomView unavailableProductBottomView;
  @BindView(R.id.image_close_full_screen)
  ImageView imageCloseFullScreen;
  public @BindView(R.id.pager_images) VerticalViewPager imagesViewPager;
  public @BindView(R.id.image_container) ViewGroup imageContainer;
  @BindView(R.id.badgesContainerView)
  BadgesContainerView badgesContainerView;
  @BindView(R.id.product_overlay_view) View productOverlayView;
  /**
   * A copy of the list held by the adapter, written by both gallery setup methods and read by
   * onPhotoFullScreenChanged.
   */
  private List<ImageModel> images;

  public ProductDetailsView(Context context) {
    this(context, null);
  }

  public ProductDetailsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProductDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated with this view as parent before binding, because the bound ids only
    // exist once it is inflated.
    inflate(context, R.layout.view_product_detail, this);
    ButterKnife.bind(this);
    // Posted so that it runs after layout, when getHeight returns the measured height instead of
    // 0.
    post(this::updateBottomViewMaxHeight);
  }

  /**
   * Runs on every attach. The size listener captures the presenter held at this moment, so
   * injection must come first.
   */
  private void setupListeners() {
    imageShare.setOnClickListener(this::onShareButtonClick);
    imageFavorite.setOnClickListener(this::onFavoriteButtonClick);
    productBottomView.setColorListener(this::onColorSelected);
    productBottomView.setSizeListener(presenter::onSelectedSizeVariantChanged);
    productBottomView.setSizeTableListener(this::onSizeTableButtonClick);
    imageCloseFullScreen.setOnClickListener(this::onCloseButtonClick);
    unavailableProductBottomView.setShowCategoriesProductsListener(this::onCategoriesProductsClick);
    unavailableProductBottomView.setShowBrandProductsListener(this::onBrandProductsClick);
  }

  /**
   * Every change of type also fades out the size popup, so the popup never stays over a panel that
   * has changed.
   */
  private void setBottomViewType(BottomDetailViewType type) {
    productBottomView.setViewType(type);
    hideSizeFiltersPopup();
  }

  /**
   * Any dialog already shown under the tag "dialog" is removed in the same transaction, so at most
   * one is shown at a time; adding the transaction to the back stack lets Back reverse all of it.
   */
  private void showDialogFragment(FragmentManager manager, DialogFragment dialogFragment) {
    FragmentTransaction transaction = manager.beginTransaction();
    Fragment previousDialog = manager.findFragmentByTag("dialog");
    if (previousDialog != null) {
      transaction.remove(previousDialog);
    }
    transaction.addToBackStack(null);
    dialogFragment.show(transaction, "dialog");
  }

  @Override public void changeFavouriteSelection() {
    // Flips the current state; updateProductFavouriteState sets an explicit value instead.
    imageFavorite.setSelected(!imageFavorite.isSelected());
  }

  @Override public void clearProductSizeSelection() {
    productBottomView.clearSizeSelection();
  }

  @Override public void closeImageFullScreen() {
    if (imagesAdapter != null) imagesAdapter.disableZoom();
  }

  @Override public void displayUnavailableServerView(UnavailableAPIType unavailableAPIType) {

  }

  @Override public void displayUpdateRequiredView() {

  }

  @Override public void hideLoading() {
  }

  @Override public void hideSizeBottomView() {
    productBottomView.setViewType(BottomDetailViewType.NONE);
  }

  @Override
  public void hideSizeFiltersPopup() {
    AnimationUtils.fadeOutView(filtersPopup, 300);
  }

  @Override public void hideSizeTable() {
    productBottomView.setShouldHideSizeTableButton(true);
  }

  public void onAddToCartClick() {
    presenter.onAddToCartClick();
    hideSizeFiltersPopup();
  }

  /**
   * The order matters: injection fills presenter before setupListeners and attachView use it, and
   * errorViewHandler exists before the presenter can report an error. The fragment manager reaches
   * the bottom panel only after loading is requested.
   */
  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    activityComponent.inject(this);
    errorViewHandler = new DefaultErrorViewHandler(getResources(), this);
    setupListeners();
    presenter.attachView(this);

    // setProductId only stores the id; a product is loaded here when the view attaches.
    if (productId > 0) {
      presenter.onViewReadyWithProductId(productId, shouldReload);
    }

    productBottomView.setFragmentManager(fragmentManager);
  }

  /**
   * Reattaching later repeats injection, listener setup and loading.
   */
  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    presenter.detachView();
  }

  public void onViewVisible() {
    presenter.onItemShown();
    productBottomView.notifyTypeChanged();
  }

  @Override public void sendEventAddToBasketWithSuccess(Product product) {
    analyticsExecutor.sendProductAddedToCartEvent(product);
  }

  @Override public void sendEventAddToClosetWithSuccess(Product product) {
    analyticsExecutor.sendProductAddedToFavouriteEvent(product, "Product page");
  }

  @Override public void sendProductShownInfo(Product detailedProduct) {
    analyticsExecutor.sendProductViewedEvent(detailedProduct);
  }

  @Override public void sendScreenViewEvent() {
    analyticsExecutor.sendScreenViewedEvent(FirebaseAnalyticsExtraScreenType.PRODUCT_DETAILS,
        getClass().getName());
  }

  public void setAvailabilityProductListener(AvailabilityProductListener listener) {
    availabilityListener = listener;
  }

  public void setBottomTypeChangeListener(ProductDetailsBottomView.BottomDetailsViewTypeChangeListener listener) {
    productBottomView.setTypeChangeListener(listener);
  }

  public void setComponent(AnswearActivityComponent appComponent) {
    activityComponent = appComponent;
  }

  public void setFragmentCommunicationListener(FragmentCommunicationListener listener) {
    this.communicationListener = listener;
  }

  public void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override public void showLoading() {

  }

  public void setFullScreenImageVisibilityListener(
      ImageFullScreenVisibilityListener fullScreenVisibilityListener) {
    this.fullScreenVisibilityListener = fullScreenVisibilityListener;
  }

  /**
   * Acts only when the id changes or forceUpdate is true. The bottom panel closes, with animation
   * when shouldNotifyPresenter is true and instantly when false; the id and reload flag are stored
   * for the next attach and the pager's old pages are removed. For example, calling it twice with
   * id 5 and forceUpdate false does nothing the second time.
   */
  public void setProductId(int productId, boolean forceUpdate, boolean shouldNotifyPresenter , boolean shouldReload) {
    if (this.productId != productId || forceUpdate) {
      if(shouldNotifyPresenter){
        productBottomView.setViewType(BottomDetailViewType.NONE);
      }else {
        productBottomView.setViewTypeWithoutAnimation(BottomDetailViewType.NONE);
      }
      this.productId = productId;
      this.shouldReload = shouldReload;
      imagesViewPager.removeAllViews();
    }
  }

  public void setupAvailableSizesList(List<SizeViewModel> sizeViewModels, int defaultSizeId) {
    productBottomView.setupWithSizes(sizeViewModels, defaultSizeId);
  }

  @Override public void shareContent(String text) {
    // A null text means there is nothing to share, so no chooser is started.
    if (text != null) {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.putExtra(Intent.EXTRA_TEXT, text);
      shareIntent.setType("text/plain");
      getContext().startActivity(shareIntent);
    }
  }

  @Override public void showAlertView(String alertMessage, boolean isError) {
    CustomizableSnackbar.showAlertFromContext(getContext(), alertMessage, isError);
  }

  @Override public void showBrandName(String brandName) {
    productBottomView.showBrandName(brandName);
  }

  @Override public void showClosetView() {
    if (communicationListener != null) {
      communicationListener.onFragmentAction(FragmentActions.SHOW_CLOSET, null);
    }
  }

  /**
   * The app's components are reset before the dashboard starts with the flag set to true, so the
   * new screen is built on fresh components.
   */
  @Override public void showDashboardWithClearUserData() {
    AnswearApp.get(getContext())
        .resetComponents();
    getContext().startActivity(DashboardActivity.getStartingIntent(getContext(), true));
  }

  @Override
  public void showError(Throwable error) {
    errorViewHandler.handleError(error);
  }

  @Override public void showErrorAddingProductToCart() {
    Toast.makeText(getContext(), R.string.product_details_add_to_basket_error, Toast.LENGTH_SHORT)
        .show();
  }

  @Override public void showErrorMessage(String errorMessage) {
    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
  }

  /**
   * Works as a toggle. Asking for the type already shown closes the panel; any other type opens it
   * and hides the size popup. SIZE while SIZE is shown gives NONE, and SIZE while NONE is shown
   * gives SIZE.
   */
  public void showHideBottomDetailsView(BottomDetailViewType type) {
    if (productBottomView.getViewType() == type) {
      productBottomView.setViewType(BottomDetailViewType.NONE);
    } else {
      setBottomViewType(type);
    }
  }

  /**
   * Sets up the shared popup for multiple choice on every call. Confirmed sizes go to
   * presenter.onAddToClosetSizesSelected and closing goes to onCancelPopupClick; the tag records
   * which product the popup was opened for.
   */
  @Override public void showPopupWithSizes(List<FilterModel> models) {
    filtersPopup.setItemSelectionListener(this::addSelectedSizesToCloset);
    filtersPopup.setCloseListener(this::cancelSizePopup);
    filtersPopup.setViewType(FiltersListView.FILTERS_LIST_VIEW_TYPE.MULTI_CHOICE);
    filtersPopup.setAvailableFilters(models);
    filtersPopup.setPopupTitle(getResources().getString(R.string.choose_size));
    filtersPopup.setScrollingEnabled(false);
    filtersPopup.setTag(productId);
    filtersPopup.showNoMeasured();
  }

  /**
   * Fills the panel model, the gallery with its full-screen callback, sizes, colours and badges,
   * then shows the product panel and image container and hides the unavailable panel and overlay.
   */
  @Override public void showProductDetails(Product product, int defaultSizeVariantId) {
    productBottomView.withProductModel(product);
    setupImageGallery(mapImages(product));
    setupAvailableSizesList(mapSizes(product), defaultSizeVariantId);
    setupAvailableColorsList(mapColors(product));
    setupBadgesLabels(product.getBadges());

    productBottomView.setVisibility(VISIBLE);
    unavailableProductBottomView.setVisibility(GONE);
    imageContainer.setVisibility(VISIBLE);
    productOverlayView.setVisibility(GONE);
  }

  @Override
  public void showProductsList(SelectedFilterModel filterModel) {
    if (communicationListener != null) {
      communicationListener.onFragmentAction(FragmentActions.SHOW_PRODUCTS_FROM_UNAVAILABLE_PRODUCT,
          new BundleBuilder().putParcelable("filter_model", Parcels.wrap(filterModel)).build());
    }
  }

  @Override public void showSelectSizeView() {
    setBottomViewType(BottomDetailViewType.SIZE);
  }

  @Override
  public void showSizeTableDialog(int productId) {
    showDialogFragment(fragmentManager, SizeTableDialogFragment.newInstance(productId));
  }

  /**
   * The reverse of showProductDetails: the gallery gets no full-screen callback, the image
   * container and badges are hidden and the overlay is shown.
   */
  @Override public void showUnavailableProductView(DetailedProduct detailedProduct) {
    productBottomView.setVisibility(GONE);
    unavailableProductBottomView.setVisibility(VISIBLE);
    unavailableProductBottomView.withDetailedProduct(detailedProduct);
    setupImageGalleryWithoutCallback(mapImages(detailedProduct));

    imageContainer.setVisibility(GONE);
    badgesContainerView.setVisibility(GONE);
    productOverlayView.setVisibility(VISIBLE);
  }

  @Override public void updateProductAvailability(boolean isAvailable) {
    if (availabilityListener != null) {
      availabilityListener.updateProductAvailability(isAvailable);
    }
  }

  @Override public void updateProductFavouriteState(Boolean isInCloset) {
    imageFavorite.setSelected(isInCloset);
  }

  public void withComponent(AnswearComponent component) {
    productBottomView.withComponent(component);
    unavailableProductBottomView.withComponent(component);
  }

  /**
   * A new adapter is built on each call from a copy of the list, so later changes to the passed
   * list do not reach the pager; the indicator gets the passed list itself.
   */
  private void setupImageGallery(List<ImageModel> images) {
    this.images = new ArrayList<>(images);
    imagesAdapter = new ImageViewPagerAdapter(getContext(), imagesViewPager, this.images);
    imagesViewPager.setAdapter(imagesAdapter);
    imagesAdapter.setPhotoInteractionCallback(this::onPhotoFullScreenChanged);
    viewPagerIndicator.attachViewPager(imagesViewPager, images);
    scrollToPrimaryImage(images);
  }

  private void setupImageGalleryWithoutCallback(List<ImageModel> images) {
    this.images = new ArrayList<>(images);
    imagesAdapter = new ImageViewPagerAdapter(getContext(), imagesViewPager, this.images);
    imagesViewPager.setAdapter(imagesAdapter);
    viewPagerIndicator.attachViewPager(imagesViewPager, images);
    scrollToPrimaryImage(images);
  }

  /**
   * Full screen hides the bottom panel, image container and badges and shows the close button, and
   * leaving full screen reverses this. Changes made after beginDelayedTransition are animated: the
   * image container and close button slide at the end edge, the badges at the start edge, and the
   * bottom panel at Slide's default edge.
   */
  private void transitionFullScreen(boolean isFullScreen) {
    int visibilityFlag = isFullScreen ? GONE : VISIBLE;

    TransitionSet transitionSet = new TransitionSet();

    Transition slideTransition = new Slide(Gravity.END);
    slideTransition.addTarget(imageContainer);
    slideTransition.addTarget(imageCloseFullScreen);
    transitionSet.addTransition(slideTransition);

    Transition fadeTransition = new Slide();
    fadeTransition.addTarget(productBottomView);
    transitionSet.addTransition(fadeTransition);

    Transition badgesTransition = new Slide(Gravity.START);
    badgesTransition.addTarget(badgesContainerView);
    transitionSet.addTransition(badgesTransition);

    TransitionManager.beginDelayedTransition(this, transitionSet);

    productBottomView.setVisibility(visibilityFlag);
    imageContainer.setVisibility(visibilityFlag);
    badgesContainerView.setVisibility(visibilityFlag);
    imageCloseFullScreen.setVisibility(isFullScreen ? VISIBLE : GONE);
  }

  /**
   * Jumps without animation to the first image marked primary; when none is marked, the pager
   * stays where setAdapter left it.
   */
  private void scrollToPrimaryImage(List<ImageModel> models) {
    for (int i = 0; i < models.size(); i++) {
      if (models.get(i).isPrimary()) {
        imagesViewPager.setCurrentItem(i, false);
        return;
      }
    }
  }

  /**
   * Builds one model per colour version. Its flag is true where the version's id equals the
   * product's own id, which marks the colour now shown.
   */
  private List<ColorViewModel> mapColors(Product detailedProduct) {
    return ListUtils.map(detailedProduct.getColorVersions(),
        colorVersion -> new ColorViewModel(colorVersion.getColor().getName(),
            colorVersion.getId(),
            colorVersion.getColorIconUrl(),
            colorVersion.getHex(), detailedProduct.getId() == colorVersion.getId()));
  }

  private List<SizeViewModel> mapSizes(Product detailedProduct) {
    return ListUtils.map(detailedProduct.getAllSizes(),
        productSize -> new SizeViewModel(productSize.getName(), productSize.getVariationId(),
            productSize.getVariationQuantity()));
  }

  /**
   * Image URLs come first and the video, if there is one, is appended last. For example, three
   * URLs and a video put the video at index 3, which is the page onPhotoFullScreenChanged checks
   * with isVideo.
   */
  private List<ImageModel> mapImages(Product detailedProduct) {
    List<ImageModel> images = ListUtils.map(detailedProduct.getProductImagesFullUrls(),
        url -> new ImageModel(null, 0, 0, url));

    if(detailedProduct.getProductVideo() != null){
      images.add(new ImageModel(detailedProduct.getProductVideo()));
    }

    return images;
  }

  private void updateBottomViewMaxHeight() {
    // A view 1600 pixels tall caps the bottom panel at 1200 pixels.
    productBottomView.setMaxHeight((int) (getHeight() * 0.75f));
  }

  private void onShareButtonClick(View view) {
    presenter.onShareClick();
  }

  private void onFavoriteButtonClick(View view) {
    presenter.onFavoriteClick();
  }

  /**
   * Closes any open bottom panel before passing the chosen colour version's product id to the
   * presenter.
   */
  private void onColorSelected(int productId) {
    showHideBottomDetailsView(BottomDetailViewType.NONE);
    presenter.onColorChanged(productId);
  }

  private void setupAvailableColorsList(List<ColorViewModel> colorViewModels) {
    productBottomView.setupWithColors(colorViewModels);
  }

  private void setupBadgesLabels(List<ProductBadge> badges) {
    badgesContainerView.setVisibility(VISIBLE);
    badgesContainerView.setBadges(badges, true);
  }

  private void onSizeTableButtonClick(View view) {
    presenter.onShowSizeTableClick();
  }

  private void onCloseButtonClick(View view) {
    presenter.onCloseClick();
  }

  /**
   * Typed to fit a Kotlin listener that returns Unit, and returns null in place of a Unit value.
   */
  private Unit onCategoriesProductsClick() {
    presenter.onCategoriesProductClick();
    return null;
  }

  private Unit onBrandProductsClick() {
    presenter.onBrandProductsClick();
    return null;
  }
}
