// Stand-in for Huawei HMF's OnSuccessListener (hmf tasks not served): told a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
