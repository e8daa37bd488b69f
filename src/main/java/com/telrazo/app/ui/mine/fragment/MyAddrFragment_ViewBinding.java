/*
 * Connects MyAddrFragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor looks up the title, the list and the refresh layout by id and stores
 * them in the fragment's fields. It also routes clicks on the back and add buttons to
 * onViewClicked. unbind reverses this, and a second call throws IllegalStateException because
 * target is cleared on the first.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public class MyAddrFragment_ViewBinding implements Unbinder {

    private MyAddrFragment target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View ibBackView;
    private View btnAddAddrView;

    @UiThread
    public MyAddrFragment_ViewBinding(MyAddrFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw at construction if the id is missing from the layout or
        // the view is of another type.
        target.tvTitle =  Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'",TextView.class);
        target.recyclerView =  Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'recyclerView'",RecyclerView.class);
        target.smartRefreshLayout =  Utils.findRequiredViewAsType(source,R.id.smartRefreshLayout,"field 'smartRefreshLayout'",SmartRefreshLayout.class);

        View view;

        view = Utils.findRequiredView(source,R.id.ib_back,"method 'onViewClicked'");
        ibBackView = view;
        // DebouncingOnClickListener drops repeated clicks in quick succession, in addition to the
        // fast-click check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source,R.id.btn_add_addr,"method 'onViewClicked'");
        btnAddAddrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddrFragment mtarget = target;
        if (mtarget == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind hits the guard above
        // instead of touching views that are already cleared.
        target = null;

        mtarget.tvTitle = null;
        mtarget.recyclerView = null;
        mtarget.smartRefreshLayout = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
        btnAddAddrView.setOnClickListener(null);
        btnAddAddrView = null;
    }
}
