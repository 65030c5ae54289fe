// Stand-in for Huawei HMF's OnFailureListener (hmf tasks not served): told why a task failed.
package com.huawei.hmf.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
