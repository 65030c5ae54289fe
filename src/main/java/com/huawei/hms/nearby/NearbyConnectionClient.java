/*
 * Sends Nearby setup requests (service binding, permission checks and Wi-Fi share authorization)
 * through the inherited doWrite and returns each outcome as a Task. Each request is first passed
 * through fillRequest, then wrapped in its own task-call object that turns the service response
 * into the Task's result. getAppAuthInfo answers synchronously by copying inherited identity
 * fields into a new AppAuthInfo.
 */
package com.huawei.hms.nearby;

import android.app.Activity;
import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.Api;
import com.huawei.hms.nearby.common.AppAuthInfo;
import com.huawei.hms.nearby.common.PermissionRequest;
import com.huawei.hms.nearby.common.StubServiceRequest;
import com.huawei.hms.nearby.common.internal.PermissionResult;
import com.huawei.hms.nearby.common.internal.WifiShareAuthResult;
import com.huawei.hms.nearby.message.BaseRequest;

import java.util.List;

public class NearbyConnectionClient extends NearbyApiClient<Object> implements NearbyConnectionService {

    /**
     * Same API name as NearbyApi's descriptor.
     */
    private static final Api<Object> API = new Api<Object>("nearby.connectin.api");

    public NearbyConnectionClient(Context packageName) {
        super(packageName, API, null);
    }

    public NearbyConnectionClient(Activity packageName) {
        super(packageName, API, null);
    }

    @Override
    public Task<BindServiceResult> bindService(String serviceId) {
        // The StubServiceRequest carries 60400300, the same number NearbyApi passes to HuaweiApi.
        return doWrite(new BindServiceTaskApiCall(serviceId, fillRequest(new StubServiceRequest(60400300))));
    }

    @Override
    public AppAuthInfo getAppAuthInfo() {
        // A fresh AppAuthInfo is built on every call, so changing the returned object never
        // touches the client. Each setter receives exactly the inherited field written beside it,
        // and the kit SDK version is stored as its decimal string.
        AppAuthInfo authInfo = new AppAuthInfo();
        authInfo.setAppId(getAppID());
        authInfo.setPkgName(appVersion);
        authInfo.setApiKey(packageName);
        authInfo.setCertFingerprint(apiKey);
        authInfo.setSessionToken(appName);
        authInfo.setAuthSignature(String.valueOf(getKitSdkVersion()));
        return authInfo;
    }

    @Override
    public Task<PermissionResult> checkPermissions(List<String> permissions) {
        return doWrite(new PermissionTaskApiCall(fillRequest(new PermissionRequest(permissions))));
    }

    @Override
    public Task<WifiShareAuthResult> authorizeWifiShare() {
        return doWrite(new WifiShareAuthTaskApiCall(fillRequest(new BaseRequest())));
    }
}
