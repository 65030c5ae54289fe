/*
 * Parses the JSON data file once and indexes products by id, each size by its variation id, and
 * message texts by type, while the other look-ups scan the parsed tree on every call. load finds
 * the file through the api.stub.data property or by walking up from the working folder and then
 * from the class location, and reads video.mp4 from that same folder, so both files must exist.
 * Unknown products and variations raise the not-found error with the file's PRODUCT_NOT_FOUND
 * text. An unknown colour gets a black placeholder, and an unknown brand or category gives null.
 */
package pl.cysator.answer.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data file of the API stand-in (stubs/server/data.json, or the file the api.stub.data
 * setting names), read once at start, with the look-ups the endpoints share.
 */
final class ShopData {

    final JsonObject root;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    /** Variation id to {product, size}. */
    private final Map<Integer, JsonObject[]> variations = new LinkedHashMap<>();
    private final Map<String, String> messages = new LinkedHashMap<>();
    /** The one video of the shop (video.mp4 beside the data file: a second of plain green), for every video address. */
    byte[] video;

    ShopData(JsonObject root) {
        this.root = root;
        for (JsonObject product : Json.objects(root, "products")) {
            products.put(Json.integer(product, "id", 0), product);
            for (JsonObject size : Json.objects(product, "sizes")) {
                variations.put(Json.integer(size, "variationId", 0), new JsonObject[]{product, size});
            }
        }
        for (JsonObject message : Json.objects(root, "messages")) {
            messages.put(Json.str(message, "type"), Json.str(message, "message"));
        }
    }

    static ShopData load() throws IOException {
        File file = dataFile();
        JsonElement json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        ShopData data = new ShopData(json.getAsJsonObject());
        data.video = Files.readAllBytes(new File(file.getAbsoluteFile().getParentFile(), "video.mp4").toPath());
        return data;
    }

    /** The api.stub.data setting, else stubs/server/data.json from the working folder or above the classes. */
    private static File dataFile() throws IOException {
        String setting = System.getProperty("api.stub.data");
        if (setting != null) return new File(setting);
        List<File> tried = new ArrayList<>();
        File dir = new File("").getAbsoluteFile();
        try {
            // under Robolectric's class loader the classes have no code source
            java.security.CodeSource source = ShopData.class.getProtectionDomain().getCodeSource();
            File classes = source == null || source.getLocation() == null ? dir : new File(source.getLocation().toURI());
            for (File d : new File[]{dir, classes}) {
                for (File f = d; f != null; f = f.getParentFile()) {
                    File candidate = new File(f, "stubs/server/data.json");
                    tried.add(candidate);
                    if (candidate.isFile()) return candidate;
                }
            }
        } catch (URISyntaxException | SecurityException e) {
            // fall through to the error below
        }
        throw new IOException("Data file of the API stand-in not found; set api.stub.data. Tried " + tried);
    }

    List<JsonObject> markets() {
        return Json.objects(root, "markets");
    }

    /** The market the locale header names ("pl_PL", or a plain locale code); else the first one. */
    JsonObject market(String localeHeader) {
        List<JsonObject> markets = markets();
        if (localeHeader != null) {
            for (JsonObject market : markets) {
                if (localeHeader.equalsIgnoreCase(Json.str(market, "localeHeader"))
                        || localeHeader.equalsIgnoreCase(Json.str(market, "locale"))) {
                    return market;
                }
            }
        }
        return markets.get(0);
    }

    String message(String type, String fallback) {
        String message = messages.get(type);
        return message == null ? fallback : message;
    }

    List<JsonObject> form(String name) {
        return Json.objects(Json.object(root, "forms"), name);
    }

    JsonObject product(int id) {
        return products.get(id);
    }

    List<JsonObject> products() {
        return new ArrayList<>(products.values());
    }

    /** {product, size} of a variation id, or null. */
    JsonObject[] variation(int variationId) {
        return variations.get(variationId);
    }

    /** The product of a variation or a product id, or the error the app shows for an unknown one. */
    JsonObject[] requireVariation(int variationId) {
        JsonObject[] found = variations.get(variationId);
        if (found == null) throw ApiError.notFound(message("PRODUCT_NOT_FOUND", "This product does not exist."));
        return found;
    }

    JsonObject requireProduct(int id) {
        JsonObject product = products.get(id);
        if (product == null) throw ApiError.notFound(message("PRODUCT_NOT_FOUND", "This product does not exist."));
        return product;
    }

    JsonObject color(int id) {
        for (JsonObject color : Json.objects(root, "colors")) {
            if (Json.integer(color, "id", -1) == id) return color;
        }
        return Json.obj("id", id, "name", "", "code", "", "hex", "#000000");
    }

    JsonObject brand(String slug) {
        for (JsonObject brand : Json.objects(root, "brands")) {
            if (Json.str(brand, "slug").equals(slug)) return brand;
        }
        return null;
    }

    JsonObject category(String slug) {
        for (JsonObject category : Json.objects(root, "categories")) {
            if (Json.str(category, "slug").equals(slug)) return category;
        }
        return null;
    }

    /** The category and its parents, root first. */
    List<JsonObject> categoryPath(String slug) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject c = category(slug); c != null; c = category(Json.str(c, "parent", ""))) {
            path.add(0, c);
        }
        return path;
    }

    /** The root category (one per gender) a category belongs to. */
    JsonObject rootCategory(String slug) {
        List<JsonObject> path = categoryPath(slug);
        return path.isEmpty() ? null : path.get(0);
    }

    /** A price of the data in the market's currency. */
    static double price(JsonObject market, double amount) {
        return Json.money(amount * Json.dbl(market, "priceFactor", 1.0));
    }

    int stock(JsonObject size) {
        return Json.integer(size, "stock", 0);
    }
}
