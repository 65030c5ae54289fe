/*
 * Binds a promotion bar made of a close icon and a title text. The bar has no root of its own:
 * inflate places the layout's views into a parent the caller supplies, and bind then searches that
 * parent. The returned binding's root is therefore the parent, so the parent must not already hold
 * other views with the same IDs.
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

public final class ViewPromotionBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView promotionTitleTv;

  private ViewPromotionBarBinding(@NonNull View rootView, @NonNull ImageView closeIv,
      @NonNull TextView promotionTitleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.promotionTitleTv = promotionTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.promotionTitleTv;
      TextView promotionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleTv == null) {
        break missingId;
      }

      return new ViewPromotionBarBinding(rootView, closeIv, promotionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPromotionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is always inflated into a parent; null fails here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent immediately, which is why bind
    // receives parent and not a returned root.
    inflater.inflate(R.layout.view_promotion_bar, parent);
    return bind(parent);
  }
}
