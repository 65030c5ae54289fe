/*
 * Binds the Instagram link item layout, a single InstagramLinkItemView root. inflate builds the
 * view, attaches it only when attachToParent is true, and hands it to bind, which null-checks and
 * casts it. getRoot() and instagramLinkView then return the same instance.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.homepageslider.instagram.InstagramLinkItemView;

public final class ItemInstagramLinkBinding implements ViewBinding {
  @NonNull
  private final InstagramLinkItemView rootView;

  @NonNull
  public final InstagramLinkItemView instagramLinkView;

  private ItemInstagramLinkBinding(@NonNull InstagramLinkItemView rootView,
      @NonNull InstagramLinkItemView instagramLinkView) {
    this.rootView = rootView;
    this.instagramLinkView = instagramLinkView;
  }

  @Override
  @NonNull
  public InstagramLinkItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstagramLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned view is detached, and its root
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstagramLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_instagram_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstagramLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an InstagramLinkItemView.
    InstagramLinkItemView instagramLinkView = (InstagramLinkItemView) rootView;

    return new ItemInstagramLinkBinding((InstagramLinkItemView) rootView, instagramLinkView);
  }
}
