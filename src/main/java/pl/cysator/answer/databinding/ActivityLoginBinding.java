/*
 * Binds the login screen's ConstraintLayout layout: a scroll view, a header, two
 * AnswearEditTextNew inputs, a login button, social-login images, text links, a Group and a
 * Barrier. inflate creates the tree and hands its root to bind. bind looks up sixteen children by
 * id and reuses the root as containerView. It returns a binding only when every lookup succeeds,
 * so each public field is non-null.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditTextNew;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as containerView; both come from the single rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final AnswearEditTextNew loginAet;

  @NonNull
  public final Button loginBtn;

  /**
   * Group is a ConstraintLayout helper; setting its visibility changes the visibility of every
   * view it references at once.
   */
  @NonNull
  public final Group loginEmailHeaderGroup;

  @NonNull
  public final TextView loginEmailHeaderTv;

  @NonNull
  public final ImageView loginWithFbIv;

  @NonNull
  public final TextView loginWithFbTv;

  @NonNull
  public final ImageView loginWithGoogleIv;

  @NonNull
  public final AnswearEditTextNew passwordAet;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView regulationsLinkTv;

  @NonNull
  public final TextView remindPasswordTv;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Barrier socialMediaLoginBarrier;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as containerView.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout containerView, @NonNull ScrollView contentSv,
      @NonNull TextView headerTv, @NonNull AnswearEditTextNew loginAet, @NonNull Button loginBtn,
      @NonNull Group loginEmailHeaderGroup, @NonNull TextView loginEmailHeaderTv,
      @NonNull ImageView loginWithFbIv, @NonNull TextView loginWithFbTv,
      @NonNull ImageView loginWithGoogleIv, @NonNull AnswearEditTextNew passwordAet,
      @NonNull TextView registerTv, @NonNull TextView regulationsLinkTv,
      @NonNull TextView remindPasswordTv, @NonNull View separatorView,
      @NonNull Barrier socialMediaLoginBarrier) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.containerView = containerView;
    this.contentSv = contentSv;
    this.headerTv = headerTv;
    this.loginAet = loginAet;
    this.loginBtn = loginBtn;
    this.loginEmailHeaderGroup = loginEmailHeaderGroup;
    this.loginEmailHeaderTv = loginEmailHeaderTv;
    this.loginWithFbIv = loginWithFbIv;
    this.loginWithFbTv = loginWithFbTv;
    this.loginWithGoogleIv = loginWithGoogleIv;
    this.passwordAet = passwordAet;
    this.registerTv = registerTv;
    this.regulationsLinkTv = regulationsLinkTv;
    this.remindPasswordTv = remindPasswordTv;
    this.separatorView = separatorView;
    this.socialMediaLoginBarrier = socialMediaLoginBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true, the root is added to parent
   * afterwards, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path below knows which id failed.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // No lookup here: containerView is the root itself, so a root of another class makes this
      // cast throw ClassCastException before any later view is searched.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.contentSv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.loginAet;
      // A view that has this id but is of another class fails the implicit cast with
      // ClassCastException rather than taking the break.
      AnswearEditTextNew loginAet = ViewBindings.findChildViewById(rootView, id);
      if (loginAet == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginEmailHeaderGroup;
      // Group and Barrier are found through the same child search as drawn views, so they need ids
      // in the layout just as those views do.
      Group loginEmailHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailHeaderGroup == null) {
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

      id = R.id.passwordAet;
      AnswearEditTextNew passwordAet = ViewBindings.findChildViewById(rootView, id);
      if (passwordAet == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.regulationsLinkTv;
      TextView regulationsLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (regulationsLinkTv == null) {
        break missingId;
      }

      id = R.id.remindPasswordTv;
      TextView remindPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (remindPasswordTv == null) {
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

      // Reached only after all sixteen lookups succeed. The argument order must follow the
      // constructor's, because neighbouring parameters share types such as ImageView and TextView,
      // and a swap would still compile.
      return new ActivityLoginBinding((ConstraintLayout) rootView, closeIv, containerView, contentSv,
          headerTv, loginAet, loginBtn, loginEmailHeaderGroup, loginEmailHeaderTv, loginWithFbIv,
          loginWithFbTv, loginWithGoogleIv, passwordAet, registerTv, regulationsLinkTv,
          remindPasswordTv, separatorView, socialMediaLoginBarrier);
    }
    // getResourceName gives the package-qualified name, e.g. "pl.cysator.answer:id/loginBtn", so
    // the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
