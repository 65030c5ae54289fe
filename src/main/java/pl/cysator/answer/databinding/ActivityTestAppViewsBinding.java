/*
 * Builds a typed handle on the activity_test_app_views layout: a toolbar plus six MenuOptionView
 * rows, each exposed as a final non-null field. The inflate overloads create the view tree and
 * always pass it to bind, while bind can also be called on a tree inflated elsewhere. bind finds
 * every child by id and calls the private constructor only after all seven are found, so an
 * instance never holds a null view. getRoot returns the LinearLayout that contains them all.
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
import pl.cysator.answer.ui.customviews.MenuOptionView;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityTestAppViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final MenuOptionView orderSummaryMov;

  @NonNull
  public final MenuOptionView refundSummaryMov;

  @NonNull
  public final MenuOptionView serverErrorMov;

  @NonNull
  public final MenuOptionView showLoadingMov;

  @NonNull
  public final MenuOptionView technicalBreakMov;

  @NonNull
  public final MenuOptionView updateRequiredMov;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityTestAppViewsBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull MenuOptionView orderSummaryMov,
      @NonNull MenuOptionView refundSummaryMov, @NonNull MenuOptionView serverErrorMov,
      @NonNull MenuOptionView showLoadingMov, @NonNull MenuOptionView technicalBreakMov,
      @NonNull MenuOptionView updateRequiredMov) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.orderSummaryMov = orderSummaryMov;
    this.refundSummaryMov = refundSummaryMov;
    this.serverErrorMov = serverErrorMov;
    this.showLoadingMov = showLoadingMov;
    this.technicalBreakMov = technicalBreakMov;
    this.updateRequiredMov = updateRequiredMov;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAppViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the returned root
    // has none until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAppViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when present, only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_test_app_views, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAppViewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: with both orderSummaryMov and
      // updateRequiredMov absent, only orderSummaryMov is named.
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.orderSummaryMov;
      MenuOptionView orderSummaryMov = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryMov == null) {
        break missingId;
      }

      id = R.id.refundSummaryMov;
      MenuOptionView refundSummaryMov = ViewBindings.findChildViewById(rootView, id);
      if (refundSummaryMov == null) {
        break missingId;
      }

      id = R.id.serverErrorMov;
      MenuOptionView serverErrorMov = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorMov == null) {
        break missingId;
      }

      id = R.id.showLoadingMov;
      MenuOptionView showLoadingMov = ViewBindings.findChildViewById(rootView, id);
      if (showLoadingMov == null) {
        break missingId;
      }

      id = R.id.technicalBreakMov;
      MenuOptionView technicalBreakMov = ViewBindings.findChildViewById(rootView, id);
      if (technicalBreakMov == null) {
        break missingId;
      }

      id = R.id.updateRequiredMov;
      MenuOptionView updateRequiredMov = ViewBindings.findChildViewById(rootView, id);
      if (updateRequiredMov == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ActivityTestAppViewsBinding((LinearLayout) rootView, answearToolbar,
          orderSummaryMov, refundSummaryMov, serverErrorMov, showLoadingMov, technicalBreakMov,
          updateRequiredMov);
    }
    // id still holds the lookup that broke out, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
