/*
 * Holds typed references to the root ConstraintLayout of the registration popup form layout and to
 * five of its child views: a close image, a form field container, a personal-data text, a submit
 * button and a title. Callers get an instance from inflate, which builds the view tree from the
 * layout resource, or from bind, which wraps a tree that already exists. Both paths end in bind,
 * which finds every child by id and throws if any is absent. So an instance that has been
 * constructed never holds a null view reference.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;

public final class ActivityRegistrationPopupFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FormFieldContainerView formFieldContainerView;

  @NonNull
  public final TextView personalDataInfoTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityRegistrationPopupFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull FormFieldContainerView formFieldContainerView,
      @NonNull TextView personalDataInfoTv, @NonNull Button submitBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.formFieldContainerView = formFieldContainerView;
    this.personalDataInfoTv = personalDataInfoTv;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationPopupFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have nothing to build layout params from,
    // so they are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationPopupFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent.
    // A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_registration_popup_forms, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationPopupFormsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.formFieldContainerView;
      FormFieldContainerView formFieldContainerView = ViewBindings.findChildViewById(rootView, id);
      if (formFieldContainerView == null) {
        break missingId;
      }

      id = R.id.personalDataInfoTv;
      TextView personalDataInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (personalDataInfoTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Binding a view of any
      // other type throws ClassCastException.
      return new ActivityRegistrationPopupFormsBinding((ConstraintLayout) rootView, closeIv,
          formFieldContainerView, personalDataInfoTv, submitBtn, titleTv);
    }
    // id still holds the id of the lookup that failed. For example, if closeIv and
    // formFieldContainerView are found but personalDataInfoTv is not, the message ends with the
    // full resource name in package:id/personalDataInfoTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
