// Stand-in for the org.norvevik bridge's Projection (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei Projection, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps;

import org.norvevik.g.maps.model.VisibleRegion;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class Projection extends XObject {

    public Projection(XBox xBox) {
        super(xBox);
    }

    /**
     * Only this here; Google and Huawei toScreenLocation and fromScreenLocation are not reachable.
     */
    public VisibleRegion getVisibleRegion() {
        if (GlobalEnvSetting.isHms()) {
            return new VisibleRegion(new XBox(null, ((com.huawei.hms.maps.Projection) getHInstance()).getVisibleRegion()));
        } else {
            return new VisibleRegion(new XBox(((com.google.android.gms.maps.Projection) getGInstance()).getVisibleRegion(), null));
        }
    }
}
