/*
 * Butter Knife binding for QRCodeActivity. It assigns the ZXingView field and routes back-button
 * clicks to onViewClicked through a debouncing listener. unbind clears the field and the listener,
 * and a second call throws.
 */
package com.telrazo.app.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.telrazo.app.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    /**
     * Holds the back button only so that unbind can remove its listener.
     */
    private View view2131296687;

    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        this.target = target;

        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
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
        QRCodeActivity target = this.target;
        // A cleared target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZXingView = null;

        view2131296687.setOnClickListener(null);
        view2131296687 = null;

    }
}
