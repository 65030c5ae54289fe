/*
 * Binds the six named children of one profile row layout, whose root is a ConstraintLayout, so the
 * row's code can set its icon, name, optional text and badges directly. inflate creates the tree
 * from R.layout.view_profile_item and hands its root to bind. bind looks up each child by ID in
 * field order, breaks out at the first one missing and throws a NullPointerException with that
 * ID's resource name. Only a complete set of views reaches the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearClubPremiumBadgeView;

public final class ViewProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as the custom AnswearClubPremiumBadgeView, so the layout element with this ID must be
   * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnswearClubPremiumBadgeView itemAnswearClubPremiumBadgeView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemOptionalTextTv;

  @NonNull
  public final ImageView newBadgeIv;

  private ViewProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer,
      @NonNull AnswearClubPremiumBadgeView itemAnswearClubPremiumBadgeView,
      @NonNull ImageView itemIv, @NonNull TextView itemNameTv,
      @NonNull TextView itemOptionalTextTv, @NonNull ImageView newBadgeIv) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.itemAnswearClubPremiumBadgeView = itemAnswearClubPremiumBadgeView;
    this.itemIv = itemIv;
    this.itemNameTv = itemNameTv;
    this.itemOptionalTextTv = itemOptionalTextTv;
    this.newBadgeIv = newBadgeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but still passing the parent gives the root layout
    // parameters from that parent. Attaching is done separately below, and only when the flag is
    // true.
    View root = inflater.inflate(R.layout.view_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // absent. If bottomContainer is missing, id still equals R.id.bottomContainer when the break
      // happens.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.itemAnswearClubPremiumBadgeView;
      // The generic lookup casts to the declared type at this assignment, so a wrong element class
      // fails here rather than later when the field is used.
      AnswearClubPremiumBadgeView itemAnswearClubPremiumBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswearClubPremiumBadgeView == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.itemOptionalTextTv;
      TextView itemOptionalTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOptionalTextTv == null) {
        break missingId;
      }

      id = R.id.newBadgeIv;
      ImageView newBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. getRoot returns the same
      // object typed as ConstraintLayout.
      return new ViewProfileItemBinding((ConstraintLayout) rootView, bottomContainer,
          itemAnswearClubPremiumBadgeView, itemIv, itemNameTv, itemOptionalTextTv, newBadgeIv);
    }
    // Reached only by a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
