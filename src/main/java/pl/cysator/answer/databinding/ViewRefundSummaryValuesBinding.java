/*
 * Gives typed access to the eleven TextViews of the refund summary layout. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the parent becomes
 * the root and must already exist. bind can also wrap any existing view whose descendants include
 * these children. Every child is required: bind looks them up in a fixed order, stops at the first
 * one absent, and only builds the binding once all are found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewRefundSummaryValuesBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent container, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView canceledAcPointsHeaderTv;

  @NonNull
  public final TextView canceledAcPointsTv;

  @NonNull
  public final TextView productsValueHeaderTv;

  @NonNull
  public final TextView productsValueTv;

  @NonNull
  public final TextView returnAcPointsHeaderTv;

  @NonNull
  public final TextView returnAcPointsTv;

  @NonNull
  public final TextView returnCostHeaderTv;

  @NonNull
  public final TextView returnCostValueTv;

  @NonNull
  public final TextView summaryReturnValueAdditionalCurrencyTv;

  @NonNull
  public final TextView summaryReturnValueHeaderTv;

  @NonNull
  public final TextView summaryReturnValueTv;

  private ViewRefundSummaryValuesBinding(@NonNull View rootView,
      @NonNull TextView canceledAcPointsHeaderTv, @NonNull TextView canceledAcPointsTv,
      @NonNull TextView productsValueHeaderTv, @NonNull TextView productsValueTv,
      @NonNull TextView returnAcPointsHeaderTv, @NonNull TextView returnAcPointsTv,
      @NonNull TextView returnCostHeaderTv, @NonNull TextView returnCostValueTv,
      @NonNull TextView summaryReturnValueAdditionalCurrencyTv,
      @NonNull TextView summaryReturnValueHeaderTv, @NonNull TextView summaryReturnValueTv) {
    this.rootView = rootView;
    this.canceledAcPointsHeaderTv = canceledAcPointsHeaderTv;
    this.canceledAcPointsTv = canceledAcPointsTv;
    this.productsValueHeaderTv = productsValueHeaderTv;
    this.productsValueTv = productsValueTv;
    this.returnAcPointsHeaderTv = returnAcPointsHeaderTv;
    this.returnAcPointsTv = returnAcPointsTv;
    this.returnCostHeaderTv = returnCostHeaderTv;
    this.returnCostValueTv = returnCostValueTv;
    this.summaryReturnValueAdditionalCurrencyTv = summaryReturnValueAdditionalCurrencyTv;
    this.summaryReturnValueHeaderTv = summaryReturnValueHeaderTv;
    this.summaryReturnValueTv = summaryReturnValueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundSummaryValuesBinding bind(@NonNull View rootView) {
    // id is set before each lookup rather than on failure, so after a break it always holds the id
    // of the child that was just searched for and not found.
    int id;
    // The labeled block leaves normally only by returning, so the code after it runs only when a
    // lookup failed. Example: if productsValueTv is absent, the first three lookups succeed, id
    // becomes R.id.productsValueTv, the null check breaks out, and the message ends with that id's
    // resource name.
    missingId: {
      id = R.id.canceledAcPointsHeaderTv;
      TextView canceledAcPointsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (canceledAcPointsHeaderTv == null) {
        break missingId;
      }

      id = R.id.canceledAcPointsTv;
      TextView canceledAcPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (canceledAcPointsTv == null) {
        break missingId;
      }

      id = R.id.productsValueHeaderTv;
      TextView productsValueHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (productsValueHeaderTv == null) {
        break missingId;
      }

      id = R.id.productsValueTv;
      TextView productsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (productsValueTv == null) {
        break missingId;
      }

      id = R.id.returnAcPointsHeaderTv;
      TextView returnAcPointsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (returnAcPointsHeaderTv == null) {
        break missingId;
      }

      id = R.id.returnAcPointsTv;
      TextView returnAcPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (returnAcPointsTv == null) {
        break missingId;
      }

      id = R.id.returnCostHeaderTv;
      TextView returnCostHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (returnCostHeaderTv == null) {
        break missingId;
      }

      id = R.id.returnCostValueTv;
      TextView returnCostValueTv = ViewBindings.findChildViewById(rootView, id);
      if (returnCostValueTv == null) {
        break missingId;
      }

      id = R.id.summaryReturnValueAdditionalCurrencyTv;
      TextView summaryReturnValueAdditionalCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryReturnValueAdditionalCurrencyTv == null) {
        break missingId;
      }

      id = R.id.summaryReturnValueHeaderTv;
      TextView summaryReturnValueHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryReturnValueHeaderTv == null) {
        break missingId;
      }

      id = R.id.summaryReturnValueTv;
      TextView summaryReturnValueTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryReturnValueTv == null) {
        break missingId;
      }

      return new ViewRefundSummaryValuesBinding(rootView, canceledAcPointsHeaderTv,
          canceledAcPointsTv, productsValueHeaderTv, productsValueTv, returnAcPointsHeaderTv,
          returnAcPointsTv, returnCostHeaderTv, returnCostValueTv,
          summaryReturnValueAdditionalCurrencyTv, summaryReturnValueHeaderTv, summaryReturnValueTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the missing child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRefundSummaryValuesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the layout's views go directly into it and it becomes the root;
    // a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the layout's views become
    // parent's descendants and bind(parent) can find them.
    inflater.inflate(R.layout.view_refund_summary_values, parent);
    return bind(parent);
  }
}
