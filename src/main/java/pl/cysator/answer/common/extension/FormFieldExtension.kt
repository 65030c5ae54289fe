package pl.cysator.answer.common.extension

import pl.cysator.answer.communication.internal.model.forms.FormFieldSimpleText

/**
 * The field's title, marked with "*" when the field is required.
 */
fun FormFieldSimpleText.getHint(): String = title + if (isRequired) "*" else ""
