/*
 * Gson JsonObject readers that never throw. Each getter yields null when the key is absent, holds
 * JSON null, has the wrong kind, or will not convert; the defaulted versions replace that null
 * with the caller's default.
 */
package pl.cysator.answer.common.extension

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The member under [key], or null when it is absent or JSON null.
 */
private fun JsonObject.getOrNull(key: String): JsonElement? =
    get(key)?.takeUnless { it.isJsonNull }

/**
 * An object or array under the key gives null here, instead of an exception from asJsonPrimitive.
 */
private fun JsonObject.getPrimitiveOrNull(key: String) =
    getOrNull(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

/**
 * Any primitive is read as text, so the number 5 gives "5".
 */
fun JsonObject.getStringOrNull(key: String): String? = getPrimitiveOrNull(key)?.asString

/**
 * Gson converts loosely: 3.7 gives 3 and the string "12" gives 12, while "abc" throws, which
 * runCatching turns into null.
 */
fun JsonObject.getIntOrNull(key: String): Int? =
    getPrimitiveOrNull(key)?.let { runCatching { it.asInt }.getOrNull() }

fun JsonObject.getLongOrNull(key: String): Long? =
    getPrimitiveOrNull(key)?.let { runCatching { it.asLong }.getOrNull() }

fun JsonObject.getDoubleOrNull(key: String): Double? =
    getPrimitiveOrNull(key)?.let { runCatching { it.asDouble }.getOrNull() }

fun JsonObject.getFloatOrNull(key: String): Float? =
    getPrimitiveOrNull(key)?.let { runCatching { it.asFloat }.getOrNull() }

/**
 * Real booleans are read directly. A string must be exactly "true" or "false", so "TRUE" or the
 * number 1 gives null.
 */
fun JsonObject.getBooleanOrNull(key: String): Boolean? =
    getPrimitiveOrNull(key)?.let { if (it.isBoolean) it.asBoolean else it.asString.toBooleanStrictOrNull() }

fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? =
    getOrNull(key)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? =
    getOrNull(key)?.takeIf { it.isJsonArray }?.asJsonArray

/**
 * The default applies only when the reading gives null, so a present value that converts always
 * wins over it.
 */
fun JsonObject.getString(key: String, default: String?): String? = getStringOrNull(key) ?: default

fun JsonObject.getInt(key: String, default: Int?): Int? = getIntOrNull(key) ?: default

fun JsonObject.getBoolean(key: String, default: Boolean?): Boolean? = getBooleanOrNull(key) ?: default
