package com.huawei.hms.nearby;

import java.util.Locale;

public class HexUtils {
    public static String toHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // A byte formats as its unsigned value, for example -1 gives "ff" and 10 gives "0a".
            sb.append(String.format(Locale.ENGLISH, "%02x", b));
        }
        return sb.toString();
    }

    /**
     * Two characters per byte, for example "0aff" gives {10, -1}. With an odd length the last
     * character is ignored. Null input throws.
     */
    public static byte[] fromHexString(String hex) {
        byte[] bytes = new byte[(hex.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) ((Character.digit(hex.charAt(pos), 16) << 4) + Character.digit(hex.charAt(pos + 1), 16));
        }
        return bytes;
    }
}
