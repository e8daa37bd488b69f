/*
 * Fills MyOrderListFragment's recyclerView and smartRefreshLayout fields from an inflated layout
 * by id, and throws at construction if either is missing or of another type. unbind sets them back
 * to null, and a second call throws IllegalStateException because target is cleared on the first.
 * No click handlers are bound here.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class MyOrderListFragment_ViewBinding implements Unbinder {

    private MyOrderListFragment target;

    @UiThread
    public MyOrderListFragment_ViewBinding(MyOrderListFragment target, View source) {
        this.target = target;

        target.recyclerView =  Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'recyclerView'",RecyclerView.class);
        target.smartRefreshLayout =  Utils.findRequiredViewAsType(source,R.id.smartRefreshLayout,"field 'smartRefreshLayout'",SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderListFragment mtarget = target;
        if (mtarget == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the guard above.
        target = null;

        mtarget.recyclerView = null;
        mtarget.smartRefreshLayout = null;
    }

}
