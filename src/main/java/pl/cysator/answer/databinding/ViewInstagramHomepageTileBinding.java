/*
 * Binds the homepage tile layout, which has no root view of its own, to six typed views. inflate
 * attaches the layout's views directly to the given parent and binds that parent, so getRoot
 * returns the caller's container. bind checks each child in a fixed order and stops at the first
 * missing one, throwing an exception that names it, so a partly built binding is never returned.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

public final class ViewInstagramHomepageTileBinding implements ViewBinding {
  /**
   * Refers to the container holding the tile's views; this binding does not own it, and the caller
   * created it before inflating.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImageView contentIv;

  @NonNull
  public final ImageView footerIconIv;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final RecyclerView instagramLinksRv;

  @NonNull
  public final TextView superscriptionTv;

  private ViewInstagramHomepageTileBinding(@NonNull View rootView,
      @NonNull LoadingImageView contentIv, @NonNull ImageView footerIconIv,
      @NonNull TextView footerTv, @NonNull TextView headerTv,
      @NonNull RecyclerView instagramLinksRv, @NonNull TextView superscriptionTv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.footerIconIv = footerIconIv;
    this.footerTv = footerTv;
    this.headerTv = headerTv;
    this.instagramLinksRv = instagramLinksRv;
    this.superscriptionTv = superscriptionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstagramHomepageTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for callers that ignore the annotation; without a parent, the views would have
    // nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent straight away; bind(parent) relies on them already
    // being its descendants.
    inflater.inflate(R.layout.view_instagram_homepage_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInstagramHomepageTileBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup jump past the constructor call while id still
    // records which view failed.
    int id;
    missingId: {
      id = R.id.contentIv;
      LoadingImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.footerIconIv;
      ImageView footerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (footerIconIv == null) {
        break missingId;
      }

      id = R.id.footerTv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.instagramLinksRv;
      RecyclerView instagramLinksRv = ViewBindings.findChildViewById(rootView, id);
      if (instagramLinksRv == null) {
        break missingId;
      }

      id = R.id.superscriptionTv;
      TextView superscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (superscriptionTv == null) {
        break missingId;
      }

      return new ViewInstagramHomepageTileBinding(rootView, contentIv, footerIconIv, footerTv,
          headerTv, instagramLinksRv, superscriptionTv);
    }
    // Example: with every view present except superscriptionTv, five lookups pass and the last one
    // breaks, so the message names R.id.superscriptionTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
