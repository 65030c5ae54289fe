package pl.cysator.answer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import pl.cysator.answer.stub.server.ApiStubServer.Call;
import pl.cysator.answer.stub.server.ShopState.Account;
import pl.cysator.answer.stub.server.ShopState.Session;

/**
 * Users: registering (by e-mail or a social account), logging in with a checked password, the
 * password reminder, the user's data, password, consents, addresses and invoice data (each
 * changed by its form and seen in the next read), the club points and history, the referral
 * programme, the contact form and the product availability alerts.
 */
final class AccountRoutes {

    private final ApiStubServer server;
    private final ShopData data;
    private final ShopState state;

    AccountRoutes(ApiStubServer server) {
        this.server = server;
        this.data = server.data;
        this.state = server.state;
    }

    void register() {
        server.route("POST", "/api/front/login", this::login);
        server.route("POST", "/api/front/logout", this::logout);
        server.route("GET", "/api/front/schema/user/register.json", c -> registrationScheme(c, "register", null));
        server.route("POST", "/api/front/register", c -> registerUser(c, "register", null));
        server.route("GET", "/api/front/schema/facebook/register.json", c -> registrationScheme(c, "registerSocial", "facebook"));
        server.route("GET", "/api/front/schema/google/register.json", c -> registrationScheme(c, "registerSocial", "google"));
        server.route("POST", "/api/front/facebook/register", c -> registerUser(c, "registerSocial", "facebook"));
        server.route("POST", "/api/front/google/register", c -> registerUser(c, "registerSocial", "google"));
        server.route("POST", "/api/front/facebook/login", c -> socialLogin(c, "facebook"));
        server.route("POST", "/api/front/google/login", c -> socialLogin(c, "google"));
        server.route("POST", "/api/front/recover-password", this::recoverPassword);
        server.route("GET", "/api/front/schema/{token}/reset-password.json", this::resetPasswordScheme);
        server.route("POST", "/api/front/reset-password", this::resetPassword);
        server.route("GET", "/api/front/user", this::userDataLayer);
        server.route("GET", "/api/front/schema/user/data-form.json", this::userDataForm);
        server.route("POST", "/api/front/user/data/save", this::saveUserData);
        server.route("GET", "/api/front/schema/user/change-password-form.json", c -> {
            c.user();
            return Forms.scheme(data, c.market(), "changePassword", null);
        });
        server.route("POST", "/api/front/user/change-password", this::changePassword);
        server.route("GET", "/api/front/user/agreement", c -> Json.obj("personalization", c.session().personalization));
        server.route("PATCH", "/api/front/user/agreement", c -> {
            c.session().personalization = Json.bool(c.json(), "personalization", false);
            return new JsonObject();
        });
        server.route("GET", "/api/front/user-addresses", c -> addresses(c.user()));
        server.route("GET", "/api/front/schema/user-address.json", c -> {
            Account user = c.user();
            Map<String, Object> initial = new LinkedHashMap<>();
            initial.put("firstName", user.firstName);
            initial.put("surname", user.lastName);
            initial.put("phone", user.phone);
            initial.put("country", Json.str(c.market(), "country"));
            return Forms.scheme(data, c.market(), "address", initial);
        });
        server.route("POST", "/api/front/user-addresses", this::addAddress);
        server.route("GET", "/api/front/schema/user-address/{id}/edit.json", c ->
                Forms.scheme(data, c.market(), "address", initialOf(address(c.user(), c.param("id")))));
        server.route("POST", "/api/front/user-addresses/{id}", this::editAddress);
        server.route("DELETE", "/api/front/user-addresses/{id}", c -> {
            Account user = c.user();
            JsonObject removed = address(user, c.param("id"));
            user.addresses.remove(removed);
            if (Json.bool(removed, "isDefault", false) && !user.addresses.isEmpty()) {
                user.addresses.get(0).addProperty("isDefault", true);
            }
            return addresses(user);
        });
        server.route("POST", "/api/front/user-addresses/{id}/set-as-default", c -> {
            Account user = c.user();
            JsonObject chosen = address(user, c.param("id"));
            for (JsonObject a : user.addresses) a.addProperty("isDefault", a == chosen);
            return addresses(user);
        });
        server.route("GET", "/api/front/user-addresses/{id}/validate", c -> {
            JsonObject address = address(c.user(), c.param("id"));
            Forms.check(data, "address", address);
            return new JsonObject();
        });
        server.route("GET", "/api/front/schema/user-invoice.json", this::invoiceForm);
        server.route("POST", "/api/front/user-invoice", this::saveInvoice);
        server.route("DELETE", "/api/front/user-invoice", c -> {
            c.user().invoice = null;
            return new JsonObject();
        });
        server.route("GET", "/api/front/vat-number/{vatNumber}", c -> {
            JsonObject company = Json.object(Json.object(data.root, "companies"), c.param("vatNumber"));
            if (company == null) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
            return Json.obj("withInvoice", true, "company", Json.str(company, "company"), "vatNumber", Json.str(company, "vatNumber"),
                    "street", Json.str(company, "street"), "city", Json.str(company, "city"),
                    "houseNumber", Json.str(company, "houseNumber"), "apartmentNumber", Json.str(company, "apartmentNumber", ""),
                    "postalCode", Json.str(company, "postalCode"), "region", Json.str(company, "region"));
        });
        server.route("GET", "/api/front/city/by-postal-code/{postalCode}", c -> {
            JsonArray items = new JsonArray();
            for (String city : Json.strings(Json.object(data.root, "postalCodes"), c.param("postalCode"))) {
                items.add(Json.obj("city", city));
            }
            return Json.obj("items", items);
        });
        server.route("GET", "/api/front/answear-club/points", c -> clubPoints(c.user()));
        server.route("GET", "/api/front/answear-club/history", this::clubHistory);
        server.route("GET", "/api/front/user/referral-program", this::referral);
        server.route("GET", "/api/front/schema/contact-form.json", this::contactScheme);
        server.route("POST", "/api/front/contact-form", this::contactMessage);
        server.route("GET", "/api/front/schema/product-availability-notification.json", c -> {
            Account account = c.session().account;
            return Json.obj("initialValues", Json.obj("email", account.email == null ? "" : account.email));
        });
        server.route("POST", "/api/front/product-availability-notification", this::availabilityAlert);
        server.route("POST", "/api/front/validate-bank-account-number", c -> {
            validateBankAccount(data, Json.str(c.json(), "bankAccountNumber", ""));
            return new JsonObject();
        });
    }

    // ---- logging in and out ----

    private JsonObject login(Call c) {
        JsonObject body = c.json();
        String login = Json.str(body, "_username", Json.str(body, "login", Json.str(body, "email", "")));
        String password = Json.str(body, "_password", Json.str(body, "password", ""));
        Account user = state.findUser(login);
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw ApiError.badRequest(data.message("WRONG_CREDENTIALS", "The e-mail address or the password is wrong."));
        }
        logIn(c, user);
        return new JsonObject();
    }

    private void logIn(Call c, Account user) {
        state.logIn(c.session(), user);
        server.checkout.seedOrders(user, c.market());
        c.renewToken();
    }

    private JsonObject logout(Call c) {
        Session session = c.session();
        if (session.account.registered) {
            state.logOut(session);
            c.renewToken();
        }
        return new JsonObject();
    }

    // ---- registering ----

    private JsonObject registrationScheme(Call c, String form, String social) {
        JsonObject scheme = Forms.scheme(data, c.market(), form, null);
        scheme.addProperty("personalDataAdministratorInfo",
                "The administrator of your personal data is " + Json.str(data.root, "shopName") + ", Main Street 1, 00-001 Warsaw.");
        return scheme;
    }

    private JsonObject registerUser(Call c, String form, String social) {
        Map<String, String> values = Forms.check(data, form, c.bodyElement());
        String email = values.get("email").trim();
        if (state.findUser(email) != null) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."), "email",
                    data.message("EMAIL_TAKEN", "An account with this e-mail address already exists."));
        }
        Account user = state.newAccount(true);
        user.email = email;
        user.password = values.get("userPassword");
        user.firstName = values.get("firstName").trim();
        user.lastName = values.get("surname").trim();
        user.sex = values.get("sex");
        user.newsletter = "true".equals(values.get("newsletter"));
        user.referralToken = "REF" + user.id;
        if ("facebook".equals(social)) user.facebookId = values.get("auth.accessToken");
        if ("google".equals(social)) user.googleId = values.get("auth.accessToken");
        String referral = values.get("userReferralProgramToken");
        user.referredBy = referral;
        if (referral != null) {
            for (Account friend : state.users) {
                if (referral.equals(friend.referralToken)) {
                    friend.clubHistory.add(Json.obj("eventNumber", "AC-R" + user.id, "eventType", "referral",
                            "eventText", "A friend joined the shop", "amount", Json.integer(Json.object(data.root, "referral"), "reward", 0),
                            "createdAt", Dates.now()));
                    friend.referredAccounts++;
                }
            }
        }
        state.users.add(user);
        logIn(c, user);
        return Json.obj("title", null, "message", data.message("REGISTERED", "Your account is created."));
    }

    private JsonObject socialLogin(Call c, String service) {
        String token = Json.str(c.json(), "accessToken", "");
        if (token.isEmpty()) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."), "accessToken",
                    data.message("FIELD_REQUIRED", "This field is required."));
        }
        for (Account user : state.users) {
            if (token.equals("facebook".equals(service) ? user.facebookId : user.googleId)) {
                logIn(c, user);
                return Json.obj("registrationRequired", false);
            }
        }
        return Json.obj("registrationRequired", true);
    }

    // ---- passwords ----

    private JsonObject recoverPassword(Call c) {
        String email = Json.str(c.json(), "email", "").trim();
        if (email.isEmpty()) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_LOGIN_MESSAGE", "Please give your e-mail address."), "email",
                    data.message("FIELD_REQUIRED", "This field is required."));
        }
        Account user = state.findUser(email);
        if (user != null) {
            String token = UUID.randomUUID().toString().replace("-", "");
            user.resetTokens.add(token);
            state.passwordResets.add(Json.obj("email", user.email, "token", token, "createdAt", Dates.now()));
        }
        // The answer is the same whether the address is known or not.
        return Json.obj("title", null, "message", data.message("PASSWORD_REMINDER_EMAIL_SENT_MESSAGE", "We have sent you an e-mail."));
    }

    private Account userByResetToken(String token) {
        for (Account user : state.users) {
            if (token != null && user.resetTokens.contains(token)) return user;
        }
        throw ApiError.badRequest(data.message("RESET_TOKEN_INVALID", "This link is no longer valid."));
    }

    private JsonObject resetPasswordScheme(Call c) {
        userByResetToken(c.param("token"));
        Map<String, Object> initial = new LinkedHashMap<>();
        initial.put("token", c.param("token"));
        return Forms.scheme(data, c.market(), "resetPassword", initial);
    }

    private JsonObject resetPassword(Call c) {
        Map<String, String> values = Forms.check(data, "resetPassword", c.bodyElement());
        Account user = userByResetToken(values.get("token"));
        checkRepeated(values.get("plainPassword.first"), values.get("plainPassword.second"));
        user.password = values.get("plainPassword.first");
        user.resetTokens.clear();
        return Json.obj("title", null, "message", data.message("PASSWORD_CHANGED", "Your password is changed."));
    }

    private void checkRepeated(String first, String second) {
        if (!first.equals(second)) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."),
                    "plainPassword.second", data.message("PASSWORDS_DIFFER", "The passwords differ."));
        }
    }

    private JsonObject changePassword(Call c) {
        Account user = c.user();
        Map<String, String> values = Forms.check(data, "changePassword", c.bodyElement());
        if (!values.get("oldPassword").equals(user.password)) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."),
                    "oldPassword", data.message("OLD_PASSWORD_WRONG", "The current password is wrong."));
        }
        checkRepeated(values.get("plainPassword.first"), values.get("plainPassword.second"));
        user.password = values.get("plainPassword.first");
        return Json.obj("title", null, "message", data.message("PASSWORD_CHANGED", "Your password is changed."));
    }

    // ---- the user's data ----

    private JsonObject userDataLayer(Call c) {
        Account user = c.user();
        String first = null;
        String last = null;
        for (ShopState.Order order : user.orders) {
            if (first == null || order.createdAt.compareTo(first) < 0) first = order.createdAt;
            if (last == null || order.createdAt.compareTo(last) > 0) last = order.createdAt;
        }
        return Json.obj("user", Json.obj(
                "userId", user.id,
                "emailHash", ShopState.sha("MD5", user.email.toLowerCase()),
                "emailHashSHA256", ShopState.sha("SHA-256", user.email.toLowerCase()),
                "orderCount", user.orders.size(),
                "firstOrderDate", first,
                "lastOrderDate", last,
                "group", clubGroup(c.market(), user),
                "premiumProgram", premiumProgram(c.market(), user)));
    }

    /** The money a user spent on orders that were not cancelled. */
    private static double spent(Account user) {
        double sum = 0;
        for (ShopState.Order order : user.orders) {
            if (!"cancelled".equals(order.status)) sum += Json.dbl(order.totals, "amountToPay", 0);
        }
        return sum;
    }

    private JsonObject premiumProgram(JsonObject market, Account user) {
        JsonObject program = Json.object(Json.object(data.root, "config"), "premiumProgram");
        double spent = spent(user);
        Double next = null;
        for (String level : new String[]{"silver", "gold", "platinum"}) {
            double threshold = ShopData.price(market, Json.dbl(Json.object(program, level), "threshold", 0));
            if (spent < threshold) {
                next = threshold;
                break;
            }
        }
        return Json.obj("currentAmount", spent, "missingAmount", next == null ? null : Json.money(next - spent), "nextThreshold", next);
    }

    private JsonObject clubGroup(JsonObject market, Account user) {
        JsonObject program = Json.object(Json.object(data.root, "config"), "premiumProgram");
        String group = null;
        for (String level : new String[]{"silver", "gold", "platinum"}) {
            if (spent(user) >= ShopData.price(market, Json.dbl(Json.object(program, level), "threshold", 0))) {
                group = Character.toUpperCase(level.charAt(0)) + level.substring(1);
            }
        }
        return group == null ? null : Json.obj("name", group, "behaviour", "answearClub" + group);
    }

    private JsonObject userDataForm(Call c) {
        Account user = c.user();
        Map<String, Object> initial = new LinkedHashMap<>();
        initial.put("firstName", user.firstName);
        initial.put("surname", user.lastName);
        initial.put("phone", user.phone);
        initial.put("sex", user.sex);
        initial.put("birthday", user.birthday == null ? null : user.birthday + " 00:00:00");
        initial.put("newsletter", user.newsletter);
        JsonObject form = Forms.scheme(data, c.market(), "userData", initial);
        form.add("userAccountData", Json.obj(
                "firstName", user.firstName,
                "surname", user.lastName,
                "email", user.email,
                "sex", user.sex,
                "phoneNumber", user.phone,
                "birthday", user.birthday == null ? null : user.birthday + " 00:00:00"));
        return form;
    }

    private JsonObject saveUserData(Call c) {
        Account user = c.user();
        JsonObject values = Forms.fields(data, "userData", Forms.check(data, "userData", c.bodyElement()));
        user.firstName = Json.str(values, "firstName", user.firstName);
        user.lastName = Json.str(values, "surname", user.lastName);
        user.phone = Json.str(values, "phone", user.phone);
        if (!Json.str(values, "sex", "").isEmpty()) user.sex = Json.str(values, "sex");
        String birthday = Json.str(values, "birthday", "");
        if (!birthday.isEmpty()) user.birthday = birthday.length() >= 10 ? birthday.substring(0, 10) : birthday;
        if (values.has("newsletter")) user.newsletter = Json.bool(values, "newsletter", false);
        return Json.obj("title", null, "message", data.message("DATA_SAVED", "Your data is saved."));
    }

    // ---- addresses ----

    static JsonObject addressFields(JsonObject address, String email) {
        JsonObject fields = new JsonObject();
        for (String name : new String[]{"firstName", "surname", "street", "houseNumber", "apartmentNumber", "postalCode",
                "city", "country", "phone", "company", "region", "patronymic"}) {
            fields.addProperty(name, Json.str(address, name, ""));
        }
        fields.addProperty("email", email == null ? Json.str(address, "email", "") : email);
        return fields;
    }

    private JsonObject addresses(Account user) {
        JsonArray list = new JsonArray();
        for (JsonObject address : user.addresses) {
            list.add(Json.obj("id", Json.number(address, "id", 0), "type", "delivery",
                    "isDefault", Json.bool(address, "isDefault", false), "address", addressFields(address, user.email)));
        }
        return Json.obj("userAddressList", list, "invoiceData", invoiceJson(user.invoice));
    }

    private JsonObject address(Account user, String id) {
        for (JsonObject address : user.addresses) {
            if (String.valueOf(Json.number(address, "id", -1)).equals(id)) return address;
        }
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    private static Map<String, Object> initialOf(JsonObject address) {
        Map<String, Object> initial = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : address.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) initial.put(entry.getKey(), entry.getValue().getAsString());
        }
        return initial;
    }

    /** Adds an address to the user's list; the first one becomes the default. */
    static JsonObject storeAddress(ShopState state, Account user, JsonObject fields) {
        JsonObject address = fields.deepCopy();
        address.addProperty("id", state.nextId());
        address.addProperty("isDefault", user.addresses.isEmpty());
        user.addresses.add(address);
        return address;
    }

    private JsonObject addAddress(Call c) {
        Account user = c.user();
        JsonObject fields = Forms.fields(data, "address", Forms.check(data, "address", c.bodyElement()));
        storeAddress(state, user, fields);
        return Json.obj("title", null, "message", data.message("ADDRESS_SAVED", "The address is saved."));
    }

    private JsonObject editAddress(Call c) {
        Account user = c.user();
        JsonObject address = address(user, c.param("id"));
        JsonObject body = c.json();
        if ("ENABLED".equals(c.header("DYNAMIC_FORM_HEADER_TYPE"))) {
            JsonObject fields = Forms.fields(data, "address", Forms.check(data, "address", body));
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) address.add(entry.getKey(), entry.getValue());
            return Json.obj("title", null, "message", data.message("ADDRESS_SAVED", "The address is saved."));
        }
        // The typed variant (AddressModelBodyAPI) names the fields as the user's own data.
        JsonObject fields = Json.obj(
                "firstName", Json.str(body, "userFirstName", ""),
                "surname", Json.str(body, "userSurname", ""),
                "patronymic", Json.str(body, "patronymic", ""),
                "street", Json.str(body, "street", ""),
                "houseNumber", Json.str(body, "houseNumber", ""),
                "apartmentNumber", Json.str(body, "apartmentNumber", ""),
                "postalCode", Json.str(body, "postalCode", ""),
                "city", Json.str(body, "city", ""),
                "country", Json.str(body, "country", ""),
                "phone", Json.str(body, "phone", ""),
                "company", Json.str(body, "company", ""),
                "region", Json.str(body, "region", ""));
        Forms.check(data, "address", fields);
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) address.add(entry.getKey(), entry.getValue());
        return addresses(user);
    }

    // ---- invoice data ----

    static JsonObject invoiceJson(JsonObject invoice) {
        if (invoice == null) return null;
        return Json.obj("withInvoice", true,
                "company", Json.str(invoice, "company", ""), "vatNumber", Json.str(invoice, "vatNumber", ""),
                "street", Json.str(invoice, "street", ""), "city", Json.str(invoice, "city", ""),
                "houseNumber", Json.str(invoice, "houseNumber", ""), "apartmentNumber", Json.str(invoice, "apartmentNumber", ""),
                "postalCode", Json.str(invoice, "postalCode", ""), "region", Json.str(invoice, "region"));
    }

    private JsonObject invoiceForm(Call c) {
        Account user = c.user();
        JsonObject form = Forms.scheme(data, c.market(), "invoice", user.invoice == null ? null : initialOf(user.invoice));
        form.add("userInvoiceData", invoiceJson(user.invoice));
        return form;
    }

    private JsonObject saveInvoice(Call c) {
        Account user = c.user();
        if ("ENABLED".equals(c.header("DYNAMIC_FORM_HEADER_TYPE"))) {
            user.invoice = Forms.fields(data, "invoice", Forms.check(data, "invoice", c.bodyElement()));
            return Json.obj("title", null, "message", data.message("DATA_SAVED", "Your data is saved."));
        }
        Forms.check(data, "invoice", c.json());
        user.invoice = Forms.fields(data, "invoice", Forms.values(c.json()));
        return invoiceJson(user.invoice);
    }

    // ---- club and referral ----

    private JsonObject clubPoints(Account user) {
        return Json.obj("pointsAvailable", user.clubPoints(), "notActivePoints", user.inactiveClubPoints());
    }

    private JsonObject clubHistory(Call c) {
        Account user = c.user();
        String type = c.query("type");
        List<JsonObject> events = new java.util.ArrayList<>(user.clubHistory);
        java.util.Collections.reverse(events);
        String now = Dates.now();
        if ("future".equals(type)) events.removeIf(e -> Json.str(e, "activeFrom", "").compareTo(now) <= 0);
        if ("current".equals(type)) events.removeIf(e -> Json.str(e, "activeFrom", "").compareTo(now) > 0);
        int page = Math.max(1, c.queryInt("page", 1));
        int perPage = Math.max(1, c.queryInt("itemsPerPage", 20));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(events.size(), page * perPage); i++) {
            JsonObject event = events.get(i);
            JsonObject item = Json.obj("eventNumber", Json.str(event, "eventNumber"),
                    "createdFor", Json.has(event, "orderNumber") ? Json.obj("type", Json.str(event, "forType", "purchase"), "number", Json.str(event, "orderNumber")) : null,
                    "createdAt", Json.str(event, "createdAt"),
                    "eventText", Json.str(event, "eventText"),
                    "expirationDate", null,
                    "amount", Json.integer(event, "amount", 0),
                    "eventType", Json.str(event, "eventType"));
            items.add(item);
        }
        return Json.obj("answearClubHistoryItems", items, "count", events.size());
    }

    private JsonObject referral(Call c) {
        Account user = c.user();
        int purchases = 0;
        for (Account other : state.users) {
            if (other.referredBy != null && other.referredBy.equals(user.referralToken)) purchases += other.orders.size();
        }
        return Json.obj("referralUrl", CatalogRoutes.webUrl(c, "/referral-program?token=" + user.referralToken),
                "accountsCreated", user.referredAccounts, "purchasesFromOtherUsers", purchases);
    }

    // ---- contact and alerts ----

    private JsonObject topicJson(List<JsonObject> topics, String title) {
        JsonArray ids = new JsonArray();
        JsonArray titles = new JsonArray();
        JsonArray attrs = new JsonArray();
        for (JsonObject topic : topics) {
            ids.add(Json.str(topic, "id"));
            titles.add(Json.str(topic, "title"));
            JsonObject attr = new JsonObject();
            if (Json.has(topic, "specialType")) attr.addProperty("specialType", Json.str(topic, "specialType"));
            if (Json.has(topic, "additionalFieldTitle")) attr.add("additionalField", Json.obj("title", Json.str(topic, "additionalFieldTitle")));
            if (!Json.objects(topic, "subTopics").isEmpty()) attr.add("subTopic", topicJson(Json.objects(topic, "subTopics"), "Details"));
            attrs.add(attr);
        }
        return Json.obj("title", title, "enum", ids, "enum_titles", titles, "enum_attr", attrs);
    }

    private JsonObject contactScheme(Call c) {
        JsonArray prefixes = new JsonArray();
        for (JsonObject market : data.markets()) {
            if (!prefixes.contains(Json.of(Json.str(market, "phonePrefix")))) prefixes.add(Json.str(market, "phonePrefix"));
        }
        return Json.obj("schema", Json.obj("properties", Json.obj(
                "inquiryTopic", topicJson(Json.objects(data.root, "contactTopics"), "Topic"),
                "phonePrefix", Json.obj("enum", prefixes, "default", Json.str(c.market(), "phonePrefix")))));
    }

    /** Whether a topic id is a topic or a sub-topic of the data file. */
    private boolean knownTopic(List<JsonObject> topics, String id) {
        for (JsonObject topic : topics) {
            if (Json.str(topic, "id").equals(id) || knownTopic(Json.objects(topic, "subTopics"), id)) return true;
        }
        return false;
    }

    private JsonObject contactMessage(Call c) {
        JsonObject body = c.json();
        Map<String, String> errors = new LinkedHashMap<>();
        String required = data.message("FIELD_REQUIRED", "This field is required.");
        if (Json.str(body, "name", "").isBlank()) errors.put("name", required);
        if (!Json.str(body, "emailAddress", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.put("email", data.message("INVALID_EMAIL_MESSAGE", "This e-mail address is not valid."));
        }
        if (!knownTopic(Json.objects(data.root, "contactTopics"), Json.str(body, "topicDetailsId", ""))) {
            errors.put("inquiryTopicDetails", required);
        }
        if (Json.str(body, "more", "").isBlank()) errors.put("inquiry", required);
        if (!errors.isEmpty()) {
            throw ApiError.form(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."), errors);
        }
        JsonObject message = body.deepCopy();
        message.addProperty("receivedAt", Dates.now());
        state.contactMessages.add(message);
        return new JsonObject();
    }

    private JsonObject availabilityAlert(Call c) {
        JsonObject body = c.json();
        int variationId = Json.integer(body, "productVariation", -1);
        JsonObject[] found = data.requireVariation(variationId);
        String email = Json.str(body, "email", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."), "email",
                    data.message("INVALID_EMAIL_MESSAGE", "This e-mail address is not valid."));
        }
        c.session().account.availabilityAlerts.add(Json.obj("productVariation", variationId, "email", email,
                "product", Json.integer(found[0], "id", 0)));
        return new JsonObject();
    }

    /** A bank account number: 10 to 34 letters and digits, spaces aside. */
    static void validateBankAccount(ShopData data, String number) {
        String clean = number.replace(" ", "");
        if (!clean.matches("[A-Za-z0-9]{10,34}")) {
            throw ApiError.field(data.message("BANK_ACCOUNT_INVALID", "This bank account number is not valid."), "bankAccountNumber",
                    data.message("BANK_ACCOUNT_INVALID", "This bank account number is not valid."));
        }
    }
}
