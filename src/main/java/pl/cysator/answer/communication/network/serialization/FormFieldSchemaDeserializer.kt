/*
 * Turns a JSON form description into a FormScheme holding a flat list of field models for Gson.
 * The input carries a "schema" object, with "properties" and an optional "required" list, and an
 * "initialValues" object. deserialize reads these top-level parts and passes them to
 * createFormFields. createFormFields walks the properties in order, recurses into "object"
 * properties and builds dotted ids. It sends "string" properties to createStringFields and
 * "boolean" properties to createBooleanFields, which choose a builder by the "widget" key. The
 * class has no fields, so each call builds its list from scratch and shares nothing with earlier
 * calls.
 */
package pl.cysator.answer.communication.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import pl.cysator.answer.common.extension.getBooleanOrNull
import pl.cysator.answer.common.extension.getFloatOrNull
import pl.cysator.answer.common.extension.getIntOrNull
import pl.cysator.answer.common.extension.getJsonArrayOrNull
import pl.cysator.answer.common.extension.getJsonObjectOrNull
import pl.cysator.answer.common.extension.getStringOrNull
import pl.cysator.answer.communication.internal.model.forms.FormFieldCheckbox
import pl.cysator.answer.communication.internal.model.forms.FormFieldChoice
import pl.cysator.answer.communication.internal.model.forms.FormFieldChoiceEntity
import pl.cysator.answer.communication.internal.model.forms.FormFieldDate
import pl.cysator.answer.communication.internal.model.forms.FormFieldEmail
import pl.cysator.answer.communication.internal.model.forms.FormFieldEntity
import pl.cysator.answer.communication.internal.model.forms.FormFieldHiddenCheckbox
import pl.cysator.answer.communication.internal.model.forms.FormFieldHiddenText
import pl.cysator.answer.communication.internal.model.forms.FormFieldLazyChoice
import pl.cysator.answer.communication.internal.model.forms.FormFieldPassword
import pl.cysator.answer.communication.internal.model.forms.FormFieldPhone
import pl.cysator.answer.communication.internal.model.forms.FormFieldPostalCode
import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText
import pl.cysator.answer.communication.internal.model.forms.FormFieldTextArea
import pl.cysator.answer.communication.internal.model.forms.FormFieldUnknown
import pl.cysator.answer.communication.internal.model.forms.FormFieldVatNumber
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import java.lang.reflect.Type

class FormFieldSchemaDeserializer : JsonDeserializer<FormScheme> {

    /**
     * A missing "schema" or "schema.properties" makes the chained lookups below fail with an
     * exception rather than produce an empty form.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): FormScheme {
        // Arrays, primitives and JSON null are rejected up front, so everything below can treat
        // the input as an object.
        if (json.isJsonObject.not()) throw JsonParseException("Response json is not an object")
        val jsonInput = json.asJsonObject

        val formFields = mutableListOf<FormFieldEntity>()

        val schemaProperties = jsonInput.getAsJsonObject("schema").getAsJsonObject("properties")
        val schema = jsonInput.getAsJsonObject("schema")
        // Without a "required" array no top-level field is marked required. Each entry is read as
        // a string key and matched by exact equality in createFormFields.
        val required = schema.getJsonArrayOrNull("required")?.map { it.asString } ?: listOf()
        val initialValues = jsonInput.getAsJsonObject("initialValues")

        // The root prefix is empty, so top-level keys become ids such as "email." with a trailing
        // dot. A key "city" nested in "address" becomes "address.city.".
        formFields += createFormFields(
            id = "",
            schemaProperties = schemaProperties,
            schemaRequiredKeys = required,
            initialValues = initialValues
        )
        return FormScheme(formFields)
    }

    /**
     * Pairs enum[i] with enum_titles[i] by index, so "enum_titles" must have at least as many
     * items as "enum". Extra titles are ignored. With a dependent key, enum_attr[i] must be an
     * object holding an array under that key. Example: key "country", enum ["a","b"], enum_attr
     * [{"country":["PL"]},{"country":["DE","AT"]}] gives entity "b" the dependency values
     * ["DE","AT"].
     */
    private fun buildChoiceEntries(
        dependentOnFieldKey: String?,
        fieldObject: JsonObject
    ): List<FormFieldChoiceEntity> {
        // A missing "enum" yields null here, and the mapIndexed call below then throws.
        val ids = fieldObject.getAsJsonArray("enum")
        val names = fieldObject.getAsJsonArray("enum_titles")
        val attrs = fieldObject.getJsonArrayOrNull("enum_attr")
        return ids.mapIndexed { index, element ->
            if (attrs != null && attrs.size() > 0 && dependentOnFieldKey != null) {
                FormFieldChoiceEntity(
                    id = element.asString,
                    title = names[index].asString,
                    dependencyFieldsValues = attrs[index].asJsonObject[dependentOnFieldKey].asJsonArray.map { it.asString }
                )
            } else {
                // With no dependent sibling or an empty or missing "enum_attr", options carry only
                // an id and a title.
                FormFieldChoiceEntity(
                    id = element.asString,
                    title = names[index].asString
                )
            }
        }
    }

    /**
     * Builds a choice field and links it to at most one sibling choice field on the same schema
     * level. The sibling's key and its initial value tell the model which options to show.
     */
    private fun createChoiceField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?,
        schemaProperties: JsonObject,
        initialValues: JsonObject
    ): FormFieldEntity {
        // A sibling choice field whose "required_for" is part of this field's id
        val matchingEntry = schemaProperties.entrySet().firstOrNull {
            val property = it.value.asJsonObject
            val requiredFor = property.getStringOrNull("required_for")
            // The match uses substring containment, not equality. Field id "region." matches a
            // sibling whose "required_for" is "region" and also one whose value is "reg". The
            // first match in property order wins, and that can be the field itself.
            property.getStringOrNull("type") == "string" &&
                    property.getStringOrNull("widget") == "choice" &&
                    requiredFor != null &&
                    id.contains(requiredFor)
        }

        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        // The sibling's key selects which array inside each "enum_attr" object supplies the
        // option's dependency values.
        val choices = buildChoiceEntries(matchingEntry?.key, fieldObject)
        // This field's own "required_for" is passed through unchanged. Other choice fields compare
        // it against their ids when they search for a sibling.
        val requiredFor = fieldObject.getStringOrNull("required_for")
        // This is the sibling's raw property key, without the dotted prefix that field ids carry.
        val enables = matchingEntry?.key
        // The sibling's starting value is read from the same initialValues level as this field's.
        // It is null when there is no sibling or the sibling has no string value.
        val initialSelectedChoice = matchingEntry?.let { initialValues.getStringOrNull(it.key) }

        return FormFieldChoice(
            id = id,
            title = title,
            description = description,
            entities = choices,
            initialValue = initialValue,
            requiredFor = requiredFor,
            dependentOnFieldId = enables,
            dependentOnValue = initialSelectedChoice,
            isRequired = required
        )
    }

    /**
     * Parses the initial value and the "min"/"max" bounds with one DateTimeSerializer, so all
     * three dates follow the same format rules.
     */
    private fun createDateField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?
    ): FormFieldDate {
        val serializer = DateTimeSerializer()

        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        // The initial string is wrapped in a JsonPrimitive so it goes through the same deserialize
        // path as the min and max elements.
        val value =
            initialValue?.let { serializer.deserialize(JsonPrimitive(it), null, null) }
        // An absent "min" or "max" key leaves that bound null, meaning there is no limit on that
        // side.
        val minDate = fieldObject["min"]?.let {
            serializer.deserialize(
                it,
                null,
                null
            )
        }
        val maxDate = fieldObject["max"]?.let {
            serializer.deserialize(
                it,
                null,
                null
            )
        }
        // The field is editable unless "disabled" is present and true.
        val disabled = fieldObject.getBooleanOrNull("disabled") ?: false

        return FormFieldDate(
            id = id,
            title = title,
            description = description,
            initialValue = value,
            minDate = minDate,
            maxDate = maxDate,
            disabled = disabled,
            isRequired = required
        )
    }

    /**
     * Length limits stay null when the schema omits them.
     */
    private fun createEmailField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?
    ): FormFieldEmail {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val minLength = fieldObject.getIntOrNull("minLength")
        val maxLength = fieldObject.getIntOrNull("maxLength")
        // The width falls back to 1f when either "attr" or its "fieldWidth" is missing. The
        // password, postal-code, simple-text and VAT builders use the same fallback.
        val fieldWidth = fieldObject.getJsonObjectOrNull("attr")?.getFloatOrNull("fieldWidth") ?: 1f

        return FormFieldEmail(
            id = id,
            title = title,
            description = description,
            minLength = minLength,
            maxLength = maxLength,
            initialValue = initialValue,
            isRequired = required,
            fieldWidth = fieldWidth
        )
    }

    /**
     * Hidden checkboxes read no title or "attr" data. They carry only the id, the required flag
     * and the starting value.
     */
    private fun createHiddenCheckboxField(
        id: String,
        required: Boolean,
        initialValue: Boolean?
    ): FormFieldHiddenCheckbox {
        return FormFieldHiddenCheckbox(
            id = id,
            initialValue = initialValue,
            isRequired = required
        )
    }

    private fun createHiddenTextField(
        id: String,
        required: Boolean,
        initialValue: String?
    ): FormFieldHiddenText {
        return FormFieldHiddenText(
            id = id,
            initialValue = initialValue,
            isRequired = required
        )
    }

    /**
     * Reads only the option ids, not their titles. A missing "enum" throws, as it does in
     * buildChoiceEntries.
     */
    private fun parseEnumIds(fieldObject: JsonObject): List<String> {
        return fieldObject.getAsJsonArray("enum").map { it.asString }.toMutableList()
    }

    /**
     * Links this field to a sibling postal-code field. Unlike the choice builder, only that
     * sibling's initial value is kept, not its key.
     */
    private fun createLazyChoiceField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?,
        schemaProperties: JsonObject,
        initialValues: JsonObject
    ): FormFieldEntity {
        // A sibling postal code field whose "required_for" is part of this field's id
        val matchingEntry = schemaProperties.entrySet().firstOrNull {
            val property = it.value.asJsonObject
            val requiredFor = property.getStringOrNull("required_for")
            // The same substring rule applies as for choice siblings: the postal-code field's
            // "required_for" must appear inside this field's dotted id.
            property.getStringOrNull("type") == "string" &&
                    property.getStringOrNull("widget") == "postal-code" &&
                    requiredFor != null &&
                    id.contains(requiredFor)
        }

        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val choices = parseEnumIds(fieldObject)
        // The postal-code sibling's initial value becomes dependentOnValue, or null when no
        // sibling matches.
        val initialSelectedChoice = matchingEntry?.let { initialValues.getStringOrNull(it.key) }

        return FormFieldLazyChoice(
            id = id,
            title = title,
            description = description,
            entities = choices,
            initialValue = initialValue,
            dependentOnValue = initialSelectedChoice,
            isRequired = required
        )
    }

    private fun createPasswordField(
        id: String,
        fieldObject: JsonObject,
        isRequired: Boolean,
        initialValue: String?
    ): FormFieldPassword {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val minLength = fieldObject.getIntOrNull("minLength")
        val maxLength = fieldObject.getIntOrNull("maxLength")
        val fieldWidth = fieldObject.getJsonObjectOrNull("attr")?.getFloatOrNull("fieldWidth") ?: 1f

        return FormFieldPassword(
            id = id,
            title = title,
            description = description,
            minLength = minLength,
            maxLength = maxLength,
            initialValue = initialValue,
            isRequired = isRequired,
            fieldWidth = fieldWidth
        )
    }

    /**
     * Phone fields read no fieldWidth. Instead they take prefix settings from "attr".
     */
    private fun createPhoneField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?
    ): FormFieldPhone {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val defaultPrefix = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("defaultPrefix")
        // Each entry of "attr.prefix" is read as a string. A missing "attr" or "prefix" gives an
        // empty list rather than null.
        val availablePrefixes =
            fieldObject.getJsonObjectOrNull("attr")?.getJsonArrayOrNull("prefix")?.toList()?.map { it.asString }
                ?: emptyList()
        val minLength = fieldObject.getIntOrNull("minLength")
        val maxLength = fieldObject.getIntOrNull("maxLength")

        return FormFieldPhone(
            id = id,
            title = title,
            description = description,
            defaultPrefix = defaultPrefix,
            prefixes = availablePrefixes,
            minLength = minLength,
            maxLength = maxLength,
            initialValue = initialValue,
            isRequired = required
        )
    }

    private fun createPostalCodeField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?
    ): FormFieldEntity {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val minLength = fieldObject.getIntOrNull("minLength")
        val maxLength = fieldObject.getIntOrNull("maxLength")
        val fieldWidth = fieldObject.getJsonObjectOrNull("attr")?.getFloatOrNull("fieldWidth") ?: 1f
        // createLazyChoiceField looks for this value inside a lazy-choice field's id to find its
        // postal-code sibling.
        val requiredFor = fieldObject.getStringOrNull("required_for")

        return FormFieldPostalCode(
            id = id,
            title = title,
            description = description,
            minLength = minLength,
            maxLength = maxLength,
            initialValue = initialValue,
            isRequired = required,
            fieldWidth = fieldWidth,
            requiredFor = requiredFor
        )
    }

    private fun createSimpleTextField(
        id: String,
        fieldObject: JsonObject,
        isRequired: Boolean,
        initialValue: String?
    ): FormFieldSimpleText {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val minLength = fieldObject.getIntOrNull("minLength")
        val maxLength = fieldObject.getIntOrNull("maxLength")
        val fieldWidth = fieldObject.getJsonObjectOrNull("attr")?.getFloatOrNull("fieldWidth") ?: 1f

        return FormFieldSimpleText(
            id = id,
            title = title,
            description = description,
            minLength = minLength,
            maxLength = maxLength,
            initialValue = initialValue,
            isRequired = isRequired,
            fieldWidth = fieldWidth
        )
    }

    /**
     * Text areas read a placeholder from "attr" but no fieldWidth.
     */
    private fun createTextAreaField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?
    ): FormFieldTextArea {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val placeholder = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("placeholder")
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val minLength = fieldObject.getIntOrNull("minLength")
        val maxLength = fieldObject.getIntOrNull("maxLength")

        return FormFieldTextArea(
            id = id,
            title = title,
            placeholder = placeholder,
            description = description,
            minLength = minLength,
            maxLength = maxLength,
            initialValue = initialValue,
            isRequired = required
        )
    }

    private fun createVatNumberField(
        id: String,
        fieldObject: JsonObject,
        required: Boolean,
        initialValue: String?
    ): FormFieldEntity {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val minLength = fieldObject.getIntOrNull("minLength")
        val maxLength = fieldObject.getIntOrNull("maxLength")
        val fieldWidth = fieldObject.getJsonObjectOrNull("attr")?.getFloatOrNull("fieldWidth") ?: 1f

        return FormFieldVatNumber(
            id = id,
            title = title,
            description = description,
            minLength = minLength,
            maxLength = maxLength,
            initialValue = initialValue,
            isRequired = required,
            fieldWidth = fieldWidth
        )
    }

    /**
     * Returns a single-item list so the result can be appended with += alongside the other
     * builders' output.
     */
    private fun createBooleanFields(
        id: String,
        fieldObject: JsonObject,
        isRequired: Boolean,
        initialValue: Boolean?
    ): List<FormFieldEntity> {
        // Only the exact widget "hidden" gives an invisible checkbox. A missing widget or any
        // other value gives a visible one.
        val singleField = when (fieldObject.getStringOrNull("widget")) {
            "hidden" -> {
                createHiddenCheckboxField(
                    id = id,
                    required = isRequired,
                    initialValue = initialValue,
                )
            }
            else -> createCheckboxField(id, fieldObject, isRequired, initialValue)
        }
        return listOf(singleField)
    }

    /**
     * Reads three optional texts from "attr". A missing "attr" leaves all three null while the
     * title still defaults to empty.
     */
    private fun createCheckboxField(
        id: String,
        fieldObject: JsonObject,
        isRequired: Boolean,
        initialValue: Boolean?
    ): FormFieldCheckbox {
        val title = fieldObject.getStringOrNull("title").orEmpty()
        val info = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("info")
        val description = fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("description")
        val informationObligationMessage =
            fieldObject.getJsonObjectOrNull("attr")?.getStringOrNull("informationObligationMessage")

        return FormFieldCheckbox(
            id = id,
            title = title,
            info = info,
            description = description,
            informationObligationMessage = informationObligationMessage,
            initialValue = initialValue,
            isRequired = isRequired
        )
    }


    /**
     * Recursively flattens a properties object into field models. The id is the dotted path of the
     * enclosing keys, and each level has its own required list and initialValues object.
     */
    private fun createFormFields(
        id: String,
        schemaProperties: JsonObject,
        schemaRequiredKeys: List<String>,
        initialValues: JsonObject
    ): List<FormFieldEntity> {
        val formFields = mutableListOf<FormFieldEntity>()

        // Gson's JsonObject keeps entries in parse order, so the form's fields appear in the order
        // the JSON lists them.
        schemaProperties.entrySet().forEach {
            // Every property value must be a JSON object. Any other value makes asJsonObject
            // throw.
            val field = it.value.asJsonObject
            val type = field.getStringOrNull("type")

            // Only one schema level is passed down. Choice siblings are therefore searched among
            // the current level's properties, never in parent or child levels.
            when (type) {
                "string" -> formFields += createStringFields(
                    id = "$id${it.key}.",
                    fieldObject = field,
                    isRequired = schemaRequiredKeys.contains(it.key),
                    initialValue = initialValues.getStringOrNull(it.key),
                    schemaProperties = schemaProperties,
                    initialValues = initialValues
                )
                "object" -> formFields += createFormFields(
                    id = "$id${it.key}.",
                    schemaProperties = field.getAsJsonObject("properties"),
                    schemaRequiredKeys = field.getJsonArrayOrNull("required")
                        ?.map { it.asString }
                        ?: listOf(),
                    initialValues = initialValues.getJsonObjectOrNull(it.key) ?: initialValues
                )
                "boolean" -> formFields += createBooleanFields(
                    id = "$id${it.key}.",
                    fieldObject = field,
                    isRequired = schemaRequiredKeys.contains(it.key),
                    initialValue = initialValues.getBooleanOrNull(it.key)
                )
                else -> formFields += FormFieldUnknown()
            }
        }
        return formFields
    }

    /**
     * Picks a builder by the "widget" string. schemaProperties and initialValues are used only by
     * the choice and lazy-choice builders to find their sibling.
     */
    private fun createStringFields(
        id: String,
        fieldObject: JsonObject,
        isRequired: Boolean,
        initialValue: String?,
        schemaProperties: JsonObject,
        initialValues: JsonObject
    ): List<FormFieldEntity> {
        val singleField = when (fieldObject.getStringOrNull("widget")) {
            // A string property with no "widget" key becomes a plain text field.
            null -> createSimpleTextField(id, fieldObject, isRequired, initialValue)
            "choice" -> createChoiceField(
                id,
                fieldObject,
                isRequired,
                initialValue,
                schemaProperties,
                initialValues
            )
            "textarea" -> createTextAreaField(id, fieldObject, isRequired, initialValue)
            "date" -> createDateField(id, fieldObject, isRequired, initialValue)
            "postal-code" -> createPostalCodeField(id, fieldObject, isRequired, initialValue)
            "vat-number" -> createVatNumberField(id, fieldObject, isRequired, initialValue)
            "lazy-choice" -> createLazyChoiceField(
                id,
                fieldObject,
                isRequired,
                initialValue,
                schemaProperties,
                initialValues
            )
            "email" -> createEmailField(id, fieldObject, isRequired, initialValue)
            "password" -> createPasswordField(id, fieldObject, isRequired, initialValue)
            "phone" -> createPhoneField(id, fieldObject, isRequired, initialValue)
            "hidden" -> {
                // Hidden text fields keep only the id, the required flag and the initial string,
                // and ignore all schema metadata.
                createHiddenTextField(
                    id = id,
                    required = isRequired,
                    initialValue = initialValue
                )
            }
            else -> FormFieldUnknown()
        }
        // Wrapping the field in a list matches createFormFields, which appends every builder's
        // result with +=.
        return listOf(singleField)
    }
}
