/*
 * Screen that pages through a list of products, passed as a selected id plus id list in the
 * fragment arguments, using ProductsViewPagerAdapter in a HorizontalViewPager. A bottom bar
 * switches the current product's info, colours and size panels, and adds it to the basket.
 * Injection must come first, since onViewCreated builds the adapter from the components and the
 * injected presenter, wires its listeners before setAdapter, then hands the arguments to the
 * presenter. showProducts fills the pager and selects the product. Full-screen image mode hides
 * the toolbar and bottom bar and blocks swiping, and the back key leaves it.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.BundleBuilder;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;
import pl.cysator.answer.common.di.components.AnswearComponent;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.customviews.HorizontalViewPager;
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.products.details.mvp.ProductDetailsContainerMvp;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.BottomDetailViewType;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.ProductDetailsView;
import pl.cysator.answer.ui.screens.dashboard.products.details.view.adapters.ProductsViewPagerAdapter;

public class ProductDetailsContainerFragment extends MvpFragment<Bundle> implements ProductDetailsContainerMvp.ProductDetailsContainerView
{
	public static final String TAG = ProductDetailsContainerFragment.class.getSimpleName();
	@BindView(R.id.products_view_pager) HorizontalViewPager productsViewPager;
	@BindView(R.id.linear_container) ViewGroup bottomContainer;
	@BindView(R.id.image_colors) ImageView imageColors;
	@BindView(R.id.image_info) ImageView imageInfo;
	@BindView(R.id.image_measures) ImageView imageMeasures;
	@Inject ProductDetailsContainerMvp.ProductDetailsContainerPresenter presenter;
	@Inject AnalyticsExecutor analyticsExecutor;
	@BindView(R.id.button_add_basket) Button buttonAddBasket;
	private ProductsViewPagerAdapter productsViewPagerAdapter;
	/**
	 * Set false while an image is shown full screen. onBackPressed uses this flag to decide
	 * whether to consume the key.
	 */
	private boolean toolbarVisible = true;
	/**
	 * Last availability reported by a product view. Leaving full screen uses it to decide whether
	 * the bottom bar comes back.
	 */
	private boolean availableProductMode = true;
	/**
	 * Holds -1 until a product is selected. It is compared with new positions to tell the swipe
	 * direction.
	 */
	private int lastVisibleProductPosition = -1;
	private AnswearActivityComponent component;
	private AnswearComponent answearComponent;

	/**
	 * Acts on whichever view the pager currently shows.
	 */
	private void changeBottomDetailsView(BottomDetailViewType type)
	{
		getCurrentProductDetailsView().showHideBottomDetailsView(type);
	}

	private static Bundle createArgumentsBundle(int productId, List<Integer> productIds)
	{
		// The list is copied into an ArrayList because the bundle stores integer lists only in
		// that form. getProductIdsFromArguments and getSelectedProductIdFromArguments read the
		// same two keys back.
		return new BundleBuilder().putInt("selected_id", productId).putIntegerArrayList("product_ids", new ArrayList<>(productIds)).build();
	}

	/**
	 * Returns null before the view is bound. Once bound, it returns the adapter's view for the
	 * slot of the current pager item.
	 */
	private ProductDetailsView getCurrentProductDetailsView()
	{
		if(productsViewPager != null)
		{
			return getProductViewAt(productsViewPager.getCurrentItem());
		}
		else
		{
			return null;
		}
	}

	public static ProductDetailsContainerFragment getInstance(int productId, List<Integer> productIds)
	{
		ProductDetailsContainerFragment fragment = new ProductDetailsContainerFragment();
		fragment.setArguments(createArgumentsBundle(productId, productIds));
		return fragment;
	}

	private ArrayList<Integer> getProductIdsFromArguments()
	{
		return getArguments().getIntegerArrayList("product_ids");
	}

	private ProductDetailsView getProductViewAt(int position)
	{
		return productsViewPagerAdapter.getViewAt(position);
	}

	private int getSelectedProductIdFromArguments()
	{
		return getArguments().getInt("selected_id");
	}

	/**
	 * The bottom bar is visible only when not in full screen and the product is available. For
	 * example, after leaving full screen with an unavailable product it stays GONE.
	 */
	private void onImageFullScreenVisibilityChanged(boolean visibility)
	{
		this.toolbarVisible = !visibility;
		this.productsViewPager.setSwipeBlocked(visibility);
		if(bottomContainer != null)
		{
			bottomContainer.setVisibility(visibility || !availableProductMode ? View.GONE : View.VISIBLE);
		}
		if(getActivity() instanceof DashboardActivity)
		{
			((DashboardActivity) getActivity()).setToolbarVisibility(visibility ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * The direction is taken from the last position. For example, last 2 and new 3 sends
	 * swipe-left, while new 1 sends swipe-right. No event is sent while the last position is -1 or
	 * when the positions are equal.
	 */
	private void sendProductSwipedAnalyticsEvent(int position)
	{
		if(lastVisibleProductPosition > -1 && position > lastVisibleProductPosition)
		{
			analyticsExecutor.sendProductDetailsSwipeLeftEvent();
		}
		else if(lastVisibleProductPosition > -1 && position < lastVisibleProductPosition)
		{
			analyticsExecutor.sendProductDetailsSwipeRightEvent();
		}
	}

	private void setupComponent()
	{
		if(productsViewPagerAdapter != null)
		{
			productsViewPagerAdapter.setComponent(component);
		}
	}

	private void setupListeners()
	{
		productsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				// The swipe event is sent before lastVisibleProductPosition is updated, because it
				// compares against the previous page.
				super.onPageSelected(position);
				ProductDetailsView productViewAtCurrent = getProductViewAt(position);
				if(productViewAtCurrent != null)
				{
					productViewAtCurrent.onViewVisible();
				}
				sendProductSwipedAnalyticsEvent(position);
				lastVisibleProductPosition = position;
			}
		});

		imageInfo.setOnClickListener(view -> changeBottomDetailsView(BottomDetailViewType.INFO));
		imageColors.setOnClickListener(view -> changeBottomDetailsView(BottomDetailViewType.COLORS));
		imageMeasures.setOnClickListener(view -> changeBottomDetailsView(BottomDetailViewType.SIZE));
		buttonAddBasket.setOnClickListener(view -> getCurrentProductDetailsView().onAddToCartClick());
	}

	private void updateAvailableProductMode(Boolean isAvailableProductMode)
	{
		// The flag is stored so that onImageFullScreenVisibilityChanged can restore the right
		// visibility later.
		availableProductMode = isAvailableProductMode;
		if(bottomContainer != null)
		{
			bottomContainer.setVisibility(isAvailableProductMode ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void adjustBottomPanel(BottomDetailViewType type)
	{
		// Exactly one of the three icons shows its on state, the one matching the type, and the
		// other two show off.
		imageColors.setImageResource(type == BottomDetailViewType.COLORS ? R.drawable.color_on : R.drawable.color_off);
		imageInfo.setImageResource(type == BottomDetailViewType.INFO ? R.drawable.info_on : R.drawable.info_off);
		imageMeasures.setImageResource(type == BottomDetailViewType.SIZE ? R.drawable.size_on : R.drawable.size_off);
	}

	@Override
	protected MvpPresenter createPresenter()
	{
		// Returns the field filled by initInjections, so injection has to run before this is
		// called.
		return presenter;
	}

	@Override
	protected int getLayout()
	{
		return R.layout.fragment_product_details_container;
	}

	@Override
	protected void initInjections()
	{
		// The components are fetched once and kept. component.inject then sets the presenter and
		// analyticsExecutor fields.
		if(component == null)
		{
			component = AnswearApp.get(getActivity()).getDashboardComponent((BaseActivity) getActivity());
		}
		if(answearComponent == null)
		{
			answearComponent = AnswearApp.get(getActivity()).getAnswearComponent();
		}
		component.inject(this);
	}

	@Override
	public boolean onBackPressed()
	{
		// Returns false when not in full screen so the key is handled elsewhere. In full screen it
		// closes the image and consumes the key.
		if(toolbarVisible)
		{
			return false;
		}
		else
		{
			getCurrentProductDetailsView().closeImageFullScreen();
			return true;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupComponent();
	}

	@Override
	public void setFragmentCommunicationListener(FragmentCommunicationListener fragmentCommunicationListener)
	{
		super.setFragmentCommunicationListener(fragmentCommunicationListener);
		// The adapter passes the listener to each view on every instantiation, so reused views get
		// it as well.
		if(productsViewPagerAdapter != null)
		{
			productsViewPagerAdapter.setFragmentCommunicationListener(fragmentCommunicationListener);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// Nothing is notified while the pager holds no products or the current slot has no view.
		if(isVisibleToUser && productsViewPagerAdapter.getCount() > 0 && getCurrentProductDetailsView() != null)
		{
			getCurrentProductDetailsView().onViewVisible();
		}
	}

	@Override
	public void showProducts(int selectedProductId, List<Integer> productIds)
	{
		// Setting this before setCurrentItem makes the onPageSelected call see the same position,
		// so no swipe event is sent for the first selection.
		lastVisibleProductPosition = productIds.indexOf(selectedProductId);
		productsViewPagerAdapter.setProductIds(productIds);
		productsViewPager.setCurrentItem(lastVisibleProductPosition);
		setupListeners();
		// The current view is notified again one second later, and only if it exists by then.
		new Handler().postDelayed(() ->{
			if(getCurrentProductDetailsView()!=null)
			{
				getCurrentProductDetailsView().onViewVisible();
			}
		}, 1000);
	}

	@Override
	protected void onViewCreated(View view, @Nullable Bundle savedInstanceState, Bundle arguments)
	{
		super.onViewCreated(view, savedInstanceState, arguments);
		// fragmentCommunicationListener is the field inherited from the base class. If it changes
		// later, setFragmentCommunicationListener passes it on.
		productsViewPagerAdapter = new ProductsViewPagerAdapter(component, answearComponent, getFragmentManager(), fragmentCommunicationListener);
		// The listeners are set before setAdapter because the adapter gives them only to views it
		// creates after this point.
		productsViewPagerAdapter.setBottomTypeChangedListener(presenter::onBottomPanelViewChanged);
		productsViewPagerAdapter.setImageFullScreenVisibilityListener(visibility -> onImageFullScreenVisibilityChanged(visibility));
        productsViewPagerAdapter.setAvailabilityProductListener(isAvailableProductMode -> updateAvailableProductMode(isAvailableProductMode));
		productsViewPager.setAdapter(productsViewPagerAdapter);
		presenter.onViewReadyWithProductId(getSelectedProductIdFromArguments(), getProductIdsFromArguments());
	}
}
