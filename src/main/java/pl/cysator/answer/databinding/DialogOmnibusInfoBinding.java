/*
 * Binds the dialog_omnibus_info layout to typed references for its close icon, its price lines
 * with their descriptions, an extra-currency price line, a title and a separator. Both inflate
 * overloads build the view tree and pass its root to bind. Callers may also call bind directly on
 * a root they inflated themselves. bind looks up every child by id and creates the holder in one
 * step, so it either returns a binding with all ten child references set or throws.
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

public final class DialogOmnibusInfoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView currentPriceAdditionalCurrencyTv;

  @NonNull
  public final TextView currentPriceDescriptionTv;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final TextView historicalPriceDescriptionTv;

  @NonNull
  public final TextView historicalPriceTv;

  @NonNull
  public final TextView regularPriceDescriptionTv;

  @NonNull
  public final TextView regularPriceTv;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, which has already null-checked every child
   * before calling this.
   */
  private DialogOmnibusInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView currentPriceAdditionalCurrencyTv,
      @NonNull TextView currentPriceDescriptionTv, @NonNull TextView currentPriceTv,
      @NonNull TextView historicalPriceDescriptionTv, @NonNull TextView historicalPriceTv,
      @NonNull TextView regularPriceDescriptionTv, @NonNull TextView regularPriceTv,
      @NonNull View titleSeparator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.currentPriceAdditionalCurrencyTv = currentPriceAdditionalCurrencyTv;
    this.currentPriceDescriptionTv = currentPriceDescriptionTv;
    this.currentPriceTv = currentPriceTv;
    this.historicalPriceDescriptionTv = historicalPriceDescriptionTv;
    this.historicalPriceTv = historicalPriceTv;
    this.regularPriceDescriptionTv = regularPriceDescriptionTv;
    this.regularPriceTv = regularPriceTv;
    this.titleSeparator = titleSeparator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOmnibusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent to resolve its layout_
    // attributes against, and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOmnibusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, letting parent supply layout params, then attaches by hand; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_omnibus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOmnibusInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the error below, with id still holding the
    // failed lookup. For example, if currentPriceTv is absent, the message names currentPriceTv
    // even when titleTv is missing too, because the checks run in this fixed order.
    missingId: {
      id = R.id.closeIv;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // each id must sit below the root.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.currentPriceAdditionalCurrencyTv;
      TextView currentPriceAdditionalCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceAdditionalCurrencyTv == null) {
        break missingId;
      }

      id = R.id.currentPriceDescriptionTv;
      TextView currentPriceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.currentPriceTv;
      TextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.historicalPriceDescriptionTv;
      TextView historicalPriceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (historicalPriceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.historicalPriceTv;
      TextView historicalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (historicalPriceTv == null) {
        break missingId;
      }

      id = R.id.regularPriceDescriptionTv;
      TextView regularPriceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceDescriptionTv == null) {
        break missingId;
      }

      id = R.id.regularPriceTv;
      TextView regularPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceTv == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new DialogOmnibusInfoBinding((ConstraintLayout) rootView, closeIv,
          currentPriceAdditionalCurrencyTv, currentPriceDescriptionTv, currentPriceTv,
          historicalPriceDescriptionTv, historicalPriceTv, regularPriceDescriptionTv,
          regularPriceTv, titleSeparator, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the failure names the view instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
