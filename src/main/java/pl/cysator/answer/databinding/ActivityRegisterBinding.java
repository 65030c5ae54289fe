/*
 * Gives the registration screen typed, non-null references to its close icon, create-account
 * button, form field container, social login icons and texts, info and header texts, scroll
 * container, separator, barrier and social login layout. bind looks up twelve children by ID, and
 * a missing one stops it with a NullPointerException naming that ID. contentRegistration is not
 * looked up: it is the root itself, cast to RelativeLayout, so it and getRoot return the same
 * object. Both inflate overloads produce the tree and hand it to bind.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;

/**
 * Built only by bind, so every field refers to a view that exists in the inflated hierarchy.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also stored in contentRegistration.
   */
  @NonNull
  private final RelativeLayout registerRootLayout;

  @NonNull
  public final ImageView closeIv;

  /**
   * Not a separate child: bind fills it with the root view itself, so any change made through it
   * applies to the root.
   */
  @NonNull
  public final RelativeLayout contentRegistration;

  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final FormFieldContainerView formFieldContainerView;

  @NonNull
  public final TextView loginEmailHeaderTv;

  @NonNull
  public final ImageView loginWithFbIv;

  @NonNull
  public final TextView loginWithFbTv;

  @NonNull
  public final ImageView loginWithGoogleIv;

  @NonNull
  public final TextView personalDataInfoTv;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final View separatorView;

  /**
   * A ConstraintLayout helper that positions other views; bind still treats it as a required view
   * and fails if it is absent.
   */
  @NonNull
  public final Barrier socialMediaLoginBarrier;

  @NonNull
  public final ConstraintLayout socialMediaLoginLayout;

  /**
   * Private; only bind calls it, once every lookup has succeeded and the root has been cast.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull RelativeLayout contentRegistration, @NonNull Button createAccountBtn,
      @NonNull FormFieldContainerView formFieldContainerView, @NonNull TextView loginEmailHeaderTv,
      @NonNull ImageView loginWithFbIv, @NonNull TextView loginWithFbTv,
      @NonNull ImageView loginWithGoogleIv, @NonNull TextView personalDataInfoTv,
      @NonNull ScrollView scrollContainer, @NonNull View separatorView,
      @NonNull Barrier socialMediaLoginBarrier, @NonNull ConstraintLayout socialMediaLoginLayout) {
    this.registerRootLayout = rootView;
    this.closeIv = closeIv;
    this.contentRegistration = contentRegistration;
    this.createAccountBtn = createAccountBtn;
    this.formFieldContainerView = formFieldContainerView;
    this.loginEmailHeaderTv = loginEmailHeaderTv;
    this.loginWithFbIv = loginWithFbIv;
    this.loginWithFbTv = loginWithFbTv;
    this.loginWithGoogleIv = loginWithGoogleIv;
    this.personalDataInfoTv = personalDataInfoTv;
    this.scrollContainer = scrollContainer;
    this.separatorView = separatorView;
    this.socialMediaLoginBarrier = socialMediaLoginBarrier;
    this.socialMediaLoginLayout = socialMediaLoginLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return registerRootLayout;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives the root matching layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can name the view that failed; the
    // contentRegistration step below leaves it unchanged.
    int id;
    // A break from any lookup skips the return and reaches the exception after the block.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Taken straight from the root instead of a lookup, so it can never trigger a break; the
      // cast throws ClassCastException here, after closeIv is checked but before the later
      // lookups, if the root is not a RelativeLayout.
      RelativeLayout contentRegistration = (RelativeLayout) rootView;

      id = R.id.createAccountBtn;
      Button createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.formFieldContainerView;
      FormFieldContainerView formFieldContainerView = ViewBindings.findChildViewById(rootView, id);
      if (formFieldContainerView == null) {
        break missingId;
      }

      id = R.id.loginEmailHeaderTv;
      TextView loginEmailHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailHeaderTv == null) {
        break missingId;
      }

      id = R.id.loginWithFbIv;
      ImageView loginWithFbIv = ViewBindings.findChildViewById(rootView, id);
      if (loginWithFbIv == null) {
        break missingId;
      }

      id = R.id.loginWithFbTv;
      TextView loginWithFbTv = ViewBindings.findChildViewById(rootView, id);
      if (loginWithFbTv == null) {
        break missingId;
      }

      id = R.id.loginWithGoogleIv;
      ImageView loginWithGoogleIv = ViewBindings.findChildViewById(rootView, id);
      if (loginWithGoogleIv == null) {
        break missingId;
      }

      id = R.id.personalDataInfoTv;
      TextView personalDataInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (personalDataInfoTv == null) {
        break missingId;
      }

      // The resource entry is scroll_container while the field is scrollContainer, so renaming one
      // does not rename the other.
      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.socialMediaLoginBarrier;
      Barrier socialMediaLoginBarrier = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLoginBarrier == null) {
        break missingId;
      }

      id = R.id.socialMediaLoginLayout;
      ConstraintLayout socialMediaLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLoginLayout == null) {
        break missingId;
      }

      // Twelve looked-up views plus the root, passed twice as rootView and contentRegistration,
      // make up the binding.
      return new ActivityRegisterBinding((RelativeLayout) rootView, closeIv, contentRegistration,
          createAccountBtn, formFieldContainerView, loginEmailHeaderTv, loginWithFbIv,
          loginWithFbTv, loginWithGoogleIv, personalDataInfoTv, scrollContainer, separatorView,
          socialMediaLoginBarrier, socialMediaLoginLayout);
    }
    // Reached only by a break; getResourceName converts the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
