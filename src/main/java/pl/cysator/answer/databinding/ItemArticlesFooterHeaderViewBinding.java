/*
 * Binds a layout whose root is a single TextView. bind checks the root for null, casts it and
 * stores it both as the root and as footerItemHeaderTv, so the two fields hold one object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;

public final class ItemArticlesFooterHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a child lookup: it refers to the root view itself.
   */
  @NonNull
  public final TextView footerItemHeaderTv;

  private ItemArticlesFooterHeaderViewBinding(@NonNull TextView rootView,
      @NonNull TextView footerItemHeaderTv) {
    this.rootView = rootView;
    this.footerItemHeaderTv = footerItemHeaderTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesFooterHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesFooterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articles_footer_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesFooterHeaderViewBinding bind(@NonNull View rootView) {
    // This is the only check before the casts. A non-null root that is not a TextView fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView footerItemHeaderTv = (TextView) rootView;

    return new ItemArticlesFooterHeaderViewBinding((TextView) rootView, footerItemHeaderTv);
  }
}
