/*
 * Binds the activity_useful_info layout, exposing its toolbar and two RecyclerViews as final
 * fields under a LinearLayout root. Both inflate overloads end in bind. bind looks up each child
 * by id in field order and either builds the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityUsefulInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final RecyclerView articlesRv;

  @NonNull
  public final RecyclerView footerRv;

  private ActivityUsefulInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull RecyclerView articlesRv,
      @NonNull RecyclerView footerRv) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.articlesRv = articlesRv;
    this.footerRv = footerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsefulInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsefulInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view manually means bind always receives the
    // layout root itself rather than the parent it was added to.
    View root = inflater.inflate(R.layout.activity_useful_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsefulInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      // Every lookup is required, so a layout that lacks footerRv still fails after articlesRv has
      // been found.
      id = R.id.articlesRv;
      RecyclerView articlesRv = ViewBindings.findChildViewById(rootView, id);
      if (articlesRv == null) {
        break missingId;
      }

      id = R.id.footerRv;
      RecyclerView footerRv = ViewBindings.findChildViewById(rootView, id);
      if (footerRv == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind receives a view of another
      // class.
      return new ActivityUsefulInfoBinding((LinearLayout) rootView, answearToolbar, articlesRv,
          footerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
