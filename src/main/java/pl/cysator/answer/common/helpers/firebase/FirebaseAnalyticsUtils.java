/*
 * Turns shop actions into analytics events. Each public send method fills an Android Bundle and
 * logs it under an event name through the injected FirebaseAnalytics instance. Cart item events
 * are built by createItemBundle. The purchase event nests one product Bundle per cart line, built
 * by addItems and createProductBundle. User fields are read from the session and preferences at
 * the moment of each call, so a login or logout affects the next event. The deeplink event is the
 * only sender that attaches no user fields.
 */
package pl.cysator.answer.common.helpers.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.internal.model.Cart;
import pl.cysator.answer.communication.internal.model.CartProduct;
import pl.cysator.answer.communication.session.SessionProvider;

public class FirebaseAnalyticsUtils {
    private FirebaseAnalytics firebaseAnalytics;
    private AnswearPreferences preferences;
    private SessionProvider sessionProvider;

    public FirebaseAnalyticsUtils(FirebaseAnalytics firebaseAnalytics, AnswearPreferences preferences,
                                  SessionProvider sessionProvider) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.preferences = preferences;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Builds the "items" array in cart order, one Bundle per product. The price comes from the
     * base product's amount to pay, the variant from the selected size and the category from the
     * category path. An empty cart stores an empty array.
     */
    private void addItems(Bundle bundle, List<CartProduct> items, String currency) {
        Bundle[] products = new Bundle[items.size()];
        for (int i = 0; i < items.size(); i++) {
            CartProduct product = items.get(i);
            products[i] = createProductBundle(
                    product.getId(), product.getBaseProduct().getName(), product.getBaseProduct().getCategoryPath(),
                    product.getSelectedSize(), product.getBaseProduct().getBrandName(),
                    product.getBaseProduct().getAmountToPay(), currency, product.getQuantity());
        }
        bundle.putParcelableArray("items", products);
    }

    /**
     * user_type is always set from the logged-in state. The email hash, user ID and order count
     * are added only while a user is logged in, so anonymous events carry just user_type.
     */
    private void addUserParams(Bundle bundle) {
        bundle.putString("user_type", FirebaseAnalyticsCustomParams.Companion.getUserType(sessionProvider.isUserLoggedIn()));
        if (sessionProvider.isUserLoggedIn()) {
            bundle.putString("emailHash", preferences.getUserEmailHash());
            bundle.putString("user_ID", preferences.getUserId());
            bundle.putInt("orderCount", preferences.getUserOrderCount());
        }
    }

    /**
     * Item bundle for the add and remove cart events, with user fields attached. The id is stored
     * as its string form, and the category is left out when null. A null id, price or quantity
     * throws NullPointerException during toString or unboxing.
     */
    private Bundle createItemBundle(Integer itemId, String itemName, String itemCategory, Float itemPrice, String currency, Integer itemQuantity) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId.toString());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        if (itemCategory != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        }
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, itemPrice);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, itemQuantity);
        addUserParams(bundle);
        return bundle;
    }

    /**
     * Same item fields plus variant and brand, but without user fields. The purchase Bundle that
     * holds these carries the user fields once, at its top level.
     */
    private Bundle createProductBundle(Integer itemId, String itemName, String itemCategory, String itemVariant, String itemBrand, Float itemPrice, String currency, Integer itemQuantity) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId.toString());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        if (itemCategory != null) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        }
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant);
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand);
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, itemPrice);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, itemQuantity);
        return bundle;
    }

    /**
     * Quantity is fixed at 1 for each add.
     */
    public void sendAddToCartEvent(Integer itemId, String itemName, String itemCategory, Float itemPrice, String currency) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, createItemBundle(itemId, itemName, itemCategory, itemPrice, currency, 1));
    }

    /**
     * Sends only the step number and the user fields, under a custom event name.
     */
    public void sendCheckoutProgressEvent(FirebaseAnalyticsCheckoutStep step) {
        Bundle bundle = new Bundle();
        bundle.putInt("checkout_step", step.getStepNumber());
        addUserParams(bundle);
        firebaseAnalytics.logEvent("checkout_progress", bundle);
    }

    /**
     * Value and shipping are unboxed, so neither may be null. The result is one flat Bundle with
     * the user fields and an array of product Bundles under "items".
     */
    public void sendEcommercePurchaseEvent(String currency, Float value, String transactionId, Float shipping, String delivery, String payment, Cart cart) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        bundle.putFloat(FirebaseAnalytics.Param.SHIPPING, shipping);
        bundle.putString("deliveryMethod", delivery);
        bundle.putString("paymentMethod", payment);
        addUserParams(bundle);
        addItems(bundle, cart.getItems(), currency);
        firebaseAnalytics.logEvent("purchase", bundle);
    }

    /**
     * Records a deeplink arrival with fixed source and medium values plus the referrer and landing
     * URL, and no user fields.
     */
    public void sendGoogleOrganicDeeplinkSourceEvent(String referrer, String landingPage) {
        Bundle bundle = new Bundle();
        bundle.putString("referrer", referrer);
        bundle.putString(FirebaseAnalytics.Param.SOURCE, "google");
        bundle.putString(FirebaseAnalytics.Param.MEDIUM, "organic");
        bundle.putString("landing_url", landingPage);
        firebaseAnalytics.logEvent("custom_campaign", bundle);
    }

    /**
     * Passes a null category, so remove events never carry one; the quantity comes from the caller
     * rather than being fixed.
     */
    public void sendRemoveFromCartEvent(Integer itemId, String itemName, Float itemPrice, String currency, Integer itemQuantity) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, createItemBundle(itemId, itemName, null, itemPrice, currency, itemQuantity));
    }

    /**
     * Builds its bundle inline: the id goes in as an int, the category is put even when null, and
     * no quantity is set.
     */
    public void sendViewItemEvent(Integer itemId, String itemName, String itemCategory, Float itemPrice, String currency) {
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        bundle.putFloat(FirebaseAnalytics.Param.VALUE, itemPrice);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        addUserParams(bundle);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    public void sendViewItemListEvent(FirebaseAnalyticsCategoryType categoryType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryType.getTypeName());
        addUserParams(bundle);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }
}
