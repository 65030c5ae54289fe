/*
 * Binds a RelativeLayout layout holding a Toolbar, back and home controls, a gradient view and a
 * FrameLayout used as a fragment container. inflate produces the view tree and hands the root to
 * bind. bind finds the five children by id in a fixed order and builds the instance only when all
 * are present, so each public field is non-null.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ActivityIndexedContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar answearToolbar;

  @NonNull
  public final ImageView backToolbar;

  @NonNull
  public final ImageButton homeToolbar;

  /**
   * Only the reference is held; this class adds nothing to the container.
   */
  @NonNull
  public final FrameLayout indexedFragmentContainer;

  @NonNull
  public final View toolbarGradient;

  private ActivityIndexedContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar answearToolbar, @NonNull ImageView backToolbar,
      @NonNull ImageButton homeToolbar, @NonNull FrameLayout indexedFragmentContainer,
      @NonNull View toolbarGradient) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.backToolbar = backToolbar;
    this.homeToolbar = homeToolbar;
    this.indexedFragmentContainer = indexedFragmentContainer;
    this.toolbarGradient = toolbarGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout params,
    // while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_indexed_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexedContainerBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either by returning the binding or by a break; only the break path reaches
    // the exception below.
    missingId: {
      id = R.id.answearToolbar;
      Toolbar answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      // The id is back_toolbar while the field is backToolbar; renaming the id in the layout means
      // changing this reference, not the field.
      id = R.id.back_toolbar;
      ImageView backToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      ImageButton homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.indexed_fragment_container;
      FrameLayout indexedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_gradient;
      View toolbarGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradient == null) {
        break missingId;
      }

      return new ActivityIndexedContainerBinding((RelativeLayout) rootView, answearToolbar,
          backToolbar, homeToolbar, indexedFragmentContainer, toolbarGradient);
    }
    // The message names only the first view not found; a layout lacking both home_toolbar and
    // toolbar_gradient reports home_toolbar, since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
