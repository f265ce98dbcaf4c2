/*
 * Wraps a private SharedPreferences file whose string values are encrypted with a KeyStoreUtils
 * key under one alias and stored as Base64 without line breaks. The constructor makes sure the key
 * exists before opening the file. Reads decrypt what writes encrypted.
 */
package com.ry.sqd.util.comm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.KeyStoreException;

import security.KeyStoreUtils;

public class EncryptedSharedPreferences {

    private final Context context;
    private final String keyAlias;
    private SharedPreferences prefs;

    public EncryptedSharedPreferences(Context context) {
        // Uses a default key alias and preferences file name.
        this(context, "key_alias_mobile_inno", "encrypted_shared_preferences");
    }

    public EncryptedSharedPreferences(Context context, String keyAlias, String spPrefix) {
        this.context = context;
        this.keyAlias = keyAlias;
        ensureKey();
        initPrefs(spPrefix);
    }


    private void initPrefs(String pre) {
        prefs = context.getSharedPreferences(pre, Context.MODE_PRIVATE);
    }

    private void ensureKey() {
        try {
            // Generates the key only when the alias is absent. Failures are swallowed, so problems
            // surface later in encrypt or decrypt.
            if (!KeyStoreUtils.containsAlias(keyAlias)) {
                KeyStoreUtils.generateKey(context, keyAlias);
            }
        } catch (Exception localException) {
        }
    }


    @NonNull
    public String getString(String key) throws KeyStoreException {
        // A missing or empty entry yields "". Decryption errors propagate to the caller.
        return getDecryptedString(key, "");
    }

    @NonNull
    private String getDecryptedString(String key, String defaultValue) throws KeyStoreException {
        String value = prefs.getString(key, defaultValue);

        if (TextUtils.isEmpty(value)) return defaultValue;
        // 解密
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        // The decrypted bytes become a String in the platform default charset.
        return new String(KeyStoreUtils.decrypt(keyAlias, bytes));
    }

    public void putEncryptedString(@NonNull String key, @Nullable String key_value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Null or empty values skip encryption and are stored as given.
        if (!TextUtils.isEmpty(key_value)) {
            try {
                // 加密
                byte[] bytes = KeyStoreUtils.encrypt(keyAlias, key_value);
                // If encryption throws, key_value keeps its plain text and is stored that way.
                key_value = Base64.encodeToString(bytes, Base64.NO_WRAP);
            } catch (Exception ignored) {
            }
        }
        editor.putString(key, key_value);
        // apply commits in memory at once and writes to disk asynchronously.
        editor.apply();
    }
}
