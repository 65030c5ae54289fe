package com.huawei.hms.nearby;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.nearby.common.internal.NearbyPreconditions;

public final class StatusUtil {
    @SuppressLint({"MissingPermission"})
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            return false;
        }
        return defaultAdapter.isEnabled();
    }

    /**
     * The key from NearbyApiContext wins. Only a null or empty key falls back to the AGConnect
     * entry "client/api_key", and that fallback throws if the entry is missing.
     */
    public static String getApiKey2(Context context) {
        String apiKey = NearbyApiContext.getInstance().getApiKey();
        if (TextUtils.isEmpty(apiKey)) {
            NearbyLogger.info("StatusUtil", "can't get api key from api context, try agc.");
            return getAgConnectValue(context, "client/api_key");
        }
        return apiKey;
    }

    /**
     * Returns 1 when the package lookup fails or any RuntimeException occurs. A null metaData
     * bundle takes that path too, as a NullPointerException. A missing key in a present bundle
     * reads as 0.
     */
    public static int getMinApiLevel(Context context) {
        String message;
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return bundle.getInt("com.huawei.hms.min_api_level:nearby:nearby");
        } catch (PackageManager.NameNotFoundException e) {
            message = "Not Found PkgName, use default value.";
            NearbyLogger.info("StatusUtil", message);
            return 1;
        } catch (RuntimeException e) {
            message = "Get package info failed";
            NearbyLogger.info("StatusUtil", message);
            return 1;
        }
    }

    public static String getPackageName(Context context) {
        String packageName = context.getPackageName();
        NearbyPreconditions.checkNotNull(packageName, "can't get package name.");
        return packageName;
    }

    /**
     * Yields an empty string when the package is not found. getPackageName throws first if the
     * name itself is null.
     */
    public static String getVersionName(Context context) {
        String packageName = getPackageName(context);
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            NearbyLogger.info("StatusUtil", "packageName: " + packageName + ", version: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            NearbyLogger.info("StatusUtil", "Package name not found");
        }
        return versionName;
    }

    /**
     * A missing or empty region is reported as "UNKNOWN", never null.
     */
    public static String getRegion(Context context) {
        String string = AGConnectServicesConfig.fromContext(context).getString("region");
        if (TextUtils.isEmpty(string)) {
            return "UNKNOWN";
        }
        return string;
    }

    /**
     * -1 stands for both a null context and an unknown package, so callers must treat -1 as no
     * uid.
     */
    public static int getUid(Context context) {
        if (context == null) {
            return -1;
        }
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).uid;
        } catch (PackageManager.NameNotFoundException e) {
            NearbyLogger.error("StatusUtil", "can't get package name");
            return -1;
        }
    }

    /**
     * checkNotNull throws with the setup hint when the key is absent. An empty string passes
     * through.
     */
    private static String getAgConnectValue(Context context, String key) {
        String value = AGConnectServicesConfig.fromContext(context).getString(key);
        NearbyPreconditions.checkNotNull(value,
                "Please check whether the agconnect-services.json file is added to your app project. This file can be downloaded from developer.huawei.com. If you continue receiving this error, please check whether the file needs update.");
        return value;
    }
}
