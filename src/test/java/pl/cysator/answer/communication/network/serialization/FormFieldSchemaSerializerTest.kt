/*
 * Checks that FormFieldSchemaSerializer writes a flat list of form inputs as nested JSON by
 * splitting each id at its dots. Ids that share a prefix go into one object, values keep their
 * JSON types, and DateTime values are written through the DateTimeSerializer registered next to
 * it.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.cysator.answer.communication.internal.model.forms.FormFieldInput
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer

class FormFieldSchemaSerializerTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeSerializer())
        .registerTypeAdapter(FormFieldInputsContainer::class.java, FormFieldSchemaSerializer())
        .create()

    @Test
    fun dottedIdsBecomeNestedObjectsThatShareTheirParents() {
        val form = FormFieldInputsContainer(
            listOf(
                FormFieldInput("email.", "a@b.c"),
                FormFieldInput("address.street.", "Long"),
                FormFieldInput("address.city.", "Town"),
                FormFieldInput("agreements.terms.", true),
                FormFieldInput("pickupDate.", DateTime(2024, 5, 6, 7, 8, 9)),
                FormFieldInput("payToken", "tok")
            )
        )

        // Traced: "address.street." and "address.city." share one address object, in input order.
        // The trailing dot adds no empty key, "payToken" without dots stays a plain key, true
        // stays a boolean, and the date is written with a space before the time and no zone.
        assertEquals(
            """{"email":"a@b.c","address":{"street":"Long","city":"Town"},"agreements":{"terms":true},""" +
                """"pickupDate":"2024-05-06 07:08:09","payToken":"tok"}""",
            gson.toJson(form, FormFieldInputsContainer::class.java)
        )
    }
}
