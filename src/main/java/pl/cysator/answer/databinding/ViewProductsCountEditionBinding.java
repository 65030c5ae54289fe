/*
 * Holds direct references to the three child views of the count-editing layout, so callers can
 * reach them without repeated lookups. A caller either calls inflate, which builds the view tree
 * and passes its root to bind, or calls bind on a root it already has. Both paths end in the
 * private constructor. bind throws a NullPointerException naming the first ID it cannot find, so
 * this class and the layout must keep the same IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewProductsCountEditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView increaseCountIv;

  @NonNull
  public final ImageView reduceCountIv;

  private ViewProductsCountEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageView increaseCountIv,
      @NonNull ImageView reduceCountIv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.increaseCountIv = increaseCountIv;
    this.reduceCountIv = reduceCountIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsCountEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductsCountEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is left to the explicit addView below, so a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_products_count_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductsCountEditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found. Lookups run in field order, so only the first missing view is reported.
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.increaseCountIv;
      ImageView increaseCountIv = ViewBindings.findChildViewById(rootView, id);
      if (increaseCountIv == null) {
        break missingId;
      }

      id = R.id.reduceCountIv;
      ImageView reduceCountIv = ViewBindings.findChildViewById(rootView, id);
      if (reduceCountIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ViewProductsCountEditionBinding((ConstraintLayout) rootView, countTv,
          increaseCountIv, reduceCountIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
