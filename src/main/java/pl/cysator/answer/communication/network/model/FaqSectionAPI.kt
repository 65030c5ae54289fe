/*
 * FAQ section as received: a possibly null list of question and answer pairs.
 */
package pl.cysator.answer.communication.network.model

class FaqSectionAPI(
    val items: List<FaqItemAPI>?
) {
    class FaqItemAPI(
        val question: String,
        val answer: String
    )
}
