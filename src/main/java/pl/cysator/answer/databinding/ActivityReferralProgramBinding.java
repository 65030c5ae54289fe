/*
 * Binds the referral program screen's layout to typed, non-null view references. The inflate
 * methods build the view tree from activity_referral_program and pass its root to bind. bind looks
 * up each required child by ID in a fixed order and calls the private constructor only when all of
 * them are found. Callers then reach the views through the public final fields and the root
 * through getRoot. Because the constructor is private, bind is the only way to get an instance, so
 * every field is set once and holds a view found under the same root.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

/**
 * Holds one reference for each child view that bind requires. If a view is missing from the
 * layout, bind throws, so no field is ever left null.
 */
public final class ActivityReferralProgramBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is exposed only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind relies on findChildViewById's generic return taking the declared variable
   * type. A view of another class under this ID therefore fails with ClassCastException at the
   * assignment in bind, not later.
   */
  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final LinearLayout authorizationContainer;

  @NonNull
  public final ConstraintLayout copyLinkButton;

  @NonNull
  public final TextView copyLinkTv;

  @NonNull
  public final TextView disabledDescriptionTv;

  @NonNull
  public final LinearLayout disabledReferralProgramContainer;

  @NonNull
  public final TextView footerFirstLineTv;

  @NonNull
  public final TextView footerSecondLineTv;

  @NonNull
  public final ConstraintLayout instructionContainer;

  @NonNull
  public final TextView instructionCouponDescriptionTv;

  @NonNull
  public final TextView instructionCouponHeaderTv;

  @NonNull
  public final ImageView instructionCouponIconIv;

  @NonNull
  public final ImageView instructionGiftArrowIv;

  /**
   * A ConstraintLayout Barrier is a View subclass. It is looked up, required and held the same way
   * as the visible widgets, although it draws nothing itself.
   */
  @NonNull
  public final Barrier instructionGiftBarrier;

  @NonNull
  public final TextView instructionGiftDescriptionTv;

  @NonNull
  public final TextView instructionGiftHeaderTv;

  @NonNull
  public final ImageView instructionGiftIconIv;

  @NonNull
  public final TextView instructionHeaderTv;

  @NonNull
  public final ImageView instructionLinkArrowIv;

  @NonNull
  public final Barrier instructionLinkBarrier;

  @NonNull
  public final TextView instructionLinkDescriptionTv;

  @NonNull
  public final TextView instructionLinkHeaderTv;

  @NonNull
  public final ImageView instructionLinkIconIv;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView ordersCounterLabelTv;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID, and only View
   * methods are available through the field.
   */
  @NonNull
  public final View ordersCounterSeparator;

  @NonNull
  public final TextView ordersCounterTv;

  @NonNull
  public final TextView refereeCounterLabelTv;

  @NonNull
  public final View refereeCounterSeparator;

  @NonNull
  public final TextView refereeCounterTv;

  @NonNull
  public final ConstraintLayout referralLinkContainer;

  @NonNull
  public final TextView referralLinkHeaderTv;

  @NonNull
  public final TextView referralLinkTv;

  @NonNull
  public final LinearLayout referralProgramContentContainer;

  @NonNull
  public final ConstraintLayout referralStatisticsContainer;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ImageView shareLinkIconIv;

  /**
   * Arguments are positional, and many share the type TextView or ImageView. A swapped pair in
   * bind's call would still compile and silently put a view in the wrong field, so this parameter
   * order and bind's argument order must be kept in step.
   */
  private ActivityReferralProgramBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull LinearLayout authorizationContainer,
      @NonNull ConstraintLayout copyLinkButton, @NonNull TextView copyLinkTv,
      @NonNull TextView disabledDescriptionTv,
      @NonNull LinearLayout disabledReferralProgramContainer, @NonNull TextView footerFirstLineTv,
      @NonNull TextView footerSecondLineTv, @NonNull ConstraintLayout instructionContainer,
      @NonNull TextView instructionCouponDescriptionTv,
      @NonNull TextView instructionCouponHeaderTv, @NonNull ImageView instructionCouponIconIv,
      @NonNull ImageView instructionGiftArrowIv, @NonNull Barrier instructionGiftBarrier,
      @NonNull TextView instructionGiftDescriptionTv, @NonNull TextView instructionGiftHeaderTv,
      @NonNull ImageView instructionGiftIconIv, @NonNull TextView instructionHeaderTv,
      @NonNull ImageView instructionLinkArrowIv, @NonNull Barrier instructionLinkBarrier,
      @NonNull TextView instructionLinkDescriptionTv, @NonNull TextView instructionLinkHeaderTv,
      @NonNull ImageView instructionLinkIconIv, @NonNull Button loginButton,
      @NonNull TextView ordersCounterLabelTv, @NonNull View ordersCounterSeparator,
      @NonNull TextView ordersCounterTv, @NonNull TextView refereeCounterLabelTv,
      @NonNull View refereeCounterSeparator, @NonNull TextView refereeCounterTv,
      @NonNull ConstraintLayout referralLinkContainer, @NonNull TextView referralLinkHeaderTv,
      @NonNull TextView referralLinkTv,
      @NonNull LinearLayout referralProgramContentContainer,
      @NonNull ConstraintLayout referralStatisticsContainer, @NonNull Button registerButton,
      @NonNull ImageView shareLinkIconIv) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.authorizationContainer = authorizationContainer;
    this.copyLinkButton = copyLinkButton;
    this.copyLinkTv = copyLinkTv;
    this.disabledDescriptionTv = disabledDescriptionTv;
    this.disabledReferralProgramContainer = disabledReferralProgramContainer;
    this.footerFirstLineTv = footerFirstLineTv;
    this.footerSecondLineTv = footerSecondLineTv;
    this.instructionContainer = instructionContainer;
    this.instructionCouponDescriptionTv = instructionCouponDescriptionTv;
    this.instructionCouponHeaderTv = instructionCouponHeaderTv;
    this.instructionCouponIconIv = instructionCouponIconIv;
    this.instructionGiftArrowIv = instructionGiftArrowIv;
    this.instructionGiftBarrier = instructionGiftBarrier;
    this.instructionGiftDescriptionTv = instructionGiftDescriptionTv;
    this.instructionGiftHeaderTv = instructionGiftHeaderTv;
    this.instructionGiftIconIv = instructionGiftIconIv;
    this.instructionHeaderTv = instructionHeaderTv;
    this.instructionLinkArrowIv = instructionLinkArrowIv;
    this.instructionLinkBarrier = instructionLinkBarrier;
    this.instructionLinkDescriptionTv = instructionLinkDescriptionTv;
    this.instructionLinkHeaderTv = instructionLinkHeaderTv;
    this.instructionLinkIconIv = instructionLinkIconIv;
    this.loginButton = loginButton;
    this.ordersCounterLabelTv = ordersCounterLabelTv;
    this.ordersCounterSeparator = ordersCounterSeparator;
    this.ordersCounterTv = ordersCounterTv;
    this.refereeCounterLabelTv = refereeCounterLabelTv;
    this.refereeCounterSeparator = refereeCounterSeparator;
    this.refereeCounterTv = refereeCounterTv;
    this.referralLinkContainer = referralLinkContainer;
    this.referralLinkHeaderTv = referralLinkHeaderTv;
    this.referralLinkTv = referralLinkTv;
    this.referralProgramContentContainer = referralProgramContentContainer;
    this.referralStatisticsContainer = referralStatisticsContainer;
    this.registerButton = registerButton;
    this.shareLinkIconIv = shareLinkIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied. The returned tree is also not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only supplies
    // LayoutParams, and the returned view is the layout's own root rather than parent; attachment
    // is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_referral_program, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The view is added before bind runs, so if bind throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView, not rootView itself. The root is cast to LinearLayout only
   * after every child has been found.
   */
  @NonNull
  public static ActivityReferralProgramBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all failures one exit. Each null result breaks out past the return,
    // and id still holds the ID that was just tried; the code after the block turns that ID into
    // the error message. Lookups run in field order, so when several views are missing, the one
    // named is decided by this order.
    missingId: {
      // Every step assigns id before its lookup, which is how the shared error path knows which ID
      // failed. A newly added view must follow the same pattern, or its failure would report the
      // previous ID.
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.authorizationContainer;
      LinearLayout authorizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorizationContainer == null) {
        break missingId;
      }

      id = R.id.copyLinkButton;
      ConstraintLayout copyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButton == null) {
        break missingId;
      }

      id = R.id.copyLinkTv;
      TextView copyLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkTv == null) {
        break missingId;
      }

      id = R.id.disabledDescriptionTv;
      TextView disabledDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (disabledDescriptionTv == null) {
        break missingId;
      }

      id = R.id.disabledReferralProgramContainer;
      LinearLayout disabledReferralProgramContainer = ViewBindings.findChildViewById(rootView, id);
      if (disabledReferralProgramContainer == null) {
        break missingId;
      }

      id = R.id.footerFirstLineTv;
      TextView footerFirstLineTv = ViewBindings.findChildViewById(rootView, id);
      if (footerFirstLineTv == null) {
        break missingId;
      }

      id = R.id.footerSecondLineTv;
      TextView footerSecondLineTv = ViewBindings.findChildViewById(rootView, id);
      if (footerSecondLineTv == null) {
        break missingId;
      }

      id = R.id.instructionContainer;
      ConstraintLayout instructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionContainer == null) {
        break missingId;
      }

      id = R.id.instructionCouponDescriptionTv;
      TextView instructionCouponDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionCouponDescriptionTv == null) {
        break missingId;
      }

      id = R.id.instructionCouponHeaderTv;
      TextView instructionCouponHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionCouponHeaderTv == null) {
        break missingId;
      }

      id = R.id.instructionCouponIconIv;
      ImageView instructionCouponIconIv = ViewBindings.findChildViewById(rootView, id);
      if (instructionCouponIconIv == null) {
        break missingId;
      }

      id = R.id.instructionGiftArrowIv;
      ImageView instructionGiftArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (instructionGiftArrowIv == null) {
        break missingId;
      }

      // Barriers are required exactly like visible widgets, so removing one from the layout also
      // makes bind throw.
      id = R.id.instructionGiftBarrier;
      Barrier instructionGiftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (instructionGiftBarrier == null) {
        break missingId;
      }

      id = R.id.instructionGiftDescriptionTv;
      TextView instructionGiftDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionGiftDescriptionTv == null) {
        break missingId;
      }

      id = R.id.instructionGiftHeaderTv;
      TextView instructionGiftHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionGiftHeaderTv == null) {
        break missingId;
      }

      id = R.id.instructionGiftIconIv;
      ImageView instructionGiftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (instructionGiftIconIv == null) {
        break missingId;
      }

      id = R.id.instructionHeaderTv;
      TextView instructionHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionHeaderTv == null) {
        break missingId;
      }

      id = R.id.instructionLinkArrowIv;
      ImageView instructionLinkArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (instructionLinkArrowIv == null) {
        break missingId;
      }

      id = R.id.instructionLinkBarrier;
      Barrier instructionLinkBarrier = ViewBindings.findChildViewById(rootView, id);
      if (instructionLinkBarrier == null) {
        break missingId;
      }

      id = R.id.instructionLinkDescriptionTv;
      TextView instructionLinkDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionLinkDescriptionTv == null) {
        break missingId;
      }

      id = R.id.instructionLinkHeaderTv;
      TextView instructionLinkHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionLinkHeaderTv == null) {
        break missingId;
      }

      id = R.id.instructionLinkIconIv;
      ImageView instructionLinkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (instructionLinkIconIv == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.ordersCounterLabelTv;
      TextView ordersCounterLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ordersCounterLabelTv == null) {
        break missingId;
      }

      // The variable is typed View, so any view class under this ID passes the lookup.
      id = R.id.ordersCounterSeparator;
      View ordersCounterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ordersCounterSeparator == null) {
        break missingId;
      }

      id = R.id.ordersCounterTv;
      TextView ordersCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (ordersCounterTv == null) {
        break missingId;
      }

      id = R.id.refereeCounterLabelTv;
      TextView refereeCounterLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (refereeCounterLabelTv == null) {
        break missingId;
      }

      id = R.id.refereeCounterSeparator;
      View refereeCounterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (refereeCounterSeparator == null) {
        break missingId;
      }

      id = R.id.refereeCounterTv;
      TextView refereeCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (refereeCounterTv == null) {
        break missingId;
      }

      id = R.id.referralLinkContainer;
      ConstraintLayout referralLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralLinkContainer == null) {
        break missingId;
      }

      id = R.id.referralLinkHeaderTv;
      TextView referralLinkHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (referralLinkHeaderTv == null) {
        break missingId;
      }

      id = R.id.referralLinkTv;
      TextView referralLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (referralLinkTv == null) {
        break missingId;
      }

      id = R.id.referralProgramContentContainer;
      LinearLayout referralProgramContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralProgramContentContainer == null) {
        break missingId;
      }

      id = R.id.referralStatisticsContainer;
      ConstraintLayout referralStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every earlier lookup returned a
      // non-null view.
      id = R.id.shareLinkIconIv;
      ImageView shareLinkIconIv = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkIconIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new ActivityReferralProgramBinding((LinearLayout) rootView, answearToolbar,
          authorizationContainer, copyLinkButton, copyLinkTv, disabledDescriptionTv,
          disabledReferralProgramContainer, footerFirstLineTv, footerSecondLineTv,
          instructionContainer, instructionCouponDescriptionTv, instructionCouponHeaderTv,
          instructionCouponIconIv, instructionGiftArrowIv, instructionGiftBarrier,
          instructionGiftDescriptionTv, instructionGiftHeaderTv, instructionGiftIconIv,
          instructionHeaderTv, instructionLinkArrowIv, instructionLinkBarrier,
          instructionLinkDescriptionTv, instructionLinkHeaderTv, instructionLinkIconIv, loginButton,
          ordersCounterLabelTv, ordersCounterSeparator, ordersCounterTv, refereeCounterLabelTv,
          refereeCounterSeparator, refereeCounterTv, referralLinkContainer, referralLinkHeaderTv,
          referralLinkTv, referralProgramContentContainer, referralStatisticsContainer,
          registerButton, shareLinkIconIv);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return of bind, and of both
    // inflate methods, true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
