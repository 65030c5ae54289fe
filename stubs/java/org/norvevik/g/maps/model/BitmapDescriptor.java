// Stand-in for the org.norvevik bridge's BitmapDescriptor (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei BitmapDescriptor, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps.model;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class BitmapDescriptor extends XObject {

    public BitmapDescriptor(XBox xBox) {
        super(xBox);
    }
}
