/*
 * Holds an icon string with an optional WebLink that may be null.
 */
package pl.cysator.answer.communication.internal.model

data class FooterIcon(
    val icon: String,
    val link: WebLink?,
)
