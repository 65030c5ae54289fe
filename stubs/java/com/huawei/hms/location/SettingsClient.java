// Stand-in for HMS Location Kit's SettingsClient (HMS location not served): HMS Core is not on this device, so the location settings can't be changed from here and every check fails with SETTINGS_CHANGE_UNAVAILABLE.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class SettingsClient {

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        // The request is ignored; the kit checks it and, where a dialog could fix the settings,
        // fails with a ResolvableApiException.
        source.setException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE,
                "HMS Core is not installed: location settings can't be changed here")));
        return source.getTask();
    }
}
