/*
 * Frame layout that lets an outside listener see every touch event before normal dispatch and
 * consume it.
 */
package com.telrazo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 可由监听器拦截触摸事件的 FrameLayout
 */
public class GoodsListFrameLayout extends FrameLayout {

    /**
     * Optional; when it is null, dispatch behaves exactly like a plain FrameLayout.
     */
    private  DispatchTouchEventListener  dteListener;

    public GoodsListFrameLayout(Context context) {
        super(context);

    }

    public GoodsListFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsListFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GoodsListFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A true return consumes the event, so neither the children nor the layout's own handling
        // receive it; false falls through to normal dispatch.
        if (dteListener != null) {
            if (dteListener.dispatchTouchEvent(event)) {
                return true;
            }
            return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public DispatchTouchEventListener getDteListener() {
        return dteListener;
    }

    public void setDteListener(DispatchTouchEventListener dteListener) {
        this.dteListener = dteListener;
    }

    /**
     * Gets each event first; returning true stops it there.
     */
    public interface DispatchTouchEventListener {
        boolean dispatchTouchEvent(MotionEvent ev);
    }
}
