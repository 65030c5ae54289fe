/*
 * A phone text field that adds an optional default prefix and a list of prefixes to
 * FormFieldSimpleText. initialValueWithoutPrefix strips from the stored value the first listed
 * prefix it starts with. It does not pass fieldWidth on to the parent.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldPhone(
    id: String,
    title: String,
    description: String? = null,
    val defaultPrefix: String? = null,
    val prefixes: List<String>,
    minLength: Int? = null,
    maxLength: Int? = null,
    initialValue: String? = null,
    isRequired: Boolean = false
) : FormFieldSimpleText(id, title, description, minLength, maxLength, initialValue, isRequired) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.PHONE

    val initialValueWithoutPrefix: String?
        get() = when {
            // Prefixes are tried in list order, so with "+4" before "+48", "+48123" becomes
            // "8123". If nothing matches, or there are no prefixes, the value is returned
            // unchanged.
            initialValue != null && prefixes.isNotEmpty() -> prefixes
                .firstOrNull { initialValue!!.startsWith(it) }
                ?.let { prefix -> initialValue!!.substring(prefix.length) }
                ?: initialValue
            else -> initialValue
        }
}
