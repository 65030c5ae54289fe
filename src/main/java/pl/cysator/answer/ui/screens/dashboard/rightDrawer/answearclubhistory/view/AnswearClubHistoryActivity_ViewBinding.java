/*
 * Wires the views of AnswearClubHistoryActivity's layout into that activity's fields and clears
 * them again. The constructor looks up each view by resource id under a source view, which
 * defaults to the window's decor view, and assigns it to the matching field. unbind() later sets
 * every one of those fields to null. The binding holds its target until unbind, which may run only
 * once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

/**
 * Final, so unbind() can't be extended; the target's fields must be non-private for the direct
 * assignments below to compile.
 */
public final class AnswearClubHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private AnswearClubHistoryActivity target;

  @UiThread
  public AnswearClubHistoryActivity_ViewBinding(AnswearClubHistoryActivity target) {
    // Uses the activity's decor view as root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswearClubHistoryActivity_ViewBinding(AnswearClubHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field string, if the id is absent
    // under source or the view has another type. A layout change that drops or retypes a view
    // therefore fails here at bind time.
    target.acCurrentPointsTv = Utils.findRequiredViewAsType(source, R.id.acCurrentPointsTv, "field 'acCurrentPointsTv'", TextView.class);
    target.acCurrentPointsExpandIv = Utils.findRequiredViewAsType(source, R.id.acCurrentPointsExpandIv, "field 'acCurrentPointsExpandIv'", ImageView.class);
    target.acFuturePointsTv = Utils.findRequiredViewAsType(source, R.id.acFuturePointsTv, "field 'acFuturePointsTv'", TextView.class);
    target.activePointsTv = Utils.findRequiredViewAsType(source, R.id.activePointsTv, "field 'activePointsTv'", TextView.class);
    target.futurePointsTv = Utils.findRequiredViewAsType(source, R.id.futurePointsTv, "field 'futurePointsTv'", TextView.class);
    target.acFuturePointsExpandIv = Utils.findRequiredViewAsType(source, R.id.acFuturePointsExpandIv, "field 'acFuturePointsExpandIv'", ImageView.class);
    target.acPointsLayout = Utils.findRequiredViewAsType(source, R.id.acPointsLayout, "field 'acPointsLayout'", MotionLayout.class);
    target.acCurrentPointsLayout = Utils.findRequiredViewAsType(source, R.id.acCurrentPointsLayout, "field 'acCurrentPointsLayout'", ConstraintLayout.class);
    target.acFuturePointsLayout = Utils.findRequiredViewAsType(source, R.id.acFuturePointsLayout, "field 'acFuturePointsLayout'", ConstraintLayout.class);
    target.acPointsDetailsLayout = Utils.findRequiredViewAsType(source, R.id.acPointsDetailsLayout, "field 'acPointsDetailsLayout'", ConstraintLayout.class);
    target.activePointsDetailsExpandIv = Utils.findRequiredViewAsType(source, R.id.activePointsDetailsExpandIv, "field 'activePointsDetailsExpandIv'", ImageView.class);
    target.activePointsDetailsPointsTv = Utils.findRequiredViewAsType(source, R.id.activePointsDetailsPointsTv, "field 'activePointsDetailsPointsTv'", TextView.class);
    target.activePointsRv = Utils.findRequiredViewAsType(source, R.id.activePointsRv, "field 'activePointsRv'", RecyclerView.class);
    target.futurePointsDetailsExpandIv = Utils.findRequiredViewAsType(source, R.id.futurePointsDetailsExpandIv, "field 'futurePointsDetailsExpandIv'", ImageView.class);
    target.futurePointsDetailsPointsTv = Utils.findRequiredViewAsType(source, R.id.futurePointsDetailsPointsTv, "field 'futurePointsDetailsPointsTv'", TextView.class);
    target.futurePointsRv = Utils.findRequiredViewAsType(source, R.id.futurePointsRv, "field 'futurePointsRv'", RecyclerView.class);
    // These two background views are bound as plain View with no type check.
    target.futurePointsDetailsBackgroundView = Utils.findRequiredView(source, R.id.futurePointsDetailsBackgroundView, "field 'futurePointsDetailsBackgroundView'");
    target.activePointsDetailsBackgroundView = Utils.findRequiredView(source, R.id.activePointsDetailsBackgroundView, "field 'activePointsDetailsBackgroundView'");
    // The resource id is root_layout while the field is rootLayout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AnswearClubHistoryActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they must not be
    // used after unbind. A binding added above needs a matching null here.
    target.acCurrentPointsTv = null;
    target.acCurrentPointsExpandIv = null;
    target.acFuturePointsTv = null;
    target.activePointsTv = null;
    target.futurePointsTv = null;
    target.acFuturePointsExpandIv = null;
    target.acPointsLayout = null;
    target.acCurrentPointsLayout = null;
    target.acFuturePointsLayout = null;
    target.acPointsDetailsLayout = null;
    target.activePointsDetailsExpandIv = null;
    target.activePointsDetailsPointsTv = null;
    target.activePointsRv = null;
    target.futurePointsDetailsExpandIv = null;
    target.futurePointsDetailsPointsTv = null;
    target.futurePointsRv = null;
    target.futurePointsDetailsBackgroundView = null;
    target.activePointsDetailsBackgroundView = null;
    target.rootLayout = null;
  }
}
