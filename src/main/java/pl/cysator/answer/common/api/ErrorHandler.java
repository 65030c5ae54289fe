/*
 * Turns API failures into user-facing text from string resources. Server error entries go through
 * a switch from numeric code to a resource string. Any code without a case falls back to the
 * server's own message. For throwables, only HTTP 401 gets a dedicated string and everything else
 * gets a generic one. The code constants are public, so other code can compare against the same
 * numbers.
 */
package pl.cysator.answer.common.api;

import java.util.List;

import javax.inject.Inject;

import okhttp3.Response;

import pl.cysator.answer.R;
import pl.cysator.answer.common.api.model.responses.ErrorResponse;
import pl.cysator.answer.common.helpers.ResourceProvider;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorHandler {
    public static final String TAG = "ErrorHandler";

    // custom error codes
    public static final int CART_NO_DELIVERY_METHOD = 605;
    /**
     * Of the cart codes, only 604 has a case in resolveResponseError; 605, 606 and 607 fall to the
     * default and return the server's message.
     */
    public static final int EMPTY_CART = 604;
    public static final int CART_NO_ADDRESS_DATA = 607;
    public static final int CART_NO_PAYMENT_METHOD = 606;

    /**
     * These are codes 620 to 632, each with its own case, except that 627, 628 and 629 share one
     * message.
     */
    public static final int CODE_NOT_EXIST = 620;
    public static final int CODE_FOR_LOGGED_IN = 621;
    public static final int CODE_FOR_SUBSCRIBERS = 622;
    public static final int CODE_NOT_ACTIVE = 623;
    public static final int CODE_EXPIRED = 624;
    public static final int CODE_ONLY_FOR_SALES = 625;
    public static final int CODE_NOT_FOR_SALES = 626;
    public static final int CODE_NOT_ENOUGH_PRODUCTS = 627;
    public static final int CODE_PRICE_TO_SMALL = 628;
    public static final int CODE_PRODUCTS_COUNT_OR_PRICE_ERROR = 629;
    public static final int CODE_USAGE_LIMIT = 630;
    public static final int CODE_USAGE_LIMIT_FOR_USER = 631;
    public static final int CODE_OTHER_ERROR = 632;

    /**
     * Codes 610 to 613 each have their own message.
     */
    public static final int GIFT_CARD_NOT_EXIST = 610;
    public static final int GIFT_CARD_EXPIRED = 611;
    public static final int GIFT_CARD_NOT_ACTIVE = 612;
    public static final int GIFT_CARD_EMPTY = 613;

    /**
     * Among these, only 662 and the 663 below have cases; 660 and 661 return the server's message.
     */
    public static final int INVALID_VARIANT = 660;
    public static final int VARIANT_WITH_NO_VALIDATION_FLAG = 661;
    public static final int NO_PRODUCTS_TO_ADD_CART = 662;

    /**
     * 680, 682 and 683 fall to the default, while 690 and 691 have their own messages.
     */
    public static final int INVALID_DELIVERY_METHOD = 680;
    public static final int VARIANT_NOT_IN_CART = 663;
    public static final int USER_NOT_IN_AC = 690;
    public static final int NO_AC_POINTS_IN_CART = 691;
    public static final int INVALID_DELIVERY_POINT = 682;
    public static final int ERROR_CREATING_PACKAGE = 683;

    public static final int NO_FIELD = 701;
    public static final int LOGIN_ALREADY_REGISTERED = 703;

    /**
     * This is an HTTP status, compared with HttpException.code() in getErrorMessage(Throwable).
     * The codes in resolveResponseError instead come from ErrorResponse.getCode().
     */
    public static final int ERROR_CODE_UNAUTHORIZED = 401;
    public static final int VALIDATION_ERROR = 700;

    private ResourceProvider resourceProvider;


    @Inject
    public ErrorHandler(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * For a known case only the code is read; the server's message is used just for codes without
     * a case. For example, 629 yields error_code_products_count_or_price_to_small, while 605
     * yields errorResponse.getMessage().
     */
    private String resolveResponseError(final ErrorResponse errorResponse) {
        final int errorCode = errorResponse.getCode();
        switch (errorCode) {
            case CODE_NOT_EXIST:
                return resourceProvider.getString(R.string.error_code_not_exist);
            case CODE_FOR_LOGGED_IN:
                return resourceProvider.getString(R.string.error_code_for_logged_in);
            case CODE_FOR_SUBSCRIBERS:
                return resourceProvider.getString(R.string.error_code_for_subscribers);
            case CODE_NOT_ACTIVE:
                return resourceProvider.getString(R.string.error_code_not_active);
            case CODE_EXPIRED:
                return resourceProvider.getString(R.string.error_code_expired);
            case CODE_ONLY_FOR_SALES:
                return resourceProvider.getString(R.string.error_code_only_for_sales);
            case CODE_NOT_FOR_SALES :
                return resourceProvider.getString(R.string.error_code_not_for_sales);
            case CODE_NOT_ENOUGH_PRODUCTS:
            case CODE_PRICE_TO_SMALL:
            case CODE_PRODUCTS_COUNT_OR_PRICE_ERROR:
                return resourceProvider.getString(R.string.error_code_products_count_or_price_to_small);
            case CODE_USAGE_LIMIT:
                return resourceProvider.getString(R.string.error_code_usage_limit);
            case CODE_USAGE_LIMIT_FOR_USER:
                return resourceProvider.getString(R.string.error_code_usage_limit_for_user);
            case CODE_OTHER_ERROR:
                return resourceProvider.getString(R.string.error_code_other_error);
            case EMPTY_CART:
                return resourceProvider.getString(R.string.error_empty_cart);
            case GIFT_CARD_NOT_EXIST:
                return resourceProvider.getString(R.string.error_gift_cart_not_exist);
            case GIFT_CARD_EXPIRED:
                return resourceProvider.getString(R.string.error_gift_cart_expired);
            case GIFT_CARD_NOT_ACTIVE:
                return resourceProvider.getString(R.string.error_gift_cart_not_active);
            case GIFT_CARD_EMPTY:
                return resourceProvider.getString(R.string.error_gift_card_empty);
            case NO_FIELD:
                return resourceProvider.getString(R.string.error_code_empty_field);
            case VALIDATION_ERROR:
                return resourceProvider.getString(R.string.error_validation_error);
            case NO_PRODUCTS_TO_ADD_CART:
                return resourceProvider.getString(R.string.error_no_products_to_add_to_cart);
            case USER_NOT_IN_AC:
                return resourceProvider.getString(R.string.error_user_not_in_ac);
            case NO_AC_POINTS_IN_CART:
                return resourceProvider.getString(R.string.error_cart_not_ac);
            case LOGIN_ALREADY_REGISTERED:
                return resourceProvider.getString(R.string.error_login_registered);
            case VARIANT_NOT_IN_CART:
                return resourceProvider.getString(R.string.error_variant_not_in_cart);
            default:
                return errorResponse.getMessage();
        }
    }

    /**
     * Only an HttpException with status 401 gets the unauthorized text. Other statuses, other
     * throwable types and null all get unknown_error, since instanceof is false for null.
     */
    public String getErrorMessage(final Throwable throwable) {
        String message;
        if (throwable instanceof HttpException) {
            int errorCode = ((HttpException) throwable).code();
            if (errorCode == ERROR_CODE_UNAUTHORIZED) {
                message = resourceProvider.getString(R.string.unauthorized);
                return message;
            }
        }
        return resourceProvider.getString(R.string.unknown_error);
    }

    /**
     * Uses only the first error entry, even when several are present. The list must not be null
     * because size() is called on it directly. When the list is empty, the OkHttp response message
     * (the HTTP status text) is returned instead.
     */
    public String getErrorMessage(final List<ErrorResponse> errorResponse, final Response response) {
        String message;
        if (errorResponse.size() > 0) {
            message = resolveResponseError(errorResponse.get(0));
        } else {
            message = response.message();
        }
        return message;
    }
}
