/*
 * Binds the view_filters_toolbar layout, inflated into a caller's parent that becomes the root. It
 * exposes a back icon, a plain gradient View, a ConstraintLayout and two text views. inflate
 * attaches the views and immediately binds the parent. bind can also be given any view that
 * already contains these five IDs, and it throws NullPointerException naming the first one it
 * cannot find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewFiltersToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View gradient;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView rightActionTv;

  @NonNull
  public final TextView titleTv;

  private ViewFiltersToolbarBinding(@NonNull View rootView, @NonNull ImageView backIv,
      @NonNull View gradient, @NonNull ConstraintLayout mainContent,
      @NonNull TextView rightActionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.gradient = gradient;
    this.mainContent = mainContent;
    this.rightActionTv = rightActionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiltersToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with the message "parent", since the annotation alone does not stop
    // a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the inflated views sit alongside any views parent already had, and
    // bind searches all of them.
    inflater.inflate(R.layout.view_filters_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFiltersToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rightActionTv;
      TextView rightActionTv = ViewBindings.findChildViewById(rootView, id);
      if (rightActionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewFiltersToolbarBinding(rootView, backIv, gradient, mainContent, rightActionTv,
          titleTv);
    }
    // Reached only by a break. If, for example, mainContent is missing, id equals
    // R.id.mainContent, and rightActionTv and titleTv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
