/*
 * Holds one question and its answer as an immutable value pair.
 */
package pl.cysator.answer.communication.internal.model

data class FaqSectionItem(
    val question: String,
    val answer: String,
)
