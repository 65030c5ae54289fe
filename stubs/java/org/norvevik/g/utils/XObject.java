// Stand-in for the org.norvevik bridge's XObject (renamed Google/Huawei bridge, no coordinates): base of the wrappers; holds the Google and the Huawei instance, of which the side GlobalEnvSetting.isHms() chose does the work.
package org.norvevik.g.utils;

public class XObject implements XGettable {

    private Object gInstance;
    private Object hInstance;

    public XObject(XBox xBox) {
        if (xBox != null) {
            this.gInstance = xBox.getGInstance();
            this.hInstance = xBox.getHInstance();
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

    public void setGInstance(Object gInstance) {
        this.gInstance = gInstance;
    }

    public void setHInstance(Object hInstance) {
        this.hInstance = hInstance;
    }
}
