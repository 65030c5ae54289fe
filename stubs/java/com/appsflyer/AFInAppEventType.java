// Stand-in for AppsFlyer's AFInAppEventType (af-android-sdk not served): the names of the in-app events the app logs.
package com.appsflyer;

public class AFInAppEventType {
    public static final String ADD_TO_CART = "af_add_to_cart";
    public static final String ADD_TO_WISH_LIST = "af_add_to_wishlist";
    public static final String COMPLETE_REGISTRATION = "af_complete_registration";
    public static final String CONTENT_VIEW = "af_content_view";
    public static final String INITIATED_CHECKOUT = "af_initiated_checkout";
    public static final String LIST_VIEW = "af_list_view";
    public static final String PURCHASE = "af_purchase";
}
