/*
 * Holds typed references to the basket screen's views so callers use fields instead of repeated id
 * lookups. A binding comes from inflate, which builds the layout and hands its root to bind, or
 * from bind alone when the hierarchy already exists. bind finds ten required child views by id in
 * a fixed order, and the private constructor stores them with the root. Every field is final and
 * non-null once built. If any lookup fails, bind throws instead of returning a partial binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.BottomDiscountsView;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomDiscountsView bottomDiscountsContainer;

  @NonNull
  public final LinearLayout containerBasket;

  @NonNull
  public final LinearLayout emptyBasketContainer;

  @NonNull
  public final TextView emptyBasketHeader;

  @NonNull
  public final TextView haveAccountHeader;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final TextView loginInstruction;

  @NonNull
  public final LinearLayout notLoggedContainer;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final TextView shopIncentive;

  /**
   * Only bind calls this, and only after every argument has been found non-null, which is what
   * lets each field carry the non-null annotation.
   */
  private FragmentBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomDiscountsView bottomDiscountsContainer,
      @NonNull LinearLayout containerBasket, @NonNull LinearLayout emptyBasketContainer,
      @NonNull TextView emptyBasketHeader, @NonNull TextView haveAccountHeader,
      @NonNull Button logInBtn, @NonNull TextView loginInstruction,
      @NonNull LinearLayout notLoggedContainer, @NonNull RecyclerView productsRv,
      @NonNull TextView shopIncentive) {
    this.rootView = rootView;
    this.bottomDiscountsContainer = bottomDiscountsContainer;
    this.containerBasket = containerBasket;
    this.emptyBasketContainer = emptyBasketContainer;
    this.emptyBasketHeader = emptyBasketHeader;
    this.haveAccountHeader = haveAccountHeader;
    this.logInBtn = logInBtn;
    this.loginInstruction = loginInstruction;
    this.notLoggedContainer = notLoggedContainer;
    this.productsRv = productsRv;
    this.shopIncentive = shopIncentive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still supplies layout parameters
    // for the root, and inflate then returns the inflated layout rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result followed by the break leaves id
    // naming the view that was missing; reaching the return means all ten were found.
    missingId: {
      // Lookup order sets which view is reported when several are absent: the first one missing in
      // this sequence wins and later ones are never checked.
      id = R.id.bottom_discounts_container;
      BottomDiscountsView bottomDiscountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiscountsContainer == null) {
        break missingId;
      }

      id = R.id.container_basket;
      LinearLayout containerBasket = ViewBindings.findChildViewById(rootView, id);
      if (containerBasket == null) {
        break missingId;
      }

      id = R.id.empty_basket_container;
      LinearLayout emptyBasketContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketContainer == null) {
        break missingId;
      }

      id = R.id.empty_basket_header;
      TextView emptyBasketHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketHeader == null) {
        break missingId;
      }

      id = R.id.have_account_header;
      TextView haveAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountHeader == null) {
        break missingId;
      }

      id = R.id.log_in_btn;
      Button logInBtn = ViewBindings.findChildViewById(rootView, id);
      if (logInBtn == null) {
        break missingId;
      }

      id = R.id.login_instruction;
      TextView loginInstruction = ViewBindings.findChildViewById(rootView, id);
      if (loginInstruction == null) {
        break missingId;
      }

      id = R.id.not_logged_container;
      LinearLayout notLoggedContainer = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedContainer == null) {
        break missingId;
      }

      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.shop_incentive;
      TextView shopIncentive = ViewBindings.findChildViewById(rootView, id);
      if (shopIncentive == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentBasketBinding((RelativeLayout) rootView, bottomDiscountsContainer,
          containerBasket, emptyBasketContainer, emptyBasketHeader, haveAccountHeader, logInBtn,
          loginInstruction, notLoggedContainer, productsRv, shopIncentive);
    }
    // Only reached through a break. For example, if the first four views exist but
    // have_account_header does not, id holds R.id.have_account_header, its full resource name ends
    // the message, and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
