/*
 * Pairs an agreement's display label with its mutable acceptance state.
 */
package pl.cysator.answer.communication.internal

class AgreementProperty(val label: String, var isAccepted: Boolean)
