/*
 * Gives typed access to the views of the activity_dashboard layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree from that layout and pass its root to bind.
 * bind looks up seven child views by id in order and constructs the binding only when all are
 * found; otherwise it throws with the resource name of the first missing id. Fields are final and
 * set once in the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.navigationbar.AnsNavigationBarView;
import pl.cysator.answer.ui.screens.dashboard.board.view.DisabledScrollViewPager;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.view.ProfileView;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnsNavigationBarView ansNavigationBarView;

  @NonNull
  public final RelativeLayout dashboardLayout;

  @NonNull
  public final DisabledScrollViewPager dashboardVp;

  /**
   * The DrawerLayout is not the root here; it is found among rootView's descendants like the other
   * views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameWrapper;

  @NonNull
  public final ProfileView profileView;

  /**
   * Private, so instances come only from bind. fragmentContainer and frameWrapper are both
   * FrameLayout, so swapping them in the call would compile unnoticed.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AnsNavigationBarView ansNavigationBarView,
      @NonNull RelativeLayout dashboardLayout, @NonNull DisabledScrollViewPager dashboardVp,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout frameWrapper, @NonNull ProfileView profileView) {
    this.rootView = rootView;
    this.ansNavigationBarView = ansNavigationBarView;
    this.dashboardLayout = dashboardLayout;
    this.dashboardVp = dashboardVp;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.frameWrapper = frameWrapper;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than parent, which bind
    // needs, while a non-null parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block so its id can be reported.
    int id;
    // id tracks the current lookup. If dashboard_vp is missing, the first two lookups succeed, id
    // is R.id.dashboard_vp at the break, and that name appears in the message.
    missingId: {
      id = R.id.ansNavigationBarView;
      AnsNavigationBarView ansNavigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (ansNavigationBarView == null) {
        break missingId;
      }

      id = R.id.dashboard_layout;
      RelativeLayout dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_vp;
      DisabledScrollViewPager dashboardVp = ViewBindings.findChildViewById(rootView, id);
      if (dashboardVp == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_wrapper;
      FrameLayout frameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frameWrapper == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDashboardBinding((LinearLayout) rootView, ansNavigationBarView,
          dashboardLayout, dashboardVp, drawerLayout, fragmentContainer, frameWrapper, profileView);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
