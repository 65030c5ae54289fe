package com.huawei.hms.nearby;

import com.huawei.hms.nearby.message.MessagePicker;

/**
 * Decides which message kinds a picker accepts. A null picker accepts app and beacon messages but
 * neither Eddystone nor iBeacon frames.
 */
public class MessageTypeChecker {
    /**
     * True when includeAll is set or the msgType list is non-empty. isNeedBeaconMessage applies
     * exactly the same rule.
     */
    public static boolean isNeedAppMessage(MessagePicker messagePicker) {
        if (messagePicker == null) {
            return true;
        }
        if (messagePicker.getIncludeAll() || !(messagePicker.getMsgType() == null || messagePicker.getMsgType().isEmpty())) {
            return true;
        }
        return false;
    }

    public static boolean isNeedBeaconMessage(MessagePicker messagePicker) {
        if (messagePicker == null) {
            return true;
        }
        if (messagePicker.getIncludeAll() || !(messagePicker.getMsgType() == null || messagePicker.getMsgType().isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Eddystone needs a non-empty UID list and iBeacon needs non-empty beacon info. Neither is
     * implied by includeAll.
     */
    public static boolean isNeedEddystone(MessagePicker messagePicker) {
        if (messagePicker == null) {
            return false;
        }
        if (messagePicker.getEddystoneUid() == null || messagePicker.getEddystoneUid().isEmpty()) {
            return false;
        }
        return true;
    }

    public static boolean isNeedIBeacon(MessagePicker messagePicker) {
        if (messagePicker == null) {
            return false;
        }
        if (messagePicker.getBeaconInfo() == null || messagePicker.getBeaconInfo().isEmpty()) {
            return false;
        }
        return true;
    }
}
