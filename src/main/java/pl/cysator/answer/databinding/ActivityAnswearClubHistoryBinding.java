/*
 * Holds the root ConstraintLayout of R.layout.activity_answear_club_history together with the
 * views it names by id, each looked up once so callers read typed fields. Both inflate overloads
 * build the layout and hand its root to bind, and bind can also be given a view inflated
 * elsewhere. bind checks every id in turn and throws on the first absent one, so any instance it
 * returns has all fields set. The private constructor only stores what bind found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

/**
 * Typed handles to the seventeen views of R.layout.activity_answear_club_history.
 */
public final class ActivityAnswearClubHistoryBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot. It is typed ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set from the view whose R.id matches its name, so it is never
   * null on an instance that bind returned.
   */
  @NonNull
  public final ImageView acCurrentPointsExpandIv;

  @NonNull
  public final ConstraintLayout acCurrentPointsLayout;

  @NonNull
  public final TextView acCurrentPointsTv;

  @NonNull
  public final ImageView acFuturePointsExpandIv;

  @NonNull
  public final ConstraintLayout acFuturePointsLayout;

  @NonNull
  public final TextView acFuturePointsTv;

  @NonNull
  public final ConstraintLayout acPointsDetailsLayout;

  /**
   * Typed as a MotionLayout rather than a plain layout, so callers can use its MotionLayout
   * methods without a cast.
   */
  @NonNull
  public final MotionLayout acPointsLayout;

  /**
   * Typed only as View, so any view class carrying this id is accepted. The same holds for
   * futurePointsDetailsBackgroundView.
   */
  @NonNull
  public final View activePointsDetailsBackgroundView;

  @NonNull
  public final ImageView activePointsDetailsExpandIv;

  @NonNull
  public final TextView activePointsDetailsPointsTv;

  @NonNull
  public final RecyclerView activePointsRv;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final View futurePointsDetailsBackgroundView;

  @NonNull
  public final ImageView futurePointsDetailsExpandIv;

  @NonNull
  public final TextView futurePointsDetailsPointsTv;

  @NonNull
  public final RecyclerView futurePointsRv;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ActivityAnswearClubHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acCurrentPointsExpandIv, @NonNull ConstraintLayout acCurrentPointsLayout,
      @NonNull TextView acCurrentPointsTv, @NonNull ImageView acFuturePointsExpandIv,
      @NonNull ConstraintLayout acFuturePointsLayout, @NonNull TextView acFuturePointsTv,
      @NonNull ConstraintLayout acPointsDetailsLayout, @NonNull MotionLayout acPointsLayout,
      @NonNull View activePointsDetailsBackgroundView,
      @NonNull ImageView activePointsDetailsExpandIv, @NonNull TextView activePointsDetailsPointsTv,
      @NonNull RecyclerView activePointsRv, @NonNull AnsToolbarView answearToolbar,
      @NonNull View futurePointsDetailsBackgroundView,
      @NonNull ImageView futurePointsDetailsExpandIv, @NonNull TextView futurePointsDetailsPointsTv,
      @NonNull RecyclerView futurePointsRv) {
    this.rootView = rootView;
    this.acCurrentPointsExpandIv = acCurrentPointsExpandIv;
    this.acCurrentPointsLayout = acCurrentPointsLayout;
    this.acCurrentPointsTv = acCurrentPointsTv;
    this.acFuturePointsExpandIv = acFuturePointsExpandIv;
    this.acFuturePointsLayout = acFuturePointsLayout;
    this.acFuturePointsTv = acFuturePointsTv;
    this.acPointsDetailsLayout = acPointsDetailsLayout;
    this.acPointsLayout = acPointsLayout;
    this.activePointsDetailsBackgroundView = activePointsDetailsBackgroundView;
    this.activePointsDetailsExpandIv = activePointsDetailsExpandIv;
    this.activePointsDetailsPointsTv = activePointsDetailsPointsTv;
    this.activePointsRv = activePointsRv;
    this.answearToolbar = answearToolbar;
    this.futurePointsDetailsBackgroundView = futurePointsDetailsBackgroundView;
    this.futurePointsDetailsExpandIv = futurePointsDetailsExpandIv;
    this.futurePointsDetailsPointsTv = futurePointsDetailsPointsTv;
    this.futurePointsRv = futurePointsRv;
  }

  /**
   * Returns the exact view that bind received, which is the outermost view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater ignores the
   * root's layout_ attributes, so any layout params come from whoever adds the root later.
   */
  @NonNull
  public static ActivityAnswearClubHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static ActivityAnswearClubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params of the parent's type. Attaching is left out
    // because LayoutInflater would then return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.activity_answear_club_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswearClubHistoryBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a failed lookup it still names the missing view for the
    // error below.
    int id;
    // Any break leaves this block past the return and lands on the error path.
    missingId: {
      // Ids are tried in field order, and the first absent one ends the walk. For example, with
      // acCurrentPointsTv and futurePointsRv both missing, only acCurrentPointsTv is reported.
      id = R.id.acCurrentPointsExpandIv;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when none has the id.
      ImageView acCurrentPointsExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (acCurrentPointsExpandIv == null) {
        break missingId;
      }

      id = R.id.acCurrentPointsLayout;
      ConstraintLayout acCurrentPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acCurrentPointsLayout == null) {
        break missingId;
      }

      id = R.id.acCurrentPointsTv;
      TextView acCurrentPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (acCurrentPointsTv == null) {
        break missingId;
      }

      id = R.id.acFuturePointsExpandIv;
      ImageView acFuturePointsExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (acFuturePointsExpandIv == null) {
        break missingId;
      }

      id = R.id.acFuturePointsLayout;
      ConstraintLayout acFuturePointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acFuturePointsLayout == null) {
        break missingId;
      }

      id = R.id.acFuturePointsTv;
      TextView acFuturePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (acFuturePointsTv == null) {
        break missingId;
      }

      id = R.id.acPointsDetailsLayout;
      ConstraintLayout acPointsDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acPointsDetailsLayout == null) {
        break missingId;
      }

      id = R.id.acPointsLayout;
      // The result is cast to MotionLayout on assignment. A view of another class under this id
      // therefore fails with ClassCastException, not the missing-view error, and the same holds
      // for every typed lookup here.
      MotionLayout acPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acPointsLayout == null) {
        break missingId;
      }

      id = R.id.activePointsDetailsBackgroundView;
      View activePointsDetailsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (activePointsDetailsBackgroundView == null) {
        break missingId;
      }

      id = R.id.activePointsDetailsExpandIv;
      ImageView activePointsDetailsExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (activePointsDetailsExpandIv == null) {
        break missingId;
      }

      id = R.id.activePointsDetailsPointsTv;
      TextView activePointsDetailsPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (activePointsDetailsPointsTv == null) {
        break missingId;
      }

      id = R.id.activePointsRv;
      RecyclerView activePointsRv = ViewBindings.findChildViewById(rootView, id);
      if (activePointsRv == null) {
        break missingId;
      }

      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.futurePointsDetailsBackgroundView;
      View futurePointsDetailsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (futurePointsDetailsBackgroundView == null) {
        break missingId;
      }

      id = R.id.futurePointsDetailsExpandIv;
      ImageView futurePointsDetailsExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (futurePointsDetailsExpandIv == null) {
        break missingId;
      }

      id = R.id.futurePointsDetailsPointsTv;
      TextView futurePointsDetailsPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (futurePointsDetailsPointsTv == null) {
        break missingId;
      }

      id = R.id.futurePointsRv;
      RecyclerView futurePointsRv = ViewBindings.findChildViewById(rootView, id);
      if (futurePointsRv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other class throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityAnswearClubHistoryBinding((ConstraintLayout) rootView,
          acCurrentPointsExpandIv, acCurrentPointsLayout, acCurrentPointsTv, acFuturePointsExpandIv,
          acFuturePointsLayout, acFuturePointsTv, acPointsDetailsLayout, acPointsLayout,
          activePointsDetailsBackgroundView, activePointsDetailsExpandIv,
          activePointsDetailsPointsTv, activePointsRv, answearToolbar,
          futurePointsDetailsBackgroundView, futurePointsDetailsExpandIv,
          futurePointsDetailsPointsTv, futurePointsRv);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/acCurrentPointsTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate, since nothing here catches it, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
