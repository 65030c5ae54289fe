// Stand-in for the org.norvevik bridge's CommonStatusCodes (renamed Google/Huawei bridge, no coordinates): the Google or the Huawei status code, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.common.api;

import org.norvevik.g.utils.GlobalEnvSetting;

public final class CommonStatusCodes {

    private CommonStatusCodes() {
    }

    public static int getRESOLUTION_REQUIRED() {
        if (GlobalEnvSetting.isHms()) {
            return com.huawei.hms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED;
        } else {
            return com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED;
        }
    }
}
