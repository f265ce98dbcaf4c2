/*
 * Builds a device identifier from two parts. The first part is an uppercase MD5 hex of the Android
 * ID, a digit string made from Build field lengths, and the hardware serial. The second part is a
 * hex string of at least 16 characters hashed by IdHasher from AppRuntime's collected device data.
 * The MD5 is stored once in EncryptedSharedPreferences under "APP_INFO_DEVICE" and recomputed on
 * every getDeviceId call. When the stored and fresh values differ, or AppRuntime reports the
 * device invalid, a fixed 32-character value replaces the first part. Both getDeviceId and
 * getHexId are synchronized and cache their results in fields.
 */
package com.ry.sqd.util.comm.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ry.sqd.util.comm.utils.EncryptedSharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import security.IdHasher;
import security.AppRuntime;

public class AppEnvManager {

    private final Context context;
    /**
     * Created in the constructor, so it is ready before any id is read.
     */
    private EncryptedSharedPreferences sharedPrefs;
    /**
     * Holds the stored MD5 and stays null until the first getDeviceId call loads it.
     */
    private String deviceId;

    /**
     * Computed lazily and cached for the life of the instance.
     */
    private String hexId;

    public AppEnvManager(Context context) {
        this.context = context;
        initPrefs(context);
    }

    /**
     * Returns the literal "35" followed by nine digits, each being a Build field's length modulo
     * 10, for eleven characters in all. For example, a BRAND of "google" (6 characters)
     * contributes 6, and a 12-character MODEL contributes 2.
     */
    private String buildDeviceInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("35").
                append(Build.BOARD.length() % 10).
                append(Build.BRAND.length() % 10).
                append(Build.CPU_ABI.length() % 10).
                append(Build.DEVICE.length() % 10).
                append(Build.DISPLAY.length() % 10).
                append(Build.ID.length() % 10).
                append(Build.MANUFACTURER.length() % 10).
                append(Build.MODEL.length() % 10).
                append(Build.PRODUCT.length() % 10);
        return builder.toString();
    }

    /**
     * 唯一ID（Hash值的十六进制形式）
     */
    private synchronized String getHexId() {
        // Only the first call computes the value. Later calls return the cached string.
        if (TextUtils.isEmpty(hexId)) {
            // Long.toHexString drops leading zeros, so a small hash gives fewer than 16 digits. A
            // negative hash prints as 16 digits in two's complement.
            hexId = Long.toHexString(IdHasher.hash(AppRuntime.collectDeviceData())).toUpperCase();
            if(hexId.length() < 16){
                //不足16位补0
                while (hexId.length()<16) {
                    // Prepends one zero per pass. For example, "ABC1" becomes "000000000000ABC1"
                    // after twelve passes.
                    hexId = String.format("%s", "0" + hexId);
                }
            }
        }
        return hexId;
    }

    private void loadDeviceId() {
        try {
            // Returns "" when nothing is stored yet.
            deviceId = sharedPrefs.getString("APP_INFO_DEVICE");
            if (TextUtils.isEmpty(deviceId)) {
                // On first use, computes the hash and persists it. The stored copy comes from a
                // second call over the same inputs.
                deviceId = computeDeviceHash();
                sharedPrefs.putEncryptedString("APP_INFO_DEVICE", computeDeviceHash());
            }
        } catch (Exception e) {
            // Any failure in reading or decrypting leaves this fixed value in deviceId. The
            // comparison in getDeviceId then selects the fallback prefix.
            deviceId = "00000000000000000000000000000001";
            e.printStackTrace();
        }
    }

    /**
     * 获取设备id：设备hash与唯一ID拼接
     */
    public synchronized String getDeviceId() {
        // Loaded once per instance. Later calls reuse the cached value.
        if (deviceId == null) {
            loadDeviceId();
        }

        // 设备id和唯一ID相加
        String hashFinal;
        String flashId = getHexId();
        // Recomputed on each call, so a change in Android ID, build fields or serial after the
        // first store makes it differ from deviceId.
        String appInfoDeviceMd5 = computeDeviceHash();
        if (AppRuntime.isDeviceValid(context)) {
            if (appInfoDeviceMd5.equals(deviceId)) {
                //设备Id md5和app_info_device相符
                hashFinal = deviceId;
            } else {
                hashFinal = "00000000000000000000000000000010";
            }

        } else {
            //作恶设备
            hashFinal = "00000000000000000000000000000010";
        }


        // With a 32-character hash and a 16-character hexId, the result is 48 characters.
        return hashFinal + flashId;
    }

    /**
     * Hashes the Android ID, the build digits and the serial with MD5 and returns uppercase hex.
     * If hashing throws, it returns "".
     */
    public String computeDeviceHash() {
        String md5 = "";
        if (TextUtils.isEmpty(md5)) {
            String serial = "";
            try {
                // If reading the serial throws, serial stays empty.
                serial = Build.SERIAL;
            } catch (Exception localException) {
            }
            try {
                StringBuilder localStringBuilder = new StringBuilder();
                // StringBuilder appends the text "null" when the Android ID is null.
                localStringBuilder.append(getAndroidId());
                localStringBuilder.append(buildDeviceInfo());
                localStringBuilder.append(serial);
                String deviceInfoStr = localStringBuilder.toString();
                MessageDigest digest = null;
                try {
                    // If MD5 is unavailable, digest stays null. The next call then throws, and the
                    // outer catch returns "".
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                digest.update(deviceInfoStr.getBytes(), 0, deviceInfoStr.length());
                byte[] md5Bytes = digest.digest();
                StringBuilder hexValue = new StringBuilder();
                for (byte md5Byte : md5Bytes) {
                    // Masking turns the signed byte into 0..255.
                    int val = ((int) md5Byte) & 0xff;
                    // Pads single hex digits, so 0x0A becomes "0a" and every byte adds exactly two
                    // characters, giving 32 in all.
                    if (val <= 0x0F) {
                        hexValue.append("0");
                    }
                    hexValue.append(Integer.toHexString(val));
                }
                md5 = hexValue.toString().toUpperCase();
            } catch (Exception localException1) {
                localException1.printStackTrace();
            }
        }

        return md5;
    }

    private void initPrefs(Context context) {
        sharedPrefs = new EncryptedSharedPreferences(context);
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    private static final Map<String, Integer> buildPropertyKeys = new HashMap<String, Integer>() {
        {
            put("ro.build.ab_update", 1);
            put("ro.build.characteristics", 1);
            put("ro.build.date", 1);
            put("ro.build.date.utc", 1);
            put("ro.build.description", 1);
            put("ro.build.display.id", 1);
            put("ro.build.fingerprint", 1);
            put("ro.build.flavor", 1);
            put("ro.build.host", 1);
            put("ro.build.id", 1);
            put("ro.build.product", 1);
            put("ro.build.tags", 1);
            put("ro.build.type", 1);
            put("ro.build.user", 1);
            put("ro.build.version.all_codenames", 1);
            put("ro.build.version.codename", 1);
            put("ro.build.version.min_supported_target_sdk", 1);
            put("ro.build.version.sdk", 1);
            put("ro.build.version.security_patch", 1);
            put("ro.product.board", 1);
            put("ro.product.product.brand", 1);
            put("ro.product.brand", 1);
            put("ro.product.build.date", 1);
            put("ro.product.build.date.utc", 1);
            put("ro.product.build.fingerprint", 1);
            put("ro.product.build.id", 1);
            put("ro.product.build.tags", 1);
            put("ro.product.build.type", 1);
            put("ro.product.cpu.abi", 1);
            put("ro.product.cpu.abilist", 1);
            put("ro.product.cpu.abilist32", 1);
            put("ro.product.cpu.abilist64", 1);
            put("ro.product.cpu.pagesize.max", 1);
            put("ro.product.device", 1);
            put("ro.product.locale", 1);
            put("ro.product.manufacturer", 1);
            put("ro.product.model", 1);
            put("ro.product.name", 1);
        }
    };
}
