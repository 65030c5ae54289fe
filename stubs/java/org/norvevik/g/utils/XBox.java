// Stand-in for the org.norvevik bridge's XBox (renamed Google/Huawei bridge, no coordinates): carries the Google and the Huawei instance a wrapper is made from.
package org.norvevik.g.utils;

public class XBox implements XGettable {

    private final Object gInstance;
    private final Object hInstance;

    public XBox(Object gInstance, Object hInstance) {
        this.gInstance = gInstance;
        this.hInstance = hInstance;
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
