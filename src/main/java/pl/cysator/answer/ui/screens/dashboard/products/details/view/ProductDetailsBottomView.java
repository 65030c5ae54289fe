/*
 * The bottom panel of the product details screen, switching among the four BottomDetailViewType
 * layouts. The constructor inflates the panel and builds three reusable children: the info view, a
 * ColorView and a SizeView. Each show*Panel method empties scrollDetails, puts one child back and
 * toggles the header, content, separators and links. setViewType animates the switch and reports
 * it to the type-change listener; setViewTypeWithoutAnimation does neither. withProductModel
 * resets the panel to NONE and fills in names and prices. The close icon hides the panel, and two
 * links open the description dialog or the shopping guide.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.common.helpers.TextUtils;
import pl.cysator.answer.communication.internal.model.Product;
import pl.cysator.answer.ui.customviews.PriceView;
import pl.cysator.answer.ui.screens.dashboard.products.model.SizeViewModel;
import pl.cysator.answer.ui.screens.dashboard.views.ColorView;
import pl.cysator.answer.ui.screens.dashboard.views.ColorViewModel;
import pl.cysator.answer.ui.screens.staticarticlesnew.articlewebview.ArticlesWebviewActivity;

public class ProductDetailsBottomView extends FrameLayout {

	public static final String TAG = ProductDetailsBottomView.class.getSimpleName();

	@BindView(R.id.header_container)
	LinearLayout headerContainer;

	@BindView(R.id.price_view)
	PriceView priceView;

	@BindView(R.id.text_brand_name)
	TextView textBrandName;

	@BindView(R.id.text_product_name)
	TextView textProductName;

	@BindView(R.id.image_close)
	ImageView imageClose;

	@BindView(R.id.product_content_container)
	ViewGroup productContentContainer;

	/**
	 * Four separators. Index 1 is hidden on the color and size panels and shown on the info panel.
	 */
	@BindViews({R.id.separator1, R.id.separator2, R.id.separator3, R.id.separator4})
	List<View> separators;

	@BindView(R.id.text_detail_title)
	TextView textDetailTitle;

	@BindView(R.id.text_size_table)
	TextView textSizeTable;

	@BindView(R.id.text_buyer_guide)
	TextView textBuyerGuide;

	@BindView(R.id.long_description_tv)
	TextView openLongDescriptionTv;

	@BindView(R.id.scroll_details)
	ScrollView scrollDetails;

	private FragmentManager fragmentManager;

	private boolean shouldHideSizeTable = false;

	/**
	 * Defaults to 0, so until setMaxHeight is called onMeasure limits the panel to at most 0
	 * pixels in height.
	 */
	private int maxHeight;

	private BottomDetailViewType viewType;

	private View infoView;
	private ColorView colorView;
	private SizeView sizeView;

	private BottomDetailsViewTypeChangeListener typeChangeListener;

	private ProductDetailsView.BottomDetailsVisibilityChangeListener visibilityListener;

	private TextView descriptionTv;

	private Product product;

	public ProductDetailsBottomView(Context context) {
		this(context, null);
	}

	public ProductDetailsBottomView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProductDetailsBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflate(context, R.layout.view_product_detail_bottom_panel, this);
		ButterKnife.bind(this);

		// scrollDetails is passed only to supply layout params; the view is not attached here.
		infoView = LayoutInflater.from(context).inflate(R.layout.view_product_info, scrollDetails, false);

		colorView = new ColorView(context);
		// One params object is shared by colorView and sizeView, so a change to it affects both.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.margin_medium);
		colorView.setLayoutParams(layoutParams);

		sizeView = new SizeView(context);
		sizeView.setLayoutParams(layoutParams);

		descriptionTv = infoView.findViewById(R.id.text_description);

		bindClickListeners();
	}

	public void setSizeTableListener(OnClickListener listener) {
		textSizeTable.setOnClickListener(listener);
	}

	public void setColorListener(ColorView.ColorClickListener colorClickListener) {
		colorView.setColorClickListener(colorClickListener);
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public void setListener(ProductDetailsView.BottomDetailsVisibilityChangeListener listener) {
		this.visibilityListener = listener;
	}

	private void removeFromParent(View view) {
		// Children are reused across panels, and a view can have only one parent, so it is
		// detached before any addView.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height spec is replaced entirely. Example: maxHeight 600 lets the panel be
		// any height up to 600px.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private void showColorsPanel() {
		scrollDetails.removeAllViews();
		updateSeparatorVisibility();

		removeFromParent(colorView);
		scrollDetails.addView(colorView);

		textDetailTitle.setText(R.string.color_title);

		// Colors panel: header and scroll area are visible; content, size table and both links are
		// hidden.
		setViewsVisibility(VISIBLE, new View[] { headerContainer, scrollDetails });
		setViewsVisibility(GONE, new View[] { productContentContainer, textSizeTable, textBuyerGuide, openLongDescriptionTv });
	}

	private void setViewsVisibility(int visibility, View[] views) {
		ViewCollections.run(views, (view, index) -> view.setVisibility(visibility));
	}

	private void updateSeparatorVisibility() {
		for (int i = 0; i < separators.size(); i++) {
			View separator = separators.get(i);
			// Only the separator at index 1 is hidden.
			separator.setVisibility(i == 1 ? GONE : VISIBLE);
		}
	}

	private void showSizePanel() {
		scrollDetails.removeAllViews();
		updateSeparatorVisibility();

		removeFromParent(sizeView);
		scrollDetails.addView(sizeView);

		textDetailTitle.setText(R.string.size_title);

		setViewsVisibility(VISIBLE, new View[] { headerContainer, scrollDetails });
		// The size table link appears only when the flag allows it, and withProductModel sets the
		// flag to hide.
		if (!shouldHideSizeTable) {
			textSizeTable.setVisibility(VISIBLE);
		}
		setViewsVisibility(GONE, new View[] { productContentContainer, textBuyerGuide, openLongDescriptionTv });
	}

	/**
	 * Only productContentContainer stays visible; every separator, the header and the scroll area
	 * are hidden.
	 */
	private void showNonePanel() {

		for (View separator : separators) {
			separator.setVisibility(GONE);
		}

		scrollDetails.removeAllViews();

		setViewsVisibility(GONE, new View[] { textBuyerGuide, headerContainer, scrollDetails, openLongDescriptionTv });

		productContentContainer.setVisibility(VISIBLE);
	}

	private void showInfoPanel() {
		scrollDetails.removeAllViews();

		removeFromParent(infoView);
		scrollDetails.addView(infoView);

		// The info panel is the only one that shows the buyer guide and long-description links
		// together with all separators.
		setViewsVisibility(VISIBLE, new View[] { headerContainer, productContentContainer, scrollDetails, textBuyerGuide, openLongDescriptionTv });
		ViewCollections.run(separators, (view, index) -> view.setVisibility(VISIBLE));
		textSizeTable.setVisibility(GONE);
		textDetailTitle.setText(R.string.info_title);
	}

	private void showDialogFragment(FragmentManager fragmentManager, DialogFragment fragment) {
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Remove if we already have a dialog showing
		Fragment prev = fragmentManager.findFragmentByTag("dialog");
		// At most one dialog fragment with the "dialog" tag is kept; an older one is removed in
		// the same transaction.
		if (prev != null) {
			ft.remove(prev);
		}

		// Adding to the back stack lets Back pop the dialog.
		ft.addToBackStack(null);
		// Add the new DialogFragment
		fragment.show(ft, "dialog");
	}

	private void bindClickListeners() {
		imageClose.setOnClickListener(view -> {
			onCloseClicked(view);
		});

		openLongDescriptionTv.setOnClickListener(view -> {
			onLongDescriptionClicked(view);
		});

		textBuyerGuide.setOnClickListener(view -> {
			onBuyerGuideClicked(view);
		});
	}

	private void openShoppingGuide() {
		Intent intent = new Intent(getContext(), ArticlesWebviewActivity.class);
		// Tells ArticlesWebviewActivity which article type to show, through the typeKey extra.
		intent.putExtra("typeKey", "SHOPPING_GUIDE");
		getContext().startActivity(intent);
	}

	private void onBuyerGuideClicked(View view) {
		openShoppingGuide();
	}

	private void onLongDescriptionClicked(View view) {
		// Ignored until withProductModel has supplied a product. Description and material are
		// stripped of HTML; the other four values pass through unchanged.
		if (product != null) {
			DialogFragment fragmentDialog = ProductDescriptionFragment.newInstance(TextUtils.stripHtml(product.getFullDescription()),
					TextUtils.stripHtml(product.getMaterial()), product.getProductUuid(),
					product.getProducerCode(), product.getProductImageDetailProductSize(), product.getProductImageDetailModelHeight());
			showDialogFragment(fragmentManager, fragmentDialog);
		}
	}

	private void onCloseClicked(View view) {
		// The animated change notifies the type listener first, and then the visibility listener
		// hears onHidden.
		setViewType(BottomDetailViewType.NONE);
		if (visibilityListener != null) {
			visibilityListener.onHidden();
		}
	}

	public void clearSizeSelection() {
		sizeView.clearVariantSelection();
	}

	public BottomDetailViewType getViewType() {
		return viewType;
	}

	public void notifyTypeChanged() {
		if (typeChangeListener != null) {
			typeChangeListener.onTypeChanged(viewType);
		}
	}

	public void setSizeListener(SizeView.SizeClickListener sizeClickListener) {
		sizeView.setListener(sizeClickListener);
	}

	public void setupWithSizes(List<SizeViewModel> sizeViewModels, int defaultVariantId) {
		sizeView.setupWithSizes(sizeViewModels);
		sizeView.setSelectedVariantId(defaultVariantId);
	}

	public void setupWithColors(List<ColorViewModel> colorViewModels) {
		colorView.setupWithColors(colorViewModels);
	}

	public void setTypeChangeListener(BottomDetailsViewTypeChangeListener typeChangeListener) {
		this.typeChangeListener = typeChangeListener;
	}

	public void setViewType(BottomDetailViewType newViewType) {
		// A repeated type does nothing: no transition and no listener call.
		if (viewType == newViewType) {
			return;
		}

		viewType = newViewType;

		TransitionSet transitionSet = new TransitionSet();
		transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
		transitionSet.addTransition(new ChangeBounds());
		transitionSet.addTransition(new Fade());

		// Begun before the show* calls so their bound and visibility changes animate together.
		TransitionManager.beginDelayedTransition(this, transitionSet);

		switch (newViewType) {
			case NONE:
				showNonePanel();
				break;
			case INFO:
				showInfoPanel();
				break;
			case COLORS:
				showColorsPanel();
				break;
			case SIZE:
				showSizePanel();
				break;
			default:
				break;
		}

		notifyTypeChanged();
	}

	public void setViewTypeWithoutAnimation(BottomDetailViewType newViewType) {
		if (viewType == newViewType) {
			return;
		}

		viewType = newViewType;
		switch (newViewType) {
			case INFO:
				showInfoPanel();
				break;
			case COLORS:
				showColorsPanel();
				break;
			case SIZE:
				showSizePanel();
				break;
			// NONE is handled here, and no type-change notification is sent.
			default:
				showNonePanel();
				break;
		}
	}

	public void showBrandName(String brandName) {
		this.textBrandName.setText(brandName);
	}

	public void withComponent(AnswearComponent answearComponent) {
		priceView.withComponent(answearComponent);
	}

	public void withProductModel(Product productModel) {

		this.product = productModel;

		// Any running transition is ended first so it does not finish over the reset. viewType is
		// set directly, so the type listener is not told about NONE.
		TransitionManager.endTransitions(this);
		viewType = BottomDetailViewType.NONE;
		showNonePanel();
		TransitionManager.beginDelayedTransition(this, new Fade());

		// HTML tags are stripped and surrounding whitespace is trimmed before display.
		String description = TextUtils.stripHtml(productModel.getDescription()).trim();

		descriptionTv.setText(description);
		textProductName.setText(productModel.getName());

		priceView.setupRegularPrice(productModel.getPriceRegular(), productModel.isPriceDiscounted());

		// The sale price is set only when the product is discounted.
		if (productModel.isPriceDiscounted()) {
			priceView.setupSalePrice(productModel.getPrice());
		}

		// Each new product starts with the size table link hidden; a later
		// setShouldHideSizeTableButton(false) allows it on the next size panel.
		setShouldHideSizeTableButton(true);
	}

	public void setShouldHideSizeTableButton(boolean hide) {
		// The link is hidden at once whatever the argument; the flag only affects the next
		// showSizePanel.
		textSizeTable.setVisibility(GONE);
		shouldHideSizeTable = hide;
	}

	public interface BottomDetailsViewTypeChangeListener {

		void onTypeChanged(BottomDetailViewType viewType);
	}
}
