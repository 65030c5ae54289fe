/*
 * Holds typed references to a search view's input field, clear control and search icon, looked up
 * once from an existing view tree. Callers either pass a root to bind, or call inflate, which adds
 * the layout's views into a given parent and then binds that parent, so the parent itself becomes
 * the root returned by getRoot. Binding fails fast: the first required child that cannot be found
 * ends it with an exception naming that child's resource.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

/**
 * View binding for the view_answear_search.xml layout
 */
@SuppressWarnings("all")
public final class ViewAnswearSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout clearView;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final ImageView searchIconIv;

  private ViewAnswearSearchBinding(@NonNull View rootView, @NonNull FrameLayout clearView,
      @NonNull AppCompatEditText inputEt, @NonNull ImageView searchIconIv) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.inputEt = inputEt;
    this.searchIconIv = searchIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswearSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so only
    // the first missing child is reported and later ones are never searched.
    missingId: {
      id = R.id.clearView;
      FrameLayout clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.inputEt;
      AppCompatEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      return new ViewAnswearSearchBinding(rootView, clearView, inputEt, searchIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAnswearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_answear_search, parent);
    return ViewAnswearSearchBinding.bind(parent);
  }
}
