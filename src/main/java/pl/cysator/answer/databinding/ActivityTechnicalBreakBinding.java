/*
 * Exposes the technical-break screen's ConstraintLayout root and six children: a close image, a
 * header, two info messages, a logo and a refresh control. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up each child by id in declaration order and
 * throws a NullPointerException that names the first id it cannot find. A returned binding
 * therefore has every field set.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ActivityTechnicalBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView infoMessage1Tv;

  @NonNull
  public final TextView infoMessage2Tv;

  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as TextView, so callers get only TextView methods on this control, not those of Button.
   */
  @NonNull
  public final TextView refreshBtn;

  private ActivityTechnicalBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView headerTv, @NonNull TextView infoMessage1Tv,
      @NonNull TextView infoMessage2Tv, @NonNull ImageView logoIv, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.headerTv = headerTv;
    this.infoMessage1Tv = infoMessage1Tv;
    this.infoMessage2Tv = infoMessage2Tv;
    this.logoIv = logoIv;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicalBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied, and the caller must attach the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicalBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return this layout's root, which is the view
    // bind expects to search.
    View root = inflater.inflate(R.layout.activity_technical_break, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicalBreakBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.infoMessage1Tv;
      TextView infoMessage1Tv = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage1Tv == null) {
        break missingId;
      }

      id = R.id.infoMessage2Tv;
      TextView infoMessage2Tv = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage2Tv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivityTechnicalBreakBinding((ConstraintLayout) rootView, closeIv, headerTv,
          infoMessage1Tv, infoMessage2Tv, logoIv, refreshBtn);
    }
    // For example, if headerTv is found but infoMessage1Tv is missing, id holds infoMessage1Tv's
    // id, and the message ends with package:id/infoMessage1Tv. Later views such as logoIv are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
