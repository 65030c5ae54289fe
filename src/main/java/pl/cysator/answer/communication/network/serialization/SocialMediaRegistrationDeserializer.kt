/*
 * The whole element is parsed twice: first as a form schema, then again for the notice string that
 * sits beside it.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import pl.cysator.answer.communication.internal.model.RegistrationScheme
import java.lang.reflect.Type

/**
 * A registration schema is a form schema ("schema", "initialValues") with the data administrator
 * notice in "personalDataAdministratorInfo".
 */
class SocialMediaRegistrationDeserializer : JsonDeserializer<RegistrationScheme> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RegistrationScheme {
        val formScheme = FormFieldSchemaDeserializer().deserialize(json, typeOfT, context)
        // asJsonObject throws IllegalStateException if json is not an object. A missing key, JSON
        // null, an object or an array all give a null notice.
        val info = json.asJsonObject.get("personalDataAdministratorInfo")?.takeIf { it.isJsonPrimitive }?.asString
        return RegistrationScheme(formScheme, info)
    }
}
