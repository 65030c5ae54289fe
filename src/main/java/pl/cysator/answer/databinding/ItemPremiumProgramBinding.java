/*
 * Binds the item_premium_program layout: a ConstraintLayout root holding three text views and a
 * badge view, which callers fill in through the public fields. The inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by id and constructs the binding only
 * when all four are found, so an existing instance has every public field set. If a child is
 * missing, bind throws instead and names that view's id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearClubPremiumBadgeView;

public final class ItemPremiumProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView discountDescriptionTv;

  @NonNull
  public final TextView discountValueTv;

  @NonNull
  public final AnswearClubPremiumBadgeView programBadgeView;

  @NonNull
  public final TextView thresholdDescriptionTv;

  private ItemPremiumProgramBinding(@NonNull ConstraintLayout root,
      @NonNull TextView discountDescriptionTv, @NonNull TextView discountValueTv,
      @NonNull AnswearClubPremiumBadgeView programBadgeView,
      @NonNull TextView thresholdDescriptionTv) {
    this.root = root;
    this.discountDescriptionTv = discountDescriptionTv;
    this.discountValueTv = discountValueTv;
    this.programBadgeView = programBadgeView;
    this.thresholdDescriptionTv = thresholdDescriptionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPremiumProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; with attachToParent true
    // and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_premium_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumProgramBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each step stores its id in id before
    // searching, so a break leaves id holding the first child not found. For example, if the badge
    // view is absent, id is R.id.programBadgeView, and the threshold text is never looked up.
    missingId: {
      id = R.id.discountDescriptionTv;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      TextView discountDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (discountDescriptionTv == null) {
        break missingId;
      }

      id = R.id.discountValueTv;
      TextView discountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTv == null) {
        break missingId;
      }

      id = R.id.programBadgeView;
      AnswearClubPremiumBadgeView programBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (programBadgeView == null) {
        break missingId;
      }

      id = R.id.thresholdDescriptionTv;
      TextView thresholdDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (thresholdDescriptionTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemPremiumProgramBinding((ConstraintLayout) rootView, discountDescriptionTv,
          discountValueTv, programBadgeView, thresholdDescriptionTv);
    }
    // Converts the numeric id left by the break into its resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
