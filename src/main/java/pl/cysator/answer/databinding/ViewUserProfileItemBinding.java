/*
 * Wraps the view_user_profile_item layout, a LinearLayout holding a title and a content text view,
 * and exposes both as fields. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up both children and fails with the missing view's resource name if either is
 * absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewUserProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemContent;

  @NonNull
  public final TextView textItemTitle;

  private ViewUserProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textItemContent, @NonNull TextView textItemTitle) {
    this.rootView = rootView;
    this.textItemContent = textItemContent;
    this.textItemTitle = textItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and has no parent-derived layout params until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_profile_item, parent, false);
    // Passing attachToParent true with a null parent calls addView on null and throws
    // NullPointerException; the binding is created only after attachment succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.textItemContent;
      TextView textItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textItemContent == null) {
        break missingId;
      }

      id = R.id.textItemTitle;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, so binding a view of another
      // type throws ClassCastException here.
      return new ViewUserProfileItemBinding((LinearLayout) rootView, textItemContent, textItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
