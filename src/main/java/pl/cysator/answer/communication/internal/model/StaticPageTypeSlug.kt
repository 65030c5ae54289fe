package pl.cysator.answer.communication.internal.model

/**
 * Which static page (by slug) stands for a kind of article (type).
 */
class StaticPageTypeSlug(
    val type: String,
    val slug: String
)
