/*
 * Wraps a phone-number form field. It holds a description text, the number input, an error text, a
 * hint text, a prefix input and a prefix spinner. inflate attaches the layout's content to the
 * given parent and binds the parent as root. bind looks the six views up one by one under a root.
 * It builds the binding only when every lookup succeeds, and otherwise throws with the first
 * missing id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditTextNew;
import pl.cysator.answer.ui.customviews.AnswearSpinner;

public final class ViewFormFieldPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AnswearEditTextNew inputAet;

  @NonNull
  public final TextView phoneErrorTv;

  @NonNull
  public final TextView phoneHintTv;

  @NonNull
  public final AnswearEditTextNew prefixAet;

  @NonNull
  public final AnswearSpinner prefixSpinner;

  /**
   * Reached only from bind, so every field it sets has already been checked for null.
   */
  private ViewFormFieldPhoneBinding(@NonNull View rootView, @NonNull TextView descriptionTv,
      @NonNull AnswearEditTextNew inputAet, @NonNull TextView phoneErrorTv,
      @NonNull TextView phoneHintTv, @NonNull AnswearEditTextNew prefixAet,
      @NonNull AnswearSpinner prefixSpinner) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.inputAet = inputAet;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneHintTv = phoneHintTv;
    this.prefixAet = prefixAet;
    this.prefixSpinner = prefixSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFieldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, since the annotation alone does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and bind then searches under parent. The inflater's
    // return value is therefore not kept.
    inflater.inflate(R.layout.view_form_field_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormFieldPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order. When several views are missing, the message names the
      // earliest one in the sequence.
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.inputAet;
      AnswearEditTextNew inputAet = ViewBindings.findChildViewById(rootView, id);
      if (inputAet == null) {
        break missingId;
      }

      id = R.id.phoneErrorTv;
      TextView phoneErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorTv == null) {
        break missingId;
      }

      id = R.id.phoneHintTv;
      TextView phoneHintTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneHintTv == null) {
        break missingId;
      }

      id = R.id.prefixAet;
      AnswearEditTextNew prefixAet = ViewBindings.findChildViewById(rootView, id);
      if (prefixAet == null) {
        break missingId;
      }

      id = R.id.prefixSpinner;
      AnswearSpinner prefixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (prefixSpinner == null) {
        break missingId;
      }

      return new ViewFormFieldPhoneBinding(rootView, descriptionTv, inputAet, phoneErrorTv,
          phoneHintTv, prefixAet, prefixSpinner);
    }
    // Example: if the first four views are found but prefixAet is missing, id holds
    // R.id.prefixAet. Its resource name is reported, and prefixSpinner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
