package com.huawei.hms.nearby;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.adapter.AvailableAdapter;
import com.huawei.hms.support.common.ActivityMgr;

import java.util.concurrent.atomic.AtomicBoolean;

public class VerUpgradeHelper {
    private static volatile VerUpgradeHelper instance;
    private final AtomicBoolean resolving = new AtomicBoolean(false);

    private VerUpgradeHelper() {
    }

    public static VerUpgradeHelper getInstance() {
        if (instance == null) {
            synchronized (VerUpgradeHelper.class) {
                if (instance == null) {
                    instance = new VerUpgradeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The flag is cleared before the callback runs, so the callback may start a new resolution.
     */
    private void onResolutionComplete(final AvailableAdapter.AvailableCallBack availableCallBack, int result) {
        resolving.set(false);
        availableCallBack.onComplete(result);
    }

    // 40002300 is the minimum HMS Core version passed to the adapter.
    public boolean isHmsUpdateRequired(Context context) {
        AvailableAdapter availableAdapter = new AvailableAdapter(40002300);
        // Only a nonzero result that the adapter deems user-resolvable counts as needing an
        // update. Other failures return false.
        int isHuaweiMobileServicesAvailable = availableAdapter.checkHuaweiMobileServicesForUpdate(context);
        return (isHuaweiMobileServicesAvailable != 0)
            && availableAdapter.isUserResolvableError(isHuaweiMobileServicesAvailable);
    }

    /**
     * Returns true whenever an update is needed and an activity is current, even if a resolution
     * is already running. In that case no second one starts and this callback is never called. On
     * false the callback is never called either.
     */
    public synchronized boolean downloadHmsIfNeeded(Context context, final AvailableAdapter.AvailableCallBack availableCallBack) {
        NearbyLogger.debug("VerUpgradeHelper", "downloadHmsIfNeeded:" + isHmsUpdateRequired(context));
        if (!isHmsUpdateRequired(context)) {
            return false;
        }
        Activity activity = ActivityMgr.INST.getCurrentActivity();
        if (activity != null) {
            // Together with synchronized, this keeps at most one resolution in flight.
            if (resolving.compareAndSet(false, true)) {
                AvailableAdapter availableAdapter = new AvailableAdapter(40002300);
                availableAdapter.startResolution(activity, resultCode -> VerUpgradeHelper.this.onResolutionComplete(
                    availableCallBack, resultCode));
            }
            return true;
        }
        return false;
    }

}
