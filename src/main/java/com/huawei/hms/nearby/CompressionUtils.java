package com.huawei.hms.nearby;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class CompressionUtils {
    /**
     * Deflates the UTF-8 bytes at level 9, the best compression, then encodes them with CodecUtil
     * mode 1, which decompress must mirror. Null or empty input returns null.
     */
    public static String compress(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(256);
        try {
            Deflater deflater = new Deflater(9);
            deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[256];
            // Loops because the deflated output may not fit the 256-byte buffer in one pass.
            while (!deflater.finished()) {
                byteArrayOutputStream.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
            return CodecUtil.encode(byteArrayOutputStream.toByteArray(), 1);
        } finally {
            IoUtil.closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * Reverses compress. Returns null for empty input and for data that fails to inflate.
     */
    public static String decompress(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        byte[] compressed = CodecUtil.decode(text, 1);
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);
        byte[] buffer = new byte[256];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(256);
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                byteArrayOutputStream.write(buffer, 0, count);
            }
            return byteArrayOutputStream.toString("UTF-8");
        } catch (DataFormatException | UnsupportedEncodingException e) {
            NearbyLogger.warn("CompressionUtils", "decompress fail, " + e.getMessage());
            return null;
        } finally {
            // end releases native zlib memory. Being in finally, it also runs on the failure path.
            inflater.end();
            IoUtil.closeQuietly(byteArrayOutputStream);
        }
    }
}
