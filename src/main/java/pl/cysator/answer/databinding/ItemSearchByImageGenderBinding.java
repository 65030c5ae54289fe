/*
 * Inflates or binds the item_search_by_image_gender layout and hands back typed references to its
 * ConstraintLayout root, a gender TextView and a selection indicator view. Every path goes through
 * bind, so a binding exists only when both children were found.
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

public final class ItemSearchByImageGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final View selectionIndicator;

  private ItemSearchByImageGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView genderTv, @NonNull View selectionIndicator) {
    this.rootView = rootView;
    this.genderTv = genderTv;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchByImageGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchByImageGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below only when attachToParent is true,
    // and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_search_by_image_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchByImageGenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // genderTv is checked before selectionIndicator, so when both are absent the exception names
    // genderTv; the cast to ConstraintLayout throws ClassCastException if the root is some other
    // type.
    missingId: {
      id = R.id.genderTv;
      TextView genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      return new ItemSearchByImageGenderBinding((ConstraintLayout) rootView, genderTv,
          selectionIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
