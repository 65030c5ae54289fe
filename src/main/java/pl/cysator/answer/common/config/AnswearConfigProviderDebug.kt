/*
 * Provides the AnswearConfig built from the development string resources, which suits a debug
 * build.
 */
package pl.cysator.answer.common.config

import android.content.Context
import pl.cysator.answer.R

class AnswearConfigProviderDebug(private val context: Context) : AnswearConfigProvider {
    /**
     * All strings are read once, when the provider is constructed, so the context must be usable
     * at that point.
     */
    private val config: AnswearConfig = context.run {
        AnswearConfig(
            hmsApiKey = getString(R.string.hms_dev_api_key),
            hmsAppId = getString(R.string.hms_dev_app_id),
            recaptchaSiteKey = getString(R.string.recaptcha_enterprise_dev_site_key),
            googleWebClientId = getString(R.string.google_dev_web_client_id),
            brazeGmsApiKey = getString(R.string.com_braze_api_key_fcm_dev),
            brazeHmsApiKey = getString(R.string.com_braze_api_key_hms_dev),
        )
    }

    /**
     * Every call returns the same instance that was built at construction.
     */
    override fun getConfig(): AnswearConfig = config
}
