/*
 * Binds the premium program screen's layout to typed view references. inflate either creates the
 * hierarchy from R.layout.activity_answear_club_premium_program or bind takes a root that was
 * inflated elsewhere. bind then looks up all seventeen required children by id, in a fixed order.
 * It stops at the first id that is not found and throws a NullPointerException naming that
 * resource, so a binding either holds every view or is never created. The fields are final and set
 * once in the private constructor, so callers read them directly and reach the root through
 * getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearClubPremiumBadgeView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view.AnswearClubProgressBar;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view.PremiumProgramLinkItemView;

public final class ActivityAnswearClubPremiumProgramBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot. bind casts the
   * passed root to ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The active points, inactive points and program info entries share the
   * PremiumProgramLinkItemView type, so they are told apart only by their ids.
   */
  @NonNull
  public final PremiumProgramLinkItemView activePointsLinkItemView;

  @NonNull
  public final AnswearClubProgressBar answearClubProgressBar;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView currentAmountTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final PremiumProgramLinkItemView inactivePointsLinkItemView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nextLevelDescriptionTv;

  @NonNull
  public final PremiumProgramLinkItemView premiumProgramInfoLinkItemView;

  @NonNull
  public final RecyclerView premiumProgramsRv;

  /**
   * Barrier and Group are ConstraintLayout helpers rather than drawn content, yet bind still
   * requires them. Removing one from the layout makes binding fail with its id in the message.
   */
  @NonNull
  public final Barrier userDiscountBarrier;

  /**
   * Changing this Group's visibility applies to every view it references in the layout, so those
   * views are shown or hidden together.
   */
  @NonNull
  public final Group userDiscountGroup;

  @NonNull
  public final TextView userDiscountLabelTv;

  @NonNull
  public final TextView userDiscountValueTv;

  @NonNull
  public final AnswearClubPremiumBadgeView userProgramBadgeView;

  @NonNull
  public final Barrier userProgramBarrier;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor just stores the references.
   */
  private ActivityAnswearClubPremiumProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremiumProgramLinkItemView activePointsLinkItemView,
      @NonNull AnswearClubProgressBar answearClubProgressBar,
      @NonNull AnsToolbarView answearToolbar, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView currentAmountTv, @NonNull TextView headerTv,
      @NonNull PremiumProgramLinkItemView inactivePointsLinkItemView, @NonNull TextView nameTv,
      @NonNull TextView nextLevelDescriptionTv,
      @NonNull PremiumProgramLinkItemView premiumProgramInfoLinkItemView,
      @NonNull RecyclerView premiumProgramsRv, @NonNull Barrier userDiscountBarrier,
      @NonNull Group userDiscountGroup, @NonNull TextView userDiscountLabelTv,
      @NonNull TextView userDiscountValueTv, @NonNull AnswearClubPremiumBadgeView userProgramBadgeView,
      @NonNull Barrier userProgramBarrier) {
    this.rootView = rootView;
    this.activePointsLinkItemView = activePointsLinkItemView;
    this.answearClubProgressBar = answearClubProgressBar;
    this.answearToolbar = answearToolbar;
    this.contentScrollView = contentScrollView;
    this.currentAmountTv = currentAmountTv;
    this.headerTv = headerTv;
    this.inactivePointsLinkItemView = inactivePointsLinkItemView;
    this.nameTv = nameTv;
    this.nextLevelDescriptionTv = nextLevelDescriptionTv;
    this.premiumProgramInfoLinkItemView = premiumProgramInfoLinkItemView;
    this.premiumProgramsRv = premiumProgramsRv;
    this.userDiscountBarrier = userDiscountBarrier;
    this.userDiscountGroup = userDiscountGroup;
    this.userDiscountLabelTv = userDiscountLabelTv;
    this.userDiscountValueTv = userDiscountValueTv;
    this.userProgramBadgeView = userProgramBadgeView;
    this.userProgramBarrier = userProgramBarrier;
  }

  /**
   * Returns the same root object that was passed to bind. The caller sets it as the content view
   * or adds it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAnswearClubPremiumProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it only supplies layout
   * params. Attaching is then done separately with addView. Passing attachToParent as true with a
   * null parent fails on parent.addView.
   */
  @NonNull
  public static ActivityAnswearClubPremiumProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answear_club_premium_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required id throws here, at
    // inflation time, rather than later when a field is used.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The checks run in declaration order and only the
   * first failure is reported: if the second and fifth ids are both absent, the message names only
   * answearClubProgressBar.
   */
  @NonNull
  public static ActivityAnswearClubPremiumProgramBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activePointsLinkItemView;
      // A missing id yields null instead of throwing. The generic result is assigned to the
      // declared type, so a view of another class under this id fails with a ClassCastException,
      // not the missing-view message.
      PremiumProgramLinkItemView activePointsLinkItemView = ViewBindings.findChildViewById(rootView, id);
      if (activePointsLinkItemView == null) {
        break missingId;
      }

      id = R.id.answearClubProgressBar;
      AnswearClubProgressBar answearClubProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (answearClubProgressBar == null) {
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

      id = R.id.currentAmountTv;
      TextView currentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (currentAmountTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.inactivePointsLinkItemView;
      PremiumProgramLinkItemView inactivePointsLinkItemView = ViewBindings.findChildViewById(rootView, id);
      if (inactivePointsLinkItemView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nextLevelDescriptionTv;
      TextView nextLevelDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelDescriptionTv == null) {
        break missingId;
      }

      id = R.id.premiumProgramInfoLinkItemView;
      PremiumProgramLinkItemView premiumProgramInfoLinkItemView = ViewBindings.findChildViewById(rootView, id);
      if (premiumProgramInfoLinkItemView == null) {
        break missingId;
      }

      id = R.id.premiumProgramsRv;
      RecyclerView premiumProgramsRv = ViewBindings.findChildViewById(rootView, id);
      if (premiumProgramsRv == null) {
        break missingId;
      }

      id = R.id.userDiscountBarrier;
      Barrier userDiscountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (userDiscountBarrier == null) {
        break missingId;
      }

      id = R.id.userDiscountGroup;
      Group userDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (userDiscountGroup == null) {
        break missingId;
      }

      id = R.id.userDiscountLabelTv;
      TextView userDiscountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (userDiscountLabelTv == null) {
        break missingId;
      }

      id = R.id.userDiscountValueTv;
      TextView userDiscountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (userDiscountValueTv == null) {
        break missingId;
      }

      id = R.id.userProgramBadgeView;
      AnswearClubPremiumBadgeView userProgramBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (userProgramBadgeView == null) {
        break missingId;
      }

      id = R.id.userProgramBarrier;
      Barrier userProgramBarrier = ViewBindings.findChildViewById(rootView, id);
      if (userProgramBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAnswearClubPremiumProgramBinding((ConstraintLayout) rootView,
          activePointsLinkItemView, answearClubProgressBar, answearToolbar, contentScrollView,
          currentAmountTv, headerTv, inactivePointsLinkItemView, nameTv, nextLevelDescriptionTv,
          premiumProgramInfoLinkItemView, premiumProgramsRv, userDiscountBarrier, userDiscountGroup,
          userDiscountLabelTv, userDiscountValueTv, userProgramBadgeView, userProgramBarrier);
    }
    // Turns the id left by the break into its full package:type/entry resource name, so the
    // message points at the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as a NullPointerException, with the resource name appended after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
