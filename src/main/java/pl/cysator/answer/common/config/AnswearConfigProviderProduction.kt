/*
 * Provides the AnswearConfig built from the production string resources. It has the same shape as
 * the debug provider.
 */
package pl.cysator.answer.common.config

import android.content.Context
import pl.cysator.answer.R

class AnswearConfigProviderProduction(private val context: Context) : AnswearConfigProvider {
    /**
     * All strings are read once, at construction, so a missing resource fails when the provider is
     * created, not when getConfig is called.
     */
    private val config: AnswearConfig = context.run {
        AnswearConfig(
            hmsApiKey = getString(R.string.hms_production_api_key),
            hmsAppId = getString(R.string.hms_production_app_id),
            recaptchaSiteKey = getString(R.string.recaptcha_enterprise_production_site_key),
            googleWebClientId = getString(R.string.google_production_web_client_id),
            brazeGmsApiKey = getString(R.string.com_braze_api_key_fcm),
            brazeHmsApiKey = getString(R.string.com_braze_api_key_hms)
        )
    }

    /**
     * Every call returns the same instance and never reads the resources again.
     */
    override fun getConfig(): AnswearConfig = config
}
