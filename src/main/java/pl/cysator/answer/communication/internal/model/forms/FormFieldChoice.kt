/*
 * A selection field whose options can depend on another field's value. items gives every entity
 * when dependentOnFieldId is null. Otherwise it gives only the entities that list the current
 * dependentOnValue, which callers may change at any time because it is a var.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldChoice(
    id: String,
    val title: String,
    val description: String?,
    val entities: List<FormFieldChoiceEntity>,
    val initialValue: String? = null,
    val requiredFor: String? = null,
    val dependentOnFieldId: String? = null,
    var dependentOnValue: String? = null,
    isRequired: Boolean = false
) : FormFieldEntity(id, isRequired) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.CHOICE

    /**
     * A required field gets an asterisk, so the title "Country" becomes "Country*".
     */
    val hint: String
        get() = title + if (isRequired) "*" else ""

    val items: List<FormFieldChoiceEntity>
        get() = when {
            dependentOnFieldId == null -> entities
            // A dependent field with no parent value yet offers no options. Once the value is set,
            // every entity must carry dependencyFieldsValues, or the filter throws.
            dependentOnValue == null -> emptyList()
            else -> entities.filter { it.dependencyFieldsValues!!.contains(dependentOnValue) }
        }
}
