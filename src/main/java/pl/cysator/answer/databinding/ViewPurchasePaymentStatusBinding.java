/*
 * Gives typed access to the views of the payment-status layout, whose root is a ConstraintLayout.
 * Both inflate overloads create a fresh view tree and hand its root to bind. bind looks up seven
 * required children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. Unlike bindings that inflate into a parent,
 * the root here is the layout's own top view, and attaching it to a parent is optional.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import pl.cysator.answer.R;

public final class ViewPurchasePaymentStatusBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, so bind casts the given view. A root of another type
   * fails with ClassCastException, but only after all lookups succeed.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingCpi;

  @NonNull
  public final TextView loadingDescriptionTv;

  /**
   * This is a ConstraintLayout Group, so one visibility change covers every view it references.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * This is a ConstraintLayout Barrier that places itself at the edge of the views it references.
   * Though it draws nothing, bind still requires it.
   */
  @NonNull
  public final Barrier repayBarrier;

  @NonNull
  public final Button repayBt;

  @NonNull
  public final ImageView statusDescriptionIconIv;

  @NonNull
  public final TextView statusDescriptionTv;

  private ViewPurchasePaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loadingCpi, @NonNull TextView loadingDescriptionTv,
      @NonNull Group loadingGroup, @NonNull Barrier repayBarrier, @NonNull Button repayBt,
      @NonNull ImageView statusDescriptionIconIv, @NonNull TextView statusDescriptionTv) {
    this.rootView = rootView;
    this.loadingCpi = loadingCpi;
    this.loadingDescriptionTv = loadingDescriptionTv;
    this.loadingGroup = loadingGroup;
    this.repayBarrier = repayBarrier;
    this.repayBt = repayBt;
    this.statusDescriptionIconIv = statusDescriptionIconIv;
    this.statusDescriptionTv = statusDescriptionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchasePaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent and no attachment. With no parent, LayoutInflater
    // has no container to build layout params for the root, so the container that later adds the
    // view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchasePaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent is still used to build
    // the root's layout params, and attaching is left to addView so that root stays the inflated
    // view rather than parent.
    View root = inflater.inflate(R.layout.view_purchase_payment_status, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // a NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewPurchasePaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips to the error path with id still set to the missing view's
    // id. For example, if repayBt is absent, the four earlier lookups have succeeded and the
    // message names repayBt.
    missingId: {
      id = R.id.loadingCpi;
      CircularProgressIndicator loadingCpi = ViewBindings.findChildViewById(rootView, id);
      if (loadingCpi == null) {
        break missingId;
      }

      id = R.id.loadingDescriptionTv;
      TextView loadingDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescriptionTv == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.repayBarrier;
      Barrier repayBarrier = ViewBindings.findChildViewById(rootView, id);
      if (repayBarrier == null) {
        break missingId;
      }

      id = R.id.repayBt;
      Button repayBt = ViewBindings.findChildViewById(rootView, id);
      if (repayBt == null) {
        break missingId;
      }

      id = R.id.statusDescriptionIconIv;
      ImageView statusDescriptionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionIconIv == null) {
        break missingId;
      }

      id = R.id.statusDescriptionTv;
      TextView statusDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all seven views were found.
      return new ViewPurchasePaymentStatusBinding((ConstraintLayout) rootView, loadingCpi,
          loadingDescriptionTv, loadingGroup, repayBarrier, repayBt, statusDescriptionIconIv,
          statusDescriptionTv);
    }
    // getResourceName yields the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
