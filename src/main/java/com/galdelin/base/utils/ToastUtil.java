package com.galdelin.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.galdelin.base.BaseApp;

public class ToastUtil {

    /**
     * Short toast. An empty message shows nothing; a null context falls back to the application.
     */
    public static void showToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Context ctx = context != null ? context : BaseApp.mApp;
        if (ctx == null) {
            return;
        }
        Toast.makeText(ctx.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
