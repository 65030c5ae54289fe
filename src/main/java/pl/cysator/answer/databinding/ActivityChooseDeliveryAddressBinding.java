/*
 * Wraps the activity_choose_delivery_address layout: a ConstraintLayout root plus seven named
 * children, among them two buttons, a RecyclerView, a NestedScrollView and the toolbar and loading
 * views. The inflate overloads create the tree and pass its root to bind, which resolves each
 * child by id in a fixed order and then calls the private constructor. Callers use getRoot as the
 * content view and the public final fields to reach the children.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityChooseDeliveryAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout, not a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOtherAddressBt;

  @NonNull
  public final RecyclerView addressListRv;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final View separator;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityChooseDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOtherAddressBt, @NonNull RecyclerView addressListRv,
      @NonNull AnsToolbarView answearToolbar, @NonNull NestedScrollView contentScrollView,
      @NonNull LoadingView loadingView, @NonNull Button nextBt, @NonNull View separator) {
    this.rootView = rootView;
    this.addOtherAddressBt = addOtherAddressBt;
    this.addressListRv = addressListRv;
    this.answearToolbar = answearToolbar;
    this.contentScrollView = contentScrollView;
    this.loadingView = loadingView;
    this.nextBt = nextBt;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done by hand below so the same bind
    // call runs whether or not the view ends up in parent.
    View root = inflater.inflate(R.layout.activity_choose_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if addOtherAddressBt and addressListRv are found but answearToolbar is not, id
    // still holds R.id.answearToolbar at the break, and that id goes into the message.
    missingId: {
      id = R.id.addOtherAddressBt;
      Button addOtherAddressBt = ViewBindings.findChildViewById(rootView, id);
      if (addOtherAddressBt == null) {
        break missingId;
      }

      id = R.id.addressListRv;
      RecyclerView addressListRv = ViewBindings.findChildViewById(rootView, id);
      if (addressListRv == null) {
        break missingId;
      }

      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextBt;
      Button nextBt = ViewBindings.findChildViewById(rootView, id);
      if (nextBt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All seven views were found at this point; the cast requires the root passed in to be a
      // ConstraintLayout.
      return new ActivityChooseDeliveryAddressBinding((ConstraintLayout) rootView,
          addOtherAddressBt, addressListRv, answearToolbar, contentScrollView, loadingView, nextBt,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as null fields, so a binding that
    // exists has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
