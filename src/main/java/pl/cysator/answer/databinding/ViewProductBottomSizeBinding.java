/*
 * Binds the bottom size layout, whose single RecyclerView is reached through sizesRv. inflate adds
 * the layout's views into a required parent and binds parent. bind fails with a
 * NullPointerException naming the id when the RecyclerView is absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductBottomSizeBinding implements ViewBinding {
  /**
   * Set to parent when created through inflate, so getRoot returns the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView sizesRv;

  private ViewProductBottomSizeBinding(@NonNull View rootView, @NonNull RecyclerView sizesRv) {
    this.rootView = rootView;
    this.sizesRv = sizesRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductBottomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the views are attached to it, which is why parent, not the inflater's
    // return value, goes to bind.
    inflater.inflate(R.layout.view_product_bottom_size, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductBottomSizeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.sizesRv;
      RecyclerView sizesRv = ViewBindings.findChildViewById(rootView, id);
      if (sizesRv == null) {
        break missingId;
      }

      return new ViewProductBottomSizeBinding(rootView, sizesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
