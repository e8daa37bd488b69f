/*
 * TextView drawn a little heavier than regular. The constructor switches the paint to
 * fill-and-stroke, so each glyph is filled and also outlined by a 0.8-pixel stroke, which thickens
 * it by about 0.4 pixels on each side. All constructors chain to the three-argument one.
 */
package com.galdelin.base.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView between regular and bold: the glyphs get a thin outline stroke.
 */
public class MediumBoldTextView extends AppCompatTextView {

    private static final float STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
    }
}
