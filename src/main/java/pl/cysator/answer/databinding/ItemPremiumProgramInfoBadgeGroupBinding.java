/*
 * Binds the item_premium_program_info_badge_group layout: a LinearLayout root holding a discount
 * text view and a badge view. The inflate overloads create the tree and pass it to bind. bind
 * resolves both children by id and builds the binding only when each is found; otherwise it throws
 * with the missing view's resource name.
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
import pl.cysator.answer.ui.customviews.AnswearClubPremiumBadgeView;

public final class ItemPremiumProgramInfoBadgeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final AnswearClubPremiumBadgeView programBadgeView;

  private ItemPremiumProgramInfoBadgeGroupBinding(@NonNull LinearLayout root,
      @NonNull TextView discountTv, @NonNull AnswearClubPremiumBadgeView programBadgeView) {
    this.root = root;
    this.discountTv = discountTv;
    this.programBadgeView = programBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPremiumProgramInfoBadgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumProgramInfoBadgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the root gets layout parameters from it;
    // attaching happens only through addView when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_premium_program_info_badge_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumProgramInfoBadgeGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the id of the first absent child.
    // The discount text is checked before the badge: if both are missing, the error names
    // discountTv.
    missingId: {
      id = R.id.discountTv;
      // The search covers descendants of rootView only and yields null when no view carries the
      // id.
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.programBadgeView;
      AnswearClubPremiumBadgeView programBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (programBadgeView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the top view to be a
      // LinearLayout.
      return new ItemPremiumProgramInfoBadgeGroupBinding((LinearLayout) rootView, discountTv,
          programBadgeView);
    }
    // getResourceName turns the leftover id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
