/*
 * Holds typed references to the root LinearLayout and the thirteen input views of the
 * view_user_address layout: three AnswearSpinner and ten AnswearEditText fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves every child by id and
 * hands them all to the private constructor. bind can also be called directly on a view that was
 * already inflated. Once built, the object only stores references, so callers read the public
 * final fields or getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.AnswearSpinner;

/**
 * Every field is final and is set once through bind and the constructor, so a binding stays tied
 * to the view tree it was created from.
 */
public final class ViewUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every child field here, bind refuses to build the binding without it, so it is never null
   * once an instance exists.
   */
  @NonNull
  public final AnswearSpinner citiesSpinner;

  @NonNull
  public final AnswearSpinner countriesSpinner;

  @NonNull
  public final AnswearEditText editAddressApartmentNumber;

  @NonNull
  public final AnswearEditText editAddressCity;

  @NonNull
  public final AnswearEditText editAddressFirstName;

  @NonNull
  public final AnswearEditText editAddressHomeNumber;

  @NonNull
  public final AnswearEditText editAddressLastName;

  @NonNull
  public final AnswearEditText editAddressPostCode;

  @NonNull
  public final AnswearEditText editAddressRegion;

  @NonNull
  public final AnswearEditText editAddressStreet;

  @NonNull
  public final AnswearEditText editCountry;

  @NonNull
  public final AnswearEditText editPatronymicName;

  @NonNull
  public final AnswearSpinner regionsSpinner;

  /**
   * Private, so the only way in is bind, which guarantees that every argument was found in the
   * tree before it is stored.
   */
  private ViewUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AnswearSpinner citiesSpinner, @NonNull AnswearSpinner countriesSpinner,
      @NonNull AnswearEditText editAddressApartmentNumber,
      @NonNull AnswearEditText editAddressCity, @NonNull AnswearEditText editAddressFirstName,
      @NonNull AnswearEditText editAddressHomeNumber,
      @NonNull AnswearEditText editAddressLastName, @NonNull AnswearEditText editAddressPostCode,
      @NonNull AnswearEditText editAddressRegion, @NonNull AnswearEditText editAddressStreet,
      @NonNull AnswearEditText editCountry, @NonNull AnswearEditText editPatronymicName,
      @NonNull AnswearSpinner regionsSpinner) {
    this.rootView = rootView;
    this.citiesSpinner = citiesSpinner;
    this.countriesSpinner = countriesSpinner;
    this.editAddressApartmentNumber = editAddressApartmentNumber;
    this.editAddressCity = editAddressCity;
    this.editAddressFirstName = editAddressFirstName;
    this.editAddressHomeNumber = editAddressHomeNumber;
    this.editAddressLastName = editAddressLastName;
    this.editAddressPostCode = editAddressPostCode;
    this.editAddressRegion = editAddressRegion;
    this.editAddressStreet = editAddressStreet;
    this.editCountry = editCountry;
    this.editPatronymicName = editPatronymicName;
    this.regionsSpinner = regionsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the new tree is detached and gets no layout params from any
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build LayoutParams
    // for the parent's type without adding the view yet; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.view_user_address, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is invoked on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing, the exception comes only after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewUserAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out with id still
    // holding the id just tried, and reaching the return means all thirteen were found.
    missingId: {
      // The lookup order decides which id is reported; for example, with both citiesSpinner and
      // editCountry absent, only citiesSpinner is named.
      id = R.id.citiesSpinner;
      AnswearSpinner citiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (citiesSpinner == null) {
        break missingId;
      }

      id = R.id.countriesSpinner;
      AnswearSpinner countriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countriesSpinner == null) {
        break missingId;
      }

      id = R.id.editAddressApartmentNumber;
      AnswearEditText editAddressApartmentNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAddressApartmentNumber == null) {
        break missingId;
      }

      id = R.id.editAddressCity;
      AnswearEditText editAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (editAddressCity == null) {
        break missingId;
      }

      id = R.id.editAddressFirstName;
      AnswearEditText editAddressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editAddressFirstName == null) {
        break missingId;
      }

      id = R.id.editAddressHomeNumber;
      AnswearEditText editAddressHomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAddressHomeNumber == null) {
        break missingId;
      }

      id = R.id.editAddressLastName;
      AnswearEditText editAddressLastName = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLastName == null) {
        break missingId;
      }

      id = R.id.editAddressPostCode;
      AnswearEditText editAddressPostCode = ViewBindings.findChildViewById(rootView, id);
      if (editAddressPostCode == null) {
        break missingId;
      }

      id = R.id.editAddressRegion;
      AnswearEditText editAddressRegion = ViewBindings.findChildViewById(rootView, id);
      if (editAddressRegion == null) {
        break missingId;
      }

      id = R.id.editAddressStreet;
      AnswearEditText editAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (editAddressStreet == null) {
        break missingId;
      }

      id = R.id.editCountry;
      AnswearEditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.editPatronymicName;
      AnswearEditText editPatronymicName = ViewBindings.findChildViewById(rootView, id);
      if (editPatronymicName == null) {
        break missingId;
      }

      id = R.id.regionsSpinner;
      AnswearSpinner regionsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionsSpinner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException here even when all children exist.
      return new ViewUserAddressBinding((LinearLayout) rootView, citiesSpinner, countriesSpinner,
          editAddressApartmentNumber, editAddressCity, editAddressFirstName, editAddressHomeNumber,
          editAddressLastName, editAddressPostCode, editAddressRegion, editAddressStreet,
          editCountry, editPatronymicName, regionsSpinner);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
