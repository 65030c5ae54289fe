/*
 * Holds the per-build keys and IDs for HMS, reCAPTCHA, the Google web client and Braze on GMS and
 * HMS.
 */
package pl.cysator.answer.common.config

data class AnswearConfig(
    val hmsApiKey: String,
    val hmsAppId: String,
    val recaptchaSiteKey: String,
    val googleWebClientId: String,
    val brazeGmsApiKey: String,
    val brazeHmsApiKey: String,
)
