// Stand-in for PayU's TranslationFactory (PayU SDK not served): keeps the language PayU's screens are forced to.
package com.payu.android.front.sdk.payment_library_core.translation;

import com.payu.android.front.sdk.payment_library_core.payment.configuration.Locale;

public final class TranslationFactory {

    private static Locale forcedLocale = Locale.AUTO;

    private TranslationFactory() {
    }

    public static synchronized void forceTranslation(Locale locale) {
        forcedLocale = locale;
    }
}
