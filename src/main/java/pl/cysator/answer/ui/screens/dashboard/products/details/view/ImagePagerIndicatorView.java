/*
 * A vertical column of page indicators for an image pager, one per ImageModel, with a separate
 * pair of drawables for video entries. attachViewPager registers this view as the pager's
 * page-change listener only when a different pager is passed, then rebuilds the indicators and
 * highlights the pager's current item. On each page selection the new indicator is switched on,
 * the remembered one is switched off, and selectedPosition is updated. Models and indicators are
 * matched by index, so the models must line up with the pager's pages.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.ImageModel;

public class ImagePagerIndicatorView extends LinearLayout implements ViewPager.OnPageChangeListener {

	public static final String TAG = ImagePagerIndicatorView.class.getSimpleName();

	private List<ImageModel> models;
	private ViewPager viewPager;
	private int selectedPosition;
	/**
	 * Kept parallel to models: entry i is the indicator for models.get(i).
	 */
	private List<ImageView> indicatorViews = new ArrayList<>();

	public ImagePagerIndicatorView(Context context) {
		this(context, null);
	}

	public ImagePagerIndicatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImagePagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
	}

	@NonNull
	private ImageView createIndicator(ImageModel model) {
		ImageView imageView = new ImageView(getContext());
		imageView.setImageResource(model.isVideo() ? R.drawable.pagination_off_video : R.drawable.pagination_off);
		imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// The view is added first so that it gets the LinearLayout LayoutParams type that the cast
		// below relies on. The margin and left gravity are then applied to it.
		addView(imageView);
		LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
		layoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.margin_small);
		layoutParams.gravity = Gravity.LEFT;
		imageView.setLayoutParams(layoutParams);
		return imageView;
	}

	private void selectIndicator(int position) {
		// Nie wiemy czy index na pewno znajdzie się w indicatorViews. Model i imageView powinny być w repozytorium, aby przy probabalnym update list rozmiary się nie rozjechały.
		indicatorViews.get(position).setImageResource(models.get(position).isVideo() ? R.drawable.pagination_on_video : R.drawable.pagination_on);
	}

	private void deselectIndicator(int position) {
		// Nie wiemy czy index na pewno znajdzie się w indicatorViews. Model i imageView powinny być w repozytorium, aby przy probabalnym update list rozmiary się nie rozjechały.
		indicatorViews.get(position).setImageResource(models.get(position).isVideo() ? R.drawable.pagination_off_video : R.drawable.pagination_off);
	}

	private void rebuildIndicators() {
		removeAllViews();
		indicatorViews.clear();

		for (ImageModel model : models) {
			ImageView indicator = createIndicator(model);
			indicatorViews.add(indicator);
		}
		// Taken from the pager so that the next onPageSelected switches off the indicator that is
		// actually lit.
		selectedPosition = viewPager.getCurrentItem();

		// With no models there is no indicator to highlight.
		if (indicatorViews.size() > 0) {
			selectIndicator(selectedPosition);
		}
	}

	public void attachViewPager(ViewPager pager, List<ImageModel> models) {
		if (viewPager != pager) {
			viewPager = pager;
			pager.addOnPageChangeListener(this);
		}

		this.models = models;
		rebuildIndicators();
	}

	public int getLastSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Required by OnPageChangeListener; only page selection matters here.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Switch on the new position first, then switch off the one recorded before, and only then
		// remember the new position.
		selectIndicator(position);
		deselectIndicator(selectedPosition);
		selectedPosition = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
