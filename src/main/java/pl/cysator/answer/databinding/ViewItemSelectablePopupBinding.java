/*
 * Binds the selectable-items popup layout to thirteen typed views. inflate adds the layout's views
 * straight into the given parent and binds that parent, so the parent is the binding's root. bind
 * looks up each view in constructor order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewItemSelectablePopupBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind; the popup's views live inside it, and it is not
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView acceptButtonIcon;

  /**
   * Typed as plain View, so the layout may use any widget with this id.
   */
  @NonNull
  public final View acceptButtonSeparator;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout extraViewsLayout;

  @NonNull
  public final RecyclerView itemsRv;

  /**
   * A ConstraintLayout Group is a helper object, not a drawn widget, but bind still requires it to
   * be present like every other field.
   */
  @NonNull
  public final Group selectedItemsGroup;

  @NonNull
  public final TextView selectedItemsLabelTv;

  @NonNull
  public final HorizontalScrollView selectedItemsScrollableContainer;

  @NonNull
  public final View selectedItemsSeparator;

  @NonNull
  public final TextView selectedItemsValuesTv;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView titleTv;

  private ViewItemSelectablePopupBinding(@NonNull View rootView,
      @NonNull ImageView acceptButtonIcon, @NonNull View acceptButtonSeparator,
      @NonNull Button buttonAccept, @NonNull ImageView closeIv,
      @NonNull LinearLayout extraViewsLayout, @NonNull RecyclerView itemsRv,
      @NonNull Group selectedItemsGroup, @NonNull TextView selectedItemsLabelTv,
      @NonNull HorizontalScrollView selectedItemsScrollableContainer,
      @NonNull View selectedItemsSeparator, @NonNull TextView selectedItemsValuesTv,
      @NonNull View titleSeparator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptButtonIcon = acceptButtonIcon;
    this.acceptButtonSeparator = acceptButtonSeparator;
    this.buttonAccept = buttonAccept;
    this.closeIv = closeIv;
    this.extraViewsLayout = extraViewsLayout;
    this.itemsRv = itemsRv;
    this.selectedItemsGroup = selectedItemsGroup;
    this.selectedItemsLabelTv = selectedItemsLabelTv;
    this.selectedItemsScrollableContainer = selectedItemsScrollableContainer;
    this.selectedItemsSeparator = selectedItemsSeparator;
    this.selectedItemsValuesTv = selectedItemsValuesTv;
    this.titleSeparator = titleSeparator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSelectablePopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent despite the annotation; the two-argument inflate path has no
    // other root to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the popup's views into parent, so bind(parent) below can find all thirteen of them by
    // searching parent.
    inflater.inflate(R.layout.view_item_selectable_popup, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemSelectablePopupBinding bind(@NonNull View rootView) {
    // Shared by every lookup below; after a break it still holds the id that could not be found,
    // which is what the error reports.
    int id;
    missingId: {
      // The order of these lookups decides which missing view gets reported: if several are
      // absent, only the earliest one in this sequence is named.
      id = R.id.acceptButtonIcon;
      ImageView acceptButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonIcon == null) {
        break missingId;
      }

      id = R.id.acceptButtonSeparator;
      View acceptButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonSeparator == null) {
        break missingId;
      }

      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.extraViewsLayout;
      LinearLayout extraViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraViewsLayout == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.selectedItemsGroup;
      Group selectedItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsGroup == null) {
        break missingId;
      }

      id = R.id.selectedItemsLabelTv;
      TextView selectedItemsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsLabelTv == null) {
        break missingId;
      }

      id = R.id.selectedItemsScrollableContainer;
      // The cast comes from the generic return type of findChildViewById; a view with this id but
      // of another type would fail here with a ClassCastException, not with the missing-view
      // error.
      HorizontalScrollView selectedItemsScrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsScrollableContainer == null) {
        break missingId;
      }

      id = R.id.selectedItemsSeparator;
      View selectedItemsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsSeparator == null) {
        break missingId;
      }

      id = R.id.selectedItemsValuesTv;
      TextView selectedItemsValuesTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsValuesTv == null) {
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

      // Reached only when all thirteen lookups returned non-null, so every field of the binding is
      // set.
      return new ViewItemSelectablePopupBinding(rootView, acceptButtonIcon, acceptButtonSeparator,
          buttonAccept, closeIv, extraViewsLayout, itemsRv, selectedItemsGroup,
          selectedItemsLabelTv, selectedItemsScrollableContainer, selectedItemsSeparator,
          selectedItemsValuesTv, titleSeparator, titleTv);
    }
    // Example: if both titleSeparator and titleTv are missing, the break happens at
    // titleSeparator, so the message names R.id.titleSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
