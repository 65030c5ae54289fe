/*
 * Binds the message text and action button of a CustomizableSnackbar, then clears them on unbind.
 * Unlike its sibling bindings it has only the two-argument constructor. Callers must pass the
 * hierarchy that holds snackbar_text and snackbar_action explicitly.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class CustomizableSnackbar_ViewBinding implements Unbinder {
  private CustomizableSnackbar target;

  @UiThread
  public CustomizableSnackbar_ViewBinding(CustomizableSnackbar target, View source) {
    this.target = target;

    target.snackbarTv = Utils.findRequiredViewAsType(source, R.id.snackbar_text, "field 'snackbarTv'", TextView.class);
    target.snackbarActionButton = Utils.findRequiredViewAsType(source, R.id.snackbar_action, "field 'snackbarActionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizableSnackbar target = this.target;
    // unbind may run once; the cleared target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snackbarTv = null;
    target.snackbarActionButton = null;
  }
}
