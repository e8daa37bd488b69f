/*
 * App-level fragment base that adds a shared Gson instance from GsonUtil to the library base
 * fragment.
 */
package com.telrazo.app.base;

import androidx.viewbinding.ViewBinding;

import com.galdelin.base.utils.GsonUtil;
import com.google.gson.Gson;

/**
 * Description : 通用基础Fragment类
 *
 */

public abstract class BaseFragment<T extends ViewBinding> extends com.galdelin.base.BaseFragment<T> {
    protected Gson gson=GsonUtil.getGson();
}
