/*
 * A date field using Joda DateTime for its starting value and its optional minDate and maxDate
 * bounds, plus a disabled flag. This class only carries these values and checks none of them.
 */
package pl.cysator.answer.communication.internal.model.forms

import org.joda.time.DateTime

class FormFieldDate(
    id: String,
    val title: String,
    val description: String? = null,
    val initialValue: DateTime? = null,
    val minDate: DateTime? = null,
    val maxDate: DateTime? = null,
    val disabled: Boolean = false,
    isRequired: Boolean = false
) : FormFieldEntity(id, isRequired) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.DATE
}
