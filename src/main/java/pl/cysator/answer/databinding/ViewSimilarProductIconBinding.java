/*
 * Binds the similar-product icon layout by adding its views directly into a required parent and
 * then binding that parent, which becomes the root. bind needs three children, a plain background
 * View, an ImageView and a TextView, and throws naming the first one it cannot find.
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

public final class ViewSimilarProductIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fullBackground;

  @NonNull
  public final ImageView similarProductIv;

  @NonNull
  public final TextView similarProductTv;

  private ViewSimilarProductIconBinding(@NonNull View rootView, @NonNull View fullBackground,
      @NonNull ImageView similarProductIv, @NonNull TextView similarProductTv) {
    this.rootView = rootView;
    this.fullBackground = fullBackground;
    this.similarProductIv = similarProductIv;
    this.similarProductTv = similarProductTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimilarProductIconBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that failed; for example,
    // with fullBackground and similarProductIv found but similarProductTv missing, the message
    // ends with the resource name of R.id.similarProductTv.
    int id;
    missingId: {
      id = R.id.fullBackground;
      View fullBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullBackground == null) {
        break missingId;
      }

      id = R.id.similarProductIv;
      ImageView similarProductIv = ViewBindings.findChildViewById(rootView, id);
      if (similarProductIv == null) {
        break missingId;
      }

      id = R.id.similarProductTv;
      TextView similarProductTv = ViewBindings.findChildViewById(rootView, id);
      if (similarProductTv == null) {
        break missingId;
      }

      return new ViewSimilarProductIconBinding(rootView, fullBackground, similarProductIv,
          similarProductTv);
    }
    // getResourceName converts the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSimilarProductIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are placed directly inside it; null is
    // rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the new views to it, which is why bind is then called on
    // parent rather than on an inflated root.
    inflater.inflate(R.layout.view_similar_product_icon, parent);
    return bind(parent);
  }
}
