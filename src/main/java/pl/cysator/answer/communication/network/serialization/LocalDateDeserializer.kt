/*
 * Parses a JSON text into a Joda-Time LocalDate.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.joda.time.LocalDate
import java.lang.reflect.Type

/**
 * Reads a date given as "yyyy-MM-dd".
 */
class LocalDateDeserializer : JsonDeserializer<LocalDate> {

    /**
     * LocalDate.parse throws IllegalArgumentException on text it cannot read, which fails the
     * whole parse.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate =
        LocalDate.parse(json.asString)
}
