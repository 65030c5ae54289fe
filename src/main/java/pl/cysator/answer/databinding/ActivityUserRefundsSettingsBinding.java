/*
 * Binds the activity_user_refunds_settings layout: a LinearLayout root with a toolbar and two
 * MenuOptionView rows exposed as final fields. inflate builds the tree and passes it to bind. bind
 * resolves the three children by id in field order and throws NullPointerException naming the
 * first missing one instead of returning a partial binding.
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

public final class ActivityUserRefundsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final MenuOptionView refundsHistoryMov;

  @NonNull
  public final MenuOptionView startRefundMov;

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private ActivityUserRefundsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull MenuOptionView refundsHistoryMov,
      @NonNull MenuOptionView startRefundMov) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.refundsHistoryMov = refundsHistoryMov;
    this.startRefundMov = startRefundMov;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRefundsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRefundsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout root, not the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_user_refunds_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRefundsSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      // refundsHistoryMov is checked before startRefundMov, so if both are absent only
      // refundsHistoryMov is named in the exception.
      id = R.id.refundsHistoryMov;
      MenuOptionView refundsHistoryMov = ViewBindings.findChildViewById(rootView, id);
      if (refundsHistoryMov == null) {
        break missingId;
      }

      id = R.id.startRefundMov;
      MenuOptionView startRefundMov = ViewBindings.findChildViewById(rootView, id);
      if (startRefundMov == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a view of another
      // class.
      return new ActivityUserRefundsSettingsBinding((LinearLayout) rootView, answearToolbar,
          refundsHistoryMov, startRefundMov);
    }
    // Only reached through a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
