package pl.cysator.answer.ui.feature.base

/**
 * What a feature notifies; each feature has its own responder type.
 */
interface BasePresentationResponder
