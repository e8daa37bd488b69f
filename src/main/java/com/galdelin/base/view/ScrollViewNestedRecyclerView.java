package com.galdelin.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.base.R;

/**
 * NestedScrollView around RecyclerViews: the lists inside stop scrolling on their own, so the
 * page scrolls and flings as one. Attribute maxRecyclerCount limits how many RecyclerViews
 * (first found, depth first) are switched; without it, all are.
 */
public class ScrollViewNestedRecyclerView extends NestedScrollView {

    private final int maxRecyclerCount;

    public ScrollViewNestedRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollViewNestedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewNestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollViewNestedRecyclerView);
        maxRecyclerCount = a.getInt(R.styleable.ScrollViewNestedRecyclerView_maxRecyclerCount, Integer.MAX_VALUE);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        disableNestedScrolling(this, 0);
    }

    /**
     * Returns how many RecyclerViews have been switched so far.
     */
    private int disableNestedScrolling(ViewGroup group, int count) {
        for (int i = 0; i < group.getChildCount() && count < maxRecyclerCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                child.setNestedScrollingEnabled(false);
                count++;
            } else if (child instanceof ViewGroup) {
                count = disableNestedScrolling((ViewGroup) child, count);
            }
        }
        return count;
    }
}
