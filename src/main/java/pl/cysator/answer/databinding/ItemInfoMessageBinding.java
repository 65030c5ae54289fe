/*
 * Binds an info message row. inflate builds the RelativeLayout, and bind finds the single message
 * TextView inside it, returning a binding whose infoMessageTv field gives direct access to that
 * text. A layout without that child makes bind throw rather than return a binding with a null
 * field.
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

public final class ItemInfoMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoMessageTv;

  private ItemInfoMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoMessageTv) {
    this.rootView = rootView;
    this.infoMessageTv = infoMessageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMessageBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // With only one lookup, the break path can only report infoMessageTv. The labeled block keeps
    // the same error route as the multi-child bindings.
    missingId: {
      id = R.id.infoMessageTv;
      TextView infoMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTv == null) {
        break missingId;
      }

      return new ItemInfoMessageBinding((RelativeLayout) rootView, infoMessageTv);
    }
    // The message ends with the package:type/name string that getResourceName produces for the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
