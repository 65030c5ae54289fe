// Stand-in for the org.norvevik bridge's CameraUpdate (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei CameraUpdate, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.maps;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class CameraUpdate extends XObject {

    public CameraUpdate(XBox xBox) {
        super(xBox);
    }
}
