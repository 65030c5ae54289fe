/*
 * Binds the view_expandable_description layout after inflating it into a parent that becomes the
 * binding's root. It exposes six children: a title, a description, an expand icon, and an
 * extra-info LinearLayout plus an icon and a text view. bind looks them up in a fixed order and
 * the constructor stores all of them. A caller therefore gets either a complete binding or a
 * NullPointerException naming the first ID absent from the tree.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewExpandableDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView expandIconIv;

  @NonNull
  public final LinearLayout extraInfoContainer;

  @NonNull
  public final ImageView extraInfoIconIv;

  @NonNull
  public final TextView extraInfoTv;

  @NonNull
  public final TextView titleTv;

  private ViewExpandableDescriptionBinding(@NonNull View rootView, @NonNull TextView descriptionTv,
      @NonNull ImageView expandIconIv, @NonNull LinearLayout extraInfoContainer,
      @NonNull ImageView extraInfoIconIv, @NonNull TextView extraInfoTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.expandIconIv = expandIconIv;
    this.extraInfoContainer = extraInfoContainer;
    this.extraInfoIconIv = extraInfoIconIv;
    this.extraInfoTv = extraInfoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added under parent, and the following bind call searches everything inside
    // parent, so it also finds views with the same IDs that parent already held.
    inflater.inflate(R.layout.view_expandable_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expandIconIv;
      ImageView expandIconIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIconIv == null) {
        break missingId;
      }

      id = R.id.extraInfoContainer;
      // findChildViewById searches the descendants of rootView's children, so each of these IDs is
      // found however deeply it is nested.
      LinearLayout extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainer == null) {
        break missingId;
      }

      id = R.id.extraInfoIconIv;
      ImageView extraInfoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoIconIv == null) {
        break missingId;
      }

      id = R.id.extraInfoTv;
      TextView extraInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTv == null) {
        break missingId;
      }

      // Checked last, so if several children are missing the error names an earlier one in this
      // order rather than titleTv.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewExpandableDescriptionBinding(rootView, descriptionTv, expandIconIv,
          extraInfoContainer, extraInfoIconIv, extraInfoTv, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
