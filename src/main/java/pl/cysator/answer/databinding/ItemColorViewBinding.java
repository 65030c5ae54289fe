/*
 * Binds the item_color_view layout: a LinearLayout root with a selection frame, a frame around the
 * colour, a colour name and a colour image. Both inflate overloads create the tree and hand it to
 * bind, which finds the four children by id in declaration order and stores them in final public
 * fields. A missing child stops bind with a NullPointerException naming that child's resource id,
 * so no binding is returned with a null field.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemColorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout colorSelection;

  @NonNull
  public final FrameLayout frameForWhiteBounds;

  @NonNull
  public final TextView textColorName;

  @NonNull
  public final ImageView viewColor;

  private ItemColorViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout colorSelection, @NonNull FrameLayout frameForWhiteBounds,
      @NonNull TextView textColorName, @NonNull ImageView viewColor) {
    this.rootView = rootView;
    this.colorSelection = colorSelection;
    this.frameForWhiteBounds = frameForWhiteBounds;
    this.textColorName = textColorName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the explicit addView below
    // attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to the child being sought; for instance, if
    // colorSelection and frameForWhiteBounds exist but textColorName does not, the exception names
    // textColorName.
    missingId: {
      id = R.id.colorSelection;
      FrameLayout colorSelection = ViewBindings.findChildViewById(rootView, id);
      if (colorSelection == null) {
        break missingId;
      }

      id = R.id.frameForWhiteBounds;
      FrameLayout frameForWhiteBounds = ViewBindings.findChildViewById(rootView, id);
      if (frameForWhiteBounds == null) {
        break missingId;
      }

      id = R.id.textColorName;
      TextView textColorName = ViewBindings.findChildViewById(rootView, id);
      if (textColorName == null) {
        break missingId;
      }

      id = R.id.viewColor;
      ImageView viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemColorViewBinding((LinearLayout) rootView, colorSelection,
          frameForWhiteBounds, textColorName, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
