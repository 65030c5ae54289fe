/*
 * Inflates or binds the item_sort_row layout and gives typed access to its RelativeLayout root, a
 * sort type label and a separator. Both inflate methods delegate to bind, which only constructs
 * the binding after each child has been found by id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemSortRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView sortTypeLabel;

  private ItemSortRowBinding(@NonNull RelativeLayout rootView, @NonNull View separator,
      @NonNull TextView sortTypeLabel) {
    this.rootView = rootView;
    this.separator = separator;
    this.sortTypeLabel = sortTypeLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding to it happens just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sort_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // separator is looked up before sortTypeLabel; if the separator is missing, the label is never
    // searched and the exception names separator.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sortTypeLabel;
      TextView sortTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLabel == null) {
        break missingId;
      }

      return new ItemSortRowBinding((RelativeLayout) rootView, separator, sortTypeLabel);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
