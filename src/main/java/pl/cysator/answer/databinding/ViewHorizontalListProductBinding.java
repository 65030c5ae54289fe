/*
 * Binds the horizontal-list product layout, whose views are added straight into a container the
 * caller supplies, to typed fields. inflate adds the layout to the parent and then passes that
 * same parent to bind, so the parent becomes the binding's root. bind looks up five required
 * children by id and throws if any of them is absent.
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
import pl.cysator.answer.ui.customviews.BadgesContainerView;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public final class ViewHorizontalListProductBinding implements ViewBinding {
  /**
   * The container the views were bound from; when the binding comes from inflate, this is the
   * parent that was passed in, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgesContainerView badgesContainerView;

  @NonNull
  public final ImageView favouriteIv;

  @NonNull
  public final LoadingImageView productImageLiv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ProductPriceView productPricePv;

  private ViewHorizontalListProductBinding(@NonNull View rootView,
      @NonNull BadgesContainerView badgesContainerView, @NonNull ImageView favouriteIv,
      @NonNull LoadingImageView productImageLiv, @NonNull TextView productNameTv,
      @NonNull ProductPriceView productPricePv) {
    this.rootView = rootView;
    this.badgesContainerView = badgesContainerView;
    this.favouriteIv = favouriteIv;
    this.productImageLiv = productImageLiv;
    this.productNameTv = productNameTv;
    this.productPricePv = productPricePv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalListProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null but is still checked at runtime, because the layout's views
    // need an existing container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new children to parent at once,
    // so bind can find them by searching parent.
    inflater.inflate(R.layout.view_horizontal_list_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHorizontalListProductBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a failed lookup leaves the block with the id of
    // the missing view still set.
    int id;
    missingId: {
      id = R.id.badgesContainerView;
      BadgesContainerView badgesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainerView == null) {
        break missingId;
      }

      id = R.id.favouriteIv;
      ImageView favouriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIv == null) {
        break missingId;
      }

      id = R.id.productImageLiv;
      LoadingImageView productImageLiv = ViewBindings.findChildViewById(rootView, id);
      if (productImageLiv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productPricePv;
      ProductPriceView productPricePv = ViewBindings.findChildViewById(rootView, id);
      if (productPricePv == null) {
        break missingId;
      }

      return new ViewHorizontalListProductBinding(rootView, badgesContainerView, favouriteIv,
          productImageLiv, productNameTv, productPricePv);
    }
    // Example: if productImageLiv is absent, the first two lookups succeed and the third breaks
    // out, so getResourceName turns R.id.productImageLiv into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
