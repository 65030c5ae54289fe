/*
 * Gives typed access to the views of the activity_forms layout, whose root is a ConstraintLayout.
 * The inflate overloads build the tree and pass its root to bind. bind looks up six views by id in
 * order, then either returns a binding holding all of them or throws, naming the first id not
 * found. Fields are final and set only by the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  /**
   * A ConstraintLayout Group controls the visibility and elevation of the views it references; it
   * draws nothing itself.
   */
  @NonNull
  public final Group clearDataGroup;

  @NonNull
  public final TextView clearDataTv;

  @NonNull
  public final FormFieldContainerView formFieldContainerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView userDataHeaderTv;

  /**
   * Private, so instances come only from bind. clearDataTv and userDataHeaderTv share the TextView
   * type, so their order in the call must match the parameters.
   */
  private ActivityFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull Group clearDataGroup,
      @NonNull TextView clearDataTv, @NonNull FormFieldContainerView formFieldContainerView,
      @NonNull Button submitBtn, @NonNull TextView userDataHeaderTv) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.clearDataGroup = clearDataGroup;
    this.clearDataTv = clearDataTv;
    this.formFieldContainerView = formFieldContainerView;
    this.submitBtn = submitBtn;
    this.userDataHeaderTv = userDataHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout's own root comes back for bind. parent is
    // added to by hand below, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormsBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block so its id can be reported.
    int id;
    // id holds the current lookup's id. If submitBtn is missing, the first four lookups succeed,
    // id is R.id.submitBtn at the break, and the message names it.
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.clearDataGroup;
      // A Group is looked up like any other view, because it is itself a View in the tree.
      Group clearDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (clearDataGroup == null) {
        break missingId;
      }

      id = R.id.clearDataTv;
      TextView clearDataTv = ViewBindings.findChildViewById(rootView, id);
      if (clearDataTv == null) {
        break missingId;
      }

      id = R.id.formFieldContainerView;
      FormFieldContainerView formFieldContainerView = ViewBindings.findChildViewById(rootView, id);
      if (formFieldContainerView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.userDataHeaderTv;
      TextView userDataHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (userDataHeaderTv == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a ConstraintLayout root.
      return new ActivityFormsBinding((ConstraintLayout) rootView, answearToolbar, clearDataGroup,
          clearDataTv, formFieldContainerView, submitBtn, userDataHeaderTv);
    }
    // getResourceName yields the package:type/entry name for the message, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
