/*
 * Binds a profile section built from view_user_profile_section: the image views checkboxSelection,
 * imageSectionIcon and imageSectionIconRemove and the text view textSectionTitle. Its layout is
 * inflated directly into a required parent, and bind then runs on that parent. As a result the
 * parent container becomes the binding's root, and getRoot returns it. bind can also be called on
 * any view that already contains these four ids.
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

public final class ViewUserProfileSectionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, not a view created by
   * this layout on its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkboxSelection;

  @NonNull
  public final ImageView imageSectionIcon;

  @NonNull
  public final ImageView imageSectionIconRemove;

  @NonNull
  public final TextView textSectionTitle;

  private ViewUserProfileSectionBinding(@NonNull View rootView,
      @NonNull ImageView checkboxSelection, @NonNull ImageView imageSectionIcon,
      @NonNull ImageView imageSectionIconRemove, @NonNull TextView textSectionTitle) {
    this.rootView = rootView;
    this.checkboxSelection = checkboxSelection;
    this.imageSectionIcon = imageSectionIcon;
    this.imageSectionIconRemove = imageSectionIconRemove;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout's content has nowhere to go without
    // one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content is attached to the parent at once. bind then searches the entire parent, so any
    // earlier child carrying one of these ids can be picked up in place of the new one.
    inflater.inflate(R.layout.view_user_profile_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserProfileSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If several ids are missing, only the earliest in this order is named: checkboxSelection
    // first, then imageSectionIcon, imageSectionIconRemove and textSectionTitle.
    missingId: {
      id = R.id.checkboxSelection;
      ImageView checkboxSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelection == null) {
        break missingId;
      }

      id = R.id.imageSectionIcon;
      ImageView imageSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSectionIcon == null) {
        break missingId;
      }

      id = R.id.imageSectionIconRemove;
      ImageView imageSectionIconRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageSectionIconRemove == null) {
        break missingId;
      }

      id = R.id.textSectionTitle;
      TextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root is kept as a plain View with no cast, so any
      // container type holding the four children can be bound.
      return new ViewUserProfileSectionBinding(rootView, checkboxSelection, imageSectionIcon,
          imageSectionIconRemove, textSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
