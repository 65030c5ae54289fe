package pl.cysator.answer.communication.internal.model.forms

/**
 * A form as the server describes it, field by field (FormFieldSchemaDeserializer).
 */
class FormScheme(
    val formFields: List<FormFieldEntity>
)
