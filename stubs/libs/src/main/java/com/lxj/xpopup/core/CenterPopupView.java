// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served here): a popup whose content,
// inflated from getImplLayoutId(), sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout shown in the middle of the popup. */
    protected abstract int getImplLayoutId();

    @Override
    protected View addContent() {
        FrameLayout box = new FrameLayout(getContext());
        // Clicks inside the box must not fall through to the dimmed layer as outside taps.
        box.setClickable(true);
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = margin;
        params.rightMargin = margin;
        addView(box, params);
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        return box;
    }
}
