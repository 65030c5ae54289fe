/*
 * Serves the catalogue from one data file and request fields: lists are filtered, counted, sorted
 * and paged here in memory, every picture address gets a generated placeholder PNG, and every
 * video address gets the same video.
 */
package pl.cysator.answer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import pl.cysator.answer.stub.server.ApiStubServer.Call;

/**
 * The shop's catalogue and content: config, messages, currency rates, menu, home pages, brands,
 * product lists (filtered, sorted and paged by the request), product pages, outfits, articles and
 * pages, search by image, and the search-suggestion service's trending queries and top items.
 */
final class CatalogRoutes {

    private final ApiStubServer server;
    private final ShopData data;

    CatalogRoutes(ApiStubServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.route("GET", "/api/front/config", this::config);
        server.route("GET", "/api/front/locales/{locale}.json", this::locale);
        server.route("GET", "/api/front/currency/exchange-rates/{date}", this::currencyRates);
        server.route("GET", "/api/front/notifications", this::notifications);
        server.route("GET", "/api/front/menu/mobileapp", this::menu);
        server.route("GET", "/api/front/menu-banner", this::menuBanner);
        server.route("GET", "/api/front/page/mobile_app_home", c -> homepage(c, "home"));
        server.route("GET", "/api/front/page/mobile_app_female", c -> homepage(c, "female"));
        server.route("GET", "/api/front/page/mobile_app_male", c -> homepage(c, "male"));
        server.route("GET", "/api/front/page/mobile_app_child", c -> homepage(c, "child"));
        server.route("GET", "/api/front/page/my_account_ac_banners", this::clubBanners);
        server.route("GET", "/api/front/footer", this::footer);
        server.route("GET", "/api/front/static-page-mapping", this::staticPageMapping);
        server.route("GET", "/api/front/static-page/{slug}", this::staticPage);
        server.route("GET", "/api/front/faq/{section}", this::faq);
        server.route("GET", "/api/front/product-brand-list/{type}", this::brands);
        server.route("POST", "/api/front/products", this::products);
        server.route("GET", "/api/front/product/{id}", this::product);
        server.route("GET", "/api/front/product/{id}/similar", this::similarProducts);
        server.route("POST", "/api/front/products/translate-url-filters", this::translateUrlFilters);
        server.route("POST", "/api/front/outfit", this::outfits);
        server.route("GET", "/api/front/outfit/{id}", this::outfit);
        server.route("GET", "/api/front/outfit/{id}/similar", this::similarOutfits);
        server.route("POST", "/api/front/search-by-image/detect", this::searchByImageDetect);
        server.route("POST", "/api/front/search-by-image/search-by-feature", this::searchByImageProducts);
        server.route("GET", "/v2/trending_queries", c -> trendingQueries());
        server.route("GET", "/v1/top_items", c -> topItems(c, null));
        server.route("GET", "/autocomplete/v2", c -> topItems(c, c.query("q")));
        server.route("POST", "/", c -> {
            server.state.searchEvents.add(c.json());
            return new JsonObject();
        });
        // Pictures: the shop's own links (/static/..), the image addresses the app makes (/i/.., /flags/..) and the
        // data's picture paths the app puts straight after the host (tiles/.., icons/..).
        for (String folder : new String[]{"static", "i", "flags", "p", "tiles", "brands", "icons", "club", "outfits"}) {
            server.route("GET", "/" + folder + "/**", this::image);
        }
        // Videos: every video address plays the shop's one video.
        for (String folder : new String[]{"video", "outfit/video"}) {
            // Every video address gives the same bytes, data.video, whatever the path names, where
            // the shop's server gives the video the path points to.
            server.route("GET", "/" + folder + "/**", c -> new ApiStubServer.Raw("video/mp4", data.video));
        }
    }

    // ---- config, messages, rates, notifications ----

    /**
     * The messages in the language the path names, for the request's market when it speaks that language, else for
     * the first market that does; "{field}" in a message stands for that market's field.
     */
    private JsonObject locale(Call c) {
        String language = c.param("locale");
        JsonObject market = c.market();
        if (!language.equalsIgnoreCase(Json.str(market, "language"))) {
            market = null;
            for (JsonObject other : data.markets()) {
                if (market == null && language.equalsIgnoreCase(Json.str(other, "language"))) market = other;
            }
            if (market == null) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        }
        JsonArray messages = new JsonArray();
        for (JsonObject message : Json.objects(data.root, "messages")) {
            String text = Json.str(message, "message");
            for (Map.Entry<String, JsonElement> field : market.entrySet()) {
                text = text.replace("{" + field.getKey() + "}", field.getValue().getAsString());
            }
            messages.add(Json.obj("type", Json.str(message, "type"), "message", text));
        }
        return Json.obj("messages", messages, "errors", Json.array(data.root, "errors"));
    }

    private JsonObject config(Call c) {
        JsonObject market = c.market();
        JsonObject config = Json.object(data.root, "config");
        String currency = Json.str(market, "currency");
        JsonObject secondary = null;
        if (Json.has(market, "secondaryCurrency")) secondary = Json.obj("code", Json.str(market, "secondaryCurrency"));
        JsonObject premiumProgram = Json.object(config, "premiumProgram").deepCopy();
        for (Map.Entry<String, JsonElement> level : premiumProgram.entrySet()) {
            JsonObject levelJson = level.getValue().getAsJsonObject();
            levelJson.addProperty("threshold", Math.round(ShopData.price(market, Json.dbl(levelJson, "threshold", 0))));
        }
        return Json.obj(
                "minimalVersion", Json.integer(config, "minimalVersion", 0),
                "purchaseReturnPDF", c.baseUrl() + "/files/return-form.pdf",
                "system", Json.obj(
                        "currency", Json.obj("code", currency),
                        "secondaryCurrency", secondary,
                        "minimalPrice", Json.object(config, "minimalPrice"),
                        "showReferralProgram", Json.bool(config, "showReferralProgram", false),
                        "showReferralProgramAlert", Json.bool(config, "showReferralProgramAlert", false)),
                "signIn", Json.object(config, "signIn"),
                "checkout", Json.object(config, "checkout"),
                "tools", Json.object(config, "tools"),
                "premiumProgram", premiumProgram);
    }

    private JsonObject currencyRates(Call c) {
        JsonArray items = new JsonArray();
        JsonObject rates = Json.object(data.root, "currencyRates");
        if (rates != null) {
            for (Map.Entry<String, JsonElement> entry : rates.entrySet()) {
                items.add(Json.obj("currency", entry.getKey(), "rates", entry.getValue()));
            }
        }
        return Json.obj("items", items, "date", c.param("date"));
    }

    private JsonObject notifications(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject n : Json.objects(data.root, "notifications")) {
            list.add(Json.obj("title", Json.str(n, "title"), "background", Json.str(n, "background"),
                    "url", webUrl(c, Json.str(n, "url"))));
        }
        return Json.obj("notifications", Json.obj("productList", list));
    }

    private JsonObject menuBanner(Call c) {
        JsonObject banner = Json.object(data.root, "menuBanner");
        if (banner == null || !"mobile".equals(c.query("type"))) {
            return Json.obj("promotionBanner", null, "menuBannerAvailable", false);
        }
        return Json.obj("promotionBanner", Json.obj(
                        "textColor", Json.str(banner, "textColor"),
                        "backgroundColor", Json.str(banner, "backgroundColor"),
                        "link", Json.obj("url", webUrl(c, Json.str(banner, "url"))),
                        "mobileTitle", Json.str(banner, "mobileTitle")),
                "menuBannerAvailable", true);
    }

    /** A path of the shop's web site as a full address on the market's web host. */
    static String webUrl(Call c, String path) {
        if (path == null || path.startsWith("http")) return path;
        return "https://" + Json.str(c.market(), "locale") + ".shop.example" + path;
    }

    // ---- menu ----

    private static final String[][] GENDER_OPTIONS = {
            {"D", "Female"}, {"M", "Male"}, {"G", "Child"}, {"H", "Home"}};

    private static String genderOption(String gender) {
        for (String[] option : GENDER_OPTIONS) {
            if (option[0].equals(gender)) return option[1];
        }
        return "Female";
    }

    private JsonObject menu(Call c) {
        JsonArray roots = new JsonArray();
        for (JsonObject root : Json.objects(data.root, "categories")) {
            if (Json.has(root, "parent")) continue;
            String option = genderOption(Json.str(root, "gender"));
            JsonArray children = new JsonArray();
            children.add(Json.obj("name", "New in", "url", Json.str(root, "slug"), "urlType", "baseItem",
                    "optionsUrlType", "newIn" + option, "children", new JsonArray()));
            children.add(Json.obj("name", "Brands", "url", null, "urlType", "baseItem",
                    "optionsUrlType", "brands" + ("Home".equals(option) ? "Home" : option), "children", new JsonArray()));
            children.addAll(subCategories(Json.str(root, "slug")));
            roots.add(Json.obj("name", Json.str(root, "name"), "url", Json.str(root, "slug"), "urlType", "rootCategory",
                    "optionsUrlType", "mainPage" + option, "children", children));
        }
        return Json.obj("data", roots);
    }

    /** The menu rows of a category's sub-categories, each with its own sub-categories as the data nests them. */
    private JsonArray subCategories(String parent) {
        JsonArray rows = new JsonArray();
        for (JsonObject child : Json.objects(data.root, "categories")) {
            if (parent.equals(Json.str(child, "parent"))) {
                rows.add(Json.obj("name", Json.str(child, "name"), "url", Json.str(child, "slug"),
                        "urlType", "categoryItem", "optionsUrlType", null, "children", subCategories(Json.str(child, "slug"))));
            }
        }
        return rows;
    }

    // ---- home pages and banners ----

    private JsonObject homepage(Call c, String page) {
        JsonObject market = c.market();
        JsonArray rows = new JsonArray();
        for (JsonObject tile : Json.objects(Json.object(data.root, "homepage"), page)) {
            String type = Json.str(tile, "type");
            long id = Json.number(tile, "id", 0);
            JsonObject row = Json.obj("id", id, "dataLayerId", "tile-" + id, "title", Json.str(tile, "title"));
            switch (type) {
                case "SLIDER":
                    JsonArray products = new JsonArray();
                    for (JsonElement productId : Json.array(tile, "products")) {
                        JsonObject product = data.product(productId.getAsInt());
                        if (product != null) products.add(productJson(data, market, product));
                    }
                    row.add("productColorVersions", products);
                    break;
                case "OUTFITS":
                    JsonArray outfits = new JsonArray();
                    for (JsonElement outfitId : Json.array(tile, "outfits")) {
                        JsonObject outfit = outfit(outfitId.getAsInt());
                        if (outfit != null) outfits.add(outfitJson(outfit));
                    }
                    row.add("outfits", outfits);
                    row.addProperty("textColor", "#000000");
                    row.addProperty("backgroundColor", "#ffffff");
                    break;
                case "BRANDS_SLIDER":
                    JsonArray brands = new JsonArray();
                    for (String slug : Json.strings(tile, "brands")) {
                        JsonObject brand = data.brand(slug);
                        if (brand != null) {
                            brands.add(Json.obj("name", Json.str(brand, "name"), "slug", slug, "imagePath", Json.str(brand, "logo")));
                        }
                    }
                    row.add("brands", brands);
                    break;
                default:
                    row.addProperty("imagePath", Json.str(tile, "imagePath"));
                    row.addProperty("url", webUrl(c, Json.str(tile, "url")));
                    row.addProperty("alternativeDescription", Json.str(tile, "title"));
                    if (Json.has(tile, "promotionCode")) {
                        row.add("promotionCode", Json.obj("show", true, "code", Json.str(tile, "promotionCode"), "position", "bottom_left"));
                    }
                    if (Json.has(tile, "countdownDays")) {
                        row.add("countdown", Json.obj("show", true, "start", Dates.inDays(0),
                                "finish", Dates.inDays(Json.integer(tile, "countdownDays", 0)), "position", "top_left"));
                    }
            }
            rows.add(Json.obj("type", type, "id", id, "data", row));
        }
        return Json.obj("pageRows", rows);
    }

    private JsonObject clubBanners(Call c) {
        JsonArray rows = new JsonArray();
        for (String image : Json.strings(data.root, "clubBanners")) {
            rows.add(Json.obj("type", "MOBILE_APP_TILE", "data", Json.obj("app", image)));
        }
        return Json.obj("pageRows", rows);
    }

    // ---- articles and pages ----

    private JsonObject footer(Call c) {
        JsonArray items = new JsonArray();
        for (JsonObject section : Json.objects(data.root, "footer")) {
            JsonArray links = new JsonArray();
            for (JsonObject link : Json.objects(section, "items")) {
                links.add(Json.obj("name", Json.str(link, "name"),
                        "link", Json.obj("url", webUrl(c, "/page/" + Json.str(link, "slug")), "noFollow", false, "targetBlank", false)));
            }
            items.add(Json.obj("name", Json.str(section, "name"), "content", Json.str(section, "content"),
                    "special", Json.str(section, "special"), "items", links));
        }
        JsonArray icons = new JsonArray();
        for (JsonObject section : Json.objects(data.root, "footerIcons")) {
            JsonArray list = new JsonArray();
            for (JsonObject icon : Json.objects(section, "icons")) {
                list.add(Json.obj("icon", c.baseUrl() + "/static/" + Json.str(icon, "icon"), "link", null));
            }
            icons.add(Json.obj("header", Json.str(section, "header"), "icons", list));
        }
        return Json.obj("items", items, "additionalIcons", icons);
    }

    private JsonObject staticPageMapping(Call c) {
        JsonObject mapping = new JsonObject();
        for (JsonObject page : Json.objects(data.root, "staticPages")) {
            mapping.addProperty(Json.str(page, "type"), Json.str(page, "slug"));
        }
        return Json.obj("mapping", mapping);
    }

    private JsonObject staticPage(Call c) {
        for (JsonObject page : Json.objects(data.root, "staticPages")) {
            if (Json.str(page, "slug").equals(c.param("slug"))) {
                return Json.obj("staticPage", Json.obj("title", Json.str(page, "title"), "body", Json.str(page, "body"),
                        "slug", Json.str(page, "slug")));
            }
        }
        throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
    }

    private JsonObject faq(Call c) {
        JsonObject faq = Json.object(data.root, "faq");
        if (faq == null || !faq.has(c.param("section"))) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        return Json.obj("items", Json.arr(Json.obj("items", faq.get(c.param("section")))));
    }

    /** Kinds of picture: size and colour of the plain placeholder each gets (product, banner, logo, flag, icon). */
    private static final Map<String, int[]> PICTURE_KINDS = new LinkedHashMap<>();

    static {
        PICTURE_KINDS.put("product", new int[]{300, 400, 0x1e88e5});
        PICTURE_KINDS.put("banner", new int[]{600, 300, 0xf4511e});
        PICTURE_KINDS.put("logo", new int[]{240, 120, 0x8e24aa});
        PICTURE_KINDS.put("flag", new int[]{60, 40, 0x43a047});
        PICTURE_KINDS.put("icon", new int[]{64, 64, 0x546e7a});
    }

    private final Map<String, byte[]> pictures = new LinkedHashMap<>();

    /** A PNG of one colour standing for every picture the shop names, its size and colour telling the kind. */
    private Object image(Call c) {
        // Only the shape of the path picks the kind, so every picture of one kind is the same
        // single-colour PNG, built once and cached in pictures; the shop's server gives the
        // picture the path names.
        String path = c.exchange.getRequestURI().getPath();
        String kind = path.startsWith("/flags/") ? "flag"
                : path.contains("/icons/") || path.startsWith("/i/64x64/") ? "icon"
                : path.contains("/p/") ? "product"
                : path.contains("/brands/") && !path.contains("-slide") ? "logo" : "banner";
        byte[] png = pictures.computeIfAbsent(kind, k -> {
            int[] look = PICTURE_KINDS.get(k);
            BufferedImage picture = new BufferedImage(look[0], look[1], BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(look[2]));
            g.fillRect(0, 0, look[0], look[1]);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(picture, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new ApiStubServer.Raw("image/png", png);
    }

    // ---- brands ----

    private static final Map<String, String[]> BRAND_TYPES = new LinkedHashMap<>();

    static {
        BRAND_TYPES.put("female", new String[]{"D"});
        BRAND_TYPES.put("male", new String[]{"M"});
        BRAND_TYPES.put("child", new String[]{"G", "B"});
        BRAND_TYPES.put("home", new String[]{"H"});
    }

    private JsonObject brands(Call c) {
        String[] genders = BRAND_TYPES.get(c.param("type"));
        if (genders == null) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        Set<String> slugs = new LinkedHashSet<>();
        for (JsonObject product : data.products()) {
            for (String gender : genders) {
                if (gender.equals(Json.str(product, "gender"))) slugs.add(Json.str(product, "brand"));
            }
        }
        JsonArray brands = new JsonArray();
        JsonArray premium = new JsonArray();
        for (JsonObject brand : Json.objects(data.root, "brands")) {
            if (!slugs.contains(Json.str(brand, "slug"))) continue;
            brands.add(Json.obj("name", Json.str(brand, "name"), "slug", Json.str(brand, "slug")));
            if (Json.bool(brand, "premium", false)) {
                premium.add(Json.obj("name", Json.str(brand, "name"), "slug", Json.str(brand, "slug"), "imagePath", Json.str(brand, "logo")));
            }
        }
        return Json.obj("brands", brands, "premiumBrands", premium);
    }

    // ---- products ----

    static String slug(JsonObject product, ShopData data) {
        return Json.str(product, "model") + "-" + Json.str(data.color(Json.integer(product, "color", 0)), "code").toLowerCase(Locale.ROOT);
    }

    static String availability(int stock) {
        return stock <= 0 ? "OUT_OF_STOCK" : stock == 1 ? "LAST" : "IN_STOCK";
    }

    static JsonObject media(String name) {
        return name == null ? null : Json.obj("name", name, "version", "1");
    }

    static JsonObject colorJson(JsonObject color) {
        return Json.obj("id", Json.number(color, "id", 0), "name", Json.str(color, "name"), "code", Json.str(color, "code"));
    }

    /** A product's prices in the market's currency. */
    static JsonObject priceJson(JsonObject market, JsonObject product) {
        double price = ShopData.price(market, Json.dbl(product, "price", 0));
        double regular = ShopData.price(market, Json.dbl(product, "regularPrice", Json.dbl(product, "price", 0)));
        double minimal = ShopData.price(market, Json.dbl(product, "minimalPrice", Json.dbl(product, "price", 0)));
        boolean discounted = price < regular;
        Double fromMinimal = minimal > price ? (double) Math.round((minimal - price) / minimal * 100) : null;
        return Json.obj(
                "price", price,
                "priceRegular", regular,
                "priceIsDiscounted", discounted,
                "priceMinimal", minimal,
                "percentageDiscountValueFromMinimal", fromMinimal,
                "discountValue", discounted ? Json.money(regular - price) : null,
                "discountLabel", discounted ? "-" + Math.round((regular - price) / regular * 100) + "%" : null);
    }

    static int totalStock(ShopData data, JsonObject product) {
        int stock = 0;
        for (JsonObject size : Json.objects(product, "sizes")) stock += data.stock(size);
        return stock;
    }

    /** A product as lists, sliders, favourites and the basket give it. */
    static JsonObject productJson(ShopData data, JsonObject market, JsonObject product) {
        JsonArray sizes = new JsonArray();
        for (JsonObject size : Json.objects(product, "sizes")) {
            sizes.add(Json.obj("id", Json.integer(size, "id", 0), "name", Json.str(size, "name"),
                    "variation", Json.obj("id", Json.integer(size, "variationId", 0), "availability", availability(data.stock(size)))));
        }
        JsonArray categories = new JsonArray();
        int level = 0;
        for (JsonObject category : data.categoryPath(Json.str(product, "category"))) {
            categories.add(Json.obj("id", Json.number(category, "id", 0), "name", Json.str(category, "name"), "level", level++));
        }
        JsonArray badges = new JsonArray();
        JsonObject badgeData = Json.object(data.root, "badges");
        for (String badge : Json.strings(product, "badges")) {
            if (badgeData != null && badgeData.has(badge)) badges.add(badgeData.get(badge));
        }
        JsonObject brand = data.brand(Json.str(product, "brand"));
        List<String> images = Json.strings(product, "images");
        return Json.obj(
                "id", Json.integer(product, "id", 0),
                "frontendUuid", "uuid-" + Json.integer(product, "id", 0),
                "name", Json.str(product, "name"),
                "slug", slug(product, data),
                "price", priceJson(market, product),
                "brand", brand == null ? "" : Json.str(brand, "name"),
                "pbbCode", "PBB" + Json.str(product, "model").toUpperCase(Locale.ROOT),
                "mainImage", media(images.isEmpty() ? null : images.get(0)),
                "color", colorJson(data.color(Json.integer(product, "color", 0))),
                "sizes", sizes,
                "categories", categories,
                "badges", badges,
                "availableForBuy", totalStock(data, product) > 0,
                "source", null,
                "sizeTableType", "measurement",
                "onOfferFor30Days", Json.dbl(product, "price", 0) < Json.dbl(product, "regularPrice", 0));
    }

    private JsonObject product(Call c) {
        JsonObject market = c.market();
        JsonObject product = data.requireProduct(intParam(c, "id"));
        JsonObject brand = data.brand(Json.str(product, "brand"));
        JsonArray images = new JsonArray();
        for (String image : Json.strings(product, "images")) images.add(media(image));
        JsonArray colorVariations = new JsonArray();
        for (JsonObject other : data.products()) {
            if (!Json.str(other, "model").equals(Json.str(product, "model"))) continue;
            JsonObject color = data.color(Json.integer(other, "color", 0));
            colorVariations.add(Json.obj("id", Json.integer(other, "id", 0), "color", colorJson(color),
                    "hex", Json.str(color, "hex"), "colorIcon", null));
        }
        List<String> imageNames = Json.strings(product, "images");
        JsonObject details = Json.obj(
                "description", Json.str(product, "description", ""),
                "fullDescription", Json.str(product, "description", ""),
                "material", Json.str(product, "material", ""),
                "producerCode", "PC-" + Json.integer(product, "id", 0),
                "brand", brand == null ? null : Json.obj("id", Json.number(brand, "id", 0), "name", Json.str(brand, "name"),
                        "slug", Json.str(brand, "slug"), "logo", Json.str(brand, "logo")),
                "gender", Json.str(product, "gender"),
                "detailedBadges", new JsonArray(),
                "producer", Json.obj("contactData", data.root.get("shopName").getAsString() + ", Main Street 1, 00-001 Warsaw", "isResponsibleEntity", true),
                "images", Json.obj("mainImage", media(imageNames.isEmpty() ? null : imageNames.get(0)), "orderedImages", images, "wideImage", null),
                "video", media(Json.str(product, "video")),
                "modelProductSize", null,
                "modelHeight", null,
                "colorVariations", colorVariations);
        return Json.obj("product", productJson(data, market, product), "details", details);
    }

    private JsonObject similarProducts(Call c) {
        JsonObject product = data.requireProduct(intParam(c, "id"));
        JsonArray products = new JsonArray();
        for (JsonObject other : data.products()) {
            if (other == product || Json.str(other, "model").equals(Json.str(product, "model"))) continue;
            if (Json.str(other, "category").equals(Json.str(product, "category"))
                    || Json.str(other, "gender").equals(Json.str(product, "gender"))) {
                products.add(productJson(data, c.market(), other));
            }
        }
        return Json.obj("products", products);
    }

    static int intParam(Call c, String name) {
        try {
            return Integer.parseInt(c.param(name));
        } catch (NumberFormatException e) {
            throw ApiError.notFound(c.server.data.message("NOT_FOUND", "Not found."));
        }
    }

    // ---- product lists ----

    /** The request's filters: name to the selected values, and ranges as {min, max}. */
    private static Map<String, JsonElement> requestFilters(JsonObject body) {
        Map<String, JsonElement> filters = new LinkedHashMap<>();
        JsonElement element = body.get("filters");
        if (element == null || element.isJsonNull()) return filters;
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                filters.put(entry.getKey(), entry.getValue());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("name")) {
                    filters.put(item.getAsJsonObject().get("name").getAsString(), item.getAsJsonObject());
                }
            }
        }
        return filters;
    }

    private static List<String> selectedValues(JsonElement filter) {
        List<String> values = new ArrayList<>();
        if (filter == null || filter.isJsonNull()) return values;
        if (filter.isJsonArray()) {
            for (JsonElement e : filter.getAsJsonArray()) {
                if (e.isJsonPrimitive()) values.add(e.getAsString());
                else if (e.isJsonObject() && Json.has(e.getAsJsonObject(), "value")
                        && Json.bool(e.getAsJsonObject(), "selected", true)) {
                    values.add(Json.str(e.getAsJsonObject(), "value"));
                }
            }
        } else if (filter.isJsonPrimitive()) {
            for (String part : filter.getAsString().split(",")) {
                if (!part.isEmpty()) values.add(part);
            }
        } else if (filter.isJsonObject()) {
            JsonObject object = filter.getAsJsonObject();
            if (object.has("items")) return selectedValues(object.get("items"));
            if (object.has("values")) return selectedValues(object.get("values"));
            if (Json.bool(object, "selected", false) && object.has("value")) values.add(Json.str(object, "value"));
        }
        return values;
    }

    private static Double rangeBound(JsonElement filter, String... names) {
        if (filter == null || !filter.isJsonObject()) return null;
        for (String name : names) {
            if (Json.has(filter.getAsJsonObject(), name)) return Json.dbl(filter.getAsJsonObject(), name, 0);
        }
        return null;
    }

    /** Whether a checkbox filter's values switch it on (1 or true). */
    private static boolean isOn(List<String> values) {
        return !values.isEmpty() && !"0".equals(values.get(0)) && !"false".equalsIgnoreCase(values.get(0));
    }

    private static boolean genderMatches(String productGender, String value) {
        if ("G".equals(value) || "B".equals(value)) return "G".equals(productGender) || "B".equals(productGender);
        return value.equals(productGender) || "U".equals(productGender) && !"H".equals(value);
    }

    /** Whether the product passes one filter of the request. */
    private boolean passes(JsonObject market, JsonObject product, String name, JsonElement filter) {
        List<String> values = selectedValues(filter);
        switch (name) {
            case "sex":
                if (values.isEmpty()) return true;
                for (String value : values) if (genderMatches(Json.str(product, "gender"), value)) return true;
                return false;
            case "brand":
                return values.isEmpty() || values.contains(Json.str(product, "brand"));
            case "color":
                return values.isEmpty() || values.contains(String.valueOf(Json.integer(product, "color", 0)));
            case "size":
                if (values.isEmpty()) return true;
                for (JsonObject size : Json.objects(product, "sizes")) {
                    if (values.contains(Json.str(size, "name")) && data.stock(size) > 0) return true;
                }
                return false;
            case "sale":
                return !isOn(values) || Json.dbl(product, "price", 0) < Json.dbl(product, "regularPrice", 0);
            case "price":
                double price = ShopData.price(market, Json.dbl(product, "price", 0));
                Double min = rangeBound(filter, "min", "selectedMin", "from");
                Double max = rangeBound(filter, "max", "selectedMax", "to");
                return (min == null || price >= min) && (max == null || price <= max);
            default:
                return true;
        }
    }

    private boolean matchesQuery(JsonObject product, String query) {
        JsonObject brand = data.brand(Json.str(product, "brand"));
        StringBuilder text = new StringBuilder();
        text.append(Json.str(product, "name")).append(' ')
                .append(brand == null ? "" : Json.str(brand, "name")).append(' ')
                .append(Json.str(product, "description", "")).append(' ')
                .append(Json.str(data.color(Json.integer(product, "color", 0)), "name")).append(' ');
        for (JsonObject category : data.categoryPath(Json.str(product, "category"))) {
            text.append(Json.str(category, "name")).append(' ');
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (word.isEmpty()) continue;
            String stem = word.length() > 3 && word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
            if (!haystack.contains(stem)) return false;
        }
        return true;
    }

    private JsonObject pseudocategory(String slug) {
        for (JsonObject p : Json.objects(data.root, "pseudocategories")) {
            if (Json.str(p, "slug").equals(slug)) return p;
        }
        return null;
    }

    private JsonObject cmsPage(String slug) {
        for (JsonObject page : Json.objects(data.root, "cmsPages")) {
            if (Json.str(page, "slug").equals(slug)) return page;
        }
        return null;
    }

    /** The products the request's category, brand, CMS page, text and flags choose, before its filters. */
    private List<JsonObject> baseSelection(JsonObject body) {
        String category = Json.str(body, "category");
        String brand = Json.str(body, "productBrand");
        String query = Json.str(body, "queryString");
        JsonObject pseudo = pseudocategory(Json.str(body, "pseudocategory"));
        boolean sale = Json.integer(body, "sale", 0) == 1 || pseudo != null && Json.bool(pseudo, "sale", false);
        boolean premium = Json.integer(body, "premium", 0) == 1;
        boolean sport = Json.integer(body, "sport", 0) == 1;
        String cmsSlug = Json.str(body, "seoCmsPage");
        JsonObject cms = cmsPage(cmsSlug);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject product : data.products()) {
            if (cmsSlug != null && (cms == null || !Json.array(cms, "products").contains(product.get("id")))) continue;
            if (sport && !Json.bool(product, "sport", false)) continue;
            if (category != null && !category.isEmpty()) {
                boolean inCategory = false;
                for (JsonObject c : data.categoryPath(Json.str(product, "category"))) {
                    inCategory |= category.equals(Json.str(c, "slug"));
                }
                if (!inCategory) continue;
            }
            if (brand != null && !brand.isEmpty()) {
                JsonObject b = data.brand(Json.str(product, "brand"));
                if (b == null || !brand.equalsIgnoreCase(Json.str(b, "slug")) && !brand.equalsIgnoreCase(Json.str(b, "name"))) continue;
            }
            if (query != null && !query.isBlank() && !matchesQuery(product, query)) continue;
            if (sale && Json.dbl(product, "price", 0) >= Json.dbl(product, "regularPrice", 0)) continue;
            if (premium) {
                JsonObject b = data.brand(Json.str(product, "brand"));
                if (b == null || !Json.bool(b, "premium", false)) continue;
            }
            result.add(product);
        }
        return result;
    }

    private boolean passesAll(JsonObject market, JsonObject product, Map<String, JsonElement> filters, String except) {
        for (Map.Entry<String, JsonElement> filter : filters.entrySet()) {
            if (filter.getKey().equals(except)) continue;
            if (!passes(market, product, filter.getKey(), filter.getValue())) return false;
        }
        return true;
    }

    private JsonObject products(Call c) {
        JsonObject body = c.json();
        JsonObject market = c.market();
        Map<String, JsonElement> filters = requestFilters(body);
        List<JsonObject> base = baseSelection(body);
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject product : base) {
            if (passesAll(market, product, filters, null)) selected.add(product);
        }
        String sort = Json.str(body, "sort");
        if (sort == null && Json.integer(body, "latest", 0) == 1) sort = "newest";
        if (sort == null) sort = "popularity";
        Comparator<JsonObject> order;
        switch (sort) {
            case "newest":
                order = Comparator.comparing((JsonObject p) -> Json.str(p, "createdAt", "")).reversed();
                break;
            case "price_asc":
                order = Comparator.comparingDouble(p -> Json.dbl(p, "price", 0));
                break;
            case "price_desc":
                order = Comparator.comparingDouble((JsonObject p) -> Json.dbl(p, "price", 0)).reversed();
                break;
            default:
                sort = "popularity";
                order = Comparator.comparingInt((JsonObject p) -> Json.integer(p, "popularity", 0)).reversed();
        }
        selected.sort(order);
        int page = Math.max(1, Json.integer(body, "page", 1));
        int perPage = Math.max(1, Json.integer(body, "productsPerPage", 60));
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(selected.size(), page * perPage); i++) {
            products.add(productJson(data, market, selected.get(i)));
        }
        JsonObject category = null;
        String categorySlug = Json.str(body, "category");
        if (categorySlug != null && data.category(categorySlug) != null) {
            JsonObject cat = data.category(categorySlug);
            category = Json.obj("id", Json.number(cat, "id", 0), "name", Json.str(cat, "name"),
                    "level", data.categoryPath(categorySlug).size() - 1);
        }
        JsonObject brand = null;
        String brandSlug = Json.str(body, "productBrand");
        if (brandSlug != null) {
            JsonObject b = data.brand(brandSlug);
            if (b != null) {
                JsonArray slides = new JsonArray();
                for (String image : Json.strings(b, "sliderImages")) slides.add(Json.obj("imagePath", image, "description", null));
                brand = Json.obj("name", Json.str(b, "name"), "sliderImages", slides);
            }
        }
        JsonObject pseudo = pseudocategory(Json.str(body, "pseudocategory"));
        if (pseudo == null) pseudo = cmsPage(Json.str(body, "seoCmsPage"));
        JsonObject pseudoJson = pseudo == null ? null : Json.obj("name", Json.str(pseudo, "name"), "title", Json.str(pseudo, "title"),
                "description", Json.str(pseudo, "description"), "promotionCode", Json.str(pseudo, "promotionCode"),
                "url", webUrl(c, Json.str(pseudo, "url")));
        return Json.obj(
                "products", products,
                "count", selected.size(),
                "filters", filtersJson(market, base, filters),
                "sortingMethods", Json.array(data.root, "sortingMethods"),
                "selectedSort", sort,
                "category", category,
                "productBrand", brand,
                "pseudocategory", pseudoJson);
    }

    /** The filters a list offers, each counting the products its values leave with the other filters on. */
    private JsonArray filtersJson(JsonObject market, List<JsonObject> base, Map<String, JsonElement> filters) {
        JsonArray result = new JsonArray();
        // gender
        Map<String, String> genders = new LinkedHashMap<>();
        genders.put("D", "Women");
        genders.put("M", "Men");
        genders.put("G", "Kids");
        genders.put("H", "Home");
        JsonArray genderItems = new JsonArray();
        List<String> selectedGenders = selectedValues(filters.get("sex"));
        int valueId = 1;
        for (Map.Entry<String, String> gender : genders.entrySet()) {
            int count = 0;
            for (JsonObject p : base) {
                if (passesAll(market, p, filters, "sex") && genderMatches(Json.str(p, "gender"), gender.getKey())) count++;
            }
            if (count == 0 && !selectedGenders.contains(gender.getKey())) continue;
            genderItems.add(Json.obj("value", gender.getKey(), "valueId", valueId++, "label", gender.getValue(),
                    "selected", selectedGenders.contains(gender.getKey()), "productCount", count));
        }
        result.add(Json.obj("type", "MULTIPLE_CHOICE", "name", "sex", "label", "Gender", "group", null,
                "items", genderItems, "searchAvailable", false, "searchHint", null));
        // brand
        JsonArray brandItems = new JsonArray();
        List<String> selectedBrands = selectedValues(filters.get("brand"));
        valueId = 1;
        for (JsonObject brand : Json.objects(data.root, "brands")) {
            int count = 0;
            for (JsonObject p : base) {
                if (passesAll(market, p, filters, "brand") && Json.str(brand, "slug").equals(Json.str(p, "brand"))) count++;
            }
            if (count == 0 && !selectedBrands.contains(Json.str(brand, "slug"))) continue;
            brandItems.add(Json.obj("value", Json.str(brand, "slug"), "valueId", valueId++, "label", Json.str(brand, "name"),
                    "selected", selectedBrands.contains(Json.str(brand, "slug")), "productCount", count));
        }
        result.add(Json.obj("type", "MULTIPLE_CHOICE", "name", "brand", "label", "Brand", "group", null,
                "items", brandItems, "searchAvailable", true, "searchHint", "Search brands"));
        // size
        Map<String, Integer> sizeCounts = new LinkedHashMap<>();
        for (JsonObject p : base) {
            if (!passesAll(market, p, filters, "size")) continue;
            for (JsonObject size : Json.objects(p, "sizes")) {
                if (data.stock(size) > 0) sizeCounts.merge(Json.str(size, "name"), 1, Integer::sum);
            }
        }
        JsonArray sizeItems = new JsonArray();
        List<String> selectedSizes = selectedValues(filters.get("size"));
        valueId = 1;
        for (Map.Entry<String, Integer> size : sizeCounts.entrySet()) {
            sizeItems.add(Json.obj("value", size.getKey(), "valueId", valueId++, "label", size.getKey(),
                    "selected", selectedSizes.contains(size.getKey()), "productCount", size.getValue()));
        }
        result.add(Json.obj("type", "MULTIPLE_CHOICE", "name", "size", "label", "Size", "group", null,
                "items", sizeItems, "searchAvailable", false, "searchHint", null));
        // colour
        JsonArray colorItems = new JsonArray();
        List<String> selectedColors = selectedValues(filters.get("color"));
        for (JsonObject color : Json.objects(data.root, "colors")) {
            int count = 0;
            for (JsonObject p : base) {
                if (passesAll(market, p, filters, "color") && Json.integer(p, "color", 0) == Json.integer(color, "id", -1)) count++;
            }
            if (count == 0) continue;
            colorItems.add(Json.obj("value", Json.integer(color, "id", 0), "label", Json.str(color, "name"),
                    "color", Json.str(color, "hex"), "selected", selectedColors.contains(Json.str(color, "id")), "productCount", count));
        }
        result.add(Json.obj("type", "COLOR", "name", "color", "label", "Colour", "group", null, "items", colorItems));
        // sale
        int saleCount = 0;
        for (JsonObject p : base) {
            if (passesAll(market, p, filters, "sale") && Json.dbl(p, "price", 0) < Json.dbl(p, "regularPrice", 0)) saleCount++;
        }
        boolean saleSelected = isOn(selectedValues(filters.get("sale")));
        result.add(Json.obj("type", "CHECKBOX", "name", "sale", "label", "On sale", "group", null, "value", 1,
                "selected", saleSelected, "mutuallyExclusiveGroup", null, "productCount", saleCount));
        // price
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject p : base) {
            double price = ShopData.price(market, Json.dbl(p, "price", 0));
            min = Math.min(min, price);
            max = Math.max(max, price);
        }
        if (base.isEmpty()) min = 0;
        JsonElement priceFilter = filters.get("price");
        result.add(Json.obj("type", "RANGE", "name", "price", "label", "Price", "group", null,
                "rangeMin", Math.floor(min), "rangeMax", Math.ceil(max),
                "selectedMin", rangeBound(priceFilter, "min", "selectedMin", "from"),
                "selectedMax", rangeBound(priceFilter, "max", "selectedMax", "to")));
        return result;
    }

    private JsonObject translateUrlFilters(Call c) {
        // The shop keeps one spelling of its filters for every language, so the filters go back as they came.
        JsonObject body = c.json();
        return Json.obj("urlFilters", Json.str(body, "originalUrlFilters", ""));
    }

    // ---- outfits ----

    private JsonObject outfit(int id) {
        for (JsonObject outfit : Json.objects(data.root, "outfits")) {
            if (Json.integer(outfit, "id", -1) == id) return outfit;
        }
        return null;
    }

    private JsonObject outfitJson(JsonObject outfit) {
        return Json.obj("id", Json.integer(outfit, "id", 0), "code", Json.str(outfit, "code"), "name", Json.str(outfit, "name"),
                "productsCount", Json.array(outfit, "products").size(), "image", media(Json.str(outfit, "image")),
                "promotionName", null);
    }

    private JsonObject outfits(Call c) {
        JsonObject body = c.json();
        String category = Json.str(Json.object(body, "params"), "category");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject outfit : Json.objects(data.root, "outfits")) {
            if (category == null || category.isEmpty() || category.equals(Json.str(outfit, "category"))) matching.add(outfit);
        }
        int page = Math.max(1, Json.integer(body, "page", 1));
        int perPage = Math.max(1, Json.integer(body, "itemsPerPage", 20));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) {
            items.add(outfitJson(matching.get(i)));
        }
        return Json.obj("items", items, "count", matching.size());
    }

    private JsonObject outfit(Call c) {
        JsonObject outfit = outfit(intParam(c, "id"));
        if (outfit == null) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        JsonArray products = new JsonArray();
        for (JsonElement id : Json.array(outfit, "products")) {
            JsonObject product = data.product(id.getAsInt());
            if (product != null) products.add(productJson(data, c.market(), product));
        }
        return Json.obj("code", Json.str(outfit, "code"), "name", Json.str(outfit, "name"),
                "description", Json.str(outfit, "description"),
                "slug", Json.str(outfit, "code").toLowerCase(Locale.ROOT),
                "products", products, "images", Json.arr(media(Json.str(outfit, "image"))), "video", media(Json.str(outfit, "video")));
    }

    private JsonObject similarOutfits(Call c) {
        JsonObject outfit = outfit(intParam(c, "id"));
        if (outfit == null) throw ApiError.notFound(data.message("NOT_FOUND", "Not found."));
        JsonArray items = new JsonArray();
        for (JsonObject other : Json.objects(data.root, "outfits")) {
            if (other != outfit && Json.str(other, "category").equals(Json.str(outfit, "category"))) items.add(outfitJson(other));
        }
        return Json.obj("items", items, "count", items.size());
    }

    // ---- search by image ----

    /** The content of the multipart body's part of the given name, or an empty array. */
    static byte[] multipartPart(Call c, String name) {
        String type = c.contentType();
        int at = type.indexOf("boundary=");
        if (at < 0) return new byte[0];
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        String body = new String(c.rawBody(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"" + name + "\"")) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return new byte[0];
    }

    private JsonObject searchByImageDetect(Call c) {
        byte[] image = multipartPart(c, "image");
        if (image.length == 0) throw ApiError.field(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Missing fields"), "image",
                data.message("FIELD_REQUIRED", "This field is required."));
        // The stand-in finds one piece of clothing in the middle of every picture, its kind taken from the picture's size.
        String[] labels = {"dress", "shirt", "jacket", "sneakers"};
        // The detection ignores the picture's content: the label comes only from the byte length,
        // for example 1001 bytes gives index 1001 % 4 = 1, "shirt", and the box is always the same
        // central square.
        String label = labels[image.length % labels.length];
        String gender = "shirt".equals(label) ? "male" : "jacket".equals(label) ? "girl" : "female";
        return Json.obj("detections", Json.arr(Json.obj("featureId", "feature-" + label, "label", label, "gender", gender,
                        "point", Json.obj("x", 50, "y", 50), "box", Json.obj("x1", 10, "y1", 10, "x2", 90, "y2", 90))),
                "image", Base64.getEncoder().encodeToString(image));
    }

    private JsonObject searchByImageProducts(Call c) {
        JsonObject body = c.json();
        String label = Json.str(body, "label", "");
        JsonArray items = new JsonArray();
        for (JsonObject product : data.products()) {
            if (matchesQuery(product, label)) items.add(productJson(data, c.market(), product));
        }
        return Json.obj("items", items);
    }

    // ---- search suggestions (Luigi's Box) ----

    private JsonArray trendingQueries() {
        JsonArray result = new JsonArray();
        for (String query : Json.strings(data.root, "trendingQueries")) result.add(Json.obj("title", query));
        return result;
    }

    /** The root category a search label names ("woman", "man", "child", "home"), or null. */
    private JsonObject rootByLabel(String label) {
        for (JsonObject category : Json.objects(data.root, "categories")) {
            if (!Json.has(category, "parent") && (label.equalsIgnoreCase(Json.str(category, "searchLabel", ""))
                    || label.equalsIgnoreCase(Json.str(category, "slug")))) {
                return category;
            }
        }
        return null;
    }

    private JsonObject topItems(Call c, String query) {
        JsonObject market = c.market();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String part : String.valueOf(c.query("type")).split(",")) {
            String[] typeCount = part.split(":");
            if (typeCount.length != 2) continue;
            String type = typeCount[0].contains("-") ? typeCount[0].substring(0, typeCount[0].indexOf('-')) : typeCount[0];
            try {
                counts.put(type, Integer.parseInt(typeCount[1].trim()));
            } catch (NumberFormatException ignored) {
                // a malformed count leaves the type out
            }
            if (typeCount[0].contains("-") && rootByLabel(typeCount[0].substring(typeCount[0].indexOf('-') + 1)) != null) {
                counts.put("root:" + typeCount[0].substring(typeCount[0].indexOf('-') + 1), 0);
            }
        }
        // Every filter value "name:value" naming a gender label narrows the items to that gender.
        JsonObject root = null;
        boolean inStockOnly = false;
        for (Map.Entry<String, List<String>> param : c.query.entrySet()) {
            if (!param.getKey().startsWith("f")) continue;
            for (String value : param.getValue()) {
                int colon = value.indexOf(':');
                if (colon < 0) continue;
                String name = value.substring(0, colon);
                String v = value.substring(colon + 1);
                if (name.toLowerCase(Locale.ROOT).contains("slug") && rootByLabel(v) != null) root = rootByLabel(v);
                if ("availability".equals(name) && "1".equals(v)) inStockOnly = true;
            }
        }
        for (String key : counts.keySet()) {
            if (key.startsWith("root:")) root = rootByLabel(key.substring(5));
        }
        JsonArray hits = new JsonArray();
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : data.products()) {
            if (root != null && !Json.str(root, "slug").equals(Json.str(data.rootCategory(Json.str(product, "category")), "slug"))) continue;
            if (inStockOnly && totalStock(data, product) == 0) continue;
            if (query != null && !matchesQuery(product, query)) continue;
            products.add(product);
        }
        products.sort(Comparator.comparingInt((JsonObject p) -> Json.integer(p, "popularity", 0)).reversed());
        for (int i = 0; i < Math.min(products.size(), counts.getOrDefault("product", 0)); i++) {
            hits.add(luigisProduct(c, market, products.get(i)));
        }
        int categories = 0;
        for (JsonObject category : Json.objects(data.root, "categories")) {
            if (categories >= counts.getOrDefault("category", 0)) break;
            JsonObject categoryRoot = data.rootCategory(Json.str(category, "slug"));
            if (root != null && categoryRoot != root) continue;
            if (query != null && !Json.str(category, "name").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT).trim())) continue;
            JsonArray hierarchy = new JsonArray();
            hierarchy.add(data.root.get("shopName"));
            for (JsonObject c2 : data.categoryPath(Json.str(category, "slug"))) hierarchy.add(Json.str(c2, "name"));
            hits.add(Json.obj("type", "category", "url", "/k/" + Json.str(category, "slug"), "attributes", Json.obj(
                    "title", Json.str(category, "name"), "slug", Json.str(category, "slug"),
                    "original_url", webUrl(c, "/k/" + Json.str(category, "slug")), "hierarchy", hierarchy)));
            categories++;
        }
        int brands = 0;
        for (JsonObject brand : Json.objects(data.root, "brands")) {
            if (brands >= counts.getOrDefault("brand", 0)) break;
            if (query != null && !Json.str(brand, "name").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT).trim())) continue;
            boolean inRoot = root == null;
            for (JsonObject product : root == null ? new ArrayList<JsonObject>() : data.products()) {
                inRoot |= Json.str(product, "brand").equals(Json.str(brand, "slug"))
                        && data.rootCategory(Json.str(product, "category")) == root;
            }
            if (!inRoot) continue;
            hits.add(Json.obj("type", "brand", "url", "/m/" + Json.str(brand, "slug"), "attributes", Json.obj(
                    "title", Json.str(brand, "name"), "slug", Json.str(brand, "slug"),
                    "image_link", c.baseUrl() + "/static/" + Json.str(brand, "logo"),
                    "original_url", webUrl(c, "/m/" + Json.str(brand, "slug")))));
            brands++;
        }
        return Json.obj("recommendation_id", "rec-" + Integer.toHexString((query + c.query("type")).hashCode()), "hits", hits);
    }

    private JsonObject luigisProduct(Call c, JsonObject market, JsonObject product) {
        JsonObject price = priceJson(market, product);
        JsonObject brand = data.brand(Json.str(product, "brand"));
        JsonArray categories = new JsonArray();
        for (JsonObject category : data.categoryPath(Json.str(product, "category"))) categories.add(Json.str(category, "name"));
        JsonArray variations = new JsonArray();
        for (JsonObject size : Json.objects(product, "sizes")) {
            variations.add(Json.obj("id", String.valueOf(Json.integer(size, "variationId", 0)), "sizeId", String.valueOf(Json.integer(size, "id", 0)),
                    "sizeName", Json.str(size, "name"), "availability", data.stock(size)));
        }
        List<String> images = Json.strings(product, "images");
        String slug = slug(product, data);
        return Json.obj("type", "product", "url", "/p/" + slug + "-" + Json.integer(product, "id", 0), "attributes", Json.obj(
                "id", String.valueOf(Json.integer(product, "id", 0)),
                "title", Json.str(product, "name"),
                "slug", slug,
                "image_link", images.isEmpty() ? "" : c.baseUrl() + "/static/" + images.get(0),
                "price_amount", price.get("price"),
                "priceRegular_amount", price.get("priceRegular"),
                "priceMinimal_amount", price.get("priceMinimal"),
                "priceIsDiscounted", price.get("priceIsDiscounted"),
                "percentageDiscountValueFromMinimal", price.get("percentageDiscountValueFromMinimal"),
                "frontendUuid", "uuid-" + Json.integer(product, "id", 0),
                "brand", brand == null ? "" : Json.str(brand, "name"),
                "pbbCode", "PBB" + Json.str(product, "model").toUpperCase(Locale.ROOT),
                "original_url", webUrl(c, "/p/" + slug + "-" + Json.integer(product, "id", 0)),
                "category", categories,
                "colorData", Json.arr(colorJson(data.color(Json.integer(product, "color", 0)))),
                "allVariations", variations,
                "onOfferFor30Days", Json.dbl(product, "price", 0) < Json.dbl(product, "regularPrice", 0),
                "availability", totalStock(data, product) > 0 ? 1 : 0));
    }
}
