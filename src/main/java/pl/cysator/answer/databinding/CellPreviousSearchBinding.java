/*
 * Binds R.layout.cell_previous_search: a LinearLayout root holding an icon ImageView and a
 * TextView, found once by id. bind throws if either id is absent, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

/**
 * Typed handles to the two views of R.layout.cell_previous_search.
 */
public final class CellPreviousSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView searchInputTv;

  private CellPreviousSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView searchInputTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.searchInputTv = searchInputTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPreviousSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. The root is added to it only after
   * inflation, so the binding's root is the cell, not the parent.
   */
  @NonNull
  public static CellPreviousSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_previous_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPreviousSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iconIv is checked before searchInputTv, so if both are missing the error names iconIv.
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.searchInputTv;
      TextView searchInputTv = ViewBindings.findChildViewById(rootView, id);
      if (searchInputTv == null) {
        break missingId;
      }

      // This is reached only when both views were found, and rootView must be a LinearLayout.
      return new CellPreviousSearchBinding((LinearLayout) rootView, iconIv, searchInputTv);
    }
    // The message is built from id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
