package com.huawei.hms.nearby;

import android.app.Activity;
import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.Api;
import com.huawei.hms.nearby.message.BaseRequest;

public class NearbyInstallClient extends NearbyApiClient<Api.ApiOptions> {
    /**
     * One Api instance is shared by every install client.
     */
    private static final Api installApi = new Api<>("nearby.install.api");

    /**
     * Creates the client from an Activity.
     *
     * @param activity Activity. If there is no Activity as the context object,
     *                 use {@link #NearbyInstallClient(Context)} instead.
     */
    public NearbyInstallClient(Activity activity) {
        // The install API takes no options, so null is passed.
        super(activity, installApi, null);
    }

    /**
     * Creates the client from a Context.
     *
     * @param context Context used by the client.
     */
    public NearbyInstallClient(Context context) {
        super(context, installApi, null);
    }

    /**
     * Sends the filled request through the install API.
     *
     * @return Task<Integer> with the result of the call.
     */
    public Task<Integer> install() {
        // The request carries the identity fields captured when this client was built, and doWrite
        // sends it as a write call.
        @SuppressWarnings("unchecked") HeartBeatTaskApiCall apiCall = new HeartBeatTaskApiCall(fillRequest(new BaseRequest()));
        return doWrite(apiCall);
    }
}
