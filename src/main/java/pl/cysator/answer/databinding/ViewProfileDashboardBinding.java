/*
 * Gives the profile dashboard screen typed, non-null references to its ScrollView root and every
 * named child the screen works with. Most of these children are ProfileItemView rows, alongside
 * login and registration buttons, images, separators, the rate-app block and text labels. inflate
 * builds the layout and hands the root to bind. bind looks up each child by ID in a fixed order,
 * stops at the first one that is absent and reports it by resource name. Only when every lookup
 * succeeds does it call the private constructor, so a live instance always has every field set.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.ProfileItemView;

/**
 * Instances are immutable after construction, and the only way to obtain one is through bind,
 * directly or via inflate.
 */
public final class ViewProfileDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each ProfileItemView field requires the element with its ID to be that class or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ProfileItemView answearClubPiv;

  @NonNull
  public final ProfileItemView answearContactPiv;

  /**
   * Declared as plain View, so the layout may use any view class for this element without breaking
   * bind.
   */
  @NonNull
  public final View bottomSeparator;

  /**
   * Both buttons are required views, so removing either from the layout makes bind throw instead
   * of returning a partial binding.
   */
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonRegistration;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout linearLoginButtons;

  /**
   * Typed as ConstraintLayout, which is its own layout element here, not the root; the root is the
   * ScrollView held in rootView.
   */
  @NonNull
  public final ConstraintLayout rateAppLayout;

  @NonNull
  public final View rateAppSeparator;

  @NonNull
  public final ProfileItemView referralProgramPiv;

  @NonNull
  public final ProfileItemView settingsPiv;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final ProfileItemView testAppViewsPiv;

  @NonNull
  public final TextView textLogout;

  /**
   * Bound from R.id.text_rate_application. That ID uses underscores while every other ID matches
   * its field name exactly, so renaming the ID in the layout also means changing the lookup in
   * bind.
   */
  @NonNull
  public final TextView textRateApplication;

  @NonNull
  public final ProfileItemView usefullInformationPiv;

  @NonNull
  public final ProfileItemView userAccountPiv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ProfileItemView userOrdersPiv;

  @NonNull
  public final ProfileItemView userRefundsPiv;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ViewProfileDashboardBinding(@NonNull ScrollView rootView,
      @NonNull ProfileItemView answearClubPiv, @NonNull ProfileItemView answearContactPiv,
      @NonNull View bottomSeparator, @NonNull Button buttonLogin, @NonNull Button buttonRegistration,
      @NonNull ImageView imageBack, @NonNull ImageView imageLogo,
      @NonNull LinearLayout linearLoginButtons, @NonNull ConstraintLayout rateAppLayout,
      @NonNull View rateAppSeparator, @NonNull ProfileItemView referralProgramPiv,
      @NonNull ProfileItemView settingsPiv, @NonNull LinearLayout starsLayout,
      @NonNull ProfileItemView testAppViewsPiv, @NonNull TextView textLogout,
      @NonNull TextView textRateApplication, @NonNull ProfileItemView usefullInformationPiv,
      @NonNull ProfileItemView userAccountPiv, @NonNull TextView userNameTv,
      @NonNull ProfileItemView userOrdersPiv, @NonNull ProfileItemView userRefundsPiv) {
    this.rootView = rootView;
    this.answearClubPiv = answearClubPiv;
    this.answearContactPiv = answearContactPiv;
    this.bottomSeparator = bottomSeparator;
    this.buttonLogin = buttonLogin;
    this.buttonRegistration = buttonRegistration;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.linearLoginButtons = linearLoginButtons;
    this.rateAppLayout = rateAppLayout;
    this.rateAppSeparator = rateAppSeparator;
    this.referralProgramPiv = referralProgramPiv;
    this.settingsPiv = settingsPiv;
    this.starsLayout = starsLayout;
    this.testAppViewsPiv = testAppViewsPiv;
    this.textLogout = textLogout;
    this.textRateApplication = textRateApplication;
    this.usefullInformationPiv = usefullInformationPiv;
    this.userAccountPiv = userAccountPiv;
    this.userNameTv = userNameTv;
    this.userOrdersPiv = userOrdersPiv;
    this.userRefundsPiv = userRefundsPiv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that wraps the whole dashboard. Callers add this view to the
    // hierarchy, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static ViewProfileDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has none to build layout parameters against, so the root's own
    // layout attributes get no parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout parameters. addView then
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump straight to the error code after it. Because
      // id is updated before each lookup, the break leaves the failing ID in place for the
      // message.
      id = R.id.answearClubPiv;
      ProfileItemView answearClubPiv = ViewBindings.findChildViewById(rootView, id);
      if (answearClubPiv == null) {
        break missingId;
      }

      id = R.id.answearContactPiv;
      ProfileItemView answearContactPiv = ViewBindings.findChildViewById(rootView, id);
      if (answearContactPiv == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      // findChildViewById returns null when no descendant carries the ID; that null is the only
      // signal of a missing view here.
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRegistration;
      Button buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.linearLoginButtons;
      LinearLayout linearLoginButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLoginButtons == null) {
        break missingId;
      }

      id = R.id.rateAppLayout;
      ConstraintLayout rateAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.rateAppSeparator;
      View rateAppSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rateAppSeparator == null) {
        break missingId;
      }

      id = R.id.referralProgramPiv;
      ProfileItemView referralProgramPiv = ViewBindings.findChildViewById(rootView, id);
      if (referralProgramPiv == null) {
        break missingId;
      }

      id = R.id.settingsPiv;
      ProfileItemView settingsPiv = ViewBindings.findChildViewById(rootView, id);
      if (settingsPiv == null) {
        break missingId;
      }

      id = R.id.starsLayout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.testAppViewsPiv;
      ProfileItemView testAppViewsPiv = ViewBindings.findChildViewById(rootView, id);
      if (testAppViewsPiv == null) {
        break missingId;
      }

      id = R.id.textLogout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      // The one lookup whose ID is written with underscores; the field it fills is still named in
      // camel case.
      id = R.id.text_rate_application;
      TextView textRateApplication = ViewBindings.findChildViewById(rootView, id);
      if (textRateApplication == null) {
        break missingId;
      }

      id = R.id.usefullInformationPiv;
      ProfileItemView usefullInformationPiv = ViewBindings.findChildViewById(rootView, id);
      if (usefullInformationPiv == null) {
        break missingId;
      }

      id = R.id.userAccountPiv;
      ProfileItemView userAccountPiv = ViewBindings.findChildViewById(rootView, id);
      if (userAccountPiv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userOrdersPiv;
      ProfileItemView userOrdersPiv = ViewBindings.findChildViewById(rootView, id);
      if (userOrdersPiv == null) {
        break missingId;
      }

      id = R.id.userRefundsPiv;
      ProfileItemView userRefundsPiv = ViewBindings.findChildViewById(rootView, id);
      if (userRefundsPiv == null) {
        break missingId;
      }

      // Reached only after all the lookups above have succeeded. The cast assumes the layout's
      // root element is a ScrollView and throws ClassCastException otherwise.
      return new ViewProfileDashboardBinding((ScrollView) rootView, answearClubPiv,
          answearContactPiv, bottomSeparator, buttonLogin, buttonRegistration, imageBack,
          imageLogo, linearLoginButtons, rateAppLayout, rateAppSeparator, referralProgramPiv,
          settingsPiv, starsLayout, testAppViewsPiv, textLogout, textRateApplication,
          usefullInformationPiv, userAccountPiv, userNameTv, userOrdersPiv, userRefundsPiv);
    }
    // Converts the numeric ID left by the last failed lookup into its full resource name, so the
    // message names the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
