package pl.cysator.answer.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An error answer of the API stand-in: the status and the body the app's error interceptor reads
 * ({title, reason?, errors: {errors: [..], children: {field: {errors: [..], children: ..}}}}).
 */
final class ApiError extends RuntimeException {

    final int status;
    final JsonObject body;

    private ApiError(int status, JsonObject body) {
        super(Json.str(body, "title", ""));
        this.status = status;
        this.body = body;
    }

    /** One message for the whole request (a wrong password, an unknown product...). */
    static ApiError simple(int status, String message) {
        return new ApiError(status, Json.obj(
                "title", message,
                "errors", Json.obj("errors", Json.arr(message), "children", new JsonObject())));
    }

    static ApiError notFound(String message) {
        return simple(404, message);
    }

    static ApiError badRequest(String message) {
        return simple(400, message);
    }

    static ApiError unauthorized(String message) {
        return simple(401, message);
    }

    /** The checkout may not go on (an empty basket): the reason the app tells apart. */
    static ApiError checkoutForbidden(String message) {
        JsonObject body = simple(403, message).body;
        body.addProperty("reason", "CHECKOUT_FORBIDDEN");
        return new ApiError(403, body);
    }

    /**
     * Field errors keyed by the field's path ("email", "address.street"), nested as the form's
     * children.
     */
    static ApiError form(String title, Map<String, String> fieldErrors) {
        JsonObject root = Json.obj("errors", new JsonArray(), "children", new JsonObject());
        for (Map.Entry<String, String> entry : fieldErrors.entrySet()) {
            JsonObject node = root;
            for (String part : entry.getKey().split("\\.")) {
                JsonObject children = node.getAsJsonObject("children");
                if (children == null) {
                    children = new JsonObject();
                    node.add("children", children);
                }
                JsonObject child = children.getAsJsonObject(part);
                if (child == null) {
                    child = Json.obj("errors", new JsonArray());
                    children.add(part, child);
                }
                node = child;
            }
            node.getAsJsonArray("errors").add(entry.getValue());
        }
        return new ApiError(400, Json.obj("title", title, "errors", root));
    }

    /**
     * One field's error, also given as the request's own error, so the app shows the text whether
     * it reads the field or the whole answer.
     */
    static ApiError field(String title, String field, String message) {
        Map<String, String> errors = new LinkedHashMap<>();
        errors.put(field, message);
        ApiError error = form(title, errors);
        error.body.getAsJsonObject("errors").getAsJsonArray("errors").add(message);
        return error;
    }
}
