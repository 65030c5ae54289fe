/*
 * Holds the run's mutable state: registered accounts built from the data file's users at
 * construction, sessions keyed by token, and lists of contact messages, password resets and search
 * events. Accounts and seeded addresses take their ids from one counter starting at 1000, and
 * order numbers count up separately as ORD-00001 and on. A session's token is rebuilt whenever its
 * account changes, on log-in and log-out, so the old token stops resolving. On log-in, a guest's
 * basket quantities are added to the user's and its favourites are joined. Club points are split
 * by comparing each event's activeFrom text with Dates.now() as strings.
 */
package pl.cysator.answer.stub.server;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the API stand-in keeps in memory for one run: sessions, accounts (registered users and
 * guests) with their baskets, favourites, checkout steps, orders and returns, and the messages
 * sent to it.
 */
final class ShopState {

    /** A session token the app carries in its Authorization header. */
    static final class Session {
        String token;
        Account account;
        boolean personalization;
    }

    /** A shopper: a registered user, or the guest behind one session. */
    static final class Account {
        long id;
        boolean registered;
        String email;
        String password;
        String firstName = "";
        String lastName = "";
        String phone = "";
        String sex;
        String birthday;
        boolean newsletter;
        /** The password reset links sent to the user that are still valid. */
        final LinkedHashSet<String> resetTokens = new LinkedHashSet<>();
        String referralToken;
        String referredBy;
        int referredAccounts;
        String facebookId;
        String googleId;
        /** Set for a user the shop has blocked: the reason and the share of returned purchases. */
        String blockedReason;
        int blockedReturnPercent = -1;
        final List<JsonObject> addresses = new ArrayList<>();
        JsonObject invoice;
        /** Basket lines: variation id to quantity, in the order they were added. */
        final LinkedHashMap<Integer, Integer> basket = new LinkedHashMap<>();
        String discountCode;
        int pointsToUse;
        final LinkedHashSet<String> services = new LinkedHashSet<>();
        /** Favourites: variation ids, in the order they were added. */
        final LinkedHashSet<Integer> clipboard = new LinkedHashSet<>();
        Checkout checkout = new Checkout();
        final List<Order> orders = new ArrayList<>();
        final List<ReturnRequest> returns = new ArrayList<>();
        final List<JsonObject> clubHistory = new ArrayList<>();
        final List<JsonObject> availabilityAlerts = new ArrayList<>();

        /** The points that can be used now: events whose activeFrom date has come. */
        int clubPoints() {
            int sum = 0;
            String now = Dates.now();
            for (JsonObject event : clubHistory) {
                if (Json.str(event, "activeFrom", "").compareTo(now) <= 0) sum += Json.integer(event, "amount", 0);
            }
            return Math.max(0, sum);
        }

        /** The points earned but not usable yet. */
        int inactiveClubPoints() {
            int sum = 0;
            String now = Dates.now();
            for (JsonObject event : clubHistory) {
                if (Json.str(event, "activeFrom", "").compareTo(now) > 0) sum += Json.integer(event, "amount", 0);
            }
            return sum;
        }
    }

    /** The checkout's steps, each saved by its own request. */
    static final class Checkout {
        String country;
        JsonObject address;
        Long userAddressId;
        JsonObject invoice;
        JsonObject salesDocument;
        Integer deliveryMethod;
        String pickupPoint;
        final List<Integer> paymentMethods = new ArrayList<>();
        final List<String> giftCards = new ArrayList<>();
        String remark;
    }

    static final class Order {
        long id;
        String number;
        String hash;
        String repayHash;
        String createdAt;
        String status;
        String paymentStatus;
        final List<JsonObject> items = new ArrayList<>();
        JsonObject totals;
        JsonObject address;
        JsonObject invoice;
        JsonObject deliveryMethod;
        String pickupPoint;
        String currency;
        /** Made from the data file's past orders of its user. */
        boolean seeded;
        final List<Integer> paymentMethods = new ArrayList<>();
        final LinkedHashSet<String> services = new LinkedHashSet<>();
        String remark;
        String email;
        int pointsUsed;
        int pointsEarned;
        /** Gift card numbers and the amounts (in the data file's units) the order took from them. */
        final Map<String, Double> giftCards = new LinkedHashMap<>();
    }

    static final class ReturnRequest {
        String number;
        String accessKey;
        String createdAt;
        String status;
        final List<JsonObject> items = new ArrayList<>();
        JsonObject method;
        JsonObject pickupAddress;
        String pickupDate;
        String bankAccountNumber;
        double amount;
        double cost;
    }

    final ShopData data;
    private final Map<String, Session> sessions = new HashMap<>();
    final List<Account> users = new ArrayList<>();
    final List<JsonObject> contactMessages = new ArrayList<>();
    final List<JsonObject> passwordResets = new ArrayList<>();
    /** The events the app reports to the search-suggestion service. */
    final List<JsonObject> searchEvents = new ArrayList<>();
    private long nextId = 1000;
    private int nextOrderNumber = 1;

    ShopState(ShopData data) {
        this.data = data;
        for (JsonObject seed : Json.objects(data.root, "users")) {
            Account account = newAccount(true);
            account.email = Json.str(seed, "email");
            account.password = Json.str(seed, "password");
            account.firstName = Json.str(seed, "firstName", "");
            account.lastName = Json.str(seed, "lastName", "");
            account.phone = Json.str(seed, "phone", "");
            account.sex = Json.str(seed, "sex");
            account.birthday = Json.str(seed, "birthday");
            account.newsletter = Json.bool(seed, "newsletter", false);
            account.resetTokens.addAll(Json.strings(seed, "resetTokens"));
            account.referralToken = Json.str(seed, "referralToken", "REF" + account.id);
            JsonObject blocked = Json.object(seed, "blocked");
            if (blocked != null) {
                account.blockedReason = Json.str(blocked, "reason");
                account.blockedReturnPercent = Json.integer(blocked, "returnPercent", -1);
            }
            for (JsonObject address : Json.objects(seed, "addresses")) {
                JsonObject copy = address.deepCopy();
                copy.addProperty("id", nextId());
                account.addresses.add(copy);
            }
            if (Json.has(seed, "invoice")) account.invoice = seed.getAsJsonObject("invoice").deepCopy();
            for (JsonObject event : Json.objects(seed, "clubHistory")) account.clubHistory.add(event.deepCopy());
            users.add(account);
        }
    }

    long nextId() {
        return nextId++;
    }

    String nextOrderNumber() {
        return String.format("ORD-%05d", nextOrderNumber++);
    }

    Account newAccount(boolean registered) {
        Account account = new Account();
        account.id = nextId();
        account.registered = registered;
        return account;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    Session newSession() {
        Session session = new Session();
        session.account = newAccount(false);
        session.token = token(session.account);
        sessions.put(session.token, session);
        return session;
    }

    /**
     * A session token in the JWT form the app decodes: its claims carry the account's external id
     * and, for a blocked user, the blocked-client values. The signature part is not checked by
     * anyone and is a fixed text.
     */
    static String token(Account account) {
        JsonObject claims = Json.obj("jti", UUID.randomUUID().toString(), "externalId", "user-" + account.id,
                "iat", System.currentTimeMillis() / 1000);
        if (account.blockedReason != null) {
            claims.addProperty("blockedClient", true);
            claims.addProperty("blockedClientReason", account.blockedReason);
            claims.addProperty("blockedClientReturnPercent", account.blockedReturnPercent);
        }
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString("stand-in".getBytes(StandardCharsets.UTF_8));
    }

    /** The accounts of guest sessions. */
    List<Account> guests() {
        List<Account> guests = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (!session.account.registered) guests.add(session.account);
        }
        return guests;
    }

    int returnCount() {
        int count = 0;
        for (Account user : users) count += user.returns.size();
        return count;
    }

    Account findUser(String email) {
        if (email == null) return null;
        for (Account user : users) {
            if (user.email.equalsIgnoreCase(email.trim())) return user;
        }
        return null;
    }

    /**
     * Logs the session in: the guest's basket and favourites join the user's, and the session
     * gets a new token.
     */
    void logIn(Session session, Account user) {
        Account guest = session.account;
        if (guest != user && !guest.registered) {
            for (Map.Entry<Integer, Integer> line : guest.basket.entrySet()) {
                user.basket.merge(line.getKey(), line.getValue(), Integer::sum);
            }
            user.clipboard.addAll(guest.clipboard);
        }
        sessions.remove(session.token);
        session.account = user;
        session.token = token(user);
        sessions.put(session.token, session);
    }

    /** Logs the session out: it goes on as a new guest with an empty basket. */
    void logOut(Session session) {
        sessions.remove(session.token);
        session.account = newAccount(false);
        session.token = token(session.account);
        sessions.put(session.token, session);
    }

    static String sha(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
