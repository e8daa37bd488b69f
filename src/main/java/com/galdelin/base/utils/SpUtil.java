package com.galdelin.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdelin.base.BaseConstantValue;

/**
 * SharedPreferences access behind the base screens' getFrom...Sp / saveTo...Sp and the token
 * header. Values are String, Boolean, Integer, Long or Float; the type of the default (or of the
 * saved value) picks the getter (or setter).
 */
public class SpUtil {

    public static Object get(Context context, String file, String key, Object def) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }

    /**
     * A null value removes the key.
     */
    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The login token: "token" of the login file, AES-decrypted; "" when not logged in.
     */
    public static String getToken(Context context) {
        return AESUtil.decrypt((String) get(context, BaseConstantValue.LOGIN, "token", ""));
    }

    /**
     * The saved pay password: "payKey" of the login file, AES-decrypted; "" when none is saved.
     */
    public static String getPayKey(Context context) {
        return AESUtil.decrypt((String) get(context, BaseConstantValue.LOGIN, "payKey", ""));
    }
}
