package com.huawei.hms.nearby;

import android.content.Intent;
import android.os.Parcelable;

import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.nearby.common.StubServiceRequest;

public class BindServiceTaskApiCall extends BaseTaskApiCall<NearbyApiClient2, StubServiceRequest, BindServiceResult> {
    public BindServiceTaskApiCall(String str, StubServiceRequest stubServiceRequest) {
        super(str, stubServiceRequest);
    }

    /**
     * The task always succeeds here, and the error code travels inside BindServiceResult. When the
     * response parcelable is an Intent it is passed on in place of the string str.
     */
    @Override
    protected void onResult(NearbyApiClient2 nearbyApiClient2, ResponseErrorCode responseErrorCode, String str, TaskCompletionSource<BindServiceResult> taskCompletionSource) {
        NearbyLogger.info("BindServiceTaskApiCall", "onResult:" + responseErrorCode);
        int errorCode = responseErrorCode.getErrorCode();
        Parcelable parcelable = responseErrorCode.getParcelable();
        if (parcelable instanceof Intent) {
            taskCompletionSource.setResult(new BindServiceResult(errorCode, (Intent) parcelable));
        } else {
            taskCompletionSource.setResult(new BindServiceResult(errorCode, str));
        }
    }
}
