/*
 * A broadcast receiver that holds two opaque references, gInstance and hInstance, which the
 * XGettable getters expose; it is built empty or with values copied from an XBox. The other
 * operations, onReceive, dynamicCast and isInstance, all throw RuntimeException, so only
 * construction and the getter and setter pairs complete.
 */
package org.norvevik.g.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XGettable;

public class AnalyticsReceiver extends BroadcastReceiver implements XGettable {

    public Object gInstance;

    public Object hInstance;

    public AnalyticsReceiver(XBox from) {
        // A null source leaves both references null instead of failing, the same result as the
        // no-argument constructor.
        if (from == null) {
            return;
        }
        setGInstance(from.getGInstance());
        setHInstance(from.getHInstance());
    }

    public AnalyticsReceiver() {
    }

    public static AnalyticsReceiver dynamicCast(Object object) {
        throw new RuntimeException("Not Supported");
    }

    public static boolean isInstance(Object object) {
        throw new RuntimeException("Not Supported");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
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
