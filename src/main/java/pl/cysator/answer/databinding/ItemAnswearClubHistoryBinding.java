/*
 * Gives typed access to the views of one history list item: label/value pairs for event type,
 * activation date and expiration date, plus an event text, a price, a details icon and a
 * guideline. inflate inflates the item layout and passes its root to bind. bind requires ten
 * children, looked up by id in a fixed order, and wraps them with the ConstraintLayout root. The
 * result holds only these final references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemAnswearClubHistoryBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a different root type fails with
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Label and value views come in pairs for each field, and both views of a pair are required by
   * bind.
   */
  @NonNull
  public final TextView activationDateLabelTv;

  @NonNull
  public final TextView activationDateValueTv;

  @NonNull
  public final ImageView detailsIv;

  @NonNull
  public final TextView eventTextTv;

  @NonNull
  public final TextView eventTypeLabelTv;

  @NonNull
  public final TextView eventTypeValueTv;

  @NonNull
  public final TextView expirationDateLabelTv;

  @NonNull
  public final TextView expirationDateValueTv;

  /**
   * A layout helper that positions other views and draws nothing. It is still a required lookup,
   * so dropping it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView priceTv;

  private ItemAnswearClubHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activationDateLabelTv, @NonNull TextView activationDateValueTv,
      @NonNull ImageView detailsIv, @NonNull TextView eventTextTv,
      @NonNull TextView eventTypeLabelTv, @NonNull TextView eventTypeValueTv,
      @NonNull TextView expirationDateLabelTv, @NonNull TextView expirationDateValueTv,
      @NonNull Guideline guideline, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.activationDateLabelTv = activationDateLabelTv;
    this.activationDateValueTv = activationDateValueTv;
    this.detailsIv = detailsIv;
    this.eventTextTv = eventTextTv;
    this.eventTypeLabelTv = eventTypeLabelTv;
    this.eventTypeValueTv = eventTypeValueTv;
    this.expirationDateLabelTv = expirationDateLabelTv;
    this.expirationDateValueTv = expirationDateValueTv;
    this.guideline = guideline;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswearClubHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build parent-specific LayoutParams for the root, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswearClubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent. Adding the view
    // afterwards keeps root as the item view that bind needs.
    View root = inflater.inflate(R.layout.item_answear_club_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswearClubHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // A break skips the constructor call and reaches the throw, with id still set to the lookup
    // that failed.
    missingId: {
      // For example, if activationDateLabelTv is found but activationDateValueTv is not, id is
      // R.id.activationDateValueTv at the break, and no later lookup runs.
      id = R.id.activationDateLabelTv;
      TextView activationDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (activationDateLabelTv == null) {
        break missingId;
      }

      id = R.id.activationDateValueTv;
      TextView activationDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (activationDateValueTv == null) {
        break missingId;
      }

      id = R.id.detailsIv;
      ImageView detailsIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsIv == null) {
        break missingId;
      }

      id = R.id.eventTextTv;
      TextView eventTextTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTextTv == null) {
        break missingId;
      }

      id = R.id.eventTypeLabelTv;
      TextView eventTypeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeLabelTv == null) {
        break missingId;
      }

      id = R.id.eventTypeValueTv;
      TextView eventTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeValueTv == null) {
        break missingId;
      }

      id = R.id.expirationDateLabelTv;
      TextView expirationDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabelTv == null) {
        break missingId;
      }

      id = R.id.expirationDateValueTv;
      TextView expirationDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateValueTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemAnswearClubHistoryBinding((ConstraintLayout) rootView, activationDateLabelTv,
          activationDateValueTv, detailsIv, eventTextTv, eventTypeLabelTv, eventTypeValueTv,
          expirationDateLabelTv, expirationDateValueTv, guideline, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch missing-view failures must
    // catch that type. The message is the prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
