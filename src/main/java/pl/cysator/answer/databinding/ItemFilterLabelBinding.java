/*
 * Holds the views of one inflated item_filter_label layout under a RelativeLayout root: two
 * TextViews, filterTypeName and lastItemsCount, and a selection ImageView. Both inflate overloads
 * end in bind, which looks up the three children once and builds the instance only when all are
 * found, so no field is ever null. An absent view makes bind throw with that view's resource name.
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

public final class ItemFilterLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterTypeName;

  @NonNull
  public final TextView lastItemsCount;

  @NonNull
  public final ImageView selectionIcon;

  private ItemFilterLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterTypeName, @NonNull TextView lastItemsCount,
      @NonNull ImageView selectionIcon) {
    this.rootView = rootView;
    this.filterTypeName = filterTypeName;
    this.lastItemsCount = lastItemsCount;
    this.selectionIcon = selectionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLabelBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first failed lookup, and id still holds the ID being searched, so
    // exactly one view is named. For example, with lastItemsCount and selectionIcon both absent,
    // id holds the lastItemsCount ID and that name is reported.
    missingId: {
      id = R.id.filterTypeName;
      TextView filterTypeName = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeName == null) {
        break missingId;
      }

      id = R.id.lastItemsCount;
      TextView lastItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (lastItemsCount == null) {
        break missingId;
      }

      id = R.id.selectionIcon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ItemFilterLabelBinding((RelativeLayout) rootView, filterTypeName, lastItemsCount,
          selectionIcon);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
