/*
 * Binds a layout whose root is a single ImageView. bind checks the root for null, casts it and
 * stores it both as the root and as footerItemIconIv, so the two fields hold one object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;

public final class ItemArticlesFooterIconViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same view as getRoot(); it is not looked up among children.
   */
  @NonNull
  public final ImageView footerItemIconIv;

  private ItemArticlesFooterIconViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView footerItemIconIv) {
    this.rootView = rootView;
    this.footerItemIconIv = footerItemIconIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesFooterIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesFooterIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.item_articles_footer_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesFooterIconViewBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView. A non-ImageView root fails later,
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView footerItemIconIv = (ImageView) rootView;

    return new ItemArticlesFooterIconViewBinding((ImageView) rootView, footerItemIconIv);
  }
}
