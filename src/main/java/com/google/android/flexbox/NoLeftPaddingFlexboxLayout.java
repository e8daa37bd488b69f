package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app's own FlexboxLayout: each line starts flush with the layout's left edge, the first
 * item's left margin dropped (chips carry a left margin as spacing from their neighbour).
 */
public class NoLeftPaddingFlexboxLayout extends FlexboxLayout {

    public NoLeftPaddingFlexboxLayout(Context context) {
        super(context);
    }

    public NoLeftPaddingFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoLeftPaddingFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!isMainAxisDirectionHorizontal()) {
            return;
        }
        // Shifts every item of a line left by the first item's left margin.
        for (FlexLine line : getFlexLines()) {
            int first = line.getFirstIndex();
            View firstView = getReorderedChildAt(first);
            if (firstView == null) {
                continue;
            }
            int shift = ((LayoutParams) firstView.getLayoutParams()).leftMargin;
            if (shift == 0) {
                continue;
            }
            for (int i = first; i < first + line.getItemCount(); i++) {
                View child = getReorderedChildAt(i);
                if (child != null && child.getVisibility() != View.GONE) {
                    child.offsetLeftAndRight(-shift);
                }
            }
        }
    }
}
