/*
 * ButterKnife binder for the club activity: it finds the toolbar and the content container by id
 * and assigns them to the activity's fields, and unbind clears both.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class AnswearClubActivity_ViewBinding implements Unbinder {
  private AnswearClubActivity target;

  @UiThread
  public AnswearClubActivity_ViewBinding(AnswearClubActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // layout, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswearClubActivity_ViewBinding(AnswearClubActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswearClubActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentContainer = null;
  }
}
