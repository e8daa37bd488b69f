/*
 * App-level activity base that gives subclasses a shared Gson instance and routes login redirects
 * to LoginActivity through gotoActivity.
 */
package com.telrazo.app.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.galdelin.base.utils.GsonUtil;
import com.google.gson.Gson;
import com.telrazo.app.ui.start.LoginActivity;

/**
 * Description : 通用基础Activity类
 *
 */

public abstract class BaseActivity<T extends ViewBinding> extends com.galdelin.base.BaseActivity<T> {

    protected Gson gson = GsonUtil.getGson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overrides the library hook so a redirect to login opens this app's LoginActivity.
     */
    @Override
    public void jumpToLogin() {
        gotoActivity(LoginActivity.class);
    }
}
