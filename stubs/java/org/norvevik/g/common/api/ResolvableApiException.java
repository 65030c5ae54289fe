// Stand-in for the org.norvevik bridge's ResolvableApiException (renamed Google/Huawei bridge, no coordinates): wraps a Google or a Huawei ResolvableApiException, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.common.api;

import android.app.Activity;
import android.content.IntentSender;

import org.norvevik.g.utils.GlobalEnvSetting;

public class ResolvableApiException extends ApiException {

    private ResolvableApiException(Object gInstance, Object hInstance) {
        super(gInstance, hInstance);
    }

    public static ResolvableApiException dynamicCast(Object object) {
        if (object instanceof ResolvableApiException) {
            return (ResolvableApiException) object;
        }
        return GlobalEnvSetting.isHms() ? new ResolvableApiException(null, object) : new ResolvableApiException(object, null);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hms.common.ResolvableApiException) getHInstance()).startResolutionForResult(activity, requestCode);
        } else {
            ((com.google.android.gms.common.api.ResolvableApiException) getGInstance()).startResolutionForResult(activity, requestCode);
        }
    }
}
