/*
 * Only these two checks exist, so a when over them needs no else branch.
 */
package pl.cysator.answer.communication.internal.model

/**
 * How a bank account number is checked in the return form: by a pattern or by an input mask.
 */
enum class BankAccountValidationType {
    REGEX,
    MASK
}
