/*
 * Turns plain Java values into Gson trees, going down into collections and maps and writing any
 * other object as its text, and reads fields back with a fallback. A missing name or a JSON null
 * gives the fallback, and so does a number read that throws. Array reads are lenient: a missing
 * array gives an empty one, and elements of the wrong kind are skipped.
 */
package pl.cysator.answer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small JSON helpers for the API stand-in: building objects and arrays, and reading values with
 * defaults.
 */
final class Json {

    private Json() {
    }

    static JsonElement of(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) array.add(of(item));
            return array;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), of(entry.getValue()));
            }
            return object;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** An object from name/value pairs; a null value is written as JSON null. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], of(pairs[i + 1]));
        }
        return object;
    }

    static JsonArray arr(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) array.add(of(item));
        return array;
    }

    static JsonArray arrOf(Collection<?> items) {
        return (JsonArray) of(items);
    }

    static JsonObject copy(JsonObject object) {
        return object == null ? null : object.deepCopy();
    }

    static boolean has(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull();
    }

    static String str(JsonObject o, String name) {
        return str(o, name, null);
    }

    static String str(JsonObject o, String name, String fallback) {
        if (!has(o, name)) return fallback;
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String name, int fallback) {
        if (!has(o, name)) return fallback;
        try {
            return o.get(name).getAsInt();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static long number(JsonObject o, String name, long fallback) {
        if (!has(o, name)) return fallback;
        try {
            return o.get(name).getAsLong();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static double dbl(JsonObject o, String name, double fallback) {
        if (!has(o, name)) return fallback;
        try {
            return o.get(name).getAsDouble();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String name, boolean fallback) {
        if (!has(o, name)) return fallback;
        JsonElement e = o.get(name);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String text = e.getAsString();
        return "1".equals(text) || "true".equalsIgnoreCase(text) || "on".equalsIgnoreCase(text);
    }

    static JsonObject object(JsonObject o, String name) {
        return has(o, name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : null;
    }

    static JsonArray array(JsonObject o, String name) {
        return has(o, name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array(o, name)) {
            if (e.isJsonObject()) result.add(e.getAsJsonObject());
        }
        return result;
    }

    static List<String> strings(JsonObject o, String name) {
        List<String> result = new ArrayList<>();
        for (JsonElement e : array(o, name)) {
            if (e.isJsonPrimitive()) result.add(e.getAsString());
        }
        return result;
    }

    /** Rounds a money amount to two decimals. */
    static double money(double amount) {
        return Math.round(amount * 100.0) / 100.0;
    }
}
