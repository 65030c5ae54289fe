/*
 * Wraps a gift card section rooted in a ConstraintLayout. It holds an info image, a switch, a list
 * and a button for a new card. Unlike the parent-attaching bindings, inflate here creates the
 * layout as its own root and lets the caller choose whether to add it to a parent. bind then
 * checks for all four children and casts the root to ConstraintLayout.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearSwitch;

public final class ViewGiftcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionalInfoIv;

  @NonNull
  public final AnswearSwitch giftcardSwitch;

  @NonNull
  public final RecyclerView giftcardsRv;

  @NonNull
  public final Button newGiftcardBt;

  private ViewGiftcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionalInfoIv, @NonNull AnswearSwitch giftcardSwitch,
      @NonNull RecyclerView giftcardsRv, @NonNull Button newGiftcardBt) {
    this.rootView = rootView;
    this.additionalInfoIv = additionalInfoIv;
    this.giftcardSwitch = giftcardSwitch;
    this.giftcardsRv = giftcardsRv;
    this.newGiftcardBt = newGiftcardBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, and root stays the inflated view rather than parent.
    View root = inflater.inflate(R.layout.view_giftcard, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.additionalInfoIv;
      ImageView additionalInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoIv == null) {
        break missingId;
      }

      id = R.id.giftcardSwitch;
      AnswearSwitch giftcardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (giftcardSwitch == null) {
        break missingId;
      }

      id = R.id.giftcardsRv;
      RecyclerView giftcardsRv = ViewBindings.findChildViewById(rootView, id);
      if (giftcardsRv == null) {
        break missingId;
      }

      id = R.id.newGiftcardBt;
      Button newGiftcardBt = ViewBindings.findChildViewById(rootView, id);
      if (newGiftcardBt == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      return new ViewGiftcardBinding((ConstraintLayout) rootView, additionalInfoIv, giftcardSwitch,
          giftcardsRv, newGiftcardBt);
    }
    // Example: if additionalInfoIv and giftcardSwitch exist but giftcardsRv does not, id holds
    // R.id.giftcardsRv. newGiftcardBt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
