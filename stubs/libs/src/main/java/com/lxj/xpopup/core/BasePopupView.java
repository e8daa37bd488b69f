// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served here): a dimmed full-screen
// layer, shown in a Dialog over the current activity, that holds the popup's content.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private Dialog dialog;
    private View content;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    /** Adds the popup's content below this view and returns it; called once, before onCreate(). */
    protected abstract View addContent();

    /** Called once, after the content is in place and before the popup first shows. */
    protected void onCreate() {
    }

    /** Set by XPopup.Builder: whether the back key, or a tap outside the content, closes the popup. */
    public void setDismissRules(boolean onBackPressed, boolean onTouchOutside) {
        dismissOnBackPressed = onBackPressed;
        dismissOnTouchOutside = onTouchOutside;
    }

    public BasePopupView show() {
        if (dialog == null) {
            content = addContent();
            onCreate();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The window covers the screen, so outside taps are judged in onTouchEvent instead.
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setCancelable(dismissOnBackPressed);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that the content did not take arrive here; lifting outside the content closes
        // the popup when that is allowed.
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside && content != null) {
            float x = event.getX();
            float y = event.getY();
            if (x < content.getLeft() || x > content.getRight() || y < content.getTop() || y > content.getBottom()) {
                dismiss();
            }
        }
        return true;
    }
}
