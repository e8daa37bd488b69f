/*
 * Butter Knife binding for ExchangeActivity. The constructor finds each annotated view under
 * source, assigns it to the activity's fields, and routes the three clickable views to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by clearing the fields and
 * removing the listeners, and it may run only once.
 */
package com.telrazo.app.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    private ExchangeActivity target;

    /**
     * These three keep the clicked views so that unbind can detach their listeners; the numbers
     * are only resource ids written into the names.
     */
    private View view2131296687;
    private View view2131297329;
    private View view2131296738;

    public ExchangeActivity_ViewBinding(ExchangeActivity target) {
        // Uses the window's decor view as the root, so every bound id must be somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted description when the id is absent from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The iv_right view fills the tvRight field and also forwards its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.iv_right, "field 'tvRight'", TextView.class);
        view2131296738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopInfo = Utils.findRequiredViewAsType(source, R.id.tv_top_info, "field 'tvTopInfo'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131297329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
        // The back button has a listener but no field, which is why only its view reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tvTopInfo = null;
        target.etMoney = null;
        target.tvRemainNum = null;
        target.tvSure = null;
        target.tvExchangeNum = null;

        view2131296738.setOnClickListener(null);
        view2131296738 = null;
        view2131297329.setOnClickListener(null);
        view2131297329 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;

    }
}
