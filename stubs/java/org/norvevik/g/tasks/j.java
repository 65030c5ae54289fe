// Stand-in for the org.norvevik bridge's helper j (renamed Google/Huawei bridge, no coordinates, the class name is the bridge's own): makes the Google (a) and the Huawei (b) failure listener that hand a failure on to a bridge listener.
package org.norvevik.g.tasks;

public final class j {

    private j() {
    }

    public static com.google.android.gms.tasks.OnFailureListener a(OnFailureListener listener) {
        return listener::onFailure;
    }

    public static com.huawei.hmf.tasks.OnFailureListener b(OnFailureListener listener) {
        return listener::onFailure;
    }
}
