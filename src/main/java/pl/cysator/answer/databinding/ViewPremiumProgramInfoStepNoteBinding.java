/*
 * Binds the step note layout, exposing its icon and two text views. inflate places the layout's
 * views inside the given parent and binds that parent, so getRoot returns the caller's own
 * container. bind can also be called on any view that already holds these ids.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewPremiumProgramInfoStepNoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView noteAdditionalTextTv;

  @NonNull
  public final ImageView noteIconIv;

  @NonNull
  public final TextView noteTextTv;

  private ViewPremiumProgramInfoStepNoteBinding(@NonNull View rootView,
      @NonNull TextView noteAdditionalTextTv, @NonNull ImageView noteIconIv,
      @NonNull TextView noteTextTv) {
    this.rootView = rootView;
    this.noteAdditionalTextTv = noteAdditionalTextTv;
    this.noteIconIv = noteIconIv;
    this.noteTextTv = noteTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProgramInfoStepNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call returns parent, so its result is ignored and the lookups below run against parent
    // directly.
    inflater.inflate(R.layout.view_premium_program_info_step_note, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPremiumProgramInfoStepNoteBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // For example, if noteAdditionalTextTv is found but noteIconIv is not, the block exits with id
    // equal to R.id.noteIconIv, and noteTextTv is never searched.
    missingId: {
      id = R.id.noteAdditionalTextTv;
      TextView noteAdditionalTextTv = ViewBindings.findChildViewById(rootView, id);
      if (noteAdditionalTextTv == null) {
        break missingId;
      }

      id = R.id.noteIconIv;
      ImageView noteIconIv = ViewBindings.findChildViewById(rootView, id);
      if (noteIconIv == null) {
        break missingId;
      }

      id = R.id.noteTextTv;
      TextView noteTextTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTextTv == null) {
        break missingId;
      }

      return new ViewPremiumProgramInfoStepNoteBinding(rootView, noteAdditionalTextTv, noteIconIv,
          noteTextTv);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a binding with empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
