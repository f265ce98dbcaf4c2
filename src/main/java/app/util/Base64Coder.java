package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Base64 编解码，以及加密用的默认密钥（由签名密钥派生并缓存）
 */
public class Base64Coder {

    private static String cachedValue;

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    /**
     * 默认 AES 密钥（Base64 形式）：签名密钥前 16 字节，首次计算后缓存
     */
    public static synchronized String getCachedValue() {
        if (cachedValue == null) {
            byte[] key = SignatureHelper.getSecretKey().getBytes(StandardCharsets.UTF_8);
            cachedValue = encode(Arrays.copyOf(key, 16));
        }
        return cachedValue;
    }
}
