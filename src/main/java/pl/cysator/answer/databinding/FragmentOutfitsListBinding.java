/*
 * Wraps the outfits-list layout, rooted in a ConstraintLayout, in a holder of typed references to
 * its image, text, list, separator and container views. Either inflate overload inflates the
 * layout without attaching it during inflation and passes the root to bind, which resolves each
 * child by ID in field order and constructs the holder only if all are present. A missing child
 * ends binding with a NullPointerException carrying that child's resource name, so no instance is
 * ever partly filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class FragmentOutfitsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doubleColumnIv;

  @NonNull
  public final TextView noResultsTv;

  @NonNull
  public final RecyclerView outfitsRv;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView singleColumnIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topBarContainer;

  private FragmentOutfitsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doubleColumnIv, @NonNull TextView noResultsTv,
      @NonNull RecyclerView outfitsRv, @NonNull View separator, @NonNull ImageView singleColumnIv,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topBarContainer) {
    this.rootView = rootView;
    this.doubleColumnIv = doubleColumnIv;
    this.noResultsTv = noResultsTv;
    this.outfitsRv = outfitsRv;
    this.separator = separator;
    this.singleColumnIv = singleColumnIv;
    this.titleTv = titleTv;
    this.topBarContainer = topBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutfitsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutfitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's LayoutParams
    // without adding it, so root is always the layout's own top view and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_outfits_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView is invoked
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutfitsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup; a null result breaks out here and the code
    // after the block reports that ID.
    missingId: {
      id = R.id.doubleColumnIv;
      ImageView doubleColumnIv = ViewBindings.findChildViewById(rootView, id);
      if (doubleColumnIv == null) {
        break missingId;
      }

      id = R.id.noResultsTv;
      TextView noResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTv == null) {
        break missingId;
      }

      id = R.id.outfitsRv;
      RecyclerView outfitsRv = ViewBindings.findChildViewById(rootView, id);
      if (outfitsRv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.singleColumnIv;
      ImageView singleColumnIv = ViewBindings.findChildViewById(rootView, id);
      if (singleColumnIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBarContainer;
      ConstraintLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new FragmentOutfitsListBinding((ConstraintLayout) rootView, doubleColumnIv,
          noResultsTv, outfitsRv, separator, singleColumnIv, titleTv, topBarContainer);
    }
    // Reached only through a break; for example, if separator is not found, id is left at
    // R.id.separator and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
