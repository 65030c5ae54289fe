// Stand-in for HMS Location Kit's LocationSettingsResponse (HMS location not served): the outcome of a settings check that passed.
package com.huawei.hms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
