/*
 * One option of a choice field; dependencyFieldsValues lists the parent values that make it
 * available.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldChoiceEntity(
    val id: String,
    val title: String,
    val dependencyFieldsValues: List<String>? = null
)
