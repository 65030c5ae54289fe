// Stand-in for the org.norvevik bridge's Task (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei task, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.tasks;

import android.app.Activity;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class Task<XTResult> extends XObject {

    public Task(XBox xBox) {
        super(xBox);
    }

    /**
     * Only failure listeners; Google and Huawei tasks also have getResult and
     * addOnSuccessListener.
     */
    public Task<XTResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hmf.tasks.Task<?>) getHInstance()).addOnFailureListener(activity, listener.getHInstanceOnFailureListener());
        } else {
            ((com.google.android.gms.tasks.Task<?>) getGInstance()).addOnFailureListener(activity, listener.getGInstanceOnFailureListener());
        }
        return this;
    }
}
