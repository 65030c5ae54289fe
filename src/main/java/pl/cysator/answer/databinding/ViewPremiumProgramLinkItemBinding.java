/*
 * Binds the link item layout, exposing a LinearLayout container and two text views, a label and an
 * optional text. inflate adds the layout's views into a required parent and binds parent itself.
 * bind checks the three children in order and throws on the first that cannot be found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;

public final class ViewPremiumProgramLinkItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up by id like the text views. The binding does not check whether labelTv and
   * optionalTextTv sit inside it.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView optionalTextTv;

  private ViewPremiumProgramLinkItemBinding(@NonNull View rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView labelTv,
      @NonNull TextView optionalTextTv) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.labelTv = labelTv;
    this.optionalTextTv = optionalTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumProgramLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with a message naming the argument, instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_premium_program_link_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPremiumProgramLinkItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // Lookup order is contentContainer, labelTv, optionalTextTv. The optional text view is still
    // required, so its absence throws like the others.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.optionalTextTv;
      TextView optionalTextTv = ViewBindings.findChildViewById(rootView, id);
      if (optionalTextTv == null) {
        break missingId;
      }

      return new ViewPremiumProgramLinkItemBinding(rootView, contentContainer, labelTv,
          optionalTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
