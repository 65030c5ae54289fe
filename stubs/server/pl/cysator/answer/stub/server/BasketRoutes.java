/*
 * Keeps each session account's favourites, basket lines, discount code, club points and services
 * in memory, and rebuilds every total from the data file on each request through Totals, so only
 * the account's choices persist between calls.
 */
package pl.cysator.answer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.cysator.answer.stub.server.ApiStubServer.Call;
import pl.cysator.answer.stub.server.ShopState.Account;

/**
 * Favourites and the basket: what was added stays, quantities are checked against the stock, and
 * the basket's values are summed with the discount code, club points, services, delivery and gift
 * card rules of the data file.
 */
final class BasketRoutes {

    private final ApiStubServer server;
    private final ShopData data;

    BasketRoutes(ApiStubServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.route("GET", "/api/front/clipboard", this::clipboard);
        server.route("POST", "/api/front/add-to-clipboard", this::addToClipboard);
        server.route("POST", "/api/front/remove-from-clipboard-by-variation-id", this::removeFromClipboard);
        server.route("POST", "/api/front/move-clipboard-item-to-cart", this::moveClipboardToCart);
        server.route("GET", "/api/front/cart", c -> cartJson(c, null));
        server.route("POST", "/api/front/cart/add-to-cart", this::addToCart);
        server.route("POST", "/api/front/cart/remove-from-cart", this::removeFromCart);
        server.route("POST", "/api/front/cart/move-cart-item-to-clipboard", this::moveCartToClipboard);
        server.route("POST", "/api/front/cart/change-cart-quantity", this::changeQuantity);
        server.route("POST", "/api/front/cart/apply-promotion-coupon", this::applyCoupon);
        server.route("POST", "/api/front/cart/use-answear-club-points", this::usePoints);
        server.route("GET", "/api/front/cart/additional-service", this::services);
        server.route("POST", "/api/front/cart/additional-service/add", c -> changeService(c, true));
        server.route("POST", "/api/front/cart/additional-service/remove", c -> changeService(c, false));
        server.route("GET", "/api/front/answear-club/points-available-to-burn", c -> Json.obj(
                "answearClubPointsAvailableToBurnForCart", pointsAvailableForCart(c.market(), c.session().account)));
    }

    // ---- favourites ----

    private List<Integer> ids(JsonElement element) {
        List<Integer> ids = new ArrayList<>();
        if (element == null || !element.isJsonArray()) return ids;
        for (JsonElement item : element.getAsJsonArray()) {
            if (item.isJsonPrimitive()) {
                ids.add(item.getAsInt());
            } else if (item.isJsonObject()) {
                JsonObject o = item.getAsJsonObject();
                for (String name : new String[]{"productVariation", "variationId", "id", "item"}) {
                    if (Json.has(o, name)) {
                        ids.add(Json.integer(o, name, 0));
                        break;
                    }
                }
            }
        }
        return ids;
    }

    private JsonObject clipboard(Call c) {
        Account account = c.session().account;
        JsonObject market = c.market();
        JsonArray items = new JsonArray();
        for (int variationId : account.clipboard) {
            JsonObject[] found = data.variation(variationId);
            if (found == null) continue;
            JsonObject color = data.color(Json.integer(found[0], "color", 0));
            items.add(Json.obj(
                    "id", variationId,
                    "variationId", variationId,
                    "size", Json.str(found[1], "name"),
                    "frontColor", Json.obj("id", Json.number(color, "id", 0), "name", Json.str(color, "name"),
                            "elementsCount", 1, "background", Json.str(color, "hex")),
                    "dateAdded", null,
                    "availability", CatalogRoutes.availability(data.stock(found[1])),
                    "product", CatalogRoutes.productJson(data, market, found[0])));
        }
        return Json.obj("items", items);
    }

    private JsonObject addToClipboard(Call c) {
        Account account = c.session().account;
        List<Integer> ids = ids(c.json().get("products"));
        if (ids.isEmpty()) ids = ids(c.json().get("items"));
        if (ids.isEmpty()) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."),
                    "products", data.message("FORM_MISSING_SIZE_MESSAGE", "Please choose a size."));
        }
        for (int id : ids) data.requireVariation(id);
        account.clipboard.addAll(ids);
        return new JsonObject();
    }

    private JsonObject removeFromClipboard(Call c) {
        Account account = c.session().account;
        for (int id : ids(c.json().get("items"))) account.clipboard.remove(id);
        return new JsonObject();
    }

    private JsonObject moveClipboardToCart(Call c) {
        Account account = c.session().account;
        List<Integer> ids = ids(c.json().get("items"));
        for (int id : ids) {
            if (!account.clipboard.contains(id)) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        }
        for (int id : ids) {
            addLine(account, id, 1);
            account.clipboard.remove(id);
        }
        return new JsonObject();
    }

    // ---- basket ----

    /** Adds pieces of a variation, within its stock. */
    void addLine(Account account, int variationId, int quantity) {
        JsonObject[] found = data.requireVariation(variationId);
        int stock = data.stock(found[1]);
        if (stock <= 0) throw ApiError.badRequest(data.message("OUT_OF_STOCK", "This size is out of stock."));
        int wanted = account.basket.getOrDefault(variationId, 0) + quantity;
        if (wanted > stock) {
            throw ApiError.badRequest(data.message("CART_PRODUCT_MAX_QUANTITY_REACHED_MESSAGE", "No more pieces in stock."));
        }
        account.basket.put(variationId, wanted);
    }

    private int lineId(Account account, JsonObject body) {
        for (String name : new String[]{"cartItem", "variationId", "productVariation", "id"}) {
            if (Json.has(body, name) && account.basket.containsKey(Json.integer(body, name, 0))) return Json.integer(body, name, 0);
        }
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    private JsonObject addToCart(Call c) {
        Account account = c.session().account;
        JsonObject body = c.json();
        int variationId = Json.integer(body, "productVariation", Json.integer(body, "variationId", -1));
        if (variationId < 0) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."),
                    "productVariation", data.message("FORM_MISSING_SIZE_MESSAGE", "Please choose a size."));
        }
        addLine(account, variationId, Math.max(1, Json.integer(body, "quantity", 1)));
        return cartJson(c, data.message("ADDED_TO_CART_MESSAGE", "Added to the basket"));
    }

    private JsonObject removeFromCart(Call c) {
        Account account = c.session().account;
        account.basket.remove(lineId(account, c.json()));
        return cartJson(c, data.message("REMOVED_FROM_CART_MESSAGE", "Removed from the basket"));
    }

    private JsonObject moveCartToClipboard(Call c) {
        Account account = c.session().account;
        int id = lineId(account, c.json());
        account.basket.remove(id);
        account.clipboard.add(id);
        return cartJson(c, data.message("MOVED_TO_SAFE_MESSAGE", "Moved to favourites"));
    }

    private JsonObject changeQuantity(Call c) {
        Account account = c.session().account;
        JsonObject body = c.json();
        int id = Json.has(body, "variationId") && account.basket.containsKey(Json.integer(body, "variationId", 0))
                ? Json.integer(body, "variationId", 0) : lineId(account, Json.obj("id", Json.integer(body, "productId", -1)));
        int quantity = Json.integer(body, "quantity", 1);
        if (quantity <= 0) {
            account.basket.remove(id);
        } else {
            int stock = data.stock(data.requireVariation(id)[1]);
            if (quantity > stock) {
                throw ApiError.badRequest(data.message("CART_PRODUCT_MAX_QUANTITY_REACHED_MESSAGE", "No more pieces in stock."));
            }
            account.basket.put(id, quantity);
        }
        return cartJson(c, null);
    }

    private JsonObject applyCoupon(Call c) {
        Account account = c.session().account;
        String code = Json.str(c.json(), "code", "").trim();
        if (code.isEmpty()) {
            account.discountCode = null;
            return cartJson(c, data.message("DISCOUNT_CODE_REMOVED", "The discount code is removed."));
        }
        JsonObject discount = discountCode(code);
        if (discount == null) {
            throw ApiError.field(data.message("DISCOUNT_CODE_UNKNOWN", "This discount code does not exist."), "code",
                    data.message("DISCOUNT_CODE_UNKNOWN", "This discount code does not exist."));
        }
        Totals totals = new Totals(data, c.market(), account);
        if (totals.itemsValue < ShopData.price(c.market(), Json.dbl(discount, "minItemsValue", 0))) {
            throw ApiError.field(data.message("DISCOUNT_CODE_MINIMUM", "The basket is too small for this code."), "code",
                    data.message("DISCOUNT_CODE_MINIMUM", "The basket is too small for this code."));
        }
        account.discountCode = Json.str(discount, "code");
        return cartJson(c, data.message("DISCOUNT_CODE_APPLIED", "The discount code is applied."));
    }

    JsonObject discountCode(String code) {
        for (JsonObject discount : Json.objects(data.root, "discountCodes")) {
            if (Json.str(discount, "code").equalsIgnoreCase(code)) return discount;
        }
        return null;
    }

    /** The club points a basket can take: at most the user's points and the set share of its value. */
    int pointsAvailableForCart(JsonObject market, Account account) {
        return account.registered ? new Totals(data, market, account).pointsAvailable : 0;
    }

    private JsonObject usePoints(Call c) {
        Account account = c.user();
        int points = Json.integer(c.json(), "points", 0);
        if (points < 0 || points > pointsAvailableForCart(c.market(), account)) {
            throw ApiError.field(data.message("POINTS_TOO_MANY", "You cannot use that many points."), "points",
                    data.message("POINTS_TOO_MANY", "You cannot use that many points."));
        }
        account.pointsToUse = points;
        return cartJson(c, data.message("POINTS_USED", "Your club points are used."));
    }

    private JsonObject services(Call c) {
        JsonArray services = new JsonArray();
        for (JsonObject service : Json.objects(data.root, "additionalServices")) {
            services.add(Json.obj("type", Json.str(service, "type"), "price", ShopData.price(c.market(), Json.dbl(service, "price", 0))));
        }
        return Json.obj("services", services);
    }

    private JsonObject changeService(Call c, boolean add) {
        Account account = c.session().account;
        String type = Json.str(c.json(), "type", "");
        boolean known = false;
        for (JsonObject service : Json.objects(data.root, "additionalServices")) known |= Json.str(service, "type").equals(type);
        if (!known) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        if (add) account.services.add(type);
        else account.services.remove(type);
        return cartJson(c, data.message(add ? "SERVICE_ADDED" : "SERVICE_REMOVED", ""));
    }

    /** The basket as the app reads it, with the message of the change that led to it. */
    JsonObject cartJson(Call c, String message) {
        Account account = c.session().account;
        JsonObject market = c.market();
        Totals totals = new Totals(data, market, account);
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, Integer> line : account.basket.entrySet()) {
            JsonObject[] found = data.variation(line.getKey());
            if (found == null) continue;
            items.add(Json.obj(
                    "id", line.getKey(),
                    "variationId", line.getKey(),
                    "size", Json.str(found[1], "name"),
                    "quantity", line.getValue(),
                    "maxQuantity", data.stock(found[1]),
                    "packageSize", "S",
                    "dateAdded", null,
                    "delayedDeliveryInfo", null,
                    "product", CatalogRoutes.productJson(data, market, found[0])));
        }
        JsonArray selected = new JsonArray();
        JsonArray available = new JsonArray();
        for (JsonObject service : Json.objects(data.root, "additionalServices")) {
            JsonObject json = Json.obj("type", Json.str(service, "type"), "price", ShopData.price(market, Json.dbl(service, "price", 0)));
            available.add(json);
            if (account.services.contains(Json.str(service, "type"))) selected.add(json);
        }
        if (totals.paymentCost > 0) selected.add(Json.obj("type", "payment_method_cost", "price", totals.paymentCost));
        JsonObject discount = account.discountCode == null ? null : discountCode(account.discountCode);
        JsonObject cart = totals.json();
        cart.add("items", items);
        cart.addProperty("answearClubPointsUsed", account.pointsToUse > 0);
        cart.addProperty("answearClubAvailablePoints", pointsAvailableForCart(market, account));
        cart.add("promotionName", Json.of(discount == null ? null : Json.str(discount, "name")));
        cart.add("promotionCoupon", Json.of(discount == null ? null : Json.str(discount, "code")));
        cart.add("additionalServices", selected);
        cart.add("availableAdditionalServices", available);
        cart.add("notifications", new JsonArray());
        cart.add("message", Json.of(message));
        return cart;
    }

    /**
     * The values of an account's basket in the market's currency: the products, the discount
     * code, the club points, the services, the delivery, the payment's cost and the gift cards.
     */
    static final class Totals {
        int quantity;
        double itemsValue;
        double couponDiscount;
        double pointsDiscount;
        int pointsAvailable;
        double servicesValue;
        double deliveryCost;
        double paymentCost;
        double giftCardValue;
        double amountToPay;

        Totals(ShopData data, JsonObject market, Account account) {
            for (Map.Entry<Integer, Integer> line : account.basket.entrySet()) {
                JsonObject[] found = data.variation(line.getKey());
                if (found == null) continue;
                quantity += line.getValue();
                itemsValue += ShopData.price(market, Json.dbl(found[0], "price", 0)) * line.getValue();
            }
            itemsValue = Json.money(itemsValue);
            if (account.discountCode != null) {
                for (JsonObject discount : Json.objects(data.root, "discountCodes")) {
                    if (!Json.str(discount, "code").equalsIgnoreCase(account.discountCode)) continue;
                    if (itemsValue < ShopData.price(market, Json.dbl(discount, "minItemsValue", 0))) break;
                    if (Json.has(discount, "percent")) {
                        couponDiscount = Json.money(itemsValue * Json.dbl(discount, "percent", 0) / 100.0);
                    } else {
                        couponDiscount = Math.min(itemsValue, ShopData.price(market, Json.dbl(discount, "amount", 0)));
                    }
                }
            }
            JsonObject club = Json.object(data.root, "club");
            double pointValue = Json.dbl(club, "pointValue", 1);
            double maxValue = (itemsValue - couponDiscount) * Json.dbl(club, "maxShareOfItemsValue", 0.3);
            int byValue = pointValue <= 0 ? 0 : (int) Math.floor(maxValue / pointValue + 1e-9);
            pointsAvailable = Math.max(0, Math.min(account.clubPoints(), byValue));
            pointsDiscount = Json.money(Math.min(account.pointsToUse, pointsAvailable) * pointValue);
            for (JsonObject service : Json.objects(data.root, "additionalServices")) {
                if (account.services.contains(Json.str(service, "type"))) {
                    servicesValue += ShopData.price(market, Json.dbl(service, "price", 0));
                }
            }
            double goods = itemsValue - couponDiscount - pointsDiscount;
            ShopState.Checkout checkout = account.checkout;
            if (checkout.deliveryMethod != null && quantity > 0) {
                JsonObject method = CheckoutRoutes.deliveryMethod(data, checkout.deliveryMethod);
                double price = method == null ? 0 : ShopData.price(market, Json.dbl(method, "price", 0));
                boolean free = goods >= ShopData.price(market, Json.dbl(data.root, "freeDeliveryFrom", Double.MAX_VALUE));
                deliveryCost = free ? 0 : price;
                if (checkout.country != null && !checkout.country.equals(Json.str(market, "country"))) {
                    for (JsonObject country : Json.objects(data.root, "countries")) {
                        if (Json.str(country, "code").equals(checkout.country)) {
                            deliveryCost += ShopData.price(market, Json.dbl(country, "deliveryCost", 0));
                        }
                    }
                }
            }
            for (int id : checkout.paymentMethods) {
                JsonObject method = CheckoutRoutes.paymentMethod(data, id);
                if (method != null) paymentCost += ShopData.price(market, Json.dbl(method, "price", 0));
            }
            double toPay = Json.money(goods + servicesValue + deliveryCost + paymentCost);
            for (String number : checkout.giftCards) {
                JsonObject card = CheckoutRoutes.giftCard(data, number);
                if (card == null) continue;
                double use = Math.min(toPay - giftCardValue, ShopData.price(market, Json.dbl(card, "balance", 0)));
                giftCardValue += Math.max(0, use);
            }
            giftCardValue = Json.money(giftCardValue);
            amountToPay = Json.money(Math.max(0, toPay - giftCardValue));
            servicesValue = Json.money(servicesValue);
            deliveryCost = Json.money(deliveryCost);
            paymentCost = Json.money(paymentCost);
        }

        double discountValue() {
            return Json.money(couponDiscount + pointsDiscount);
        }

        JsonObject json() {
            return Json.obj(
                    "quantity", quantity,
                    "amountToPay", amountToPay,
                    "customDuties", 0.0,
                    "itemsValue", itemsValue,
                    "discountValue", discountValue(),
                    "giftCardValue", giftCardValue,
                    "deliveryCost", deliveryCost);
        }
    }
}
