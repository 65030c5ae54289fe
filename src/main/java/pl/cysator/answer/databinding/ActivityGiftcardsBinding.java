/*
 * Wraps the gift-card screen's layout so callers reach its views through fields instead of
 * repeated findViewById calls. inflate builds the view tree and passes the root to bind. bind
 * looks up each required child by id, stops at the first one not found and throws, and otherwise
 * builds an instance. Because of this, every public field is non-null once an instance exists.
 * getRoot returns the LinearLayout root, which is also the object held in containerLayout.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.checkout.giftcards.AddGiftCardView;

public final class ActivityGiftcardsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddGiftCardView addGiftCardView;

  @NonNull
  public final TextView amountLeftInfoTitleTv;

  @NonNull
  public final TextView amountLeftValueTv;

  @NonNull
  public final TextView amountPaymentInfoTv;

  @NonNull
  public final AnsToolbarView answearToolbar;

  /**
   * Same object as the root; bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView giftCardResignInfoTv;

  @NonNull
  public final View giftCardsSpacer;

  @NonNull
  public final RecyclerView giftcardsRv;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final TextView usedGiftCardsHeaderTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityGiftcardsBinding(@NonNull LinearLayout rootView,
      @NonNull AddGiftCardView addGiftCardView, @NonNull TextView amountLeftInfoTitleTv,
      @NonNull TextView amountLeftValueTv, @NonNull TextView amountPaymentInfoTv,
      @NonNull AnsToolbarView answearToolbar, @NonNull LinearLayout containerLayout,
      @NonNull TextView giftCardResignInfoTv, @NonNull View giftCardsSpacer,
      @NonNull RecyclerView giftcardsRv, @NonNull Button saveBt,
      @NonNull TextView usedGiftCardsHeaderTv) {
    this.rootView = rootView;
    this.addGiftCardView = addGiftCardView;
    this.amountLeftInfoTitleTv = amountLeftInfoTitleTv;
    this.amountLeftValueTv = amountLeftValueTv;
    this.amountPaymentInfoTv = amountPaymentInfoTv;
    this.answearToolbar = answearToolbar;
    this.containerLayout = containerLayout;
    this.giftCardResignInfoTv = giftCardResignInfoTv;
    this.giftCardsSpacer = giftCardsSpacer;
    this.giftcardsRv = giftcardsRv;
    this.saveBt = saveBt;
    this.usedGiftCardsHeaderTv = usedGiftCardsHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityGiftcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so the parent only supplies layout params and the root is then
   * added by hand; when attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static ActivityGiftcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_giftcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftcardsBinding bind(@NonNull View rootView) {
    // Each step sets this before searching, so a break leaves in it the id of the first view that
    // was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if addGiftCardView
    // through answearToolbar are found but giftCardResignInfoTv is not, the break fires with id
    // equal to R.id.giftCardResignInfoTv, and the later views are never searched.
    missingId: {
      id = R.id.addGiftCardView;
      AddGiftCardView addGiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCardView == null) {
        break missingId;
      }

      id = R.id.amountLeftInfoTitleTv;
      TextView amountLeftInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLeftInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.amountLeftValueTv;
      TextView amountLeftValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLeftValueTv == null) {
        break missingId;
      }

      id = R.id.amountPaymentInfoTv;
      TextView amountPaymentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPaymentInfoTv == null) {
        break missingId;
      }

      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      // The root itself fills containerLayout; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.giftCardResignInfoTv;
      TextView giftCardResignInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardResignInfoTv == null) {
        break missingId;
      }

      id = R.id.giftCardsSpacer;
      View giftCardsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsSpacer == null) {
        break missingId;
      }

      id = R.id.giftcardsRv;
      RecyclerView giftcardsRv = ViewBindings.findChildViewById(rootView, id);
      if (giftcardsRv == null) {
        break missingId;
      }

      id = R.id.saveBt;
      Button saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.usedGiftCardsHeaderTv;
      TextView usedGiftCardsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (usedGiftCardsHeaderTv == null) {
        break missingId;
      }

      return new ActivityGiftcardsBinding((LinearLayout) rootView, addGiftCardView,
          amountLeftInfoTitleTv, amountLeftValueTv, amountPaymentInfoTv, answearToolbar,
          containerLayout, giftCardResignInfoTv, giftCardsSpacer, giftcardsRv, saveBt,
          usedGiftCardsHeaderTv);
    }
    // Reached only through a break; the resource name of id goes into the message so the absent
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
