// Stand-in for the org.norvevik bridge's XmsLog (renamed Google/Huawei bridge, no coordinates): the bridge's log, written to the logger given, or nowhere when none is.
package org.norvevik.g.utils;

public class XmsLog {

    private static XmsLog instance;

    private final XmsLogInterface logger;

    private XmsLog(XmsLogInterface logger) {
        this.logger = logger;
    }

    public static synchronized XmsLog newInstance(XmsLogInterface logger) {
        instance = new XmsLog(logger);
        return instance;
    }

    public interface XmsLogInterface {
    }
}
