/*
 * Binds the item_color_selectable_view layout by inflating it straight into a caller-supplied
 * parent and then treating that parent as the binding's root. inflate attaches the layout's views
 * under parent and calls bind on parent, which looks up a colour image, a name, a selection
 * indicator and a stroke image by id and throws on the first one not found. There is no overload
 * without a parent, and getRoot returns whatever view was passed to bind.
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

public final class ItemColorSelectableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final TextView colorNameTv;

  @NonNull
  public final ImageView colorSelectionIndicatorIv;

  @NonNull
  public final ImageView colorStrokeIv;

  private ItemColorSelectableViewBinding(@NonNull View rootView, @NonNull ImageView colorIv,
      @NonNull TextView colorNameTv, @NonNull ImageView colorSelectionIndicatorIv,
      @NonNull ImageView colorStrokeIv) {
    this.rootView = rootView;
    this.colorIv = colorIv;
    this.colorNameTv = colorNameTv;
    this.colorSelectionIndicatorIv = colorSelectionIndicatorIv;
    this.colorStrokeIv = colorStrokeIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorSelectableViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.colorIv;
      ImageView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      id = R.id.colorNameTv;
      TextView colorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (colorNameTv == null) {
        break missingId;
      }

      id = R.id.colorSelectionIndicatorIv;
      ImageView colorSelectionIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectionIndicatorIv == null) {
        break missingId;
      }

      id = R.id.colorStrokeIv;
      ImageView colorStrokeIv = ViewBindings.findChildViewById(rootView, id);
      if (colorStrokeIv == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so any view type works as the root as long as it
      // contains the four children.
      return new ItemColorSelectableViewBinding(rootView, colorIv, colorNameTv,
          colorSelectionIndicatorIv, colorStrokeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemColorSelectableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why parent cannot
    // be null and why bind searches parent rather than a separate inflated root.
    inflater.inflate(R.layout.item_color_selectable_view, parent);
    return bind(parent);
  }
}
