package pl.cysator.answer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pl.cysator.answer.stub.server.ApiStubServer.Call;
import pl.cysator.answer.stub.server.ShopState.Account;
import pl.cysator.answer.stub.server.ShopState.Checkout;
import pl.cysator.answer.stub.server.ShopState.Order;
import pl.cysator.answer.stub.server.ShopState.ReturnRequest;

/**
 * The one-page checkout (address, country, invoice or sales document, delivery method and pickup
 * point, payment methods and gift cards, remark, each saved by its own request), the order made
 * from the basket, the user's orders (listed, shown, cancelled, paid again) and returns made from
 * an order's products.
 */
final class CheckoutRoutes {

    private final ApiStubServer server;
    private final ShopData data;
    private final ShopState state;

    CheckoutRoutes(ApiStubServer server) {
        this.server = server;
        this.data = server.data;
        this.state = server.state;
        for (Account user : state.users) seedOrders(user, data.markets().get(0));
    }

    void register() {
        String opc = "/api/front/one-page-checkout";
        server.route("GET", opc + "/check-cart", this::checkCart);
        server.route("GET", "/api/front/schema/one-page-checkout/client-address.json", this::addressScheme);
        server.route("GET", opc + "/client-address-data.json", this::addressData);
        server.route("POST", opc + "/client-address", this::saveAddress);
        server.route("POST", opc + "/choose-client-address", this::chooseAddress);
        server.route("GET", "/api/front/schema/one-page-checkout/country.json", this::countries);
        server.route("POST", opc + "/country", this::saveCountry);
        server.route("GET", "/api/front/schema/one-page-checkout/invoice.json", c -> {
            Account account = c.session().account;
            JsonObject invoice = account.checkout.invoice != null ? account.checkout.invoice : account.invoice;
            return Forms.scheme(data, c.market(), "invoice", initial(invoice));
        });
        server.route("POST", opc + "/invoice", c -> {
            c.session().account.checkout.invoice = Forms.fields(data, "invoice", Forms.check(data, "invoice", c.bodyElement()));
            return success("DATA_SAVED");
        });
        server.route("DELETE", opc + "/invoice", c -> {
            c.session().account.checkout.invoice = null;
            return new JsonObject();
        });
        server.route("GET", "/api/front/schema/one-page-checkout/sales-document.json", c ->
                Forms.scheme(data, c.market(), "salesDocument", initial(c.session().account.checkout.salesDocument)));
        server.route("POST", opc + "/sales-document", c -> {
            c.session().account.checkout.salesDocument =
                    Forms.fields(data, "salesDocument", Forms.check(data, "salesDocument", c.bodyElement()));
            return success("DATA_SAVED");
        });
        server.route("DELETE", opc + "/sales-document", c -> {
            c.session().account.checkout.salesDocument = null;
            return new JsonObject();
        });
        server.route("GET", "/api/front/schema/one-page-checkout/delivery-method.json", this::deliveryMethods);
        server.route("POST", opc + "/delivery-method", this::saveDeliveryMethod);
        server.route("GET", "/api/front/delivery-method/{id}/pickup-point/list", this::pickupPoints);
        server.route("GET", "/api/front/schema/one-page-checkout/payment-method.json", this::paymentMethods);
        server.route("POST", opc + "/payment-method", this::savePaymentMethods);
        // Any non-empty recaptcha value is accepted here because the stub never sends the token
        // anywhere; a real reCAPTCHA check has the server verify the token with Google before it
        // trusts it.
        server.route("POST", "/api/front/gift-card/validate", c -> {
            // A card is taken only with a token from reCAPTCHA, while it is valid and has money left.
            if (Json.str(c.json(), "recaptcha", "").isEmpty()) {
                throw ApiError.badRequest(data.message("RECAPTCHA_FAILED", "The check that you are not a robot failed."));
            }
            JsonObject card = requireGiftCard(Json.str(c.json(), "giftCardNumber", ""));
            if (Json.str(card, "validTo").compareTo(Dates.now()) < 0) {
                throw ApiError.field(data.message("GIFT_CARD_EXPIRED", "This gift card has expired."), "giftCardNumber",
                        data.message("GIFT_CARD_EXPIRED", "This gift card has expired."));
            }
            if (Json.dbl(card, "balance", 0) <= 0) {
                throw ApiError.field(data.message("GIFT_CARD_EMPTY", "This gift card has no balance left."), "giftCardNumber",
                        data.message("GIFT_CARD_EMPTY", "This gift card has no balance left."));
            }
            return giftCardJson(c.market(), card);
        });
        server.route("GET", "/api/front/schema/one-page-checkout/remark.json", c -> {
            Map<String, Object> initial = new LinkedHashMap<>();
            initial.put("purchaseRemark", c.session().account.checkout.remark);
            return Forms.scheme(data, c.market(), "remark", initial);
        });
        server.route("POST", opc + "/remark", c -> {
            Map<String, String> values = Forms.check(data, "remark", c.bodyElement());
            c.session().account.checkout.remark = values.get("purchaseRemark");
            return success("DATA_SAVED");
        });
        server.route("GET", "/api/front/schema/one-page-checkout/create-purchase.json", this::purchaseScheme);
        server.route("POST", opc + "/create-purchase", this::placeOrder);
        server.route("GET", opc + "/purchase/{purchaseId}/repay", this::repay);
        server.route("GET", opc + "/purchase/{purchaseId}/{purchaseHash}", this::purchaseOrder);
        server.route("GET", "/pay/{number}", this::paymentPage);
        server.route("GET", "/api/front/purchases", this::orders);
        server.route("GET", "/api/front/purchase/{number}", this::orderDetails);
        server.route("POST", "/api/front/purchase/{number}/cancel", this::cancelOrder);
        server.route("GET", "/api/front/purchase-return/purchase-items-available-for-return", this::returnableItems);
        server.route("GET", "/api/front/purchase-return/available-methods-by-items", this::returnMethods);
        server.route("GET", "/api/front/purchase-return/available-pickup-dates", c -> {
            c.user();
            return Json.obj("availablePickupDates", Json.arrOf(pickupDates()));
        });
        server.route("POST", "/api/front/purchase-return/save", this::saveReturn);
        server.route("GET", "/api/front/purchase-return/details", this::returnDetails);
        server.route("GET", "/api/front/purchase-return/list", this::returns);
        server.route("GET", "/api/front/purchase-return/download-form/{number}/{key}", this::returnForm);
        // Every path under /files gives the same fixed one-page PDF whatever file it names, unlike
        // a real file route, which serves the file the path points to.
        server.route("GET", "/files/**", c -> pdf("Return form", "Print this form and put it in the parcel."));
    }

    private JsonObject success(String message) {
        return Json.obj("title", null, "message", data.message(message, ""));
    }

    private static Map<String, Object> initial(JsonObject values) {
        Map<String, Object> initial = new LinkedHashMap<>();
        if (values == null) return initial;
        for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) initial.put(entry.getKey(), entry.getValue().getAsString());
        }
        return initial;
    }

    // ---- look-ups shared with the basket ----

    static JsonObject deliveryMethod(ShopData data, int id) {
        for (JsonObject method : Json.objects(data.root, "deliveryMethods")) {
            if (Json.integer(method, "id", -1) == id) return method;
        }
        return null;
    }

    static JsonObject paymentMethod(ShopData data, int id) {
        for (JsonObject method : Json.objects(data.root, "paymentMethods")) {
            if (Json.integer(method, "id", -1) == id) return method;
        }
        return null;
    }

    static JsonObject giftCard(ShopData data, String number) {
        for (JsonObject card : Json.objects(data.root, "giftCards")) {
            if (wordCharacters(Json.str(card, "number")).equalsIgnoreCase(wordCharacters(number))) return card;
        }
        return null;
    }

    /** A card number by its word characters, as the app compares numbers. */
    private static String wordCharacters(String number) {
        return number == null ? "" : number.replaceAll("\\W", "");
    }

    private JsonObject requireGiftCard(String number) {
        JsonObject card = giftCard(data, number);
        if (card == null) {
            throw ApiError.field(data.message("GIFT_CARD_UNKNOWN", "This gift card does not exist."), "giftCardNumber",
                    data.message("GIFT_CARD_UNKNOWN", "This gift card does not exist."));
        }
        return card;
    }

    private JsonObject giftCardJson(JsonObject market, JsonObject card) {
        double balance = ShopData.price(market, Json.dbl(card, "balance", 0));
        return Json.obj("giftCardNumber", wordCharacters(Json.str(card, "number")), "valueLeft", balance, "value", balance,
                "expiresAt", Json.str(card, "validTo"), "canBeUsedToPay", balance > 0);
    }

    private JsonObject pickupPoint(String vendorId) {
        for (JsonObject point : Json.objects(data.root, "pickupPoints")) {
            if (Json.str(point, "id").equals(vendorId)) return point;
        }
        return null;
    }

    private JsonObject pickupPointJson(JsonObject point, int index) {
        JsonObject method = deliveryMethod(data, Json.integer(point, "deliveryMethod", 0));
        String street = Json.str(point, "street", "");
        int lastSpace = street.lastIndexOf(' ');
        return Json.obj("id", index, "vendorId", Json.str(point, "id"), "name", Json.str(point, "name"),
                "type", method == null ? "" : Json.str(method, "name"),
                "latitude", Json.dbl(point, "latitude", 0), "longitude", Json.dbl(point, "longitude", 0),
                "country", "PL", "state", "", "city", Json.str(point, "city"),
                "street", lastSpace > 0 ? street.substring(0, lastSpace) : street,
                "houseNumber", lastSpace > 0 ? street.substring(lastSpace + 1) : "",
                "apartmentNumber", "", "postalCode", Json.str(point, "postalCode"), "phone", null,
                "description", Json.str(point, "name"), "openingHours", Json.str(point, "hours", ""),
                "additionalInfo", Json.obj("creditCardPayment", true, "dressingRoom", Json.str(point, "id").startsWith("SHOP"),
                        "wheelchairAccessible", true));
    }

    private JsonObject pickupPointJson(String vendorId) {
        List<JsonObject> points = Json.objects(data.root, "pickupPoints");
        for (int i = 0; i < points.size(); i++) {
            if (Json.str(points.get(i), "id").equals(vendorId)) return pickupPointJson(points.get(i), i + 1);
        }
        return null;
    }

    // ---- check-cart ----

    private static void requireItems(ShopData data, Account account) {
        if (account.basket.isEmpty()) throw ApiError.checkoutForbidden(data.message("CART_EMPTY", "Your basket is empty."));
    }

    /** A basket line as the checkout and an order show it. */
    private JsonObject checkoutItem(JsonObject market, int variationId, int quantity, JsonObject price) {
        JsonObject[] found = data.requireVariation(variationId);
        List<String> images = Json.strings(found[0], "images");
        return Json.obj("name", Json.str(found[0], "name"),
                "image", CatalogRoutes.media(images.isEmpty() ? null : images.get(0)),
                "price", price == null ? CatalogRoutes.priceJson(market, found[0]) : price,
                "onOfferFor30Days", Json.dbl(found[0], "price", 0) < Json.dbl(found[0], "regularPrice", 0),
                "quantity", quantity, "size", Json.str(found[1], "name"),
                "color", CatalogRoutes.colorJson(data.color(Json.integer(found[0], "color", 0))),
                "delayedDeliveryInfo", null);
    }

    private JsonObject invalidForm(String name, String field, String message) {
        return Json.obj("formName", name, "errors", Json.obj("errors", new JsonArray(),
                "children", Json.obj(field, Json.obj("errors", Json.arr(message)))));
    }

    /** The steps the checkout still lacks, as invalid forms. */
    private JsonArray invalidForms(JsonObject market, Account account) {
        Checkout checkout = account.checkout;
        JsonArray invalid = new JsonArray();
        if (checkout.address == null) {
            invalid.add(invalidForm("client_address", "street",
                    data.message("CHECKOUT_DELIVERY_ADDRESS_REQUIRED_MESSAGE", "Please give a delivery address.")));
        }
        JsonObject method = checkout.deliveryMethod == null ? null : deliveryMethod(data, checkout.deliveryMethod);
        if (method == null) {
            invalid.add(invalidForm("checkout_delivery_method", "deliveryMethod",
                    data.message("CHECKOUT_STEP_MISSING", "Please finish this checkout step first.")));
        } else if ("PICKUP_POINT".equals(Json.str(method, "type")) && checkout.pickupPoint == null) {
            invalid.add(invalidForm("checkout_delivery_method", "pickupPoint",
                    data.message("CHECKOUT_DELIVERY_PICKUP_POINT_REQUIRED_MESSAGE", "Please choose a pickup point.")));
        }
        if (checkout.paymentMethods.isEmpty() && !paidByGiftCards(market, account)) {
            invalid.add(invalidForm("checkout_payment_method", "paymentMethod",
                    data.message("CHECKOUT_STEP_MISSING", "Please finish this checkout step first.")));
        }
        return invalid;
    }

    private boolean paidByGiftCards(JsonObject market, Account account) {
        return !account.checkout.giftCards.isEmpty() && new BasketRoutes.Totals(data, market, account).amountToPay == 0;
    }

    private JsonObject checkCart(Call c) {
        Account account = c.session().account;
        requireItems(data, account);
        JsonObject market = c.market();
        BasketRoutes.Totals totals = new BasketRoutes.Totals(data, market, account);
        JsonObject cart = totals.json();
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, Integer> line : account.basket.entrySet()) {
            items.add(checkoutItem(market, line.getKey(), line.getValue(), null));
        }
        cart.add("items", items);
        Checkout checkout = account.checkout;
        JsonObject details = new JsonObject();
        JsonObject method = checkout.deliveryMethod == null ? null : deliveryMethod(data, checkout.deliveryMethod);
        if (method != null) {
            details.add("deliveryMethod", Json.obj("name", Json.str(method, "name"), "typeEnum", Json.str(method, "type"),
                    "mainIcon", Json.str(method, "icon"), "deliveryCost", totals.deliveryCost));
        }
        if (checkout.address != null) details.add("deliveryAddress", deliveryAddressJson(account));
        if (checkout.pickupPoint != null) details.add("pickupPoint", pickupPointJson(checkout.pickupPoint));
        cart.add("deliveryDetails", details);
        if (checkout.invoice != null) cart.add("invoiceData", checkout.invoice);
        if (checkout.salesDocument != null) cart.add("salesDocumentData", checkout.salesDocument);
        JsonArray payments = new JsonArray();
        for (int id : checkout.paymentMethods) {
            JsonObject payment = paymentMethod(data, id);
            if (payment != null) {
                payments.add(Json.obj("id", id, "name", Json.str(payment, "name"), "shortDescriptionForCheckout", Json.str(payment, "name"),
                        "type", Json.str(payment, "type"), "icon", "icons/" + Json.str(payment, "type") + ".png"));
            }
        }
        cart.add("paymentMethods", payments);
        cart.addProperty("remark", checkout.remark == null ? "" : checkout.remark);
        return Json.obj("cart", cart, "invalidForms", invalidForms(market, account));
    }

    // ---- address ----

    private JsonObject deliveryAddressJson(Account account) {
        JsonObject address = AccountRoutes.addressFields(account.checkout.address, Json.str(account.checkout.address, "email", account.email));
        if (account.checkout.userAddressId != null) address.addProperty("userAddressId", account.checkout.userAddressId);
        return address;
    }

    private JsonObject addressScheme(Call c) {
        Account account = c.session().account;
        Map<String, Object> initial = new LinkedHashMap<>();
        if (account.checkout.address != null) {
            initial.putAll(initial(account.checkout.address));
        } else if (account.registered) {
            initial.put("email", account.email);
            initial.put("firstName", account.firstName);
            initial.put("surname", account.lastName);
            initial.put("phone", account.phone);
        }
        return Forms.scheme(data, c.market(), "checkoutAddress", initial);
    }

    private JsonObject addressData(Call c) {
        Account account = c.session().account;
        JsonArray userAddresses = new JsonArray();
        for (JsonObject address : account.addresses) {
            userAddresses.add(Json.obj("id", Json.number(address, "id", 0), "type", "delivery",
                    "isDefault", Json.bool(address, "isDefault", false), "address", AccountRoutes.addressFields(address, account.email)));
        }
        Checkout checkout = account.checkout;
        return Json.obj("deliveryAddress", checkout.address == null ? null : deliveryAddressJson(account),
                "userAddresses", userAddresses,
                "invoiceData", checkout.invoice,
                "salesDocumentData", checkout.salesDocument);
    }

    private JsonObject saveAddress(Call c) {
        Account account = c.session().account;
        boolean form = "ENABLED".equals(c.header("DYNAMIC_FORM_HEADER_TYPE"));
        Map<String, String> values = Forms.check(data, "checkoutAddress", c.bodyElement());
        JsonObject address = Forms.fields(data, "checkoutAddress", values);
        boolean save = Json.bool(address, "saveAddress", false);
        address.remove("saveAddress");
        // The typed variant (SaveCheckoutDeliveryAddressBodyAPI) also names the country and a few optional fields.
        for (String name : new String[]{"country", "company", "region", "patronymic"}) {
            if (values.get(name) != null && !values.get(name).isEmpty()) address.addProperty(name, values.get(name));
        }
        if (!address.has("country") || Json.str(address, "country", "").isEmpty()) {
            address.addProperty("country", account.checkout.country != null ? account.checkout.country : Json.str(c.market(), "country"));
        }
        account.checkout.address = address;
        account.checkout.userAddressId = null;
        String userAddress = values.get("userAddress");
        if (userAddress != null && account.registered) {
            // An edit of one of the user's addresses during the checkout changes it in the account too.
            for (JsonObject own : account.addresses) {
                if (String.valueOf(Json.number(own, "id", -1)).equals(userAddress)) {
                    for (Map.Entry<String, JsonElement> e : address.entrySet()) {
                        if (!"email".equals(e.getKey())) own.add(e.getKey(), e.getValue());
                    }
                    account.checkout.userAddressId = Json.number(own, "id", 0);
                }
            }
        } else if (save && account.registered) {
            JsonObject stored = AccountRoutes.storeAddress(state, account, address);
            stored.remove("email");
            account.checkout.userAddressId = Json.number(stored, "id", 0);
        }
        return form ? success("ADDRESS_SAVED") : new JsonObject();
    }

    private JsonObject chooseAddress(Call c) {
        Account account = c.user();
        long id = Json.number(c.json(), "userAddress", -1);
        for (JsonObject address : account.addresses) {
            if (Json.number(address, "id", -1) == id) {
                JsonObject chosen = address.deepCopy();
                chosen.remove("id");
                chosen.remove("isDefault");
                chosen.addProperty("email", account.email);
                account.checkout.address = chosen;
                account.checkout.userAddressId = id;
                return new JsonObject();
            }
        }
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    private JsonObject countries(Call c) {
        Account account = c.session().account;
        JsonArray codes = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonObject country : Json.objects(data.root, "countries")) {
            codes.add(Json.str(country, "code"));
            names.add(Json.str(country, "name"));
        }
        String selected = account.checkout.country != null ? account.checkout.country : Json.str(c.market(), "country");
        return Json.obj("schema", Json.obj("properties", Json.obj("country", Json.obj("type", "string", "widget", "choice",
                        "enum", codes, "enum_titles", names, "enum_attr", new JsonArray()))),
                "initialValues", Json.obj("country", selected));
    }

    private JsonObject saveCountry(Call c) {
        String code = Json.str(c.json(), "country", "");
        for (JsonObject country : Json.objects(data.root, "countries")) {
            if (Json.str(country, "code").equals(code)) {
                c.session().account.checkout.country = code;
                return new JsonObject();
            }
        }
        throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."), "country",
                data.message("FIELD_REQUIRED", "This field is required."));
    }

    // ---- delivery ----

    private JsonObject deliveryMethods(Call c) {
        Account account = c.session().account;
        requireItems(data, account);
        JsonObject market = c.market();
        BasketRoutes.Totals totals = new BasketRoutes.Totals(data, market, account);
        double goods = totals.itemsValue - totals.discountValue();
        boolean free = goods >= ShopData.price(market, Json.dbl(data.root, "freeDeliveryFrom", Double.MAX_VALUE));
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        JsonArray attrs = new JsonArray();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        Checkout checkout = account.checkout;
        Integer selected = checkout.deliveryMethod;
        String selectedPoint = checkout.pickupPoint;
        for (JsonObject method : Json.objects(data.root, "deliveryMethods")) {
            int id = Json.integer(method, "id", 0);
            ids.add(id);
            names.add(Json.str(method, "name"));
            int points = 0;
            String onlyPoint = null;
            for (JsonObject point : Json.objects(data.root, "pickupPoints")) {
                if (Json.integer(point, "deliveryMethod", -1) == id) {
                    points++;
                    onlyPoint = Json.str(point, "id");
                }
            }
            // A method with a single point leaves nothing to choose: until a method is saved, it comes chosen with that point.
            if (points == 1 && selected == null) {
                selected = id;
                selectedPoint = onlyPoint;
            }
            attrs.add(Json.obj("deliveryCost", free ? 0.0 : ShopData.price(market, Json.dbl(method, "price", 0)),
                    "type", Json.str(method, "type"), "mainIcon", Json.str(method, "icon"), "mapIcon", Json.str(method, "icon"),
                    "description", Json.str(method, "description"), "additionalDescription", null, "info", null,
                    "paymentMethods", null, "disabled", false, "pickupPointCount", points, "defaultMapRadius", 5));
            groups.computeIfAbsent(Json.str(method, "group", "other"), g -> new JsonArray()).add(id);
        }
        JsonArray groupList = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            groupList.add(Json.obj("label", group.getKey().substring(0, 1).toUpperCase() + group.getKey().substring(1), "items", group.getValue()));
        }
        JsonObject answer = Json.obj("schema", Json.obj("properties", Json.obj("deliveryMethod", Json.obj("type", "integer",
                        "enum", ids, "enum_titles", names, "enum_attr", attrs, "groups", groupList))),
                "initialValues", Json.obj("deliveryMethod", selected, "pickupPoint", selectedPoint));
        // The app reads pickupPointInfo as an object when present: without a chosen point it is left out.
        if (selectedPoint != null) answer.add("pickupPointInfo", pickupPointJson(selectedPoint));
        return answer;
    }

    private JsonObject saveDeliveryMethod(Call c) {
        Account account = c.session().account;
        requireItems(data, account);
        JsonObject body = c.json();
        JsonObject method = deliveryMethod(data, Json.integer(body, "deliveryMethod", -1));
        String title = data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields.");
        if (method == null) {
            throw ApiError.field(title, "deliveryMethod", data.message("FIELD_REQUIRED", "This field is required."));
        }
        String vendorId = Json.str(body, "pickupPoint");
        if ("PICKUP_POINT".equals(Json.str(method, "type"))) {
            JsonObject point = vendorId == null ? null : pickupPoint(vendorId);
            if (point == null || Json.integer(point, "deliveryMethod", -1) != Json.integer(method, "id", 0)) {
                throw ApiError.field(title, "pickupPoint",
                        data.message("CHECKOUT_DELIVERY_PICKUP_POINT_REQUIRED_MESSAGE", "Please choose a pickup point."));
            }
        } else {
            vendorId = null;
        }
        account.checkout.deliveryMethod = Json.integer(method, "id", 0);
        account.checkout.pickupPoint = vendorId;
        return new JsonObject();
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject pickupPoints(Call c) {
        int methodId = CatalogRoutes.intParam(c, "id");
        if (deliveryMethod(data, methodId) == null) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        String lat = c.query("lat");
        String lon = c.query("long");
        String rad = c.query("rad");
        List<JsonObject> points = Json.objects(data.root, "pickupPoints");
        List<Object[]> found = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            JsonObject point = points.get(i);
            if (Json.integer(point, "deliveryMethod", -1) != methodId) continue;
            double distance = 0;
            if (lat != null && lon != null) {
                try {
                    distance = distanceKm(Double.parseDouble(lat), Double.parseDouble(lon),
                            Json.dbl(point, "latitude", 0), Json.dbl(point, "longitude", 0));
                    if (rad != null && distance > Double.parseDouble(rad)) continue;
                } catch (NumberFormatException e) {
                    throw ApiError.badRequest(data.message("FIELD_REQUIRED", "This field is required."));
                }
            }
            found.add(new Object[]{distance, pickupPointJson(point, i + 1)});
        }
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        JsonArray items = new JsonArray();
        for (Object[] point : found) items.add((JsonObject) point[1]);
        return Json.obj("items", items);
    }

    // ---- payment ----

    private JsonObject paymentMethods(Call c) {
        Account account = c.session().account;
        requireItems(data, account);
        JsonObject market = c.market();
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        JsonArray attrs = new JsonArray();
        for (JsonObject method : Json.objects(data.root, "paymentMethods")) {
            ids.add(Json.integer(method, "id", 0));
            names.add(Json.str(method, "name"));
            double price = ShopData.price(market, Json.dbl(method, "price", 0));
            attrs.add(Json.obj("cost", price > 0 ? price : null, "description", Json.str(method, "name"),
                    "type", Json.str(method, "type"), "disabled", false, "info", null,
                    "additional", "gift_card".equals(Json.str(method, "type")), "freeDelivery", false,
                    "icon", "icons/" + Json.str(method, "type") + ".png"));
        }
        JsonArray cards = new JsonArray();
        for (String number : account.checkout.giftCards) {
            JsonObject card = giftCard(data, number);
            if (card != null) cards.add(giftCardJson(market, card));
        }
        BasketRoutes.Totals totals = new BasketRoutes.Totals(data, market, account);
        return Json.obj("schema", Json.obj("properties", Json.obj("paymentMethod", Json.obj("type", "array",
                        "items", Json.obj("enum", ids, "enum_titles", names, "enum_attr", attrs)))),
                "initialValues", Json.obj("paymentMethod", Json.arrOf(account.checkout.paymentMethods), "giftCards", cards),
                "toPayAmount", totals.amountToPay);
    }

    private JsonObject savePaymentMethods(Call c) {
        Account account = c.session().account;
        requireItems(data, account);
        JsonObject body = c.json();
        List<Integer> methods = new ArrayList<>();
        JsonElement ids = body.get("paymentMethod");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) methods.add(id.getAsInt());
        } else if (ids != null && ids.isJsonPrimitive()) {
            methods.add(ids.getAsInt());
        }
        String title = data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields.");
        for (int id : methods) {
            if (paymentMethod(data, id) == null) {
                throw ApiError.field(title, "paymentMethod", data.message("FIELD_REQUIRED", "This field is required."));
            }
        }
        List<String> cards = new ArrayList<>();
        for (JsonObject card : Json.objects(body, "giftCards")) {
            String number = Json.str(card, "giftCardNumber", "");
            JsonObject known = requireGiftCard(number);
            if (Json.dbl(known, "balance", 0) <= 0) {
                throw ApiError.field(title, "giftCards", data.message("GIFT_CARD_EMPTY", "This gift card has no balance left."));
            }
            if (cards.contains(Json.str(known, "number"))) {
                throw ApiError.field(title, "giftCards", data.message("GIFTCARD_CARDALREADYADDED_MESSAGE", "This gift card is already added."));
            }
            cards.add(Json.str(known, "number"));
        }
        account.checkout.paymentMethods.clear();
        account.checkout.paymentMethods.addAll(methods);
        account.checkout.giftCards.clear();
        account.checkout.giftCards.addAll(cards);
        return new JsonObject();
    }

    // ---- placing the order ----

    private JsonObject costDetails(BasketRoutes.Totals totals, boolean pointsUsed) {
        return Json.obj("summaryCost", totals.amountToPay, "productsCost", totals.itemsValue, "deliveryCost", totals.deliveryCost,
                "giftCardAmount", totals.giftCardValue, "discountValue", totals.discountValue(), "usedAnswearClubPoints", pointsUsed,
                "sendAsGiftValue", totals.servicesValue > 0 ? totals.servicesValue : null,
                "paymentMethodCost", totals.paymentCost > 0 ? totals.paymentCost : null);
    }

    private JsonObject purchaseScheme(Call c) {
        Account account = c.session().account;
        requireItems(data, account);
        Map<String, Object> initial = new LinkedHashMap<>();
        initial.put("newsletter", account.newsletter);
        JsonObject scheme = Forms.scheme(data, c.market(), "purchase", initial);
        scheme.add("costDetails", costDetails(new BasketRoutes.Totals(data, c.market(), account), account.pointsToUse > 0));
        scheme.addProperty("posId", "pos-" + Json.str(c.market(), "locale"));
        return scheme;
    }

    private JsonObject placeOrder(Call c) {
        Account account = c.session().account;
        requireItems(data, account);
        Forms.check(data, "purchase", c.bodyElement());
        JsonArray invalid = invalidForms(c.market(), account);
        if (invalid.size() > 0) {
            JsonObject first = invalid.get(0).getAsJsonObject();
            String field = first.getAsJsonObject("errors").getAsJsonObject("children").keySet().iterator().next();
            String message = first.getAsJsonObject("errors").getAsJsonObject("children").getAsJsonObject(field)
                    .getAsJsonArray("errors").get(0).getAsString();
            throw ApiError.checkoutForbidden(message);
        }
        JsonObject market = c.market();
        for (Map.Entry<Integer, Integer> line : account.basket.entrySet()) {
            JsonObject[] found = data.requireVariation(line.getKey());
            if (data.stock(found[1]) < line.getValue()) {
                throw ApiError.checkoutForbidden(data.message("CART_PRODUCT_MAX_QUANTITY_REACHED_MESSAGE", "No more pieces in stock."));
            }
        }
        BasketRoutes.Totals totals = new BasketRoutes.Totals(data, market, account);
        Checkout checkout = account.checkout;
        Order order = new Order();
        order.id = state.nextId();
        order.number = state.nextOrderNumber();
        order.hash = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        order.repayHash = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        order.createdAt = Dates.now();
        order.status = "new";
        order.currency = Json.str(market, "currency");
        for (Map.Entry<Integer, Integer> line : account.basket.entrySet()) {
            JsonObject[] found = data.requireVariation(line.getKey());
            found[1].addProperty("stock", data.stock(found[1]) - line.getValue());
            order.items.add(Json.obj("id", state.nextId(), "variationId", line.getKey(), "quantity", line.getValue(),
                    "price", CatalogRoutes.priceJson(market, found[0])));
        }
        order.totals = totals.json();
        order.totals.add("costDetails", costDetails(totals, account.pointsToUse > 0));
        order.address = checkout.address.deepCopy();
        order.email = Json.str(checkout.address, "email", account.email);
        order.invoice = checkout.invoice;
        order.deliveryMethod = deliveryMethod(data, checkout.deliveryMethod);
        order.pickupPoint = checkout.pickupPoint;
        order.paymentMethods.addAll(checkout.paymentMethods);
        order.services.addAll(account.services);
        order.remark = checkout.remark;
        boolean online = false;
        for (int id : order.paymentMethods) online |= Json.bool(paymentMethod(data, id), "online", false);
        order.paymentStatus = online && totals.amountToPay > 0 ? "PENDING" : "SUCCESS";
        for (String number : checkout.giftCards) {
            JsonObject card = giftCard(data, number);
            double use = Math.min(Json.dbl(card, "balance", 0), totals.giftCardValue / Json.dbl(market, "priceFactor", 1.0));
            card.addProperty("balance", Json.money(Json.dbl(card, "balance", 0) - use));
            order.giftCards.put(Json.str(card, "number"), use);
        }
        if (account.registered) {
            JsonObject club = Json.object(data.root, "club");
            int pointsUsed = Math.min(account.pointsToUse, totals.pointsAvailable);
            if (pointsUsed > 0) {
                account.clubHistory.add(Json.obj("eventNumber", "AC-U" + order.id, "eventType", "burn", "eventText", "Points used for an order",
                        "amount", -pointsUsed, "createdAt", order.createdAt, "orderNumber", order.number));
                order.pointsUsed = pointsUsed;
            }
            order.pointsEarned = (int) Math.floor((totals.itemsValue - totals.discountValue()) * Json.dbl(club, "pointsPerCurrencyUnit", 1));
            account.clubHistory.add(Json.obj("eventNumber", "AC-E" + order.id, "eventType", "purchase", "eventText", "Points for an order",
                    "amount", order.pointsEarned, "createdAt", order.createdAt, "orderNumber", order.number,
                    "activeFrom", Dates.inDays(Json.integer(club, "daysUntilActive", 14))));
        }
        account.orders.add(order);
        account.basket.clear();
        account.discountCode = null;
        account.pointsToUse = 0;
        account.services.clear();
        account.checkout = new Checkout();
        String redirect = "PENDING".equals(order.paymentStatus) ? c.baseUrl() + "/pay/" + order.number + "?hash=" + order.hash : null;
        return Json.obj("redirectUrl", redirect,
                "callbackUrl", redirect == null ? null : c.baseUrl() + "/pay/" + order.number + "/done",
                "purchase", purchaseOrderJson(c, order),
                "userOrdersCount", account.orders.size());
    }

    private JsonArray orderPayments(Order order) {
        JsonArray payments = new JsonArray();
        for (int id : order.paymentMethods) {
            JsonObject payment = paymentMethod(data, id);
            if (payment != null) {
                payments.add(Json.obj("id", id, "name", Json.str(payment, "name"), "type", Json.str(payment, "type"),
                        "icon", "icons/" + Json.str(payment, "type") + ".png"));
            }
        }
        return payments;
    }

    private int piecesOf(Order order) {
        int pieces = 0;
        for (JsonObject item : order.items) pieces += Json.integer(item, "quantity", 0);
        return pieces;
    }

    private JsonObject purchaseOrderJson(Call c, Order order) {
        JsonObject costs = order.totals.getAsJsonObject("costDetails");
        JsonArray items = new JsonArray();
        for (JsonObject item : order.items) {
            items.add(checkoutItem(c.market(), Json.integer(item, "variationId", 0), Json.integer(item, "quantity", 0),
                    item.getAsJsonObject("price")));
        }
        JsonObject purchase = Json.obj("id", order.id, "number", order.number, "hash", order.hash);
        for (Map.Entry<String, JsonElement> cost : costs.entrySet()) purchase.add(cost.getKey(), cost.getValue());
        purchase.addProperty("paymentStatus", order.paymentStatus);
        purchase.addProperty("deliveryMethodName", Json.str(order.deliveryMethod, "name"));
        purchase.add("paymentMethods", orderPayments(order));
        purchase.add("pickupPoint", order.pickupPoint == null ? null : pickupPointJson(order.pickupPoint));
        purchase.add("items", items);
        purchase.addProperty("date", order.createdAt.substring(0, 10));
        purchase.addProperty("productsCount", piecesOf(order));
        purchase.addProperty("status", order.status);
        return purchase;
    }

    private Order orderById(long id) {
        for (Account account : allAccounts()) {
            for (Order order : account.orders) if (order.id == id) return order;
        }
        return null;
    }

    private List<Account> allAccounts() {
        List<Account> accounts = new ArrayList<>(state.users);
        accounts.addAll(state.guests());
        return accounts;
    }

    private JsonObject purchaseOrder(Call c) {
        Order order = orderById(parseLong(c.param("purchaseId")));
        if (order == null || !order.hash.equals(c.param("purchaseHash"))) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        return Json.obj("purchase", purchaseOrderJson(c, order));
    }

    private long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        }
    }

    private JsonObject repay(Call c) {
        Order order = orderById(parseLong(c.param("purchaseId")));
        // The order's details give the repay hash; the order summary after the checkout knows only the purchase's hash.
        String hash = c.query("repay_hash");
        if (order == null || !order.repayHash.equals(hash) && !order.hash.equals(hash)) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        if (!"PENDING".equals(order.paymentStatus) && !"FAILED".equals(order.paymentStatus)) {
            throw ApiError.badRequest(data.message("ORDER_PAID", "This order is paid."));
        }
        return Json.obj("redirectUrl", c.baseUrl() + "/pay/" + order.number + "?hash=" + order.hash);
    }

    private Order orderByNumber(String number) {
        for (Account account : allAccounts()) {
            for (Order order : account.orders) if (order.number.equals(number)) return order;
        }
        return null;
    }

    private Object paymentPage(Call c) {
        Order order = orderByNumber(c.param("number"));
        if (order == null || !order.hash.equals(c.query("hash"))) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        // No payment happens here: the page only prints the amount, and nothing in this handler
        // changes the order's paymentStatus, so a PENDING order stays PENDING. A real payment page
        // would take the payment and mark the order paid.
        String html = "<html><body><h1>Payment for order " + order.number + "</h1><p>To pay: "
                + Json.dbl(order.totals, "amountToPay", 0) + " " + order.currency + "</p>"
                + "<p>Payments are not set up here: the order stays unpaid.</p></body></html>";
        return new ApiStubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- the user's orders ----

    private String thumbnail(Order order) {
        if (order.items.isEmpty()) return null;
        JsonObject[] found = data.variation(Json.integer(order.items.get(0), "variationId", 0));
        List<String> images = found == null ? new ArrayList<>() : Json.strings(found[0], "images");
        return images.isEmpty() ? null : images.get(0);
    }

    private JsonObject orders(Call c) {
        Account user = c.user();
        List<Order> orders = new ArrayList<>(user.orders);
        java.util.Collections.reverse(orders);
        int page = Math.max(1, c.queryInt("page", 1));
        int perPage = Math.max(1, c.queryInt("itemsPerPage", 20));
        JsonArray purchases = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(orders.size(), page * perPage); i++) {
            Order order = orders.get(i);
            purchases.add(Json.obj("number", order.number, "canBeCanceled", "new".equals(order.status),
                    "cost", Json.dbl(order.totals, "amountToPay", 0), "discountValue", Json.dbl(order.totals, "discountValue", 0),
                    "date", order.createdAt.substring(0, 10), "productsCount", piecesOf(order), "status", order.status,
                    "thumbnail", thumbnail(order)));
        }
        return Json.obj("purchases", purchases);
    }

    private Order usersOrder(Account user, String number) {
        for (Order order : user.orders) if (order.number.equals(number)) return order;
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    private JsonObject orderDetails(Call c) {
        Account user = c.user();
        Order order = usersOrder(user, c.param("number"));
        JsonObject costs = order.totals.getAsJsonObject("costDetails");
        JsonArray products = new JsonArray();
        for (JsonObject item : order.items) {
            JsonObject[] found = data.requireVariation(Json.integer(item, "variationId", 0));
            List<String> images = Json.strings(found[0], "images");
            JsonObject brand = data.brand(Json.str(found[0], "brand"));
            products.add(Json.obj("id", Json.integer(found[0], "id", 0), "variationId", Json.integer(item, "variationId", 0),
                    "pbbCode", "PBB" + Json.str(found[0], "model").toUpperCase(), "ean", "590" + Json.integer(item, "variationId", 0),
                    "colorName", Json.str(data.color(Json.integer(found[0], "color", 0)), "name"),
                    "price", Json.dbl(item.getAsJsonObject("price"), "price", 0), "name", Json.str(found[0], "name"),
                    "colorversionCode", Json.str(data.color(Json.integer(found[0], "color", 0)), "code"),
                    "brand", brand == null ? "" : Json.str(brand, "name"), "size", Json.str(found[1], "name"),
                    "quantity", Json.integer(item, "quantity", 0), "slug", CatalogRoutes.slug(found[0], data),
                    "productImages", Json.obj("mainImage", images.isEmpty() ? "" : images.get(0))));
        }
        JsonObject address = order.address;
        String addressLine;
        if (order.pickupPoint != null) {
            JsonObject point = pickupPoint(order.pickupPoint);
            addressLine = Json.str(point, "name") + ", " + Json.str(point, "street") + ", " + Json.str(point, "postalCode") + " " + Json.str(point, "city");
        } else {
            addressLine = Json.str(address, "street", "") + " " + Json.str(address, "houseNumber", "")
                    + (Json.str(address, "apartmentNumber", "").isEmpty() ? "" : "/" + Json.str(address, "apartmentNumber"))
                    + ", " + Json.str(address, "postalCode", "") + " " + Json.str(address, "city", "");
        }
        JsonArray services = new JsonArray();
        if (costs.has("sendAsGiftValue") && !costs.get("sendAsGiftValue").isJsonNull()) {
            services.add(Json.obj("type", "send_as_gift", "price", costs.get("sendAsGiftValue")));
        }
        if (costs.has("paymentMethodCost") && !costs.get("paymentMethodCost").isJsonNull()) {
            services.add(Json.obj("type", "payment_method_cost", "price", costs.get("paymentMethodCost")));
        }
        boolean pending = "PENDING".equals(order.paymentStatus) || "FAILED".equals(order.paymentStatus);
        JsonObject purchase = Json.obj("purchaseId", order.id, "number", order.number, "canBeCanceled", "new".equals(order.status),
                "summaryCost", costs.get("summaryCost"), "productsCost", costs.get("productsCost"), "deliveryCost", costs.get("deliveryCost"),
                "giftCardAmount", costs.get("giftCardAmount"), "discountValue", costs.get("discountValue"),
                "date", order.createdAt.substring(0, 10), "productsCount", piecesOf(order), "status", order.status,
                "thumbnail", thumbnail(order), "usedAnswearClubPoints", order.pointsUsed > 0,
                "additionalInfo", Json.obj("personalData", Json.obj("firstName", Json.str(address, "firstName", ""),
                                "surname", Json.str(address, "surname", ""), "email", order.email == null ? "" : order.email,
                                "phone", Json.str(address, "phone")),
                        "deliveryMethod", Json.str(order.deliveryMethod, "name"), "address", addressLine),
                "paymentMethods", orderPayments(order), "products", products,
                "repayUrl", pending ? c.baseUrl() + "/pay/" + order.number + "?hash=" + order.hash : null,
                "repayHash", pending ? order.repayHash : null,
                "repayCallbackUrl", pending ? c.baseUrl() + "/pay/" + order.number + "/done" : null,
                "deliveryNumber", "delivered".equals(order.status) ? "TRACK-" + order.number : null,
                "deliveryLink", "delivered".equals(order.status) ? c.baseUrl() + "/track/" + order.number : null,
                "additionalServices", services);
        return Json.obj("purchase", purchase);
    }

    private JsonObject cancelOrder(Call c) {
        Account user = c.user();
        Order order = usersOrder(user, c.param("number"));
        if (!"new".equals(order.status)) throw ApiError.badRequest(data.message("ORDER_CANNOT_CANCEL", "This order cannot be cancelled any more."));
        order.status = "cancelled";
        for (JsonObject item : order.items) {
            JsonObject[] found = data.variation(Json.integer(item, "variationId", 0));
            if (found != null) found[1].addProperty("stock", data.stock(found[1]) + Json.integer(item, "quantity", 0));
        }
        for (Map.Entry<String, Double> used : order.giftCards.entrySet()) {
            JsonObject card = giftCard(data, used.getKey());
            if (card != null) card.addProperty("balance", Json.money(Json.dbl(card, "balance", 0) + used.getValue()));
        }
        // The points used come back and the points the order would have earned go away.
        user.clubHistory.removeIf(event -> order.number.equals(Json.str(event, "orderNumber")));
        return success("ORDER_CANCELLED");
    }

    // ---- returns ----

    /** Orders of a user that can be returned: delivered, within the return days. */
    private List<Order> returnableOrders(Account user) {
        List<Order> result = new ArrayList<>();
        for (Order order : user.orders) {
            if ("delivered".equals(order.status) && Dates.daysSince(order.createdAt) <= Json.integer(data.root, "returnDays", 30)) {
                result.add(order);
            }
        }
        return result;
    }

    private int returnedQuantity(Account user, long itemId) {
        int returned = 0;
        for (ReturnRequest request : user.returns) {
            for (JsonObject item : request.items) {
                if (Json.number(item, "item", -1) == itemId) returned += Json.integer(item, "quantity", 0);
            }
        }
        return returned;
    }

    private JsonObject returnItemJson(Order order, JsonObject item, int quantity) {
        JsonObject[] found = data.requireVariation(Json.integer(item, "variationId", 0));
        List<String> images = Json.strings(found[0], "images");
        return Json.obj("id", Json.number(item, "id", 0), "colorversionId", Json.integer(found[0], "id", 0),
                "name", Json.str(found[0], "name"), "color", Json.str(data.color(Json.integer(found[0], "color", 0)), "name"),
                "size", Json.str(found[1], "name"), "quantity", quantity,
                "price", Json.dbl(item.getAsJsonObject("price"), "price", 0), "purchaseNumber", order.number,
                "sentDate", order.createdAt, "frontendUuid", "uuid-" + Json.integer(found[0], "id", 0),
                "ean", "590" + Json.integer(item, "variationId", 0), "answearClubAddition", 0, "answearClubBurn", 0,
                "thumbnail", images.isEmpty() ? "" : images.get(0), "needsBankAccount", !isPaidOnline(order),
                "packageSize", Json.str(item, "packageSize", "S"));
    }

    private boolean isPaidOnline(Order order) {
        for (int id : order.paymentMethods) if (Json.bool(paymentMethod(data, id), "online", false)) return true;
        return false;
    }

    private JsonObject returnableItems(Call c) {
        Account user = c.user();
        JsonArray items = new JsonArray();
        for (Order order : returnableOrders(user)) {
            for (JsonObject item : order.items) {
                int left = Json.integer(item, "quantity", 0) - returnedQuantity(user, Json.number(item, "id", 0));
                if (left > 0) items.add(returnItemJson(order, item, left));
            }
        }
        return Json.obj("items", items);
    }

    private Object[] returnableItem(Account user, long itemId) {
        for (Order order : returnableOrders(user)) {
            for (JsonObject item : order.items) {
                if (Json.number(item, "id", -1) == itemId) return new Object[]{order, item};
            }
        }
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    private JsonObject returnMethodJson(JsonObject market, JsonObject method, List<String> sizes) {
        List<String> supported = Json.strings(method, "packageSizes");
        List<String> reasons = new ArrayList<>();
        for (String size : sizes) {
            if (!supported.contains(size)) reasons.add(data.message("RETURNS_LARGE_DIMENSIONS_MESSAGE", "Too large for this method."));
        }
        return Json.obj("id", Json.integer(method, "id", 0), "method", Json.str(method, "method"), "name", Json.str(method, "name"),
                "description", Json.str(method, "description"), "additionalDescription", null, "iconPath", null,
                "pickupDate", Json.bool(method, "pickupDate", false), "supportedPackageSizes", Json.arrOf(supported),
                "pickupDateDescriptionShort", null, "pickupDateDescriptionLong", null,
                "returnCost", ShopData.price(market, Json.dbl(method, "cost", 0)), "disabled", !reasons.isEmpty(),
                "disabledInfo", Json.arrOf(reasons), "group", Json.str(method, "group"));
    }

    private JsonObject returnMethods(Call c) {
        Account user = c.user();
        List<String> sizes = new ArrayList<>();
        for (String id : c.queryAll("items[]")) {
            Object[] found = returnableItem(user, parseLong(id));
            sizes.add(Json.str((JsonObject) found[1], "packageSize", "S"));
        }
        JsonArray methods = new JsonArray();
        for (JsonObject method : Json.objects(data.root, "returnMethods")) methods.add(returnMethodJson(c.market(), method, sizes));
        return Json.obj("methods", methods);
    }

    private List<String> pickupDates() {
        List<String> dates = new ArrayList<>();
        for (LocalDate day = LocalDate.now().plusDays(1); dates.size() < 5; day = day.plusDays(1)) {
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                dates.add(day.atStartOfDay().format(Dates.FORMAT));
            }
        }
        return dates;
    }

    private JsonObject saveReturn(Call c) {
        Account user = c.user();
        JsonObject body = c.json();
        String title = data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields.");
        List<JsonObject> items = Json.objects(body, "items");
        if (items.isEmpty()) throw ApiError.field(title, "items", data.message("RETURN_NOTHING_SELECTED", "Choose at least one product to return."));
        ReturnRequest request = new ReturnRequest();
        List<String> sizes = new ArrayList<>();
        boolean needsBank = false;
        double amount = 0;
        for (JsonObject wanted : items) {
            Object[] found = returnableItem(user, Json.number(wanted, "item", -1));
            Order order = (Order) found[0];
            JsonObject item = (JsonObject) found[1];
            int quantity = Json.integer(wanted, "quantity", 1);
            int left = Json.integer(item, "quantity", 0) - returnedQuantity(user, Json.number(item, "id", 0));
            if (quantity < 1 || quantity > left) throw ApiError.field(title, "items", data.message("RETURN_NOTHING_SELECTED", "Choose at least one product to return."));
            request.items.add(Json.obj("item", Json.number(item, "id", 0), "quantity", quantity, "order", order.number,
                    "variationId", Json.integer(item, "variationId", 0), "price", item.get("price")));
            amount += Json.dbl(item.getAsJsonObject("price"), "price", 0) * quantity;
            sizes.add(Json.str(item, "packageSize", "S"));
            needsBank |= !isPaidOnline(order);
        }
        JsonObject method = null;
        for (JsonObject m : Json.objects(data.root, "returnMethods")) {
            if (Json.integer(m, "id", -1) == Json.integer(body, "method", -2)) method = m;
        }
        if (method == null) throw ApiError.field(title, "method", data.message("FIELD_REQUIRED", "This field is required."));
        if (returnMethodJson(c.market(), method, sizes).get("disabled").getAsBoolean()) {
            throw ApiError.field(title, "method", data.message("RETURNS_LARGE_DIMENSIONS_MESSAGE", "Too large for this method."));
        }
        JsonObject address = null;
        for (JsonObject a : user.addresses) {
            if (Json.number(a, "id", -1) == Json.number(body, "userAddress", -2)) address = a;
        }
        if (address == null) {
            throw ApiError.field(title, "userAddress", data.message("RETURNS_PICKUP_ADDRESS_MISSING_MESSAGE", "Please choose a pickup address."));
        }
        String pickupDate = Json.str(body, "pickupDate");
        if (Json.bool(method, "pickupDate", false)) {
            boolean known = false;
            for (String date : pickupDates()) known |= pickupDate != null && pickupDate.startsWith(date.substring(0, 10));
            if (!known) throw ApiError.field(title, "pickupDate", data.message("RETURNS_PICKUPDATE_MISSING_MESSAGE", "Please choose a pickup date."));
        }
        String bank = Json.str(body, "bankAccountNumber");
        if (needsBank) AccountRoutes.validateBankAccount(data, bank == null ? "" : bank);
        if (Json.dbl(method, "cost", 0) > 0 && !Json.bool(Json.object(body, "agreements"), "terms", false)) {
            throw ApiError.field(title, "terms", data.message("ACCEPT_TERMS_CONDITIONS_MESSAGE", "Please accept the terms."));
        }
        request.number = String.format("RET-%05d", state.returnCount() + 1);
        request.accessKey = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        request.createdAt = Dates.now();
        request.status = "new";
        request.method = method;
        request.pickupAddress = address.deepCopy();
        request.pickupDate = pickupDate;
        request.bankAccountNumber = bank;
        request.amount = Json.money(amount);
        request.cost = ShopData.price(c.market(), Json.dbl(method, "cost", 0));
        user.returns.add(request);
        return Json.obj("purchaseReturnNumber", request.number, "accessKey", request.accessKey);
    }

    private ReturnRequest usersReturn(Account user, String number) {
        for (ReturnRequest request : user.returns) if (request.number.equals(number)) return request;
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    private JsonObject returnDetails(Call c) {
        Account user = c.user();
        ReturnRequest request = usersReturn(user, c.query("purchaseReturnNumber"));
        JsonArray items = new JsonArray();
        for (JsonObject item : request.items) {
            Order order = orderByNumber(Json.str(item, "order"));
            JsonObject line = null;
            for (JsonObject l : order.items) if (Json.number(l, "id", -1) == Json.number(item, "item", -2)) line = l;
            items.add(returnItemJson(order, line, Json.integer(item, "quantity", 0)));
        }
        JsonObject a = request.pickupAddress;
        return Json.obj("purchaseReturnDetails", Json.obj(
                "returnAmount", request.amount, "answearClubAddition", 0, "answearClubBurn", 0, "items", items,
                "pickupAddress", Json.obj("firstName", Json.str(a, "firstName", ""), "surname", Json.str(a, "surname", ""),
                        "street", Json.str(a, "street", ""), "city", Json.str(a, "city", ""), "houseNumber", Json.str(a, "houseNumber", ""),
                        "apartmentNumber", Json.str(a, "apartmentNumber", ""), "postalCode", Json.str(a, "postalCode", ""),
                        "country", Json.str(a, "country", ""), "phone", Json.str(a, "phone", ""), "company", Json.str(a, "company", ""),
                        "region", Json.str(a, "region")),
                "requestedPickupDate", request.pickupDate, "accessKey", request.accessKey,
                "purchaseReturnNumber", request.number, "createdAt", request.createdAt, "status", request.status,
                "returnCost", request.cost, "allowDownloadForm", true));
    }

    private JsonObject returns(Call c) {
        Account user = c.user();
        List<ReturnRequest> list = new ArrayList<>(user.returns);
        java.util.Collections.reverse(list);
        int page = Math.max(1, c.queryInt("page", 1));
        int perPage = Math.max(1, c.queryInt("itemsPerPage", 20));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            ReturnRequest request = list.get(i);
            items.add(Json.obj("purchaseReturnNumber", request.number, "createdAt", request.createdAt, "status", request.status));
        }
        return Json.obj("items", items);
    }

    private Object returnForm(Call c) {
        for (Account account : allAccounts()) {
            for (ReturnRequest request : account.returns) {
                if (request.number.equals(c.param("number")) && request.accessKey.equals(c.param("key"))) {
                    StringBuilder lines = new StringBuilder();
                    for (JsonObject item : request.items) {
                        JsonObject[] found = data.variation(Json.integer(item, "variationId", 0));
                        lines.append(Json.integer(item, "quantity", 0)).append(" x ").append(found == null ? "?" : Json.str(found[0], "name")).append("; ");
                    }
                    return pdf("Return " + request.number, lines.toString());
                }
            }
        }
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    /** A one-page PDF with a title and a line of text. */
    static ApiStubServer.Raw pdf(String title, String text) {
        String content = "BT /F1 18 Tf 50 780 Td (" + escape(title) + ") Tj ET BT /F1 11 Tf 50 750 Td (" + escape(text) + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new ApiStubServer.Raw("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?");
    }

    // ---- orders of the data file ----

    /**
     * The seeded user's past orders of the data file in the market's currency, made as if placed the given days ago;
     * seeded orders of another market's currency are made again.
     */
    void seedOrders(Account user, JsonObject market) {
        JsonObject seed = null;
        for (JsonObject s : Json.objects(data.root, "users")) {
            if (Json.str(s, "email").equalsIgnoreCase(user.email)) seed = s;
        }
        if (seed == null) return;
        user.orders.removeIf(order -> order.seeded && !order.currency.equals(Json.str(market, "currency")));
        for (Order order : user.orders) {
            if (order.seeded) return;
        }
        for (JsonObject past : Json.objects(seed, "orders")) {
            Order order = new Order();
            order.id = state.nextId();
            order.number = state.nextOrderNumber();
            order.hash = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            order.repayHash = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            order.createdAt = java.time.LocalDateTime.now().minusDays(Json.integer(past, "daysAgo", 1)).withNano(0).format(Dates.FORMAT);
            order.status = Json.str(past, "status", "delivered");
            order.paymentStatus = "SUCCESS";
            order.seeded = true;
            order.currency = Json.str(market, "currency");
            Account shadow = state.newAccount(false);
            for (JsonObject line : Json.objects(past, "items")) {
                int variationId = Json.integer(line, "variationId", 0);
                JsonObject[] found = data.requireVariation(variationId);
                shadow.basket.put(variationId, Json.integer(line, "quantity", 1));
                order.items.add(Json.obj("id", state.nextId(), "variationId", variationId, "quantity", Json.integer(line, "quantity", 1),
                        "price", CatalogRoutes.priceJson(market, found[0])));
            }
            shadow.checkout.deliveryMethod = Json.integer(past, "deliveryMethod", 1);
            shadow.checkout.paymentMethods.add(Json.integer(past, "paymentMethod", 1));
            BasketRoutes.Totals totals = new BasketRoutes.Totals(data, market, shadow);
            order.totals = totals.json();
            order.totals.add("costDetails", costDetails(totals, false));
            order.address = user.addresses.isEmpty() ? new JsonObject() : user.addresses.get(0).deepCopy();
            order.email = user.email;
            order.deliveryMethod = deliveryMethod(data, shadow.checkout.deliveryMethod);
            order.paymentMethods.addAll(shadow.checkout.paymentMethods);
            user.orders.add(order);
        }
    }
}
