/*
 * Binds the item_product_size_horizontal layout: a ConstraintLayout root holding a notify icon and
 * a size text view. The inflate overloads create the tree and delegate to bind. bind finds both
 * children by id and constructs the binding only when both exist, so the public fields are set on
 * every instance. Otherwise it throws, naming the view it could not find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemProductSizeHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView notifyIconIv;

  @NonNull
  public final TextView sizeTv;

  private ItemProductSizeHorizontalBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView notifyIconIv, @NonNull TextView sizeTv) {
    this.root = root;
    this.notifyIconIv = notifyIconIv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent give layout parameters without attaching; addView below
    // attaches only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_size_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSizeHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the size text, with id set before each search, so a break
    // leaves id holding the first missing child. For example, if both are absent, the error names
    // notifyIconIv.
    missingId: {
      id = R.id.notifyIconIv;
      // The search covers views beneath rootView, not rootView itself, and returns null when no
      // match exists.
      ImageView notifyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconIv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ItemProductSizeHorizontalBinding((ConstraintLayout) rootView, notifyIconIv,
          sizeTv);
    }
    // Resolves the id left by the failed lookup to its resource name, so the exception names the
    // view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
