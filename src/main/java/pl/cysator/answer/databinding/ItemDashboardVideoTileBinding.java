/*
 * Holds the ten views of one inflated item_dashboard_video_tile layout, a video view, two
 * containers, two DiscountCodeViews, two TimerViews and two TextViews, under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up the nine children once and builds the
 * instance only after all are found, so every field is non-null. The top-level and bottom-bar
 * discount and timer views are separate IDs and separate objects; callers must update each pair on
 * its own. An absent view makes bind throw with that view's resource name.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.DiscountCodeView;
import pl.cysator.answer.ui.customviews.TimerView;
import pl.cysator.answer.ui.customviews.video.AnswearVideoView;

public final class ItemDashboardVideoTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswearVideoView answearVideoView;

  /**
   * A ConstraintLayout nested inside the root; it is a different object from getRoot(), even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout bottomBarContainer;

  /**
   * Found by its own ID, so it is independent of discountCodeView; changing one leaves the other
   * as it was.
   */
  @NonNull
  public final DiscountCodeView bottomBarDiscountCodeView;

  @NonNull
  public final TimerView bottomBarTimerView;

  @NonNull
  public final DiscountCodeView discountCodeView;

  /**
   * Typed as FrameLayout, so the view with this ID in the layout must be one; a different type
   * would fail when bind assigns it.
   */
  @NonNull
  public final FrameLayout overlaysContainer;

  @NonNull
  public final TextView tileDescriptionTv;

  @NonNull
  public final TextView tileTitleTv;

  @NonNull
  public final TimerView timerView;

  private ItemDashboardVideoTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswearVideoView answearVideoView,
      @NonNull ConstraintLayout bottomBarContainer,
      @NonNull DiscountCodeView bottomBarDiscountCodeView, @NonNull TimerView bottomBarTimerView,
      @NonNull DiscountCodeView discountCodeView, @NonNull FrameLayout overlaysContainer,
      @NonNull TextView tileDescriptionTv, @NonNull TextView tileTitleTv,
      @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.answearVideoView = answearVideoView;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomBarDiscountCodeView = bottomBarDiscountCodeView;
    this.bottomBarTimerView = bottomBarTimerView;
    this.discountCodeView = discountCodeView;
    this.overlaysContainer = overlaysContainer;
    this.tileDescriptionTv = tileDescriptionTv;
    this.tileTitleTv = tileTitleTv;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardVideoTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardVideoTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_video_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardVideoTileBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declared order; the first absent view breaks out with id still on its
    // ID, so later absent views are not reported. For example, if tileTitleTv and timerView are
    // both absent, id holds the tileTitleTv ID at the break and the message names tileTitleTv.
    missingId: {
      id = R.id.answearVideoView;
      AnswearVideoView answearVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answearVideoView == null) {
        break missingId;
      }

      id = R.id.bottomBarContainer;
      ConstraintLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.bottomBarDiscountCodeView;
      DiscountCodeView bottomBarDiscountCodeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDiscountCodeView == null) {
        break missingId;
      }

      id = R.id.bottomBarTimerView;
      TimerView bottomBarTimerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTimerView == null) {
        break missingId;
      }

      // Distinct from the bottomBarDiscountCodeView lookup above; both IDs must be present for
      // bind to succeed.
      id = R.id.discountCodeView;
      DiscountCodeView discountCodeView = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeView == null) {
        break missingId;
      }

      id = R.id.overlaysContainer;
      FrameLayout overlaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlaysContainer == null) {
        break missingId;
      }

      id = R.id.tileDescriptionTv;
      TextView tileDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (tileDescriptionTv == null) {
        break missingId;
      }

      id = R.id.tileTitleTv;
      TextView tileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tileTitleTv == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemDashboardVideoTileBinding((ConstraintLayout) rootView, answearVideoView,
          bottomBarContainer, bottomBarDiscountCodeView, bottomBarTimerView, discountCodeView,
          overlaysContainer, tileDescriptionTv, tileTitleTv, timerView);
    }
    // The name comes from the ID left in id by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
