/*
 * Activity base that runs ButterKnife view injection as its init step.
 */
package com.telrazo.app.base;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

/**
 * Description : 通用基础Activity类
 *
 */

public abstract class BaseButterKnifeActivity<T extends ViewBinding> extends BaseActivity<T> {

    /**
     * Replaces init without calling super, so subclasses that override init must call super.init
     * to keep injection.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
    }
}
