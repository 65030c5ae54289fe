package com.huawei.hms.nearby;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.nearby.framework.internal.HmsCoreChecker;
import com.huawei.hms.nearby.common.internal.NearbyPreconditions;
import com.huawei.hms.nearby.wifishare.WifiShareCallback;
import com.huawei.hms.nearby.wifishare.WifiShareEngine;
import com.huawei.hms.nearby.wifishare.WifiSharePolicy;
import com.huawei.hms.support.api.client.Status;

/**
 * Arguments are checked on the calling thread, and the work then runs through TaskRunner. A
 * nonzero status from the handler fails the task with an ApiException carrying that code.
 */
public class WifiShareEngineProxy extends WifiShareEngine {
    private Context context;

    private WifiShareHandler delegate;

    public WifiShareEngineProxy(Context context) {
        this.context = context;
        this.delegate = new WifiShareHandler(context);
    }

    @Override
    public Task<Void> shareWifiConfig(String wifiConfig) {
        // A null argument throws right away instead of producing a failed Task.
        NearbyPreconditions.checkNotNull(wifiConfig);
        return TaskRunner.execute(context, 0,
            () -> shareWifiConfigInternal(wifiConfig));
    }

    @Override
    public Task<Void> startWifiShare(WifiShareCallback callback, WifiSharePolicy policy) {
        NearbyPreconditions.checkNotNull(callback);
        NearbyPreconditions.checkNotNull(policy);
        return TaskRunner.execute(context, 0,
            () -> startWifiShareInternal(callback, policy));
    }

    @Override
    public Task<Void> stopWifiShare() {
        return TaskRunner.execute(context, 0, this::stopWifiShareInternal);
    }

    private Void startWifiShareInternal(WifiShareCallback callback, WifiSharePolicy policy) throws Exception {
        // The HMS Core check comes first, so off HMS Core the delegate is never reached and the
        // task fails with 8060.
        checkHmsCoreAvailable();
        int status = delegate.startWifiShare(callback, policy);
        if (status != 0) {
            throw new ApiException(new Status(status, StatusCode.getStatusCode(status)));
        }
        return null;
    }

    private Void stopWifiShareInternal() throws Exception {
        checkHmsCoreAvailable();
        int status = delegate.stopWifiShare();
        if (status != 0) {
            throw new ApiException(new Status(status, StatusCode.getStatusCode(status)));
        }
        return null;
    }

    private Void shareWifiConfigInternal(String wifiConfig) throws Exception {
        checkHmsCoreAvailable();
        int status = delegate.shareWifiConfig(wifiConfig);
        if (status != 0) {
            throw new ApiException(new Status(status, StatusCode.getStatusCode(status)));
        }
        return null;
    }

    /**
     * Shared by all three operations, so each one fails the same way off HMS Core.
     */
    private void checkHmsCoreAvailable() throws ApiException {
        if (!HmsCoreChecker.isHmsCore()) {
            throw new ApiException(new Status(8060, "wifi share support just for hms core"));
        }
    }
}
