/*
 * Ties a TransferAccountRecordFragment to a view tree for the span between construction and
 * unbind(). The constructor fills the fragment's pager and tab fields and keeps the ib_back view
 * so its listener can be detached later. unbind() reverses both steps and may run only once.
 */
package com.telrazo.app.ui.account.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telrazo.app.R;

/**
 * Binds the pager and tabs, and routes ib_back to onViewClicked().
 */
public class TransferAccountRecordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(). A null value is how a repeated unbind() is
     * detected.
     */
    private TransferAccountRecordFragment target;

    private View view2131296687;

    public TransferAccountRecordFragment_ViewBinding(final TransferAccountRecordFragment target, View source) {
        this.target = target;

        View view;
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
        // If ib_back is missing from source, this lookup throws, so the layout must contain all
        // three ids.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TransferAccountRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMain = null;
        target.tlTop = null;

        // Removing the listener drops the anonymous listener's hold on the fragment before the
        // reference is cleared.
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
    }
}
