// Stand-in for the org.norvevik bridge's LocationSettingsRequest (renamed Google/Huawei bridge, no coordinates): a Google or a Huawei LocationSettingsRequest, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.location;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

public class LocationSettingsRequest extends XObject {

    public LocationSettingsRequest(XBox xBox) {
        super(xBox);
    }

    public static class Builder extends XObject {

        public Builder() {
            super(GlobalEnvSetting.isHms()
                    ? new XBox(null, new com.huawei.hms.location.LocationSettingsRequest.Builder())
                    : new XBox(new com.google.android.gms.location.LocationSettingsRequest.Builder(), null));
        }

        public Builder addLocationRequest(LocationRequest request) {
            if (GlobalEnvSetting.isHms()) {
                ((com.huawei.hms.location.LocationSettingsRequest.Builder) getHInstance())
                        .addLocationRequest((com.huawei.hms.location.LocationRequest) request.getHInstance());
            } else {
                ((com.google.android.gms.location.LocationSettingsRequest.Builder) getGInstance())
                        .addLocationRequest((com.google.android.gms.location.LocationRequest) request.getGInstance());
            }
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            if (GlobalEnvSetting.isHms()) {
                ((com.huawei.hms.location.LocationSettingsRequest.Builder) getHInstance()).setAlwaysShow(show);
            } else {
                ((com.google.android.gms.location.LocationSettingsRequest.Builder) getGInstance()).setAlwaysShow(show);
            }
            return this;
        }

        public LocationSettingsRequest build() {
            if (GlobalEnvSetting.isHms()) {
                return new LocationSettingsRequest(new XBox(null,
                        ((com.huawei.hms.location.LocationSettingsRequest.Builder) getHInstance()).build()));
            } else {
                return new LocationSettingsRequest(new XBox(
                        ((com.google.android.gms.location.LocationSettingsRequest.Builder) getGInstance()).build(), null));
            }
        }
    }
}
