/*
 * Binds the views of the date-entry layout, which has separate day, month and year fields plus an
 * error text. The inflate overloads create the tree and pass it to bind. bind checks the five ids
 * in order and returns an instance only when all of them are present. Otherwise it throws, naming
 * the first id it did not find.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;

public final class ViewChooseDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateErrorTv;

  @NonNull
  public final MaterialEditText editDay;

  @NonNull
  public final MaterialEditText editMonth;

  @NonNull
  public final MaterialEditText editYear;

  /**
   * Only bind calls this constructor, so no field is ever null.
   */
  private ViewChooseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dateContainer, @NonNull TextView dateErrorTv,
      @NonNull MaterialEditText editDay, @NonNull MaterialEditText editMonth,
      @NonNull MaterialEditText editYear) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateErrorTv = dateErrorTv;
    this.editDay = editDay;
    this.editMonth = editMonth;
    this.editYear = editYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added afterwards only when asked, and
    // that call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    // Breaking out of this labelled block skips the return, so everything after the block handles
    // the missing-view case.
    missingId: {
      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateErrorTv;
      TextView dateErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (dateErrorTv == null) {
        break missingId;
      }

      id = R.id.editDay;
      MaterialEditText editDay = ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.editMonth;
      MaterialEditText editMonth = ViewBindings.findChildViewById(rootView, id);
      if (editMonth == null) {
        break missingId;
      }

      id = R.id.editYear;
      MaterialEditText editYear = ViewBindings.findChildViewById(rootView, id);
      if (editYear == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ViewChooseDateBinding((ConstraintLayout) rootView, dateContainer, dateErrorTv,
          editDay, editMonth, editYear);
    }
    // For example, if editDay and editYear are both missing, the lookup stops at editDay, so only
    // that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
