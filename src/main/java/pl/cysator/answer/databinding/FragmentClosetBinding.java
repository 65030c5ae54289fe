/*
 * Holds typed references to the views of the closet screen layout so callers reach them without
 * repeated id lookups. A caller gets an instance either from inflate, which builds
 * R.layout.fragment_closet and then hands its root to bind, or from bind directly on an existing
 * view tree. bind looks up all eighteen child views by id in a fixed order and stops at the first
 * one it cannot find, throwing with that view's resource name. Once built, the instance only
 * exposes the found views and the root in final fields.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingView;

public final class FragmentClosetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProductInstruction;

  /**
   * Typed as RelativeLayout; the separate itemsCountLabel field is the TextView.
   */
  @NonNull
  public final RelativeLayout closetItemsCountLabel;

  @NonNull
  public final RelativeLayout closetProductsContainer;

  @NonNull
  public final LinearLayout emptyClosetContainer;

  @NonNull
  public final TextView emptyClosetHeader;

  @NonNull
  public final TextView haveAccountHeader;

  @NonNull
  public final TextView haveAccountInstruction;

  @NonNull
  public final TextView haventAccountHeader;

  @NonNull
  public final TextView haventAccountInstruction;

  @NonNull
  public final TextView itemsCountLabel;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final LinearLayout notLoggedContainer;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final RecyclerView sortingRecycler;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor just stores each reference.
   */
  private FragmentClosetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addProductInstruction, @NonNull RelativeLayout closetItemsCountLabel,
      @NonNull RelativeLayout closetProductsContainer, @NonNull LinearLayout emptyClosetContainer,
      @NonNull TextView emptyClosetHeader, @NonNull TextView haveAccountHeader,
      @NonNull TextView haveAccountInstruction, @NonNull TextView haventAccountHeader,
      @NonNull TextView haventAccountInstruction, @NonNull TextView itemsCountLabel,
      @NonNull LoadingView loadingView, @NonNull Button logInBtn,
      @NonNull LinearLayout notLoggedContainer, @NonNull RecyclerView productsRv,
      @NonNull Button registerBtn, @NonNull View separator, @NonNull ImageView sortIcon,
      @NonNull RecyclerView sortingRecycler) {
    this.rootView = rootView;
    this.addProductInstruction = addProductInstruction;
    this.closetItemsCountLabel = closetItemsCountLabel;
    this.closetProductsContainer = closetProductsContainer;
    this.emptyClosetContainer = emptyClosetContainer;
    this.emptyClosetHeader = emptyClosetHeader;
    this.haveAccountHeader = haveAccountHeader;
    this.haveAccountInstruction = haveAccountInstruction;
    this.haventAccountHeader = haventAccountHeader;
    this.haventAccountInstruction = haventAccountInstruction;
    this.itemsCountLabel = itemsCountLabel;
    this.loadingView = loadingView;
    this.logInBtn = logInBtn;
    this.notLoggedContainer = notLoggedContainer;
    this.productsRv = productsRv;
    this.registerBtn = registerBtn;
    this.separator = separator;
    this.sortIcon = sortIcon;
    this.sortingRecycler = sortingRecycler;
  }

  /**
   * Returns the same root that was passed to bind, whether it came from inflate or from an
   * existing view tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentClosetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done separately below, keeping the inflate-then-add order explicit.
    View root = inflater.inflate(R.layout.fragment_closet, parent, false);
    // With attachToParent true the root is added as the parent's last child; the caller must then
    // supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when the labeled block is left early the code after
   * it knows which view was missing; reaching the end of the block means all eighteen were found.
   */
  @NonNull
  public static FragmentClosetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_product_instruction;
      // The search runs under rootView; a null here means this id is not found in that tree.
      TextView addProductInstruction = ViewBindings.findChildViewById(rootView, id);
      if (addProductInstruction == null) {
        break missingId;
      }

      id = R.id.closet_items_count_label;
      RelativeLayout closetItemsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (closetItemsCountLabel == null) {
        break missingId;
      }

      id = R.id.closet_products_container;
      RelativeLayout closetProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (closetProductsContainer == null) {
        break missingId;
      }

      id = R.id.empty_closet_container;
      LinearLayout emptyClosetContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyClosetContainer == null) {
        break missingId;
      }

      id = R.id.empty_closet_header;
      TextView emptyClosetHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyClosetHeader == null) {
        break missingId;
      }

      id = R.id.have_account_header;
      TextView haveAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountHeader == null) {
        break missingId;
      }

      id = R.id.have_account_instruction;
      TextView haveAccountInstruction = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountInstruction == null) {
        break missingId;
      }

      id = R.id.havent_account_header;
      TextView haventAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (haventAccountHeader == null) {
        break missingId;
      }

      id = R.id.havent_account_instruction;
      TextView haventAccountInstruction = ViewBindings.findChildViewById(rootView, id);
      if (haventAccountInstruction == null) {
        break missingId;
      }

      id = R.id.items_count_label;
      TextView itemsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountLabel == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.log_in_btn;
      Button logInBtn = ViewBindings.findChildViewById(rootView, id);
      if (logInBtn == null) {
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

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sorting_recycler;
      RecyclerView sortingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sortingRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException here even after every child was found.
      return new FragmentClosetBinding((RelativeLayout) rootView, addProductInstruction,
          closetItemsCountLabel, closetProductsContainer, emptyClosetContainer, emptyClosetHeader,
          haveAccountHeader, haveAccountInstruction, haventAccountHeader, haventAccountInstruction,
          itemsCountLabel, loadingView, logInBtn, notLoggedContainer, productsRv, registerBtn,
          separator, sortIcon, sortingRecycler);
    }
    // Only reached through break, so id holds the first id whose lookup returned null; for
    // example, if log_in_btn is absent the message names that id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers need no try block but a
    // layout without a required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
