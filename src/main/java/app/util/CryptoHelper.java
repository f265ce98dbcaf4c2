/*
 * Encrypts and decrypts UTF-8 strings with AES and carries the ciphertext as Base64 text; it also
 * does plain Base64 encoding and MD5 hex digests. There are two key styles. Raw-string keys
 * (encryptEcb, decryptEcb, encrypt) use the key's UTF-8 bytes as the AES key. Base64-text keys
 * (encryptWithBase64Key, encryptCbc, decryptAndExtractUrl) pass through padKey before decoding.
 * The *Default methods take their key from Base64Coder.getCachedValue, and the CBC path takes its
 * IV from SignatureHelper.getSecretKey. The cipher methods, encode and hash catch every exception,
 * print it and return an empty string, so a failure looks the same as an empty result.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密解密工具类
 */
public class CryptoHelper {

    /**
     * AES算法名称
     */
    private static String AES_CBC_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * ECB needs no IV, and with PKCS5 padding the ciphertext is always a whole number of 16-byte
     * blocks; for example, a 5-byte input encrypts to 16 bytes and a 16-byte input to 32.
     */
    private static String AES_ECB_TRANSFORMATION = "AES/ECB/PKCS5Padding";


    /**
     * 使用密钥对输入的字符串进行AES-ECB模式加密，并返回加密后的Base64编码字符串。
     * @param str 要加密的字符串
     * @param key 加密使用的密钥
     * @return 加密后的字符串，Base64编码
     */
    public static String encryptEcb(String str, String key) {
        try {
            // StringUtils.isBlank treats null, "" and the literal text "null" as blank; any of
            // these returns an empty string before any cipher work starts.
            if (StringUtils.isBlank(key)) return "";
            // The key's UTF-8 bytes are used as they are, so the key must be 16, 24 or 32 bytes
            // long, and Cipher.init rejects any other length. A 32-character MD5 hex string from
            // hash, for example, gives a 32-byte key.
            byte[] keyBytes = key.getBytes("utf-8");
            //生成指定算法密钥
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            //实例化 Cipher 类，用于执行加密操作
            Cipher cipher = Cipher.getInstance(AES_ECB_TRANSFORMATION);
            //使用指定密钥初始化 Cipher 对象，将其设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            // A null str throws here; the catch below turns that into an empty string.
            byte[] keyBytes3 = str.getBytes("utf-8");
            //执行最终的加密操作
            return Base64Coder.encode(cipher.doFinal(keyBytes3));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 使用给定的密钥对输入字符串进行AES加密，并将加密后的结果转换为Base64编码的字符串。
     * <p>
     * 此方法先将Base64编码的密钥字符串解码为AES密钥，通过ECB模式对输入的字符串进行加密，
     * 并将加密后的字节数组转换为Base64编码的字符串。
     *
     * @param str 待加密的字符串
     * @param key 加密所使用的Base64编码密钥字符串
     * @return 加密后的字符串，以Base64编码形式返回；如果密钥为空或发生异常，则返回空字符串。
     */

    public static String encryptWithBase64Key(String str, String key) {
        try {
            if (StringUtils.isBlank(key)) return "";
            // The key is Base64 text, not raw bytes. padKey extends a 22-character unpadded
            // encoding to the 24 characters that a 16-byte key takes in padded Base64.
            byte[] keyBytes = Base64Coder.decode(padKey(key));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance(AES_ECB_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] keyBytes3 = str.getBytes("utf-8");
            return Base64Coder.encode(cipher.doFinal(keyBytes3));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 使用Base64编码的密钥和固定IV进行AES-CBC模式加密，返回Base64编码字符串。
     */
    private static String encryptCbc(String str, String key) {
        try {
            if (StringUtils.isBlank(key)) return "";
            // Uses the same key handling as encryptWithBase64Key, but init also needs a valid
            // 16-byte IV from getIv, so both must succeed for any output.
            byte[] keyBytes = Base64Coder.decode(padKey(key));

            //生成指定算法密钥
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            // 创建 IvParameterSpec 对象
            IvParameterSpec iv = new IvParameterSpec(getIv().getBytes());
            //实例化 Cipher 类，用于执行加密操作
            Cipher cipher = Cipher.getInstance(AES_CBC_TRANSFORMATION);
            //使用指定密钥初始化 Cipher 对象，将其设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
            byte[] keyBytes3 = str.getBytes("utf-8");
            //执行最终的加密操作
            return Base64Coder.encode(cipher.doFinal(keyBytes3));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Takes the first 16 characters of SignatureHelper.getSecretKey, which for ASCII text are the
     * 16 bytes a CBC IV needs. A shorter secret throws StringIndexOutOfBoundsException, which
     * encryptCbc catches.
     */
    private static String getIv() {
        return SignatureHelper.getSecretKey().substring(0, 16);
    }

    /**
     * 使用Base64编码的密钥进行AES-ECB模式解密，并从结果中提取http地址。
     */
    private static String decryptAndExtractUrl(String encString, String key) {
        try {
            if (StringUtils.isBlank(key)) return "";
            byte[] keyBytes = Base64Coder.decode(padKey(key));
            //生成密钥
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");

            //实例化 Cipher 类，用于执行解密操作
            Cipher cipher = Cipher.getInstance(AES_ECB_TRANSFORMATION);
            //使用指定密钥初始化 Cipher 对象，将其设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            //执行最终的解密操作
            byte[] decryptedBytes = cipher.doFinal(Base64Coder.decode(encString));
            String decrypted = new String(decryptedBytes, "utf-8");
            // The caller receives only the tail selected by extractHttpPath, never the full
            // plaintext.
            return extractHttpPath(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the text from one character after the last "_h", so it starts at that 'h'; for
     * example, "k_httpx" gives "httpx". If "http" occurs but "_h" does not, lastIndexOf gives -1
     * and the whole string is returned. Without "http" the result is empty.
     */
    private static String extractHttpPath(String decrypted) {
        if (decrypted.contains("http")) {
            return decrypted.substring(decrypted.lastIndexOf("_h") + 1);
        }
        return "";
    }

    /**
     * 使用AES解密方法对加密的数据进行解密。
     *
     * @param encString 加密后的数据
     * @param key       密钥
     * @return 解密后的原始数据
     */
    public static String decryptEcb(String encString, String key) {
        try {
            if (StringUtils.isBlank(key)) return "";
            // Uses the same raw UTF-8 key as encryptEcb, so text encrypted there decrypts here
            // with the same key string.
            byte[] keyBytes = key.getBytes("utf-8");
            //生成密钥
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");

            //实例化 Cipher 类，用于执行解密操作
            Cipher cipher = Cipher.getInstance(AES_ECB_TRANSFORMATION);
            //使用指定密钥初始化 Cipher 对象，将其设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // A null or malformed encString fails here or in doFinal, and either failure is
            // caught.
            byte[] keyBytes3 = Base64Coder.decode(encString);
            //执行最终的解密操作
            try {
                // A wrong key or corrupted data makes doFinal throw (BadPaddingException, for
                // example). The inner catch gives an empty string, the same as the outer one.
                byte[] decryptedBytes = cipher.doFinal(keyBytes3);
                return new String(decryptedBytes, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 整理密钥，确保密钥满足一定的长度要求。
     * 如果密钥长度少于24个字符，则在末尾追加"=="，以便作为base64解码的键。
     *
     * @param body 原始密钥字符串
     * @return 填充后的密钥字符串，如果原始密钥长度大于等于24，则返回原始密钥
     */
    private static String padKey(String body) {
        // Only the length is checked: any string under 24 characters gets "==" appended, even if
        // it is already padded. A 22-character key becomes 24 characters, and longer keys are left
        // as they are.
        if (body.length() < 24) {
            body = body + "==";
        }
        return body;
    }

    /**
     * The Default variants read the key from Base64Coder.getCachedValue; a blank cached key makes
     * the delegated method return an empty string.
     */
    public static String encryptDefault(String str) {
        String key = Base64Coder.getCachedValue();
        return encryptWithBase64Key(str, key);
    }

    public static String encryptCbcDefault(String str) {
        String key = Base64Coder.getCachedValue();
        return encryptCbc(str, key);
    }

    public static String decryptDefault(String encString) {
        String key = Base64Coder.getCachedValue();
        return decryptAndExtractUrl(encString, key);
    }

    /**
     * AES-ECB 加密（密钥为原始字符串，如签名 MD5），返回 Base64
     */
    public static String encrypt(String str, String key) {
        // Uses the raw-key ECB path, so the output decrypts with decryptEcb and the same key
        // string.
        return encryptEcb(str, key);
    }

    /**
     * 字符串 UTF-8 字节的 Base64 编码
     */
    public static String encode(String str) {
        // Null gives an empty string instead of encoding anything.
        if (str == null) return "";
        try {
            return Base64Coder.encode(str.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * MD5 摘要，32 位小写十六进制（UTF-8 字节）
     */
    public static String hash(String str) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            // Null is hashed as the empty string, so hash(null) equals hash("").
            byte[] bytes = md.digest((str == null ? "" : str).getBytes("utf-8"));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking with 0xff maps negative bytes into 0–255, so %02x always writes two
                // digits; byte -1 becomes "ff". The 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Plain alias of hash.
     */
    public static String digest(String str) {
        return hash(str);
    }
}
