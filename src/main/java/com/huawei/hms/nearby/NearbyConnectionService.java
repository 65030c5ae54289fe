/*
 * Declares the four setup operations NearbyConnectionClient provides. Binding, permission checking
 * and Wi-Fi share authorization return asynchronous Tasks, while getAppAuthInfo answers directly.
 */
package com.huawei.hms.nearby;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.nearby.common.AppAuthInfo;
import com.huawei.hms.nearby.common.internal.PermissionResult;
import com.huawei.hms.nearby.common.internal.WifiShareAuthResult;

import java.util.List;

public interface NearbyConnectionService {
    Task<BindServiceResult> bindService(String serviceId);

    AppAuthInfo getAppAuthInfo();

    Task<PermissionResult> checkPermissions(List<String> permissions);
    Task<WifiShareAuthResult> authorizeWifiShare();
}
