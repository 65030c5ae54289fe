/*
 * Gives typed access to the item_menu_option layout: a RelativeLayout root with one required
 * TextView child, infoTitle. The inflate overloads create the layout and pass it to bind, which
 * throws a NullPointerException naming infoTitle when that child is absent.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ItemMenuOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id below the root in bind, so it is never null once a binding exists.
   */
  @NonNull
  public final TextView infoTitle;

  private ItemMenuOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new ItemMenuOptionBinding((RelativeLayout) rootView, infoTitle);
    }
    // Reached only when infoTitle is missing, so id always holds R.id.infoTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
