/*
 * Binds the title, content text, and yes and no buttons of a DialogYesNoView by id, and nulls them
 * on unbind. The one-argument constructor searches the view's own hierarchy.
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

public class DialogYesNoView_ViewBinding implements Unbinder {
  private DialogYesNoView target;

  @UiThread
  public DialogYesNoView_ViewBinding(DialogYesNoView target) {
    this(target, target);
  }

  @UiThread
  public DialogYesNoView_ViewBinding(DialogYesNoView target, View source) {
    this.target = target;

    target.viewInfoTitle = Utils.findRequiredViewAsType(source, R.id.text_info_title, "field 'viewInfoTitle'", TextView.class);
    target.viewInfoContent = Utils.findRequiredViewAsType(source, R.id.text_info_content, "field 'viewInfoContent'", TextView.class);
    // viewAccept is filled from button_yes and viewCancel from button_no. Swapping those ids in
    // the layout would swap which button each field holds.
    target.viewAccept = Utils.findRequiredViewAsType(source, R.id.button_yes, "field 'viewAccept'", Button.class);
    target.viewCancel = Utils.findRequiredViewAsType(source, R.id.button_no, "field 'viewCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogYesNoView target = this.target;
    // Fails on a second unbind, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewInfoTitle = null;
    target.viewInfoContent = null;
    target.viewAccept = null;
    target.viewCancel = null;
  }
}
