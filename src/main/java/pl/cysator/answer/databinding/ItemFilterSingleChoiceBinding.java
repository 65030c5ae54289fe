/*
 * Holds the views of one inflated item_filter_single_choice layout under a RelativeLayout root:
 * two TextViews, filterTypeName and itemsAvailabilityLabel, and a selection ImageView. Both
 * inflate overloads end in bind. bind looks up the three children in turn and calls the private
 * constructor only once all exist, so every field is non-null. An absent view makes bind throw
 * with that view's resource name.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemFilterSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterTypeName;

  @NonNull
  public final TextView itemsAvailabilityLabel;

  @NonNull
  public final ImageView selectionIcon;

  private ItemFilterSingleChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterTypeName, @NonNull TextView itemsAvailabilityLabel,
      @NonNull ImageView selectionIcon) {
    this.rootView = rootView;
    this.filterTypeName = filterTypeName;
    this.itemsAvailabilityLabel = itemsAvailabilityLabel;
    this.selectionIcon = selectionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while addView below performs the attachment; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_filter_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run filterTypeName, itemsAvailabilityLabel, selectionIcon; the first one that
    // returns null breaks out with id still on its ID. For example, if filterTypeName and
    // selectionIcon are both absent, id holds the filterTypeName ID and only that view is
    // reported.
    missingId: {
      id = R.id.filterTypeName;
      TextView filterTypeName = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeName == null) {
        break missingId;
      }

      id = R.id.itemsAvailabilityLabel;
      TextView itemsAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemsAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.selectionIcon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemFilterSingleChoiceBinding((RelativeLayout) rootView, filterTypeName,
          itemsAvailabilityLabel, selectionIcon);
    }
    // The resource name comes from whatever ID id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
