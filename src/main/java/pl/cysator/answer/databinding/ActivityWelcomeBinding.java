/*
 * Binds R.layout.activity_welcome to typed fields: a LinearLayout root, a login button, a
 * registration button and a MainCategorySwitchView. The inflate overloads end in bind, which looks
 * each id up in turn and throws on the first missing one, so a returned instance never has a null
 * field.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.MainCategorySwitchView;

/**
 * Typed handles to the three views of R.layout.activity_welcome.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonRegistration;

  /**
   * This is an app view class. bind accepts only a view of this class under its id, because the
   * lookup result is cast on assignment.
   */
  @NonNull
  public final MainCategorySwitchView categorySwitchView;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull Button buttonRegistration, @NonNull MainCategorySwitchView categorySwitchView) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRegistration = buttonRegistration;
    this.categorySwitchView = categorySwitchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids are snake_case, as in button_login, while the fields use camelCase.
      // Renaming an id in the layout changes which R.id this line must use.
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_registration;
      Button buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.category_switch_view;
      MainCategorySwitchView categorySwitchView = ViewBindings.findChildViewById(rootView, id);
      if (categorySwitchView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ActivityWelcomeBinding((LinearLayout) rootView, buttonLogin, buttonRegistration,
          categorySwitchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
