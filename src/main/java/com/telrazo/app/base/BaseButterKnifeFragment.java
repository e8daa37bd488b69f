/*
 * Fragment base that injects ButterKnife views when the fragment's view is created and releases
 * them when that view is destroyed.
 */
package com.telrazo.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Description : 通用基础Fragment类
 *
 */

public abstract class BaseButterKnifeFragment<T extends ViewBinding> extends BaseFragment<T> {

    private Unbinder bind;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds before calling super, so views are already injected when the superclass's
        // onViewCreated runs.
        bind = ButterKnife.bind(this,view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind is still null if onViewCreated never ran.
        if (bind!=null){
            bind.unbind();
        }
    }
}
