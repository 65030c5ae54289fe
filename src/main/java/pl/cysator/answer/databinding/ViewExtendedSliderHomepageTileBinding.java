/*
 * Binds the view_extended_slider_homepage_tile layout, inflated into a caller's parent that
 * becomes the binding's root. It exposes nine children, each found by ID in bind, including a
 * plain background View, a FrameLayout, a LoadingImageView, a RecyclerView and a TimerView.
 * Lookups run in declaration order and stop at the first failure, so the binding is built only
 * when all nine exist. Each child reference stays fixed for the binding's life.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.TimerView;

public final class ViewExtendedSliderHomepageTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout contentImageContainer;

  @NonNull
  public final LoadingImageView contentIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView logoIv;

  /**
   * This binding sets no adapter or layout manager on it; only the reference is stored.
   */
  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final TextView superscriptionTv;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView titleTv;

  private ViewExtendedSliderHomepageTileBinding(@NonNull View rootView,
      @NonNull View background, @NonNull FrameLayout contentImageContainer,
      @NonNull LoadingImageView contentIv, @NonNull TextView descriptionTv,
      @NonNull ImageView logoIv, @NonNull RecyclerView productsRv,
      @NonNull TextView superscriptionTv, @NonNull TimerView timerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.background = background;
    this.contentImageContainer = contentImageContainer;
    this.contentIv = contentIv;
    this.descriptionTv = descriptionTv;
    this.logoIv = logoIv;
    this.productsRv = productsRv;
    this.superscriptionTv = superscriptionTv;
    this.timerView = timerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtendedSliderHomepageTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly because @NonNull is not checked at run time; the inflater is never
    // called in that case.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: attaching to parent makes the inflater return parent, which is
    // what bind receives next.
    inflater.inflate(R.layout.view_extended_slider_homepage_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExtendedSliderHomepageTileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.contentImageContainer;
      FrameLayout contentImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentImageContainer == null) {
        break missingId;
      }

      id = R.id.contentIv;
      // Custom view types work here because the lookup is generic; a view with this ID of another
      // class fails with ClassCastException at this assignment.
      LoadingImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.superscriptionTv;
      TextView superscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (superscriptionTv == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewExtendedSliderHomepageTileBinding(rootView, background,
          contentImageContainer, contentIv, descriptionTv, logoIv, productsRv, superscriptionTv,
          timerView, titleTv);
    }
    // id holds the failed lookup. For example, with productsRv missing, the first five lookups
    // pass, the message names productsRv, and the last three IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
