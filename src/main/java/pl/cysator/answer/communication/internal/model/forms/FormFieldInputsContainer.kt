package pl.cysator.answer.communication.internal.model.forms

/**
 * The values of a filled form, sent as the body of a form request (FormFieldSchemaSerializer).
 */
class FormFieldInputsContainer(
    val formFieldsInput: List<FormFieldInput>
)
