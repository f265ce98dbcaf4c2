package security;

import java.nio.charset.StandardCharsets;

/**
 * 64 位 FNV-1a 哈希（设备唯一 ID）
 */
public class IdHasher {

    private static final long FNV_OFFSET = 0xcbf29ce484222325L;
    private static final long FNV_PRIME = 0x100000001b3L;

    public static long hash(String text) {
        long h = FNV_OFFSET;
        if (text == null) return h;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            h ^= (b & 0xff);
            h *= FNV_PRIME;
        }
        return h;
    }
}
