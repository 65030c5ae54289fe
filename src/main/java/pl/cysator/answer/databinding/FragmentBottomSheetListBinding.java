/*
 * Gives typed access to a list layout with a LinearLayout root, a close image, an options
 * RecyclerView and a title. inflate builds the layout and passes its root to bind, which finds
 * closeIv, optionsRv and titleTv in that order. bind throws on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class FragmentBottomSheetListBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView optionsRv;

  @NonNull
  public final TextView titleTv;

  private FragmentBottomSheetListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView optionsRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.optionsRv = optionsRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: the parent only shapes the root's layout parameters, and
    // the addView below does the attach so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the failure path can name the missing view; e.g. if closeIv
    // and optionsRv are found but titleTv is not, id equals R.id.titleTv when the break runs.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.optionsRv;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws.
      return new FragmentBottomSheetListBinding((LinearLayout) rootView, closeIv, optionsRv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
