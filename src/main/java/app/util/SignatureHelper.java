package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.ry.sqd.app.App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 应用签名工具：签名证书 MD5（请求头 ts 的加密密钥）与派生的密钥
 */
public class SignatureHelper {

    private static String signatureMd5;

    /**
     * APK 签名证书的 MD5（32 位小写十六进制）；取不到签名时（未签名的包）用包名代替证书。
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static synchronized String getSignatureMd5(Context context) {
        if (signatureMd5 != null) return signatureMd5;
        byte[] cert = null;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0 && signatures[0] != null) {
                cert = signatures[0].toByteArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cert == null || cert.length == 0) {
            cert = context.getPackageName().getBytes(StandardCharsets.UTF_8);
        }
        signatureMd5 = md5Hex(cert);
        return signatureMd5;
    }

    /**
     * 密钥：签名 MD5（32 个字符，调用方取前 16 位作 IV）
     */
    public static String getSecretKey() {
        return getSignatureMd5(App.getAppContext());
    }

    static String md5Hex(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(data);
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
