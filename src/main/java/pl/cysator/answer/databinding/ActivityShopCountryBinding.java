/*
 * Wraps the shop-country screen, whose root is a PercentRelativeLayout. It exposes a next button,
 * a logo image, a spinner of shops, and a text view inside a container for the shop version.
 * inflate creates the tree from the layout resource and always finishes in bind. bind checks the
 * five children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Every field of a returned binding is therefore non-null.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ActivityShopCountryBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * These five fields are final and public, so callers read the views directly. The only way to
   * get a view not listed here is through getRoot().
   */
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout containerShopVersion;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final Spinner spinnerShops;

  @NonNull
  public final TextView textShopVersion;

  private ActivityShopCountryBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button buttonNext, @NonNull LinearLayout containerShopVersion,
      @NonNull ImageView imageLogo, @NonNull Spinner spinnerShops,
      @NonNull TextView textShopVersion) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerShopVersion = containerShopVersion;
    this.imageLogo = imageLogo;
    this.spinnerShops = spinnerShops;
    this.textShopVersion = textShopVersion;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params, and the view is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is this layout's root. Adding it to the
    // parent happens on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_shop_country, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order. A layout missing both button_next and spinner_shops reports
      // only button_next, since the search stops at the first gap.
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container_shop_version;
      LinearLayout containerShopVersion = ViewBindings.findChildViewById(rootView, id);
      if (containerShopVersion == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.spinner_shops;
      Spinner spinnerShops = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShops == null) {
        break missingId;
      }

      id = R.id.text_shop_version;
      TextView textShopVersion = ViewBindings.findChildViewById(rootView, id);
      if (textShopVersion == null) {
        break missingId;
      }

      // The root must be a PercentRelativeLayout. Any other root type throws ClassCastException
      // here, after all five lookups have succeeded.
      return new ActivityShopCountryBinding((PercentRelativeLayout) rootView, buttonNext,
          containerShopVersion, imageLogo, spinnerShops, textShopVersion);
    }
    // For example, if only text_shop_version is absent, the message ends with
    // package:id/text_shop_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
