package com.galdelin.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.galdelin.base.BaseApp;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC/PKCS5Padding with a random key made once per install and kept in the app's private
 * preferences file "aes", and a random IV per value. Cipher text is Base64 (NO_WRAP) of the IV
 * followed by the encrypted bytes. Used for the values kept in the login SharedPreferences
 * ("token") and the saved accounts' passwords.
 */
public class AESUtil {

    private static final String KEY_FILE = "aes";
    private static final int SIZE = 16;
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static SecretKeySpec key() {
        SharedPreferences sp = BaseApp.mApp.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String saved = sp.getString("key", "");
        if (TextUtils.isEmpty(saved)) {
            byte[] made = new byte[SIZE];
            new SecureRandom().nextBytes(made);
            saved = Base64.encodeToString(made, Base64.NO_WRAP);
            sp.edit().putString("key", saved).commit();
        }
        return new SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES");
    }

    /**
     * Returns "" for a null or empty input.
     */
    public static String encrypt(String plain) {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Without an IV, init picks a random one.
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] all = Arrays.copyOf(cipher.getIV(), SIZE + out.length);
            System.arraycopy(out, 0, all, SIZE, out.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * Returns "" for a null or empty input and for text that was not made by encrypt.
     */
    public static String decrypt(String cipherText) {
        if (TextUtils.isEmpty(cipherText)) {
            return "";
        }
        try {
            byte[] all = Base64.decode(cipherText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, SIZE));
            byte[] out = cipher.doFinal(all, SIZE, all.length - SIZE);
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
