// Stand-in for the org.norvevik bridge's XGettable (renamed Google/Huawei bridge, no coordinates): a thing that wraps a Google and a Huawei instance.
package org.norvevik.g.utils;

public interface XGettable {

    Object getGInstance();

    Object getHInstance();
}
