// Stand-in for the org.norvevik bridge's SettingsClient (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei SettingsClient, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.location;

import org.norvevik.g.tasks.Task;
import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class SettingsClient extends XObject {

    public SettingsClient(XBox xBox) {
        super(xBox);
    }

    public Task<Object> checkLocationSettings(LocationSettingsRequest request) {
        if (GlobalEnvSetting.isHms()) {
            return new Task<>(new XBox(null, ((com.huawei.hms.location.SettingsClient) getHInstance())
                    .checkLocationSettings((com.huawei.hms.location.LocationSettingsRequest) request.getHInstance())));
        } else {
            return new Task<>(new XBox(((com.google.android.gms.location.SettingsClient) getGInstance())
                    .checkLocationSettings((com.google.android.gms.location.LocationSettingsRequest) request.getGInstance()), null));
        }
    }
}
