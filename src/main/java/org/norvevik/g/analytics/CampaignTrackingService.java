/*
 * An Android service holding the same pair of opaque references, gInstance and hInstance, readable
 * through XGettable and set either directly or by copying from an XBox at construction. Binding,
 * dynamicCast and isInstance all throw RuntimeException, so any bind request that reaches onBind
 * fails.
 */
package org.norvevik.g.analytics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;

public class CampaignTrackingService extends Service implements XGettable {

    public Object gInstance;

    public Object hInstance;

    public CampaignTrackingService(XBox from) {
        // With no XBox the constructor returns early and both fields stay null.
        if (from == null) {
            return;
        }
        setGInstance(from.getGInstance());
        setHInstance(from.getHInstance());
    }

    public CampaignTrackingService() {
    }

    public static CampaignTrackingService dynamicCast(Object object) {
        throw new RuntimeException("Not Supported");
    }

    public static boolean isInstance(Object object) {
        throw new RuntimeException("Not Supported");
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new RuntimeException("Not Supported");
    }

    public void setGInstance(Object GInstance) {
        this.gInstance = GInstance;
    }

    @Override
    public Object getGInstance() {
        return gInstance;
    }

    public void setHInstance(Object HInstance) {
        this.hInstance = HInstance;
    }

    @Override
    public Object getHInstance() {
        return hInstance;
    }
}
