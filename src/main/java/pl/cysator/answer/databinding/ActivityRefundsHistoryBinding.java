/*
 * Binds the refunds history layout's toolbar, empty-list placeholder text and refunds list to
 * typed fields. bind checks the three children in that order and throws a NullPointerException
 * naming the first missing ID. The root must be a ConstraintLayout, and both inflate overloads end
 * in bind.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

/**
 * An instance exists only after all three children were found, so none of its fields is null.
 */
public final class ActivityRefundsHistoryBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout refundsHistoryRootLayout;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final TextView noRefundsPlaceholderTv;

  @NonNull
  public final RecyclerView refundsRv;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityRefundsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull TextView noRefundsPlaceholderTv,
      @NonNull RecyclerView refundsRv) {
    this.refundsHistoryRootLayout = rootView;
    this.answearToolbar = answearToolbar;
    this.noRefundsPlaceholderTv = noRefundsPlaceholderTv;
    this.refundsRv = refundsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return refundsHistoryRootLayout;
  }

  @NonNull
  public static ActivityRefundsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params, and attaching happens below
    // when asked for.
    View root = inflater.inflate(R.layout.activity_refunds_history, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundsHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name the view that failed.
    int id;
    // A break here skips the return and lands on the exception below.
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.noRefundsPlaceholderTv;
      TextView noRefundsPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (noRefundsPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.refundsRv;
      RecyclerView refundsRv = ViewBindings.findChildViewById(rootView, id);
      if (refundsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRefundsHistoryBinding((ConstraintLayout) rootView, answearToolbar,
          noRefundsPlaceholderTv, refundsRv);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
