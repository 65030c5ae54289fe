/*
 * Binds R.layout.dialog_blik_confirmation, whose LinearLayout root holds one ImageView looked up
 * by id. Either inflate overload ends in bind, which can also wrap a view inflated elsewhere.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

/**
 * Typed handles to the one view of R.layout.dialog_blik_confirmation.
 */
public final class DialogBlikConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blikConfirmationIconIv;

  /**
   * The constructor is private, and bind is its only caller.
   */
  private DialogBlikConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blikConfirmationIconIv) {
    this.rootView = rootView;
    this.blikConfirmationIconIv = blikConfirmationIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlikConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlikConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the layout's own root, which bind
    // needs. Attaching, when asked for, follows.
    View root = inflater.inflate(R.layout.dialog_blik_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlikConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always names blikConfirmationIconIv.
      id = R.id.blikConfirmationIconIv;
      ImageView blikConfirmationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (blikConfirmationIconIv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogBlikConfirmationBinding((LinearLayout) rootView, blikConfirmationIconIv);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
