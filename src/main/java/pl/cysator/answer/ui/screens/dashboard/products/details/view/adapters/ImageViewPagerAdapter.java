/*
 * Shows a list of product images as pager pages that can be switched between a fixed centre-crop
 * look and pinch-zoom. Each page is a LoadingImageView tagged with its URL, and the maps keyed by
 * pager position link each page to its view and to its PhotoViewAttacher while zoom is on.
 * enableZoom attaches zoom handlers. disableZoom animates the current page back to scale 1.0,
 * switches the pages to CENTER_INSIDE after 140 ms, then reports the interaction finished and
 * rebuilds the pages after 150 ms. Taps go through one GestureDetector, which reports the start of
 * an interaction to the callback.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.transitionseverywhere.ChangeImageTransform;
import com.transitionseverywhere.TransitionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.LoadingImageViewTarget;
import pl.cysator.answer.ui.screens.dashboard.products.model.entities.ImageModel;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewPagerAdapter extends PagerAdapter
{
	public static final String TAG = "ImageViewPagerAdapter";
	private final ViewPager viewPager;
	GestureDetector gestureDetector;
	/**
	 * A scale below this counts as unzoomed. For example, 1.03 is treated as back at rest, while
	 * 1.2 is animated down first.
	 */
	private final float zoomThreshold = 1.05f;
	/**
	 * Delay in milliseconds before the interaction is reported finished. Scale-type updates use 10
	 * ms less, so they run first.
	 */
	private final int zoomDelay = 150;
	private List<ImageModel> images;
	/**
	 * Keyed by pager position. Entries are replaced by enableZoom and emptied when zoom is turned
	 * off, so they exist only while zoom is active.
	 */
	private Map<Integer, PhotoViewAttacher> attachers;
	private Map<Integer, LoadingImageView> imageViews;
	private Action<Boolean> photoInteractionCallback;
	private boolean zoomEnabled = false;

	public ImageViewPagerAdapter(Context context, ViewPager viewPager, List<ImageModel> images)
	{
		this.viewPager = viewPager;
		this.images = images;
		this.attachers = new HashMap<>(images.size());
		this.imageViews = new HashMap<>(images.size());
		this.gestureDetector = createGestureDetector(context);
	}

	/**
	 * Runs after the zoom handlers are removed. The transition animates the switch to
	 * CENTER_INSIDE, and the tap listener is set again because the attacher's own touch listener
	 * had replaced it.
	 */
	private void applyCenterInsideWithTransition(PhotoViewAttacher attacher, int position)
	{
		TransitionManager.beginDelayedTransition(viewPager, new ChangeImageTransform());
		attacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		if(imageViews.get(position) != null)
		{
			attachTouchListener(imageViews.get(position).getImageContent());
		}
	}

	/**
	 * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager drop and
	 * re-create every page, which resets all images.
	 */
	private void notifyInteractionFinished()
	{
		photoInteractionCallback.onAction(false);
		notifyDataSetChanged();
	}

	private boolean onImageTouch(View v, MotionEvent event)
	{
		return gestureDetector.onTouchEvent(event);
	}


	/**
	 * Fires as the animated setScale(1.0f) from handleZoomToggle progresses. Once the scale drops
	 * under the threshold, the page is switched to CENTER_INSIDE and the attachers are forgotten.
	 */
	private void onAttacherScaleChanged(PhotoViewAttacher attacher, int position, float scale, float x, float y)
	{
		if(attacher.getScale() < zoomThreshold)
		{
			scheduleScaleTypeUpdate(position, attacher);
			attachers.clear();
		}
	}

	private void scheduleScaleTypeUpdate(int position, PhotoViewAttacher attacher)
	{
		// A new Handler posts to the calling thread's looper. The delay is 140 ms, so this runs
		// before the 150 ms finish step posted by disableZoom.
		new Handler().postDelayed(() -> applyCenterInsideWithTransition(attacher, position), zoomDelay - 10);
	}

	private void attachTouchListener(ImageView imageContent)
	{
		imageContent.setOnTouchListener((view, event) -> onImageTouch(view, event));
	}

	/**
	 * Returns true when the page is already close to 1.0 and can be switched at once. Otherwise it
	 * starts an animation back to 1.0, leaves the switch to onAttacherScaleChanged, and returns
	 * false.
	 */
	private boolean handleZoomToggle(int position, PhotoViewAttacher attacher)
	{
		if(attacher.getScale() < zoomThreshold)
		{
			scheduleScaleTypeUpdate(position, attacher);
			return true;
		}
		else
		{
			attacher.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> onAttacherScaleChanged(attacher, position, scaleFactor, focusX, focusY));
			attacher.setScale(1.0f, true);
		}
		return false;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
		// The maps are keyed by position, so the entries go with the page, and enableZoom no
		// longer touches that view.
		attachers.remove(position);
		imageViews.remove(position);
	}

	public void disableZoom()
	{
		zoomEnabled = false;
		boolean currentPositionAttacherStateToCenterInside = false;
		// Only the page the pager is showing gets the animated zoom-out. Pages off screen are
		// switched straight to CENTER_INSIDE.
		for(Map.Entry<Integer, PhotoViewAttacher> attachersEntry : attachers.entrySet())
		{
			if(viewPager.getCurrentItem() == attachersEntry.getKey())
			{
				currentPositionAttacherStateToCenterInside = handleZoomToggle(attachersEntry.getKey(), attachersEntry.getValue());
			}
			else
			{
				scheduleScaleTypeUpdate(attachersEntry.getKey(), attachersEntry.getValue());
			}
		}
		if(currentPositionAttacherStateToCenterInside)
		{
			attachers.clear();
		}
		if(photoInteractionCallback != null)
		{
			new Handler().postDelayed(() -> notifyInteractionFinished(), zoomDelay);
		}
	}

	public void enableZoom()
	{
		for(Map.Entry<Integer, LoadingImageView> imageViewEntry : imageViews.entrySet())
		{
			// A new attacher is built for every tracked view, not only for new ones, so each call
			// replaces the earlier attachers.
			PhotoViewAttacher attacher = new PhotoViewAttacher(imageViewEntry.getValue().getImageContent());
			attacher.setZoomable(true);
			attacher.setAllowParentInterceptOnEdge(true);
			attachers.put(imageViewEntry.getKey(), attacher);

		}
	}

	@Override
	public int getCount()
	{
		return images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		ImageModel imageModel = images.get(position);
		// A view is reused when the container already holds a child tagged with this URL. In that
		// case the position maps are not updated.
		View view = container.findViewWithTag(imageModel.getUrl());
		if(view == null)
		{
			view = createImageView(container, position);
			imageViews.put(position, (LoadingImageView) view);
			// Set before enableZoom. A view has a single touch listener, so with zoom on the
			// attacher's replaces this one.
			attachTouchListener(((LoadingImageView) view).getImageContent());
			if(zoomEnabled)
			{
				enableZoom();
			}
			// A video page shows the first image of the list as its still, while the video sign
			// set in createImageView marks it.
			String url = imageModel.isVideo() ? images.get(0).getUrl() : imageModel.getUrl();
			Glide.with(container.getContext()).load(url).centerCrop().error(R.drawable.img_product_details_photo_unavailable).transition(DrawableTransitionOptions.withCrossFade())
			  .into(new LoadingImageViewTarget((LoadingImageView) view));

		}
		return view;
	}

	@NonNull
	private LoadingImageView createImageView(ViewGroup container, int position)
	{
		LoadingImageView view = new LoadingImageView(container.getContext());
		// The URL tag is how instantiateItem finds an existing page.
		view.setTag(images.get(position).getUrl());
		view.setVideoSignVisibility(images.get(position).isVideo());
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		view.getImageContent().setScaleType(ImageView.ScaleType.CENTER_CROP);
		container.addView(view, params);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	@Override
	public int getItemPosition(Object object)
	{
		return POSITION_NONE;
	}

	private GestureDetector createGestureDetector(Context context)
	{
		return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
		{
			@Override
			public boolean onDown(MotionEvent e)
			{
				// Returning true from onDown makes the detector's result claim the gesture, so the
				// tap callbacks below still fire.
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e)
			{
				if(photoInteractionCallback != null)
				{
					photoInteractionCallback.onAction(true);
				}
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e)
			{
				if(photoInteractionCallback != null)
				{
					photoInteractionCallback.onAction(true);
				}
				return true;
			}

		});
	}

	public void setPhotoInteractionCallback(Action<Boolean> photoInteractionCallback)
	{
		this.photoInteractionCallback = photoInteractionCallback;
	}

	/**
	 * Only sets the flag, which instantiateItem reads for newly created pages. To add zoom to
	 * pages already shown, call enableZoom.
	 */
	public void setZoomEnabled(boolean zoomEnabled)
	{
		this.zoomEnabled = zoomEnabled;
	}
}
