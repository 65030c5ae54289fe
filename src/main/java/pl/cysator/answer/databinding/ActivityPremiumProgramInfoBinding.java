/*
 * Gives typed access to the views of the premium program info layout under a ConstraintLayout
 * root. `inflate` builds the tree from R.layout.activity_premium_program_info and passes it to
 * `bind`. `bind` checks the seven required ids in a fixed order and builds the binding only if
 * each one is found. Otherwise it throws a NullPointerException naming the first id that was
 * absent. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view.PremiumProgramInfoStepsView;

public final class ActivityPremiumProgramInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answearClubBannerIv;

  @NonNull
  public final AnsToolbarView answearToolbar;

  /**
   * A NestedScrollView holds a single direct child and scrolls it vertically. It also takes part
   * in nested scrolling with scrolling views inside or around it.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView faqHeaderTv;

  /**
   * Shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView faqRv;

  @NonNull
  public final Button joinBt;

  @NonNull
  public final PremiumProgramInfoStepsView stepsView;

  /**
   * Private, so instances come only from bind, which has already verified every argument. The
   * constructor only assigns fields.
   */
  private ActivityPremiumProgramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answearClubBannerIv, @NonNull AnsToolbarView answearToolbar,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView faqHeaderTv,
      @NonNull RecyclerView faqRv, @NonNull Button joinBt,
      @NonNull PremiumProgramInfoStepsView stepsView) {
    this.rootView = rootView;
    this.answearClubBannerIv = answearClubBannerIv;
    this.answearToolbar = answearToolbar;
    this.contentScrollView = contentScrollView;
    this.faqHeaderTv = faqHeaderTv;
    this.faqRv = faqRv;
    this.joinBt = joinBt;
    this.stepsView = stepsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes the root's LayoutParams without attaching it. Attaching is left to addView
   * so that the inflated root, not the parent, is what bind receives. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityPremiumProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_program_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumProgramInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each check stores its id before looking it up, so a break carries the failed id out of the
    // block. Example: if answearClubBannerIv is found but answearToolbar is not, id leaves the
    // block as R.id.answearToolbar.
    missingId: {
      id = R.id.answearClubBannerIv;
      ImageView answearClubBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (answearClubBannerIv == null) {
        break missingId;
      }

      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.faqHeaderTv;
      TextView faqHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (faqHeaderTv == null) {
        break missingId;
      }

      id = R.id.faqRv;
      RecyclerView faqRv = ViewBindings.findChildViewById(rootView, id);
      if (faqRv == null) {
        break missingId;
      }

      // A view with this id whose class is not Button throws ClassCastException at this
      // assignment, not the missing-view error.
      id = R.id.joinBt;
      Button joinBt = ViewBindings.findChildViewById(rootView, id);
      if (joinBt == null) {
        break missingId;
      }

      // Last of the seven checks. When several views are absent, the one earliest in this order is
      // the one reported.
      id = R.id.stepsView;
      PremiumProgramInfoStepsView stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, the type getRoot returns, and throws
      // ClassCastException for any other root.
      return new ActivityPremiumProgramInfoBinding((ConstraintLayout) rootView,
          answearClubBannerIv, answearToolbar, contentScrollView, faqHeaderTv, faqRv, joinBt,
          stepsView);
    }
    // Builds the message from the resource name in package:type/entry form rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
