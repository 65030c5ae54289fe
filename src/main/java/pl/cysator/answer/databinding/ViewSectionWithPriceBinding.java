/*
 * Wraps the price section layout, a ConstraintLayout holding text, image and layout children plus
 * two constraint Barriers. The Barriers are views with ids in the layout, so they are stored and
 * checked like the rest. Callers get a binding from either inflate variant or by binding an
 * existing root; each path passes through bind, which requires all thirteen children, searches
 * them in field order and throws naming the first one it cannot find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewSectionWithPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final ImageView imageCheckbox;

  @NonNull
  public final Barrier itemBarrier;

  @NonNull
  public final ImageView ivInfoDetails;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView priceAdditionalCurrencyTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView textItemAdditionalDescription;

  @NonNull
  public final TextView textItemDescription;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final LinearLayout titleExtraLabelContainer;

  @NonNull
  public final ImageView titleExtraLabelIcon;

  @NonNull
  public final TextView titleExtraLabelTv;

  private ViewSectionWithPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier descriptionBarrier, @NonNull ImageView imageCheckbox,
      @NonNull Barrier itemBarrier, @NonNull ImageView ivInfoDetails, @NonNull ImageView ivItemIcon,
      @NonNull TextView priceAdditionalCurrencyTv, @NonNull TextView priceTv,
      @NonNull TextView textItemAdditionalDescription, @NonNull TextView textItemDescription,
      @NonNull TextView textItemTitle, @NonNull LinearLayout titleExtraLabelContainer,
      @NonNull ImageView titleExtraLabelIcon, @NonNull TextView titleExtraLabelTv) {
    this.rootView = rootView;
    this.descriptionBarrier = descriptionBarrier;
    this.imageCheckbox = imageCheckbox;
    this.itemBarrier = itemBarrier;
    this.ivInfoDetails = ivInfoDetails;
    this.ivItemIcon = ivItemIcon;
    this.priceAdditionalCurrencyTv = priceAdditionalCurrencyTv;
    this.priceTv = priceTv;
    this.textItemAdditionalDescription = textItemAdditionalDescription;
    this.textItemDescription = textItemDescription;
    this.textItemTitle = textItemTitle;
    this.titleExtraLabelContainer = titleExtraLabelContainer;
    this.titleExtraLabelIcon = titleExtraLabelIcon;
    this.titleExtraLabelTv = titleExtraLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionWithPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionWithPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can create layout params for the root; the root is
    // added to parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_section_with_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionWithPriceBinding bind(@NonNull View rootView) {
    // id is assigned only on the failing branch, and every break is preceded by such an
    // assignment, so it always holds the missing child's id when the throw is reached.
    int id;
    missingId: {
      // findChildViewById returns whatever type the variable declares, so a view with this id that
      // is not a Barrier would fail with ClassCastException rather than the missing-view message.
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, R.id.descriptionBarrier);
      if (descriptionBarrier == null) {
        id = R.id.descriptionBarrier;
        break missingId;
      }

      ImageView imageCheckbox = ViewBindings.findChildViewById(rootView, R.id.imageCheckbox);
      if (imageCheckbox == null) {
        id = R.id.imageCheckbox;
        break missingId;
      }

      Barrier itemBarrier = ViewBindings.findChildViewById(rootView, R.id.itemBarrier);
      if (itemBarrier == null) {
        id = R.id.itemBarrier;
        break missingId;
      }

      ImageView ivInfoDetails = ViewBindings.findChildViewById(rootView, R.id.ivInfoDetails);
      if (ivInfoDetails == null) {
        id = R.id.ivInfoDetails;
        break missingId;
      }

      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, R.id.ivItemIcon);
      if (ivItemIcon == null) {
        id = R.id.ivItemIcon;
        break missingId;
      }

      // If every lookup through ivItemIcon succeeds but this one fails, id becomes
      // R.id.priceAdditionalCurrencyTv and the remaining seven lookups never run.
      TextView priceAdditionalCurrencyTv = ViewBindings.findChildViewById(rootView, R.id.priceAdditionalCurrencyTv);
      if (priceAdditionalCurrencyTv == null) {
        id = R.id.priceAdditionalCurrencyTv;
        break missingId;
      }

      TextView priceTv = ViewBindings.findChildViewById(rootView, R.id.priceTv);
      if (priceTv == null) {
        id = R.id.priceTv;
        break missingId;
      }

      TextView textItemAdditionalDescription = ViewBindings.findChildViewById(rootView, R.id.textItemAdditionalDescription);
      if (textItemAdditionalDescription == null) {
        id = R.id.textItemAdditionalDescription;
        break missingId;
      }

      TextView textItemDescription = ViewBindings.findChildViewById(rootView, R.id.textItemDescription);
      if (textItemDescription == null) {
        id = R.id.textItemDescription;
        break missingId;
      }

      TextView textItemTitle = ViewBindings.findChildViewById(rootView, R.id.textItemTitle);
      if (textItemTitle == null) {
        id = R.id.textItemTitle;
        break missingId;
      }

      LinearLayout titleExtraLabelContainer = ViewBindings.findChildViewById(rootView, R.id.titleExtraLabelContainer);
      if (titleExtraLabelContainer == null) {
        id = R.id.titleExtraLabelContainer;
        break missingId;
      }

      ImageView titleExtraLabelIcon = ViewBindings.findChildViewById(rootView, R.id.titleExtraLabelIcon);
      if (titleExtraLabelIcon == null) {
        id = R.id.titleExtraLabelIcon;
        break missingId;
      }

      TextView titleExtraLabelTv = ViewBindings.findChildViewById(rootView, R.id.titleExtraLabelTv);
      if (titleExtraLabelTv == null) {
        id = R.id.titleExtraLabelTv;
        break missingId;
      }

      // The cast needs the root view itself to be a ConstraintLayout, separate from the child
      // checks above.
      return new ViewSectionWithPriceBinding((ConstraintLayout) rootView, descriptionBarrier,
          imageCheckbox, itemBarrier, ivInfoDetails, ivItemIcon, priceAdditionalCurrencyTv,
          priceTv, textItemAdditionalDescription, textItemDescription, textItemTitle,
          titleExtraLabelContainer, titleExtraLabelIcon, titleExtraLabelTv);
    }
    // The resource name makes the message identify which required child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
