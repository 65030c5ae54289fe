/*
 * Binds the dialog_yes_no layout, a RelativeLayout holding a button container, accept and cancel
 * buttons, and a title and content text. The inflate overloads create the tree and hand its root
 * to bind. bind fails fast on the first absent id or on a root of the wrong type. A returned
 * binding therefore holds all five children.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class DialogYesNoBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns this same instance every
   * time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button viewAccept;

  @NonNull
  public final Button viewCancel;

  @NonNull
  public final TextView viewInfoContent;

  @NonNull
  public final TextView viewInfoTitle;

  private DialogYesNoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull Button viewAccept,
      @NonNull Button viewCancel, @NonNull TextView viewInfoContent,
      @NonNull TextView viewInfoTitle) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.viewAccept = viewAccept;
    this.viewCancel = viewCancel;
    this.viewInfoContent = viewInfoContent;
    this.viewInfoTitle = viewInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only resolves layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Checks run from buttons_container to viewInfoTitle; for example, with viewCancel and
    // viewInfoTitle both absent, the error names viewCancel.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.viewAccept;
      // The search covers each child's whole subtree, so a button resolves wherever it sits below
      // the root.
      Button viewAccept = ViewBindings.findChildViewById(rootView, id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      Button viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewInfoContent;
      TextView viewInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoContent == null) {
        break missingId;
      }

      id = R.id.viewInfoTitle;
      TextView viewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogYesNoBinding((RelativeLayout) rootView, buttonsContainer, viewAccept,
          viewCancel, viewInfoContent, viewInfoTitle);
    }
    // The thrown message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
