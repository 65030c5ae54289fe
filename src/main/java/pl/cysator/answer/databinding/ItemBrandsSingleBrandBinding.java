/*
 * Binds the views of the item_brands_single_brand layout: a ConstraintLayout root holding two
 * TextViews and a separator view. Either inflate overload produces the view tree and passes it to
 * bind, which resolves each required child by id and keeps it in a final public field, so callers
 * reach children without repeated lookups. Since bind throws instead of returning when a lookup
 * fails, an instance exists only when all three children were found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemBrandsSingleBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView letterTv;

  @NonNull
  public final View separator;

  private ItemBrandsSingleBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandNameTv, @NonNull TextView letterTv, @NonNull View separator) {
    this.rootView = rootView;
    this.brandNameTv = brandNameTv;
    this.letterTv = letterTv;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsSingleBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandsSingleBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching is left to the next step, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_brands_single_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandsSingleBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.brandNameTv;
      TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.letterTv;
      TextView letterTv = ViewBindings.findChildViewById(rootView, id);
      if (letterTv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBrandsSingleBrandBinding((ConstraintLayout) rootView, brandNameTv, letterTv,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
