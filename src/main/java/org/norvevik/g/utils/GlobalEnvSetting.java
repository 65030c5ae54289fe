/*
 * Holds one process-wide flag that picks between the HMS and GMS code paths, read through isHms()
 * by XEnum and AnswearApp. init installs the logger, queries both Google Play services and Huawei
 * Mobile Services availability, and sets the flag to true exactly when the Google status is one of
 * the listed codes. useHms and useGms override the flag afterwards, and any read before init sees
 * the default false.
 */
package org.norvevik.g.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

import java.util.Arrays;

public class GlobalEnvSetting {
    /**
     * Static and shared by every caller in the process; it stays false until init or useHms
     * changes it.
     */
    private static boolean isHms;

    /**
     * AnswearApp passes a null logger here; the logger is installed before either availability
     * check runs.
     */
    public static void init(Context context, XmsLog.XmsLogInterface xmsLogLogger) {
        XmsLog.newInstance(xmsLogLogger);

        boolean gmsUnavailable = isGmsServiceUnavailable(context);
        // The HMS status is queried as well, but only the GMS status decides the environment
        isHmsServiceUnavailable(context);
        isHms = gmsUnavailable;
    }

    public static boolean isHms() {
        return isHms;
    }

    /**
     * Overrides whatever init decided; a later init call recomputes the flag and replaces this
     * choice.
     */
    public static void useHms() {
        isHms = true;
    }

    public static void useGms() {
        isHms = false;
    }

    // Status codes of the availability check that count as "services not usable"
    private static boolean isGmsServiceUnavailable(Context context) {
        Integer[] gms_conditions = new Integer[]{3, 1, 9};
        // The int status is boxed to Integer for contains, which compares with equals, so matching
        // is by value; any status not in the array yields false.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return Arrays.asList(gms_conditions).contains(status);
    }

    private static boolean isHmsServiceUnavailable(Context context) {
        Integer[] hms_conditions = new Integer[]{3, 1, 9};
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        return Arrays.asList(hms_conditions).contains(status);
    }
}
