/*
 * Inflates or binds the item_section_with_price layout, exposing its LinearLayout root, the
 * SectionWithPriceView it contains and a separator view. The inflate methods hand the new view to
 * bind, which resolves both children by id before the private constructor runs, so a binding never
 * holds a missing child.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.SectionWithPriceView;

public final class ItemSectionWithPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SectionWithPriceView sectionWithPriceView;

  @NonNull
  public final View separator;

  private ItemSectionWithPriceBinding(@NonNull LinearLayout rootView,
      @NonNull SectionWithPriceView sectionWithPriceView, @NonNull View separator) {
    this.rootView = rootView;
    this.sectionWithPriceView = sectionWithPriceView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A binding from this overload has no parent, so the caller has to add getRoot to a container to
   * show it.
   */
  @NonNull
  public static ItemSectionWithPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionWithPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_with_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionWithPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order sectionWithPriceView then separator, searching among rootView's
    // descendants; the first null leaves id at that view's id for the message below.
    missingId: {
      id = R.id.sectionWithPriceView;
      SectionWithPriceView sectionWithPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sectionWithPriceView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even though both
      // children were found.
      return new ItemSectionWithPriceBinding((LinearLayout) rootView, sectionWithPriceView,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
