// Stand-in for SmartTable's FontStyle (com.bin.david.form, not served here): the text size and
// colour of a part of the table.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class FontStyle {
    /** Pixels; 0 leaves the table's default size. */
    private int textSize;
    private int textColor = 0xFF333333;

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontStyle setTextSpSize(Context context, int sp) {
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Sets paint to this style, with defaultSize when no size was set. */
    public void fillPaint(Paint paint, float defaultSize) {
        paint.setTextSize(textSize > 0 ? textSize : defaultSize);
        paint.setColor(textColor);
    }
}
