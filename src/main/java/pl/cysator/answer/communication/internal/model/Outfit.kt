package pl.cysator.answer.communication.internal.model

/**
 * An outfit as the outfit list shows it.
 */
typealias Outfit = OutfitLink
