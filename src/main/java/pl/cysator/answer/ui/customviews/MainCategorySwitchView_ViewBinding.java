/*
 * Binds the three TextView children tv_but1, tv_but2 and tv_but3 of a MainCategorySwitchView to
 * its herBtn, himBtn and childBtn fields, and nulls them again in unbind. The class is left open
 * and unbind carries @CallSuper, so a subclass binding must chain to this unbind to release these
 * fields.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class MainCategorySwitchView_ViewBinding implements Unbinder {
  private MainCategorySwitchView target;

  @UiThread
  public MainCategorySwitchView_ViewBinding(MainCategorySwitchView target) {
    // Passes the target as its own source, so the ids are searched within the custom view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MainCategorySwitchView_ViewBinding(MainCategorySwitchView target, View source) {
    this.target = target;

    // The ids are numbered while the fields are named, so tv_but1 becomes herBtn, tv_but2 himBtn
    // and tv_but3 childBtn; swapping these ids in the layout swaps the buttons' roles.
    target.herBtn = Utils.findRequiredViewAsType(source, R.id.tv_but1, "field 'herBtn'", TextView.class);
    target.himBtn = Utils.findRequiredViewAsType(source, R.id.tv_but2, "field 'himBtn'", TextView.class);
    target.childBtn = Utils.findRequiredViewAsType(source, R.id.tv_but3, "field 'childBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCategorySwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.herBtn = null;
    target.himBtn = null;
    target.childBtn = null;
  }
}
