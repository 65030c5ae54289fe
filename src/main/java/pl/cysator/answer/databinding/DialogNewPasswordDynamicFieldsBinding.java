/*
 * Binds R.layout.dialog_new_password_dynamic_fields: a LinearLayout root holding a close
 * ImageView, a FormFieldContainerView and a save Button. inflate builds the layout and hands its
 * root to bind. bind checks closeIv, formFieldContainerView and saveBtn in that order and throws
 * on the first that is absent, so each returned instance has all three set.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;

/**
 * Typed handles to the three views of R.layout.dialog_new_password_dynamic_fields.
 */
public final class DialogNewPasswordDynamicFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * This is an app view class. bind casts the lookup result to it on assignment, so another view
   * class under this id ends in ClassCastException.
   */
  @NonNull
  public final FormFieldContainerView formFieldContainerView;

  @NonNull
  public final Button saveBtn;

  private DialogNewPasswordDynamicFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull FormFieldContainerView formFieldContainerView,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.formFieldContainerView = formFieldContainerView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPasswordDynamicFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPasswordDynamicFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_password_dynamic_fields, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and it is only touched when attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPasswordDynamicFieldsBinding bind(@NonNull View rootView) {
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

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new DialogNewPasswordDynamicFieldsBinding((LinearLayout) rootView, closeIv,
          formFieldContainerView, saveBtn);
    }
    // id still holds the failing id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
