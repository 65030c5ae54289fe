/*
 * Binds the no-connection layout: a RelativeLayout root with an image, a title and a button. Both
 * inflate overloads end in bind. bind looks up the three children by id in order and either
 * returns a binding holding all of them or throws, naming the first one missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by id only; this class attaches no click handling to the button.
   */
  @NonNull
  public final Button buttonGoToSettings;

  @NonNull
  public final ImageView imageNoInternet;

  @NonNull
  public final TextView textNoInternetTitle;

  private ActivityNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonGoToSettings, @NonNull ImageView imageNoInternet,
      @NonNull TextView textNoInternetTitle) {
    this.rootView = rootView;
    this.buttonGoToSettings = buttonGoToSettings;
    this.imageNoInternet = imageNoInternet;
    this.textNoInternetTitle = textNoInternetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate lands here with a null parent and false, so the root is neither
   * attached nor given parent layout params.
   */
  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id searched, which is the one whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.button_go_to_settings;
      Button buttonGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToSettings == null) {
        break missingId;
      }

      id = R.id.image_no_internet;
      ImageView imageNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageNoInternet == null) {
        break missingId;
      }

      id = R.id.text_no_internet_title;
      TextView textNoInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternetTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityNoInternetBinding((RelativeLayout) rootView, buttonGoToSettings,
          imageNoInternet, textNoInternetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
