/*
 * Gives typed access to the views of the fragment_checkout_delivery layout. Both inflate overloads
 * inflate that layout and hand the root to bind. bind finds six required children in a fixed order
 * and throws a NullPointerException naming the first absent ID. Otherwise it fills the final
 * fields through the private constructor. bind also casts the root to ConstraintLayout, so a
 * layout with another root type fails there.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;

public final class FragmentCheckoutDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind; separator is the same.
   */
  @NonNull
  public final View contentSpacer;

  /**
   * LoadingView is an app view class; the element with this ID must be one, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button nextBt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTv;

  private FragmentCheckoutDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentSpacer, @NonNull LoadingView loadingView, @NonNull Button nextBt,
      @NonNull RecyclerView recycler, @NonNull View separator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentSpacer = contentSpacer;
    this.loadingView = loadingView;
    this.nextBt = nextBt;
    this.recycler = recycler;
    this.separator = separator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens on the next line so
    // that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_checkout_delivery, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if recycler is absent, id ends as
      // R.id.recycler, separator and titleTv are never searched for, and the message names
      // recycler even if those two are absent too.
      id = R.id.contentSpacer;
      View contentSpacer = ViewBindings.findChildViewById(rootView, id);
      if (contentSpacer == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments are passed by position; contentSpacer and separator share the View type, so
      // swapping them would still compile but attach each field to the other view.
      return new FragmentCheckoutDeliveryBinding((ConstraintLayout) rootView, contentSpacer,
          loadingView, nextBt, recycler, separator, titleTv);
    }
    // Only reached by a break, with id holding the ID of the view that was not found; the name
    // comes back as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
