/*
 * Binds the dialog_remind_password layout to a send button, an email input field, a close icon,
 * and title and content texts. The inflate overloads build the tree and pass its root to bind.
 * bind looks up five children by id and takes one more reference from the root itself. Every
 * reference is set before the binding exists; otherwise bind throws.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditTextNew;

public final class DialogRemindPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final AnswearEditTextNew editRemindEmail;

  @NonNull
  public final ImageView imageClose;

  /**
   * The same object as rootView: it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textRemindPasswordContent;

  @NonNull
  public final TextView textRemindPasswordTitle;

  private DialogRemindPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSend, @NonNull AnswearEditTextNew editRemindEmail,
      @NonNull ImageView imageClose, @NonNull RelativeLayout rootLayout,
      @NonNull TextView textRemindPasswordContent, @NonNull TextView textRemindPasswordTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editRemindEmail = editRemindEmail;
    this.imageClose = imageClose;
    this.rootLayout = rootLayout;
    this.textRemindPasswordContent = textRemindPasswordContent;
    this.textRemindPasswordTitle = textRemindPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so parent supplies layout params; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_remind_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so the first absent id among button_send, edit_remind_email,
    // image_close and the two text views is the one reported.
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_remind_email;
      AnswearEditTextNew editRemindEmail = ViewBindings.findChildViewById(rootView, id);
      if (editRemindEmail == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // This step has no null check because it casts the root instead of searching. A
      // non-RelativeLayout root throws ClassCastException here, before the text views are looked
      // up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_remind_password_content;
      TextView textRemindPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (textRemindPasswordContent == null) {
        break missingId;
      }

      id = R.id.text_remind_password_title;
      TextView textRemindPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRemindPasswordTitle == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as rootLayout.
      return new DialogRemindPasswordBinding((RelativeLayout) rootView, buttonSend,
          editRemindEmail, imageClose, rootLayout, textRemindPasswordContent,
          textRemindPasswordTitle);
    }
    // Reports the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
