/*
 * Binds the three child views of view_user_profile_invoice_data: the text view dataTv and the
 * image views editIv and removeIv. The layout is inflated straight into a caller-supplied parent
 * instead of producing a root of its own. inflate adds the content to the parent and then runs
 * bind on that parent, so the binding's root is the parent container itself.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewUserProfileInvoiceDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView removeIv;

  private ViewUserProfileInvoiceDataBinding(@NonNull View rootView, @NonNull TextView dataTv,
      @NonNull ImageView editIv, @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.dataTv = dataTv;
    this.editIv = editIv;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileInvoiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is added into it; a null parent fails here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent. bind then searches the
    // whole parent, so views with these ids left over from an earlier inflation into the same
    // parent can be bound instead.
    inflater.inflate(R.layout.view_user_profile_invoice_data, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserProfileInvoiceDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dataTv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      return new ViewUserProfileInvoiceDataBinding(rootView, dataTv, editIv, removeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
