/*
 * Binds the gift card row layout. inflate builds the LinearLayout root and passes it to bind,
 * which looks up the remove image and the data text by ID. It returns a binding that holds direct
 * references to both. The lookups run in a fixed order, so the error names the first child that is
 * absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemGiftcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView textGiftcardData;

  private ItemGiftcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageRemove,
      @NonNull TextView textGiftcardData) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
    this.textGiftcardData = textGiftcardData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftcardBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // Each failed lookup leaves id holding the ID just searched for, and break jumps past the
    // return to the error path. For example, if imageRemove is found but textGiftcardData is not,
    // the exception names textGiftcardData.
    missingId: {
      id = R.id.imageRemove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.textGiftcardData;
      TextView textGiftcardData = ViewBindings.findChildViewById(rootView, id);
      if (textGiftcardData == null) {
        break missingId;
      }

      return new ItemGiftcardBinding((LinearLayout) rootView, imageRemove, textGiftcardData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
