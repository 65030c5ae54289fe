/*
 * Binds an ImageView and two TextViews that a layout adds directly into a given parent. inflate
 * attaches the views to parent and passes parent to bind, so getRoot returns the caller's
 * container. bind searches the tree in a fixed order and builds the binding only once all three
 * children are found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewCheckboxSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageRadioButton;

  @NonNull
  public final TextView textCountryName;

  @NonNull
  public final TextView textShopUrl;

  private ViewCheckboxSettingsBinding(@NonNull View rootView, @NonNull ImageView imageRadioButton,
      @NonNull TextView textCountryName, @NonNull TextView textShopUrl) {
    this.rootView = rootView;
    this.imageRadioButton = imageRadioButton;
    this.textCountryName = textCountryName;
    this.textShopUrl = textShopUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the views; its returned View is
    // discarded because bind looks them up from parent.
    inflater.inflate(R.layout.view_checkbox_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckboxSettingsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The block is exited by break on the first null lookup, so id still names that view. If
    // textCountryName and textShopUrl are both missing, only textCountryName's resource name
    // appears in the message.
    missingId: {
      id = R.id.imageRadioButton;
      ImageView imageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (imageRadioButton == null) {
        break missingId;
      }

      id = R.id.textCountryName;
      TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textCountryName == null) {
        break missingId;
      }

      id = R.id.textShopUrl;
      TextView textShopUrl = ViewBindings.findChildViewById(rootView, id);
      if (textShopUrl == null) {
        break missingId;
      }

      return new ViewCheckboxSettingsBinding(rootView, imageRadioButton, textCountryName,
          textShopUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
