package pl.cysator.answer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The dynamic forms of the API stand-in: a form of the data file (fields with dotted names)
 * becomes the JSON schema the app draws ({schema: {properties, required}, initialValues}), and a
 * posted form is read back into dotted names and checked against the same fields.
 */
final class Forms {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private Forms() {
    }

    /** The schema of a form with the given starting values (dotted name to value). */
    static JsonObject scheme(ShopData data, JsonObject market, String form, Map<String, ?> initial) {
        JsonObject properties = new JsonObject();
        JsonArray required = new JsonArray();
        JsonObject initialValues = new JsonObject();
        for (JsonObject field : data.form(form)) {
            String[] path = Json.str(field, "name").split("\\.");
            JsonObject props = properties;
            JsonArray req = required;
            JsonObject values = initialValues;
            for (int i = 0; i < path.length - 1; i++) {
                JsonObject group = props.getAsJsonObject(path[i]);
                if (group == null) {
                    group = Json.obj("type", "object", "properties", new JsonObject(), "required", new JsonArray());
                    props.add(path[i], group);
                }
                props = group.getAsJsonObject("properties");
                req = group.getAsJsonArray("required");
                JsonObject nested = values.getAsJsonObject(path[i]);
                if (nested == null) {
                    nested = new JsonObject();
                    values.add(path[i], nested);
                }
                values = nested;
            }
            String key = path[path.length - 1];
            props.add(key, property(data, market, field));
            if (Json.bool(field, "required", false)) req.add(key);
            Object value = initial == null ? null : initial.get(Json.str(field, "name"));
            if (value != null) values.add(key, Json.of(value));
        }
        return Json.obj("schema", Json.obj("type", "object", "properties", properties, "required", required),
                "initialValues", initialValues);
    }

    private static JsonObject property(ShopData data, JsonObject market, JsonObject field) {
        JsonObject property = new JsonObject();
        boolean bool = "boolean".equals(Json.str(field, "type"));
        property.addProperty("type", bool ? "boolean" : "string");
        if (Json.has(field, "title")) property.addProperty("title", Json.str(field, "title"));
        String widget = Json.str(field, "widget");
        if (widget != null) property.addProperty("widget", widget);
        if (Json.has(field, "minLength")) property.addProperty("minLength", Json.integer(field, "minLength", 0));
        if (Json.has(field, "maxLength")) property.addProperty("maxLength", Json.integer(field, "maxLength", 0));
        JsonObject attr = new JsonObject();
        if (Json.has(field, "width")) attr.addProperty("fieldWidth", Json.dbl(field, "width", 1));
        if ("phone".equals(widget)) {
            JsonArray prefixes = new JsonArray();
            for (JsonObject m : data.markets()) {
                String prefix = Json.str(m, "phonePrefix");
                if (!prefixes.contains(Json.of(prefix))) prefixes.add(prefix);
            }
            attr.add("prefix", prefixes);
            attr.addProperty("defaultPrefix", Json.str(market, "phonePrefix"));
        }
        if ("choice".equals(widget)) {
            JsonArray ids = new JsonArray();
            JsonArray titles = new JsonArray();
            for (String[] choice : choices(data, field)) {
                ids.add(choice[0]);
                titles.add(choice[1]);
            }
            property.add("enum", ids);
            property.add("enum_titles", titles);
            property.add("enum_attr", new JsonArray());
        }
        if (attr.size() > 0) property.add("attr", attr);
        return property;
    }

    private static List<String[]> choices(ShopData data, JsonObject field) {
        List<String[]> result = new java.util.ArrayList<>();
        JsonElement choices = field.get("choices");
        if (choices != null && choices.isJsonPrimitive() && "countries".equals(choices.getAsString())) {
            for (JsonObject country : Json.objects(data.root, "countries")) {
                result.add(new String[]{Json.str(country, "code"), Json.str(country, "name")});
            }
        } else if (choices != null && choices.isJsonArray()) {
            for (JsonElement choice : choices.getAsJsonArray()) {
                JsonArray pair = choice.getAsJsonArray();
                result.add(new String[]{pair.get(0).getAsString(), pair.get(1).getAsString()});
            }
        }
        return result;
    }

    /**
     * The posted values by dotted name. Nested objects ({a: {b: v}}), dotted keys ("a.b." or
     * "a.b") and lists of {key, value} pairs all read the same way.
     */
    static Map<String, String> values(JsonElement body) {
        Map<String, String> values = new LinkedHashMap<>();
        flatten("", body, values);
        return values;
    }

    private static void flatten(String prefix, JsonElement element, Map<String, String> out) {
        if (element == null || element.isJsonNull()) {
            if (!prefix.isEmpty()) out.put(prefix, null);
            return;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("key") && object.has("value") && object.size() <= 3 && object.get("key").isJsonPrimitive()) {
                flatten(join(prefix, object.get("key").getAsString()), object.get("value"), out);
                return;
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                flatten(join(prefix, entry.getKey()), entry.getValue(), out);
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            boolean pairs = array.size() > 0;
            for (JsonElement item : array) {
                pairs &= item.isJsonObject() && item.getAsJsonObject().has("key");
            }
            if (pairs || prefix.isEmpty()) {
                for (JsonElement item : array) flatten(prefix, item, out);
            } else {
                StringBuilder joined = new StringBuilder();
                for (JsonElement item : array) {
                    if (joined.length() > 0) joined.append(',');
                    joined.append(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                }
                out.put(prefix, joined.toString());
            }
        } else {
            out.put(prefix, element.getAsString());
        }
    }

    private static String join(String prefix, String key) {
        String clean = key;
        while (clean.endsWith(".")) clean = clean.substring(0, clean.length() - 1);
        return prefix.isEmpty() ? clean : prefix + "." + clean;
    }

    /**
     * Checks the posted values against the form's fields: a missing required field, a too short
     * or too long value, a wrong e-mail and an unknown choice each give a field error.
     */
    static Map<String, String> check(ShopData data, String form, JsonElement body) {
        Map<String, String> values = values(body);
        Map<String, String> errors = new LinkedHashMap<>();
        for (JsonObject field : data.form(form)) {
            String name = Json.str(field, "name");
            String value = values.get(name);
            String text = value == null ? "" : value.trim();
            boolean bool = "boolean".equals(Json.str(field, "type"));
            if (bool) {
                boolean checked = "true".equalsIgnoreCase(text) || "1".equals(text);
                if (Json.bool(field, "required", false) && !checked) {
                    errors.put(name, data.message("ACCEPT_TERMS_CONDITIONS_MESSAGE", "Please accept the terms."));
                }
                continue;
            }
            if (text.isEmpty()) {
                if (Json.bool(field, "required", false)) {
                    errors.put(name, data.message("FIELD_REQUIRED", "This field is required."));
                }
                continue;
            }
            if (Json.has(field, "minLength") && text.length() < Json.integer(field, "minLength", 0)) {
                errors.put(name, data.message("FIELD_TOO_SHORT", "This value is too short."));
            } else if (Json.has(field, "maxLength") && text.length() > Json.integer(field, "maxLength", 0)) {
                errors.put(name, data.message("FIELD_TOO_LONG", "This value is too long."));
            } else if ("email".equals(Json.str(field, "widget")) && !EMAIL.matcher(text).matches()) {
                errors.put(name, data.message("INVALID_EMAIL_MESSAGE", "This e-mail address is not valid."));
            } else if ("choice".equals(Json.str(field, "widget"))) {
                boolean known = false;
                for (String[] choice : choices(data, field)) known |= choice[0].equals(text);
                if (!known) errors.put(name, data.message("FIELD_REQUIRED", "This field is required."));
            }
        }
        if (!errors.isEmpty()) {
            throw ApiError.form(data.message("FORM_EDIT_MISSING_FIELDS_MESSAGE", "Please fill in the marked fields."), errors);
        }
        return values;
    }

    /** The form's values as a JSON object of its fields' last names ("plainPassword.first" to "first"). */
    static JsonObject fields(ShopData data, String form, Map<String, String> values) {
        JsonObject result = new JsonObject();
        for (JsonObject field : data.form(form)) {
            String name = Json.str(field, "name");
            if (!values.containsKey(name)) continue;
            String key = name.substring(name.lastIndexOf('.') + 1);
            if ("boolean".equals(Json.str(field, "type"))) {
                String v = values.get(name);
                result.addProperty(key, "true".equalsIgnoreCase(v) || "1".equals(v));
            } else {
                result.addProperty(key, values.get(name) == null ? "" : values.get(name).trim());
            }
        }
        return result;
    }
}
