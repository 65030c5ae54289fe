/*
 * Supplies one ProductDetailsView per product id in a pager, keeping at most five views and
 * reusing them by slot. A view is created the first time its slot is needed, and gets the
 * listeners the adapter holds at that moment. After that, only the component and the communication
 * listener are set again, on every instantiation. setProductIds replaces the list, and because
 * getItemPosition returns POSITION_NONE, the pager re-instantiates all pages. This makes the
 * listener setters effective only when called before the first pages are created.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.ProductDetailsBottomView;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.ProductDetailsView;

public class ProductsViewPagerAdapter extends PagerAdapter
{
	/**
	 * Number of distinct views kept. Positions that are five apart share a view.
	 */
	private static final int MAX_NUMBER_OF_CACHED_PRODUCTS = 5;
	private AnswearComponent answearComponent;
	private List<Integer> productIds;
	private AnswearActivityComponent activityComponent;
	private Map<Integer, ProductDetailsView> productViewsByPosition;
	private FragmentCommunicationListener fragmentCommunicationListener;
	private FragmentManager fragmentManager;
	private ProductDetailsView.ImageFullScreenVisibilityListener fullScreenVisibilityListener;
	private ProductDetailsBottomView.BottomDetailsViewTypeChangeListener bottomTypeChangeListener;
	private ProductDetailsView.AvailabilityProductListener availabilityProductListener;

	public ProductsViewPagerAdapter(AnswearActivityComponent activityComponent, AnswearComponent answearComponent, FragmentManager fragmentManager,
									FragmentCommunicationListener fragmentCommunicationListener)
	{
		this.activityComponent = activityComponent;
		this.answearComponent = answearComponent;
		this.fragmentManager = fragmentManager;
		this.fragmentCommunicationListener = fragmentCommunicationListener;
		this.productViewsByPosition = new HashMap<>();
	}

	/**
	 * Maps a position to its view slot. For example, position 7 gives 7 % 5 = 2, the same slot as
	 * position 2.
	 */
	private int getCacheSlot(int position)
	{
		return position % MAX_NUMBER_OF_CACHED_PRODUCTS;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
	{
		// The view is kept in productViewsByPosition so that a later position in the same slot can
		// reuse it.
		container.removeView((View) object);
	}

	@Override
	public int getCount()
	{
		// Returns zero until setProductIds has been called, so the pager shows nothing before
		// then.
		return productIds != null ? productIds.size() : 0;
	}

	/**
	 * Returns the view held in the position's slot. This is null if the slot was never used, and
	 * it may be showing another position that shares the slot.
	 */
	public ProductDetailsView getViewAt(int position)
	{
		return productViewsByPosition.get(getCacheSlot(position));
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position)
	{
		ProductDetailsView detailsView = productViewsByPosition.get(getCacheSlot(position));
		if(detailsView == null)
		{
			detailsView = new ProductDetailsView(container.getContext());
			detailsView.withComponent(answearComponent);
			detailsView.setFragmentManager(fragmentManager);
			detailsView.setBottomTypeChangeListener(bottomTypeChangeListener);
			detailsView.setFullScreenImageVisibilityListener(fullScreenVisibilityListener);
			detailsView.setAvailabilityProductListener(availabilityProductListener);
			productViewsByPosition.put(getCacheSlot(position), detailsView);
		}
		// These two are applied on every pass, so later setComponent or
		// setFragmentCommunicationListener calls reach reused views. The other listeners are set
		// only when a view is created.
		detailsView.setFragmentCommunicationListener(fragmentCommunicationListener);
		detailsView.setComponent(activityComponent);
		// A reused view is loaded with this position's product id, so it no longer shows whatever
		// it held before.
		detailsView.setProductId(productIds.get(position), true, true, false);
		container.addView(detailsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return detailsView;

	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
	{
		return object == view;
	}

	public void setAvailabilityProductListener(ProductDetailsView.AvailabilityProductListener availabilityProductListener)
	{
		this.availabilityProductListener = availabilityProductListener;
	}

	public void setBottomTypeChangedListener(ProductDetailsBottomView.BottomDetailsViewTypeChangeListener bottomTypeChangeListener)
	{
		this.bottomTypeChangeListener = bottomTypeChangeListener;
	}

	public void setComponent(AnswearActivityComponent component)
	{
		this.activityComponent = component;
	}

	public void setFragmentCommunicationListener(FragmentCommunicationListener fragmentCommunicationListener)
	{
		this.fragmentCommunicationListener = fragmentCommunicationListener;
	}

	public void setImageFullScreenVisibilityListener(ProductDetailsView.ImageFullScreenVisibilityListener fullScreenVisibilityListener)
	{
		this.fullScreenVisibilityListener = fullScreenVisibilityListener;
	}

	/**
	 * The list is stored by reference, and notifyDataSetChanged rebuilds the pages from it.
	 */
	public void setProductIds(List<Integer> productIds)
	{
		this.productIds = productIds;
		notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(@NonNull Object object)
	{
		return POSITION_NONE;
	}

}
