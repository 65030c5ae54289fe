/*
 * Base client that hands a shared static client builder and the constant 60400300 to the
 * superclass constructor. It then reads app identity values from the context through StatusUtil
 * and caches them. Subclasses pass each outgoing BaseRequest through fillRequest, which stamps
 * those cached values and the app id onto it. getApiLevel reports the level cached at
 * construction.
 */
package com.huawei.hms.nearby;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.nearby.message.BaseRequest;

public class NearbyApiClient<TOption extends Api.ApiOptions> extends HuaweiApi<TOption> {
    /**
     * Static, so every client instance of every option type shares one builder.
     */
    private static final NearbyClientBuilder2 clientBuilder = new NearbyClientBuilder2();

    protected int apiLevel;

    protected String packageName;

    protected String appName;

    protected String apiKey;

    protected String appVersion;

    protected int sdkType;

    public NearbyApiClient(Activity activity, Api api, TOption apiOptions) {
        super(activity, api, apiOptions, clientBuilder, 60400300);
        // Runs after super returns, so the fields are set before any subclass code uses them.
        // Values are read once and do not track later changes.
        initFields(activity);
    }

    public NearbyApiClient(Context context, Api api, TOption apiOptions) {
        super(context, api, apiOptions, clientBuilder, 60400300);
        initFields(context);
    }

    /**
     * Mutates and returns the same request. The generic return lets callers keep the subtype
     * without a cast. The app id comes from getAppID on every call, not from a cached field.
     */
    protected <T extends BaseRequest> T fillRequest(T baseRequest) {
        baseRequest.setPackageName(this.packageName);
        baseRequest.setApiKey(this.apiKey);
        baseRequest.setSdkType(this.sdkType);
        baseRequest.setAppId(getAppID());
        baseRequest.setAppVersion(this.appVersion);
        baseRequest.setAppName(this.appName);
        return baseRequest;
    }

    private void initFields(Context context) {
        this.apiLevel = StatusUtil.getMinApiLevel(context);
        this.packageName = StatusUtil.getPackageName(context);
        this.apiKey = StatusUtil.getApiKey2(context);
        this.appVersion = StatusUtil.getVersionName(context);
        this.sdkType = StatusUtil.getUid(context);
        this.appName = StatusUtil.getVersionName(context);
    }

    /**
     * Returns the cached value read in initFields.
     */
    @Override
    public int getApiLevel() {
        return this.apiLevel;
    }
}
