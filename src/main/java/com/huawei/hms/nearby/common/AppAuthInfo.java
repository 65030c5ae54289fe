/*
 * Parcelable carrier for an app's identity and auth values, filled through setters. writeToParcel
 * writes the six strings in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must change together. toString masks the api key and leaves out the
 * fingerprint, session token and signature.
 */
package com.huawei.hms.nearby.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.hms.nearby.common.internal.NearbyPreconditions;

public class AppAuthInfo implements Parcelable {
    private String appId;

    private String pkgName;

    private String certFingerprint;

    private String apiKey;

    private String sessionToken;

    private String authSignature;

    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor.
     */
    public static final Creator<AppAuthInfo> CREATOR = new Creator<AppAuthInfo>() {
        @Override
        public AppAuthInfo createFromParcel(Parcel in) {
            return new AppAuthInfo(in);
        }

        @Override
        public AppAuthInfo[] newArray(int size) {
            return new AppAuthInfo[size];
        }
    };

    /**
     * Read order is appId, pkgName, apiKey, certFingerprint, sessionToken, authSignature, matching
     * writeToParcel rather than the order the fields are declared in.
     */
    protected AppAuthInfo(Parcel in) {
        appId = in.readString();
        pkgName = in.readString();
        apiKey = in.readString();
        certFingerprint = in.readString();
        sessionToken = in.readString();
        authSignature = in.readString();
    }

    public AppAuthInfo() {
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSessionToken(String token) {
        this.sessionToken = token;
    }

    public void setAuthSignature(String authSignature) {
        this.authSignature = authSignature;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setCertFingerprint(String certFingerprint) {
        this.certFingerprint = certFingerprint;
    }

    @Override
    public String toString() {
        // An api key that is null or empty prints as "null"; any other value prints as "****", so
        // the key text never appears.
        return "AppId=" + appId + " pkgName=" + pkgName +
                " apiKey=" + (TextUtils.isEmpty(apiKey) ? "null" : "****");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NearbyPreconditions.checkNotNull(out); // out can not be null
        out.writeString(this.appId);
        out.writeString(this.pkgName);
        out.writeString(this.apiKey);
        out.writeString(this.certFingerprint);
        out.writeString(this.sessionToken);
        out.writeString(this.authSignature);
    }
}
