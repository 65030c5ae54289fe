/*
 * Holds the views of one inflated item_delivery_country_spinner_dropdown layout: a country icon,
 * an inner LinearLayout container, a country name, a separator and a triangle icon, all under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the five children in field
 * order. It calls the private constructor only when all of them exist, so a returned binding never
 * has a null field. An absent view makes bind throw with that view's resource name.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemDeliveryCountrySpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryIcon;

  /**
   * A child container found by its own ID, separate from getRoot() even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout countryItemContainer;

  @NonNull
  public final TextView countryName;

  /**
   * Declared as plain View, so any view type under this ID satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView triangleIcon;

  private ItemDeliveryCountrySpinnerDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryIcon, @NonNull LinearLayout countryItemContainer,
      @NonNull TextView countryName, @NonNull View separatorView,
      @NonNull ImageView triangleIcon) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.countryItemContainer = countryItemContainer;
    this.countryName = countryName;
    this.separatorView = separatorView;
    this.triangleIcon = triangleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryCountrySpinnerDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryCountrySpinnerDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; attaching is done by addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_country_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryCountrySpinnerDropdownBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check fails and breaks out it holds that
    // view's ID. For example, if countryName and triangleIcon are both absent, the break happens
    // at countryName and only it is named.
    missingId: {
      id = R.id.countryIcon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.countryItemContainer;
      LinearLayout countryItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryItemContainer == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Unlike the other lookups here, this one places no type demand on the view beyond View.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.triangleIcon;
      ImageView triangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemDeliveryCountrySpinnerDropdownBinding((LinearLayout) rootView, countryIcon,
          countryItemContainer, countryName, separatorView, triangleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
