/*
 * Holds typed references to the views of the add-gift-card layout, so callers can reach the
 * container, confirm button, icon, placeholder, text input and separator without repeated lookups.
 * Both inflate overloads create a fresh copy of the layout and hand its root to bind. bind looks
 * up all seven required children and builds the instance only when every one is found. Otherwise
 * it throws, naming the first ID that was not found. The private constructor sets every field
 * once, so a binding always reflects the hierarchy it was bound to.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewAddGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeGiftCardContainer;

  @NonNull
  public final Button confirmGiftCardBt;

  @NonNull
  public final ImageView giftCardIconIv;

  @NonNull
  public final ConstraintLayout giftCardPlaceholder;

  @NonNull
  public final TextView giftCardPlaceholderTv;

  @NonNull
  public final EditText giftCardsEt;

  @NonNull
  public final View separator;

  private ViewAddGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeGiftCardContainer, @NonNull Button confirmGiftCardBt,
      @NonNull ImageView giftCardIconIv, @NonNull ConstraintLayout giftCardPlaceholder,
      @NonNull TextView giftCardPlaceholderTv, @NonNull EditText giftCardsEt,
      @NonNull View separator) {
    this.rootView = rootView;
    this.activeGiftCardContainer = activeGiftCardContainer;
    this.confirmGiftCardBt = confirmGiftCardBt;
    this.giftCardIconIv = giftCardIconIv;
    this.giftCardPlaceholder = giftCardPlaceholder;
    this.giftCardPlaceholderTv = giftCardPlaceholderTv;
    this.giftCardsEt = giftCardsEt;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params that suit parent,
    // while attaching is done separately below. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_add_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddGiftCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so leaving the block on a null result keeps the ID that
    // was not found. For example, a missing icon leaves R.id.giftCardIconIv in id for the message
    // below.
    missingId: {
      id = R.id.activeGiftCardContainer;
      ConstraintLayout activeGiftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.confirmGiftCardBt;
      Button confirmGiftCardBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmGiftCardBt == null) {
        break missingId;
      }

      id = R.id.giftCardIconIv;
      ImageView giftCardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardIconIv == null) {
        break missingId;
      }

      id = R.id.giftCardPlaceholder;
      ConstraintLayout giftCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.giftCardPlaceholderTv;
      TextView giftCardPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.giftCardsEt;
      EditText giftCardsEt = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsEt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails with
      // a ClassCastException, and only after all seven child lookups have succeeded.
      return new ViewAddGiftCardBinding((ConstraintLayout) rootView, activeGiftCardContainer,
          confirmGiftCardBt, giftCardIconIv, giftCardPlaceholder, giftCardPlaceholderTv,
          giftCardsEt, separator);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable error. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
