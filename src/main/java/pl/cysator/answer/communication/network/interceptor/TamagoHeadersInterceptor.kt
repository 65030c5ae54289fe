/*
 * Adds fixed client-identification headers to every request: app type, device family, API version,
 * and the locale string given at construction. Only the device name varies, being "Huawei" when
 * isHmsDevice is set and "Android" otherwise. The values stay the same for the life of the
 * instance.
 */
package pl.cysator.answer.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds tamago specific headers
 */
internal class TamagoHeadersInterceptor(val localeHeader: String,
                                        val isHmsDevice: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var deviceName = "Android"
        if (isHmsDevice) {
            deviceName = "Huawei"
        }

        val request = chain.request()
                .newBuilder()
                .addHeader("X-Tamago-App", "mobile")
                .addHeader("X-Tamago-Device", deviceName)
                .addHeader("X-Tamago-Api-Version", "3.11")
                .addHeader("X-Tamago-Locale", localeHeader)
                .build()

        return chain.proceed(request)
    }
}
