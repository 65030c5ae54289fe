// Stand-in for HMS Safety Detect's SafetyDetect (HMS safetydetect not served): hands out a SafetyDetectClient.
package com.huawei.hms.support.api.safetydetect;

import android.app.Activity;

public final class SafetyDetect {

    private SafetyDetect() {
    }

    public static SafetyDetectClient getClient(Activity activity) {
        return new SafetyDetectClient();
    }
}
