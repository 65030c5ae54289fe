/*
 * Binds a single navigation bar item, made of an icon and a notification text, rooted at its own
 * ConstraintLayout. Callers either inflate a new copy, optionally attaching it to a parent, or
 * bind an existing view. bind needs both children present and a ConstraintLayout root.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewAnsNavigationBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView notificationTv;

  private ViewAnsNavigationBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView notificationTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.notificationTv = notificationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnsNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params, so the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnsNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The optional addView below then attaches it. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_ans_navigation_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnsNavigationBarItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A missing iconIv ends the block before notificationTv is
    // searched, so iconIv is the one reported.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.notificationTv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws a
      // ClassCastException once both children have been found.
      return new ViewAnsNavigationBarItemBinding((ConstraintLayout) rootView, iconIv,
          notificationTv);
    }
    // Converts the remembered ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
