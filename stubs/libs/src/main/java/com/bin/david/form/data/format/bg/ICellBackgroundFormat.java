// Stand-in for SmartTable's ICellBackgroundFormat (com.bin.david.form, not served here): paints one
// cell's background and may choose its text colour.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    /** The cell's text colour, or 0 for the style's colour. */
    int getTextColor(T t);
}
