// Stand-in for the org.norvevik bridge's Marker (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei Marker, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;
import org.norvevik.g.utils.XObject;

public class Marker extends XObject {

    public Marker(XBox xBox) {
        super(xBox);
    }

    /**
     * Only removal here; Google and Huawei markers can also be moved, retitled, hidden or given
     * another icon.
     */
    public void remove() {
        if (GlobalEnvSetting.isHms()) {
            ((com.huawei.hms.maps.model.Marker) getHInstance()).remove();
        } else {
            ((com.google.android.gms.maps.model.Marker) getGInstance()).remove();
        }
    }

    /**
     * Whether the other is this marker or a wrapper of the same marker.
     */
    public boolean isSameAs(Object other) {
        if (!(other instanceof XGettable)) {
            return false;
        }
        XGettable that = (XGettable) other;
        if (GlobalEnvSetting.isHms()) {
            return getHInstance() == that.getHInstance();
        } else {
            return getGInstance() == that.getGInstance();
        }
    }
}
