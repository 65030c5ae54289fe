/*
 * Holds typed references to the seven child views of the refund details layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up each child by id under that root and hands them to the private constructor. bind
 * throws instead of returning a partial binding, so every public field of a returned instance is
 * set.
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
import pl.cysator.answer.ui.customviews.AnswearEditText;

public final class ViewMoneyRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswearEditText bankAccountNumberEt;

  @NonNull
  public final ImageView descriptionIconIv;

  @NonNull
  public final TextView partialRefundValueHeaderTv;

  @NonNull
  public final TextView partialRefundValueTv;

  @NonNull
  public final TextView refundDescriptionTv;

  @NonNull
  public final TextView refundPurchasesNumberTv;

  @NonNull
  public final TextView refundTypeTitleTv;

  private ViewMoneyRefundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswearEditText bankAccountNumberEt, @NonNull ImageView descriptionIconIv,
      @NonNull TextView partialRefundValueHeaderTv, @NonNull TextView partialRefundValueTv,
      @NonNull TextView refundDescriptionTv, @NonNull TextView refundPurchasesNumberTv,
      @NonNull TextView refundTypeTitleTv) {
    this.rootView = rootView;
    this.bankAccountNumberEt = bankAccountNumberEt;
    this.descriptionIconIv = descriptionIconIv;
    this.partialRefundValueHeaderTv = partialRefundValueHeaderTv;
    this.partialRefundValueTv = partialRefundValueTv;
    this.refundDescriptionTv = refundDescriptionTv;
    this.refundPurchasesNumberTv = refundPurchasesNumberTv;
    this.refundTypeTitleTv = refundTypeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, and nothing is
    // attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because inflate then returns the
    // layout's own root rather than parent, and that root is what bind needs; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_money_refund_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyRefundDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the missing view's id.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; only a run where all
    // seven lookups succeed reaches the return.
    missingId: {
      id = R.id.bankAccountNumberEt;
      // findChildViewById is generic, so the assignment checks the class: a view with this id that
      // is not an AnswearEditText makes it throw ClassCastException.
      AnswearEditText bankAccountNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberEt == null) {
        break missingId;
      }

      id = R.id.descriptionIconIv;
      ImageView descriptionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIconIv == null) {
        break missingId;
      }

      id = R.id.partialRefundValueHeaderTv;
      TextView partialRefundValueHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (partialRefundValueHeaderTv == null) {
        break missingId;
      }

      id = R.id.partialRefundValueTv;
      TextView partialRefundValueTv = ViewBindings.findChildViewById(rootView, id);
      if (partialRefundValueTv == null) {
        break missingId;
      }

      id = R.id.refundDescriptionTv;
      TextView refundDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (refundDescriptionTv == null) {
        break missingId;
      }

      id = R.id.refundPurchasesNumberTv;
      TextView refundPurchasesNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refundPurchasesNumberTv == null) {
        break missingId;
      }

      id = R.id.refundTypeTitleTv;
      TextView refundTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeTitleTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root that contains
      // these ids fails here.
      return new ViewMoneyRefundDetailsBinding((ConstraintLayout) rootView, bankAccountNumberEt,
          descriptionIconIv, partialRefundValueHeaderTv, partialRefundValueTv, refundDescriptionTv,
          refundPurchasesNumberTv, refundTypeTitleTv);
    }
    // Converts the id to its resource name for the message; for example, with both
    // descriptionIconIv and refundTypeTitleTv absent, only descriptionIconIv is named because it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
