/*
 * Binds the premium badge layout: an icon and two text views under a LinearLayout root. The
 * inflate overloads create a new copy and pass its root to bind. bind can also wrap an existing
 * view, but that view must be a LinearLayout and contain all three IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewAnswearClubPremiumBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIconIv;

  @NonNull
  public final TextView bonusLabelTv;

  @NonNull
  public final TextView premiumLevelTv;

  private ViewAnswearClubPremiumBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeIconIv, @NonNull TextView bonusLabelTv,
      @NonNull TextView premiumLevelTv) {
    this.rootView = rootView;
    this.badgeIconIv = badgeIconIv;
    this.bonusLabelTv = bonusLabelTv;
    this.premiumLevelTv = premiumLevelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswearClubPremiumBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached badge with no parent layout params, which the caller must add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswearClubPremiumBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below and only when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_answear_club_premium_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswearClubPremiumBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups are required, in the order badgeIconIv, bonusLabelTv, premiumLevelTv. The
    // first one missing is the one reported.
    missingId: {
      id = R.id.badgeIconIv;
      ImageView badgeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconIv == null) {
        break missingId;
      }

      id = R.id.bonusLabelTv;
      TextView bonusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabelTv == null) {
        break missingId;
      }

      id = R.id.premiumLevelTv;
      TextView premiumLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumLevelTv == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout, even after all
      // three children were found.
      return new ViewAnswearClubPremiumBadgeBinding((LinearLayout) rootView, badgeIconIv,
          bonusLabelTv, premiumLevelTv);
    }
    // Produces the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
