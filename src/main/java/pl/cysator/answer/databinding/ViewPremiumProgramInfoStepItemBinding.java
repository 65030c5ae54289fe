/*
 * Binds the step item layout, whose views are added straight into a parent the caller supplies;
 * that parent then serves as the binding's root. It exposes seven children: two icons, a title, a
 * Barrier, a badge group view and two note views of the app's own types. inflate adds the views
 * and calls bind on parent. bind looks up each child in field order and stops at the first one
 * absent, so the binding is built only when all seven are present.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.view.PremiumProgramInfoStepBadgeGroupView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view.PremiumProgramInfoStepNoteView;

public final class ViewPremiumProgramInfoStepItemBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. Through inflate this is the caller's parent, not a
   * view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowIconIv;

  @NonNull
  public final PremiumProgramInfoStepBadgeGroupView badgeGroupView;

  @NonNull
  public final PremiumProgramInfoStepNoteView leftNoteView;

  @NonNull
  public final PremiumProgramInfoStepNoteView rightNoteView;

  @NonNull
  public final ImageView stepIconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Barrier topBarrier;

  private ViewPremiumProgramInfoStepItemBinding(@NonNull View rootView,
      @NonNull ImageView arrowIconIv, @NonNull PremiumProgramInfoStepBadgeGroupView badgeGroupView,
      @NonNull PremiumProgramInfoStepNoteView leftNoteView,
      @NonNull PremiumProgramInfoStepNoteView rightNoteView, @NonNull ImageView stepIconIv,
      @NonNull TextView titleTv, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.arrowIconIv = arrowIconIv;
    this.badgeGroupView = badgeGroupView;
    this.leftNoteView = leftNoteView;
    this.rightNoteView = rightNoteView;
    this.stepIconIv = stepIconIv;
    this.titleTv = titleTv;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProgramInfoStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected explicitly, with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to parent, so they sit
    // directly inside it and bind must search parent.
    inflater.inflate(R.layout.view_premium_program_info_step_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPremiumProgramInfoStepItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // Lookup order is arrowIconIv, badgeGroupView, leftNoteView, rightNoteView, stepIconIv,
    // titleTv, topBarrier. If both leftNoteView and titleTv were absent, the exception names only
    // leftNoteView, because the search stops there.
    missingId: {
      id = R.id.arrowIconIv;
      ImageView arrowIconIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconIv == null) {
        break missingId;
      }

      id = R.id.badgeGroupView;
      PremiumProgramInfoStepBadgeGroupView badgeGroupView = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroupView == null) {
        break missingId;
      }

      id = R.id.leftNoteView;
      PremiumProgramInfoStepNoteView leftNoteView = ViewBindings.findChildViewById(rootView, id);
      if (leftNoteView == null) {
        break missingId;
      }

      id = R.id.rightNoteView;
      PremiumProgramInfoStepNoteView rightNoteView = ViewBindings.findChildViewById(rootView, id);
      if (rightNoteView == null) {
        break missingId;
      }

      id = R.id.stepIconIv;
      ImageView stepIconIv = ViewBindings.findChildViewById(rootView, id);
      if (stepIconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      return new ViewPremiumProgramInfoStepItemBinding(rootView, arrowIconIv, badgeGroupView,
          leftNoteView, rightNoteView, stepIconIv, titleTv, topBarrier);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
