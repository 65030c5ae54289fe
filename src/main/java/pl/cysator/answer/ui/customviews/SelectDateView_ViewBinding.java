/*
 * Binds a SelectDateView's day, month and year MaterialEditText inputs and its date error text to
 * the matching fields, and clears them in unbind. The three inputs must be MaterialEditText rather
 * than plain EditText, or the cast inside the lookup fails.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;

public class SelectDateView_ViewBinding implements Unbinder {
  private SelectDateView target;

  @UiThread
  public SelectDateView_ViewBinding(SelectDateView target) {
    this(target, target);
  }

  @UiThread
  public SelectDateView_ViewBinding(SelectDateView target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the field when the id is absent from this
    // view's hierarchy.
    target.editDay = Utils.findRequiredViewAsType(source, R.id.edit_day, "field 'editDay'", MaterialEditText.class);
    target.editMonth = Utils.findRequiredViewAsType(source, R.id.edit_month, "field 'editMonth'", MaterialEditText.class);
    target.editYear = Utils.findRequiredViewAsType(source, R.id.edit_year, "field 'editYear'", MaterialEditText.class);
    target.dateErrorTv = Utils.findRequiredViewAsType(source, R.id.dateErrorTv, "field 'dateErrorTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a repeat call finds null and throws.
    this.target = null;

    target.editDay = null;
    target.editMonth = null;
    target.editYear = null;
    target.dateErrorTv = null;
  }
}
