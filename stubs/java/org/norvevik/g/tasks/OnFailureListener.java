// Stand-in for the org.norvevik bridge's OnFailureListener (renamed Google/Huawei bridge, no coordinates): told why a task failed; it gives the Google and the Huawei task a listener of their own kind.
package org.norvevik.g.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);

    com.google.android.gms.tasks.OnFailureListener getGInstanceOnFailureListener();

    com.huawei.hmf.tasks.OnFailureListener getHInstanceOnFailureListener();
}
