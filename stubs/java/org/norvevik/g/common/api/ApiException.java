// Stand-in for the org.norvevik bridge's ApiException (renamed Google/Huawei bridge, no coordinates): wraps a Google or a Huawei ApiException, as GlobalEnvSetting.isHms() chose.
package org.norvevik.g.common.api;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XGettable;

public class ApiException extends Exception implements XGettable {

    private final Object gInstance;
    private final Object hInstance;

    protected ApiException(Object gInstance, Object hInstance) {
        super((Throwable) (gInstance != null ? gInstance : hInstance));
        this.gInstance = gInstance;
        this.hInstance = hInstance;
    }

    /**
     * Wraps the exception a task of the chosen side failed with.
     */
    public static ApiException dynamicCast(Object object) {
        if (object instanceof ApiException) {
            return (ApiException) object;
        }
        return GlobalEnvSetting.isHms() ? new ApiException(null, object) : new ApiException(object, null);
    }

    public int getStatusCode() {
        if (GlobalEnvSetting.isHms()) {
            return ((com.huawei.hms.common.ApiException) hInstance).getStatusCode();
        } else {
            return ((com.google.android.gms.common.api.ApiException) gInstance).getStatusCode();
        }
    }

    @Override
    public Object getGInstance() {
        return gInstance;
    }

    @Override
    public Object getHInstance() {
        return hInstance;
    }
}
