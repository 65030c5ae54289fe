/*
 * Binds an edit text component made of an input field, a hint label and an error label. inflate
 * places the layout inside the required parent and binds to that parent, so getRoot returns the
 * parent. bind checks errorTv, hintTv and inputEt in that order and throws for the first one
 * missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewAnswearEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView hintTv;

  /**
   * The view with this ID must be an AppCompatEditText or a subclass of it, or the lookup's cast
   * fails.
   */
  @NonNull
  public final AppCompatEditText inputEt;

  private ViewAnswearEditTextBinding(@NonNull View rootView, @NonNull TextView errorTv,
      @NonNull TextView hintTv, @NonNull AppCompatEditText inputEt) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.hintTv = hintTv;
    this.inputEt = inputEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent with a clear message, since @NonNull is not enforced when the code runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent as it is inflated, so bind searches parent for the three
    // views.
    inflater.inflate(R.layout.view_answear_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnswearEditTextBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found, which feeds the message at the end.
    missingId: {
      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      // The root is kept uncast, so any View type can serve as the root.
      return new ViewAnswearEditTextBinding(rootView, errorTv, hintTv, inputEt);
    }
    // Turns the missing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
