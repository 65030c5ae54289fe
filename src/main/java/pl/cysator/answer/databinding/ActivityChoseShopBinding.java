/*
 * Binds the activity_chose_shop layout, whose LinearLayout root holds a toolbar, a save button and
 * a RecyclerView. inflate creates the tree, and bind looks up the three children by id, then
 * stores them in final fields through the private constructor.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityChoseShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final Button buttonShopSave;

  @NonNull
  public final RecyclerView recyclerShopVersions;

  private ActivityChoseShopBinding(@NonNull LinearLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull Button buttonShopSave,
      @NonNull RecyclerView recyclerShopVersions) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.buttonShopSave = buttonShopSave;
    this.recyclerShopVersions = recyclerShopVersions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters for the root, which stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView only when attachToParent is set keeps the root
    // detached by default; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_chose_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go toolbar, save button, recycler, so the first absent one in that order is the one
    // reported.
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.button_shop_save;
      Button buttonShopSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopSave == null) {
        break missingId;
      }

      id = R.id.recycler_shop_versions;
      RecyclerView recyclerShopVersions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopVersions == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityChoseShopBinding((LinearLayout) rootView, answearToolbar, buttonShopSave,
          recyclerShopVersions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id name from getResourceName is appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
