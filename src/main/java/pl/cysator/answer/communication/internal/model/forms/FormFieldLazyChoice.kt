/*
 * A choice field of plain strings whose options can be replaced after construction through
 * setFieldEntities. hint appends an asterisk when the field is required.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldLazyChoice(
    id: String,
    val title: String,
    val description: String?,
    var entities: List<String> = ArrayList(),
    var initialValue: String? = null,
    var dependentOnValue: String? = null,
    isRequired: Boolean = false
) : FormFieldEntity(id, isRequired) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.LAZY_CHOICE

    val hint: String
        get() = title + if (isRequired) "*" else ""

    fun setFieldEntities(entities: List<String>) {
        this.entities = entities
        // A single option is preselected, so ["PL"] sets initialValue to "PL". With zero or
        // several options, the previous initialValue stays.
        if (entities.size == 1) {
            initialValue = entities[0]
        }
    }
}
