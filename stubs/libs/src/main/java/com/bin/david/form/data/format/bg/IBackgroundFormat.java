// Stand-in for SmartTable's IBackgroundFormat (com.bin.david.form, not served here): paints the
// background of a part of the table.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IBackgroundFormat {
    void drawBackground(Canvas canvas, Rect rect, Paint paint);
}
