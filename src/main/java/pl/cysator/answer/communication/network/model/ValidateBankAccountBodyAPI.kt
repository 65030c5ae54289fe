/*
 * Request body carrying a bank account number to check.
 */
package pl.cysator.answer.communication.network.model

class ValidateBankAccountBodyAPI(
    val bankAccountNumber: String
)
