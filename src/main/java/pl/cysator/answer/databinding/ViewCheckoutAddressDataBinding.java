/*
 * Wraps the checkout address layout, whose root is a LinearLayout, and exposes its buttons,
 * containers, images and text views as final fields. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already hold. bind looks up
 * every child by id in a fixed order and builds the instance only once all nine are found. The
 * first missing child stops binding with an exception that names its resource. The fields are set
 * once in the private constructor, so a binding stays tied to the same view tree.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewCheckoutAddressDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addOtherAddressBt;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final Button chooseAddressBt;

  @NonNull
  public final LinearLayout deliveryAddressButtonsContainer;

  @NonNull
  public final LinearLayout deliveryAddressRadioContainer;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageRadio;

  @NonNull
  public final TextView textItemTitle;

  private ViewCheckoutAddressDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button addOtherAddressBt, @NonNull LinearLayout addressContainer,
      @NonNull TextView addressTv, @NonNull Button chooseAddressBt,
      @NonNull LinearLayout deliveryAddressButtonsContainer,
      @NonNull LinearLayout deliveryAddressRadioContainer, @NonNull ImageView imageEdit,
      @NonNull ImageView imageRadio, @NonNull TextView textItemTitle) {
    this.rootView = rootView;
    this.addOtherAddressBt = addOtherAddressBt;
    this.addressContainer = addressContainer;
    this.addressTv = addressTv;
    this.chooseAddressBt = chooseAddressBt;
    this.deliveryAddressButtonsContainer = deliveryAddressButtonsContainer;
    this.deliveryAddressRadioContainer = deliveryAddressRadioContainer;
    this.imageEdit = imageEdit;
    this.imageRadio = imageRadio;
    this.textItemTitle = textItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutAddressDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutAddressDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_checkout_address_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutAddressDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, while success returns from inside it, so the code after the block runs only on
    // failure. Lookups run in the order below, so if addressTv and imageEdit are both missing, the
    // message names addressTv.
    missingId: {
      id = R.id.addOtherAddressBt;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      Button addOtherAddressBt = ViewBindings.findChildViewById(rootView, id);
      if (addOtherAddressBt == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.chooseAddressBt;
      Button chooseAddressBt = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddressBt == null) {
        break missingId;
      }

      id = R.id.deliveryAddressButtonsContainer;
      LinearLayout deliveryAddressButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressButtonsContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressRadioContainer;
      LinearLayout deliveryAddressRadioContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressRadioContainer == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imageRadio;
      ImageView imageRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageRadio == null) {
        break missingId;
      }

      id = R.id.textItemTitle;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a LinearLayout, even after
      // every child was found.
      return new ViewCheckoutAddressDataBinding((LinearLayout) rootView, addOtherAddressBt,
          addressContainer, addressTv, chooseAddressBt, deliveryAddressButtonsContainer,
          deliveryAddressRadioContainer, imageEdit, imageRadio, textItemTitle);
    }
    // getResourceName turns the numeric id recorded at the break into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
