package pl.cysator.answer.communication.internal.model

/**
 * An entry of a home page slider of links: an outfit, an Instagram post, or the extra entry that
 * closes such a slider.
 */
abstract class LinkItem
