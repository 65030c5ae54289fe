/*
 * Binds the views of the colour selection popup: a close icon, a RecyclerView of items, labels for
 * the selected colour and a title with a separator. Unlike a standalone layout, inflate adds the
 * layout's views directly into a required parent and then binds starting from that parent. As a
 * result, the binding's root is the caller's parent rather than a view from the layout. bind
 * checks all six ids in order and throws, naming the first one missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewColorSelectablePopupBinding implements ViewBinding {
  /**
   * This holds whatever view bind was given. When created through inflate, that is the parent
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final TextView selectedColorLabelTv;

  @NonNull
  public final TextView selectedColorValueTv;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so every instance comes from bind with all six views present.
   */
  private ViewColorSelectablePopupBinding(@NonNull View rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView itemsRv, @NonNull TextView selectedColorLabelTv,
      @NonNull TextView selectedColorValueTv, @NonNull View titleSeparator,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.itemsRv = itemsRv;
    this.selectedColorLabelTv = selectedColorLabelTv;
    this.selectedColorValueTv = selectedColorValueTv;
    this.titleSeparator = titleSeparator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorSelectablePopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail here, before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.view_color_selectable_popup, parent);
    // bind starts its search from parent, so ids are looked up among all of parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewColorSelectablePopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.selectedColorLabelTv;
      TextView selectedColorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorLabelTv == null) {
        break missingId;
      }

      id = R.id.selectedColorValueTv;
      TextView selectedColorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorValueTv == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // There is no cast here, so any view, including a plain ViewGroup parent, can serve as the
      // root.
      return new ViewColorSelectablePopupBinding(rootView, closeIv, itemsRv, selectedColorLabelTv,
          selectedColorValueTv, titleSeparator, titleTv);
    }
    // For example, if titleTv alone is missing, the first five lookups succeed and the message
    // ends with ":id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
