/*
 * Gson asks create for each type it meets; for Bundle and its subclasses it gets an adapter that
 * walks the bundle's keys on write and builds a new Bundle on read. Values are handed back to Gson
 * by their runtime class, and reading picks a Bundle put method by JSON token, so value types do
 * not survive a round trip exactly.
 */
package pl.cysator.answer.communication.internal.serialization

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lets Gson write a Bundle as a JSON object of its keys (strings, numbers, booleans, nested
 * bundles and lists of them) and read such an object back into a Bundle.
 */
class BundleTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to the
        // next factory; isAssignableFrom also admits Bundle subclasses.
        if (!Bundle::class.java.isAssignableFrom(type.rawType)) {
            return null
        }
        // The unchecked cast is needed because the adapter is typed on Bundle while T is generic;
        // each call builds a fresh adapter around the given Gson.
        return BundleTypeAdapter(gson) as TypeAdapter<T>
    }

    private class BundleTypeAdapter(private val gson: Gson) : TypeAdapter<Bundle>() {

        override fun write(out: JsonWriter, bundle: Bundle?) {
            if (bundle == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            for (key in bundle.keySet()) {
                out.name(key)
                // The untyped get reads the value without knowing its type; its deprecation
                // warning is suppressed.
                @Suppress("DEPRECATION")
                val value = bundle.get(key)
                if (value == null) {
                    out.nullValue()
                } else {
                    // Passing the runtime class makes Gson pick an adapter for the actual value,
                    // so a nested Bundle comes back through this factory.
                    gson.toJson(value, value.javaClass, out)
                }
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): Bundle? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val bundle = Bundle()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                when (reader.peek()) {
                    JsonToken.NULL -> {
                        reader.nextNull()
                        // A JSON null is stored as a null string, so the key survives but any
                        // original type is lost.
                        bundle.putString(key, null)
                    }
                    JsonToken.BOOLEAN -> bundle.putBoolean(key, reader.nextBoolean())
                    // Every number becomes a Double: an Int 3, written as 3, is read back as 3.0.
                    JsonToken.NUMBER -> bundle.putDouble(key, reader.nextDouble())
                    JsonToken.STRING -> bundle.putString(key, reader.nextString())
                    JsonToken.BEGIN_OBJECT -> bundle.putBundle(key, read(reader))
                    // Arrays become ArrayLists, stored as Serializable because Bundle has no put
                    // method for a mixed list.
                    JsonToken.BEGIN_ARRAY -> bundle.putSerializable(key, readList(reader))
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return bundle
        }

        /**
         * Reads elements by the same token rules as read, so nested arrays give nested lists and
         * objects give Bundles.
         */
        private fun readList(reader: JsonReader): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                list.add(
                    when (reader.peek()) {
                        JsonToken.NULL -> {
                            reader.nextNull()
                            null
                        }
                        JsonToken.BOOLEAN -> reader.nextBoolean()
                        JsonToken.NUMBER -> reader.nextDouble()
                        JsonToken.STRING -> reader.nextString()
                        JsonToken.BEGIN_OBJECT -> read(reader)
                        JsonToken.BEGIN_ARRAY -> readList(reader)
                        else -> {
                            reader.skipValue()
                            null
                        }
                    }
                )
            }
            reader.endArray()
            return list
        }
    }
}
