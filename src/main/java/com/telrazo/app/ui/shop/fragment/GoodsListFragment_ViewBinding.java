/*
 * Binds a GoodsListFragment's views from its root view into the fragment's fields. Clicks on back,
 * sort, new, VIP, price and search go to the fragment's onViewClicked. Each findRequired call
 * throws if the id is missing or the view has the wrong type, so a layout mismatch fails at bind
 * time. The six clickable views are also kept here so unbind can detach their listeners. unbind
 * works once: it nulls the fields, clears all six listeners, and throws if called again.
 */
package com.telrazo.app.ui.shop.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;
import com.telrazo.app.view.GoodsListFrameLayout;

/**
 * Binds GoodsListFragment's views and routes the header buttons to onViewClicked.
 */
public class GoodsListFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here is what the repeated-unbind check
     * detects.
     */
    private GoodsListFragment target;

    /**
     * These six fields hold the clickable views only so unbind can remove their listeners, one
     * field per click id.
     */
    private View view2131296687;
    private View view2131296832;
    private View view2131296839;
    private View view2131297271;
    private View view2131297325;
    private View view2131297348;

    public GoodsListFragment_ViewBinding(final GoodsListFragment target, View source) {
        this.target = target;

        View view;
        // Found once and used twice: cast into the field and given the click listener. The
        // description string goes into the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        view2131296687 = view;
        // DebouncingOnClickListener drops further taps until the main thread runs its next queued
        // task, then passes the clicked view, so onViewClicked can tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
        target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
        view2131297325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
        target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        view2131297271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvPrice itself gets no listener; taps on price are taken by ll_price below.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
        target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
        view2131297348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.llGoodsListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_empty, "field 'llGoodsListEmpty'", LinearLayout.class);
        target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", GoodsListFrameLayout.class);
        // ll_price and ll_search get listeners but no fragment field, so only this class holds
        // them.
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        view2131296832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        view2131296839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsListFragment target = this.target;
        // A second unbind fails here instead of working on views already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the fragment keeps no references to these
        // views.
        target.ibBack = null;
        target.ivSearch = null;
        target.tvSearch = null;
        target.llTop = null;
        target.tvSort = null;
        target.tvNew = null;
        target.tvPrice = null;
        target.tvVip = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.llRoot = null;
        target.llGoodsListEmpty = null;
        target.llCondition = null;
        target.flRoot = null;

        // Each listener is detached before its view is dropped, because the listeners hold the
        // fragment as target.
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131297325.setOnClickListener(null);
        view2131297325 = null;
        view2131297271.setOnClickListener(null);
        view2131297271 = null;
        view2131297348.setOnClickListener(null);
        view2131297348 = null;
        view2131296832.setOnClickListener(null);
        view2131296832 = null;
        view2131296839.setOnClickListener(null);
        view2131296839 = null;
    }
}
