/*
 * Binds the outfit-details layout, whose top view is a CoordinatorLayout, to typed references for
 * each of its required child views plus the root. Callers either use an inflate overload, which
 * ends in bind, or pass an already inflated view straight to bind. bind looks up each child by ID
 * in a fixed order and builds an instance only when every lookup succeeds; the first absent view
 * aborts with a NullPointerException naming its resource. The root is held twice, as the private
 * root returned by getRoot and as the public rootView field, both set to the same object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPager;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every view field
 * is final and set once there.
 */
public final class FragmentOutfitDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout bottomDrawerContainer;

  @NonNull
  public final ImageView handleIv;

  @NonNull
  public final ConstraintLayout mainContentContainer;

  @NonNull
  public final MediaViewPager mediaVp;

  @NonNull
  public final TextView outfitDescriptionTv;

  @NonNull
  public final RecyclerView outfitProductsRv;

  @NonNull
  public final NestedScrollView outfitProductsScroll;

  @NonNull
  public final TextView productsListLabelTv;

  @NonNull
  public final View productsSeparator;

  /**
   * Refers to the same CoordinatorLayout object as root; bind passes two casts of one view for
   * these two parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView similarOutfitsLabelTv;

  @NonNull
  public final RecyclerView similarOutfitsRv;

  @NonNull
  public final TextView titleTv;

  private FragmentOutfitDetailsBinding(@NonNull CoordinatorLayout root,
      @NonNull ConstraintLayout bottomDrawerContainer, @NonNull ImageView handleIv,
      @NonNull ConstraintLayout mainContentContainer, @NonNull MediaViewPager mediaVp,
      @NonNull TextView outfitDescriptionTv, @NonNull RecyclerView outfitProductsRv,
      @NonNull NestedScrollView outfitProductsScroll, @NonNull TextView productsListLabelTv,
      @NonNull View productsSeparator, @NonNull CoordinatorLayout rootView,
      @NonNull TextView similarOutfitsLabelTv, @NonNull RecyclerView similarOutfitsRv,
      @NonNull TextView titleTv) {
    this.root = root;
    this.bottomDrawerContainer = bottomDrawerContainer;
    this.handleIv = handleIv;
    this.mainContentContainer = mainContentContainer;
    this.mediaVp = mediaVp;
    this.outfitDescriptionTv = outfitDescriptionTv;
    this.outfitProductsRv = outfitProductsRv;
    this.outfitProductsScroll = outfitProductsScroll;
    this.productsListLabelTv = productsListLabelTv;
    this.productsSeparator = productsSeparator;
    this.rootView = rootView;
    this.similarOutfitsLabelTv = similarOutfitsLabelTv;
    this.similarOutfitsRv = similarOutfitsRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOutfitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutfitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // while a non-null parent still supplies the root's LayoutParams; attaching is then done by
    // hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_outfit_details, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutfitDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; a complete run
    // never falls out of it because its last statement returns.
    missingId: {
      id = R.id.bottomDrawerContainer;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      ConstraintLayout bottomDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerContainer == null) {
        break missingId;
      }

      id = R.id.handleIv;
      ImageView handleIv = ViewBindings.findChildViewById(rootView, id);
      if (handleIv == null) {
        break missingId;
      }

      id = R.id.mainContentContainer;
      ConstraintLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.mediaVp;
      MediaViewPager mediaVp = ViewBindings.findChildViewById(rootView, id);
      if (mediaVp == null) {
        break missingId;
      }

      id = R.id.outfitDescriptionTv;
      TextView outfitDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (outfitDescriptionTv == null) {
        break missingId;
      }

      id = R.id.outfitProductsRv;
      RecyclerView outfitProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (outfitProductsRv == null) {
        break missingId;
      }

      id = R.id.outfitProductsScroll;
      NestedScrollView outfitProductsScroll = ViewBindings.findChildViewById(rootView, id);
      if (outfitProductsScroll == null) {
        break missingId;
      }

      id = R.id.productsListLabelTv;
      TextView productsListLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (productsListLabelTv == null) {
        break missingId;
      }

      id = R.id.productsSeparator;
      View productsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productsSeparator == null) {
        break missingId;
      }

      // This cast runs before the last three lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even if similarOutfitsLabelTv, similarOutfitsRv or titleTv are
      // also absent.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.similarOutfitsLabelTv;
      TextView similarOutfitsLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitsLabelTv == null) {
        break missingId;
      }

      id = R.id.similarOutfitsRv;
      RecyclerView similarOutfitsRv = ViewBindings.findChildViewById(rootView, id);
      if (similarOutfitsRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The first argument and rootLayout are casts of the same view, which is why root and
      // rootView end up identical.
      return new FragmentOutfitDetailsBinding((CoordinatorLayout) rootView, bottomDrawerContainer,
          handleIv, mainContentContainer, mediaVp, outfitDescriptionTv, outfitProductsRv,
          outfitProductsScroll, productsListLabelTv, productsSeparator, rootLayout,
          similarOutfitsLabelTv, similarOutfitsRv, titleTv);
    }
    // Example: if mediaVp is absent, the three earlier lookups have succeeded, id still equals
    // R.id.mediaVp, getResourceName yields its package:type/entry name, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
