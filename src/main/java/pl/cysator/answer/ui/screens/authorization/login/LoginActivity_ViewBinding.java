/*
 * Looks up thirteen views of the login screen in a given root view and stores each one in the
 * matching field of a LoginActivity, then clears them all on unbind. The one-argument constructor
 * uses the activity window's decor view as the root, so it must run after the activity's content
 * view is set. Each lookup fails with an exception naming the field if the id is missing or the
 * view has another type. unbind may run only once, and a second call throws.
 */
package pl.cysator.answer.ui.screens.authorization.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;

public final class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view covers the whole window, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, so after the constructor every
    // field is set; the quoted text goes into that error message.
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.closeIv, "field 'closeIv'", ImageView.class);
    target.loginWithFbTv = Utils.findRequiredViewAsType(source, R.id.loginWithFbTv, "field 'loginWithFbTv'", TextView.class);
    target.loginWithFbIv = Utils.findRequiredViewAsType(source, R.id.loginWithFbIv, "field 'loginWithFbIv'", ImageView.class);
    target.loginWithGoogleIv = Utils.findRequiredViewAsType(source, R.id.loginWithGoogleIv, "field 'loginWithGoogleIv'", ImageView.class);
    target.socialButtonsGroup = Utils.findRequiredViewAsType(source, R.id.socialButtonsGroup, "field 'socialButtonsGroup'", Group.class);
    target.loginAet = Utils.findRequiredViewAsType(source, R.id.loginAet, "field 'loginAet'", AnswearEditText.class);
    target.passwordAet = Utils.findRequiredViewAsType(source, R.id.passwordAet, "field 'passwordAet'", AnswearEditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.remindPasswordTv = Utils.findRequiredViewAsType(source, R.id.remindPasswordTv, "field 'remindPasswordTv'", TextView.class);
    target.regulationsLinkTv = Utils.findRequiredViewAsType(source, R.id.regulationsLinkTv, "field 'regulationsLinkTv'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.registerTv, "field 'registerTv'", TextView.class);
    target.contentSv = Utils.findRequiredViewAsType(source, R.id.contentSv, "field 'contentSv'", ScrollView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerView, "field 'containerView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so none of them can be used
    // after unbind.
    target.closeIv = null;
    target.loginWithFbTv = null;
    target.loginWithFbIv = null;
    target.loginWithGoogleIv = null;
    target.socialButtonsGroup = null;
    target.loginAet = null;
    target.passwordAet = null;
    target.loginBtn = null;
    target.remindPasswordTv = null;
    target.regulationsLinkTv = null;
    target.registerTv = null;
    target.contentSv = null;
    target.containerView = null;
  }
}
