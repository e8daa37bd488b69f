package com.telrazo.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a two-column grid of goods: 10dp at both outer edges, 10dp between the columns and
 * 10dp above every item. Both columns lose 15dp, so they keep equal widths.
 */
public class GridLayout1ItemDecoration extends RecyclerView.ItemDecoration {
    private final int half;

    public GridLayout1ItemDecoration(Context context) {
        half = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean left = parent.getChildLayoutPosition(view) % 2 == 0;
        outRect.left = left ? 2 * half : half;
        outRect.right = left ? half : 2 * half;
        outRect.top = 2 * half;
    }
}
