/*
 * Shows one saved closet product as a list row. setupWithProduct fills in name, size, colour,
 * price, image and badges, and chooses by availability between the add-to-basket button and the
 * notify icon. A settings icon opens a popup menu; its one handled item passes the bound product
 * to the remove action. Caller listeners are wrapped in SingularClickListener before they are
 * attached. The remove item reads both product and removeAction, so setupWithProduct and
 * setRemoveProductAction must both have run first.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.common.helpers.CustomTypefaceSpan;
import pl.cysator.answer.common.helpers.ImageUtils;
import pl.cysator.answer.communication.internal.model.ClosetProduct;
import pl.cysator.answer.databinding.ViewClosetProductBinding;
import pl.cysator.answer.ui.common.singularclicklistener.SingularClickListener;

public class ClosetProductView extends RelativeLayout {

    private final ViewClosetProductBinding binding;
    private ClosetProduct product;
    private Action<ClosetProduct> removeAction;

    public ClosetProductView(Context context) {
        this(context, null);
    }

    public ClosetProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClosetProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewClosetProductBinding.inflate(LayoutInflater.from(context), this, true);
        binding.settingsIv.setOnClickListener(this::onSettingsClicked);
        // Set once at construction, so every price bound later shows the historical price and the
        // omnibus info icon.
        binding.priceView.setShowHistoricalPrice(true);
        binding.priceView.setShowOmnibusInfoIcon(true);
    }

    private void applyMenuFont(MenuItem mi) {
        // The font is loaded from assets on each call, once per menu item each time the menu
        // opens.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/EuclidCircularA-Regular.otf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span runs from 0 to the title length, so it covers the whole title.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    private void onSettingsClicked(View view) {
        showSettingsMenu();
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Returns true only for the remove item, which marks the click as handled; any other id
        // returns false.
        if (item.getItemId() == R.id.removeProduct) {
            removeAction.onAction(product);
            return true;
        }
        return false;
    }

    private void updateActionVisibility(boolean isAvailable, boolean isNotifyConfirmed) {
        // Available products show the add button and unavailable ones the notify icon, so only one
        // of the two is visible. The confirmed icon depends only on isNotifyConfirmed, not on
        // availability.
        binding.addToBasketBtn.setVisibility(isAvailable ? VISIBLE : GONE);
        binding.notifyIconIv.setVisibility(isAvailable ? GONE : VISIBLE);
        binding.notifyConfirmedIv.setVisibility(isNotifyConfirmed ? VISIBLE : GONE);
    }

    private void showSettingsMenu() {
        PopupMenu popup = new PopupMenu(getContext(), binding.settingsIv);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.closet_settings, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(this::onMenuItemSelected);

        // Titles are restyled after show(); each setTitle replaces the item text with a copy that
        // carries the font span.
        for (int i = 0; i < popup.getMenu().size(); ++i) {
            applyMenuFont(popup.getMenu().getItem(i));
        }
    }

    public void setOnAddToBasketClickListener(OnClickListener onAddToBasketClickListener) {
        binding.addToBasketBtn.setOnClickListener(SingularClickListener.Companion.withOnClickListener(onAddToBasketClickListener));
    }

    public void setOnProductClickListener(OnClickListener onProductClickListener) {
        // Attached to the row itself rather than to a child view.
        setOnClickListener(SingularClickListener.Companion.withOnClickListener(onProductClickListener));
    }

    public void setOnRegisterNotificationListener(OnClickListener onClickRegisterAlertListener) {
        binding.notifyIconIv.setOnClickListener(SingularClickListener.Companion.withOnClickListener(onClickRegisterAlertListener));
    }

    public void setProductImage(String url) {
        ImageUtils.Companion.loadImage(
            binding.productImage,
            url,
            R.drawable.img_product_list_photo_unavailable,
            false,
            true,
            null,
            null);
    }

    public void setRemoveProductAction(Action<ClosetProduct> removeProductAction) {
        this.removeAction = removeProductAction;
    }

    /**
     * isNotifyConfirmed is a boxed Boolean that is unboxed when passed to updateActionVisibility,
     * so null throws a NullPointerException.
     */
    public void setupWithProduct(ClosetProduct product, Boolean isNotifyConfirmed) {
        this.product = product;
        // Price and the 30-day offer come from the base product, while size and colour come from
        // the closet entry's own selection.
        binding.priceView.setupWithProductPrice(product.getBaseProduct().getPrice(), product.getBaseProduct().getOnOfferFor30Days());
        binding.sizeValueTv.setText(product.getSelectedSize());
        binding.lastItemInfoTv.setVisibility(product.isLastProduct() ? VISIBLE : GONE);
        // Needs a selected front colour, because its name is read without a null check.
        binding.colorValueTv.setText(product.getSelectedFrontColor().getName());
        binding.productNameTv.setText(product.getBaseProduct().getName());
        setProductImage(product.getBaseProduct().getThumbnailUrl());
        // Products that can't be bought get a semi-transparent image, alongside the notify icon
        // shown in place of the add button.
        binding.productImage.setContentImageSemiTransparent(!product.getBaseProduct().isAvailableForBuy());
        updateActionVisibility(product.getBaseProduct().isAvailableForBuy(), isNotifyConfirmed);
        // Example: an available product with two badges shows the container, while an unavailable
        // one hides it even with badges. Badges are set in both cases, so the container stays
        // current if it is shown later.
        binding.badgesContainerView.setVisibility(!product.getBaseProduct().getBadges().isEmpty() && product.getBaseProduct().isAvailableForBuy()? VISIBLE : GONE);
        binding.badgesContainerView.setBadges(product.getBaseProduct().getBadges(), false);
    }
}
