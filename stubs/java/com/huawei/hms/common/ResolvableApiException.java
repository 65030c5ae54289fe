// Stand-in for HMS's ResolvableApiException (HMS base not served): a failed call the user could resolve in a dialog of HMS Core, which is not on this device.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

import com.huawei.hms.support.api.client.Status;

public class ResolvableApiException extends ApiException {

    public ResolvableApiException(Status status) {
        super(status);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("HMS Core is not installed: there is no resolution to start");
    }
}
