/*
 * Inflates its layout into itself, centres the progress image and then follows the refresh
 * layout's callbacks. onMoving rotates the image with the pull, onStartAnimator starts an endless
 * spin, and onFinish stops it, resets the angle and asks the layout to wait FINISH_DELAY ms before
 * closing. The spin animator is the shared state: once it has started, onMoving stops following
 * the finger.
 */
package com.galdelin.base.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdelin.base.databinding.MySrlClassicsHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of layout my_srl_classics_header: its progress image turns with the
 * pull and spins while refreshing.
 */
public class MyClassicsHeader extends SimpleComponent implements RefreshHeader {

    /**
     * How long the header stays after finishRefresh before it closes, in ms.
     */
    private static final int FINISH_DELAY = 300;

    private final ImageView progressView;
    /**
     * One animator reused for every refresh: a linear 800 ms turn, repeated until cancelled.
     */
    private final ObjectAnimator spinAnimator;

    public MyClassicsHeader(Context context) {
        this(context, null);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate makes the header move down together with the content.
        mSpinnerStyle = SpinnerStyle.Translate;
        MySrlClassicsHeaderBinding binding = MySrlClassicsHeaderBinding.inflate(LayoutInflater.from(context), this);
        progressView = binding.srlClassicsProgress;
        // The layout is merged into this RelativeLayout: centre the image and keep the header at
        // least the usual 60dp tall.
        ((RelativeLayout.LayoutParams) progressView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics()));
        spinAnimator = ObjectAnimator.ofFloat(progressView, View.ROTATION, 0f, 360f);
        spinAnimator.setDuration(800);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging && !spinAnimator.isStarted()) {
            // While the spin runs it owns the rotation, and setting it here would make the image
            // jump. Otherwise a percent of 0.5 turns the image 180 degrees.
            progressView.setRotation(percent * 360f);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        spinAnimator.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The reset means the next pull starts rotating from zero rather than from wherever the
        // spin stopped.
        spinAnimator.cancel();
        progressView.setRotation(0f);
        return FINISH_DELAY;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels so the endless animator does not keep running after the view leaves the window.
        spinAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
