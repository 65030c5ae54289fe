/*
 * Gathers seven views of a deactivated-state layout, among them a NestedScrollableHost and a
 * RecyclerView, into one object with public final fields. bind looks each one up by ID below the
 * root and either returns a binding holding all of them or throws a NullPointerException naming
 * the first ID it could not find. inflate adds the layout into a parent and binds that parent, so
 * the parent is what getRoot returns.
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
import pl.cysator.answer.ui.customviews.nestedscrollablehost.NestedScrollableHost;

public final class ViewProductDeactivatedStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView infoFirstLineTv;

  @NonNull
  public final TextView infoSecondLineTv;

  @NonNull
  public final TextView productTitleTv;

  @NonNull
  public final NestedScrollableHost similarProductsContainer;

  @NonNull
  public final TextView similarProductsHeaderTv;

  @NonNull
  public final RecyclerView similarProductsRv;

  /**
   * Private and called only from bind once every lookup has returned a view, so no field is ever
   * null.
   */
  private ViewProductDeactivatedStateBinding(@NonNull View rootView, @NonNull ImageView iconIv,
      @NonNull TextView infoFirstLineTv, @NonNull TextView infoSecondLineTv,
      @NonNull TextView productTitleTv, @NonNull NestedScrollableHost similarProductsContainer,
      @NonNull TextView similarProductsHeaderTv, @NonNull RecyclerView similarProductsRv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.infoFirstLineTv = infoFirstLineTv;
    this.infoSecondLineTv = infoSecondLineTv;
    this.productTitleTv = productTitleTv;
    this.similarProductsContainer = similarProductsContainer;
    this.similarProductsHeaderTv = similarProductsHeaderTv;
    this.similarProductsRv = similarProductsRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDeactivatedStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; for example, if iconIv and infoFirstLineTv are found but
    // infoSecondLineTv is not, the break leaves id at R.id.infoSecondLineTv and the message names
    // that resource, while productTitleTv and the three views after it are never searched.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.infoFirstLineTv;
      TextView infoFirstLineTv = ViewBindings.findChildViewById(rootView, id);
      if (infoFirstLineTv == null) {
        break missingId;
      }

      id = R.id.infoSecondLineTv;
      TextView infoSecondLineTv = ViewBindings.findChildViewById(rootView, id);
      if (infoSecondLineTv == null) {
        break missingId;
      }

      id = R.id.productTitleTv;
      TextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.similarProductsContainer;
      // findChildViewById is generic, so a view with this ID but of another class fails with a
      // ClassCastException at this assignment rather than with the missing-view message.
      NestedScrollableHost similarProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsContainer == null) {
        break missingId;
      }

      id = R.id.similarProductsHeaderTv;
      TextView similarProductsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsHeaderTv == null) {
        break missingId;
      }

      id = R.id.similarProductsRv;
      RecyclerView similarProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsRv == null) {
        break missingId;
      }

      return new ViewProductDeactivatedStateBinding(rootView, iconIv, infoFirstLineTv,
          infoSecondLineTv, productTitleTv, similarProductsContainer, similarProductsHeaderTv,
          similarProductsRv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductDeactivatedStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here because the @NonNull annotation does no check at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_deactivated_state, parent);
    return ViewProductDeactivatedStateBinding.bind(parent);
  }
}
