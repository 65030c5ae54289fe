/*
 * Binds the toolbar layout: a Toolbar together with a back icon, a logo image and a title text.
 * inflate requires a parent, inflates the layout into it and binds against that parent, so getRoot
 * returns the parent. bind can also be called on any existing view that contains all four IDs, and
 * it throws for the first one missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewAnsToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final ImageView toolbarLogoIv;

  @NonNull
  public final TextView toolbarTitleTv;

  private ViewAnsToolbarBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackIv, @NonNull ImageView toolbarLogoIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarLogoIv = toolbarLogoIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, since the @NonNull annotation alone does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as they are inflated, so parent is what bind searches and
    // keeps as the root.
    inflater.inflate(R.layout.view_ans_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // All four views are required. The first null lookup leaves its ID in id and jumps past the
    // return to the exception.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackIv;
      ImageView toolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbarLogoIv;
      ImageView toolbarLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoIv == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is stored without a cast, so any container type is accepted.
      return new ViewAnsToolbarBinding(rootView, toolbar, toolbarBackIv, toolbarLogoIv,
          toolbarTitleTv);
    }
    // The message carries the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
