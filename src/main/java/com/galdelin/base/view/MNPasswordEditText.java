/*
 * Reads the mnPsw_* styling in the constructor and caps input at maxLength with a length filter.
 * It also switches off the framework background, cursor, long press and selection menu, so only
 * onDraw's boxes show. A TextWatcher redraws on every edit and reports the text and whether it is
 * complete to the listener. onSelectionChanged keeps the caret at the end. onDraw splits the
 * padded width into maxLength equal cells, outlines them according to style and highlights the
 * next empty cell while focused. drawCover then paints one cover per typed character, centred in
 * its cell.
 */
package com.galdelin.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.galdelin.base.R;

/**
 * Code / password input drawn as maxLength boxes (android:maxLength, default 6), one character a
 * box. The mnPsw_* attributes set the look:
 * mnPsw_style StyleDefault (0, one frame split into cells), StyleOneself (1, separate boxes),
 * StyleUnderLine (2, a line under each cell);
 * mnPsw_mode Bitmap (0, mnPsw_cover_bitmap_id), Circle (1, a dot; the default), Text (2,
 * mnPsw_cover_text, default "*"), OriginalText (3, the typed character).
 * The box at the typing position uses mnPsw_border_selected_color while the view has focus.
 */
public class MNPasswordEditText extends EditText {

    /**
     * Namespace under which android:maxLength is looked up in the raw AttributeSet.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_MAX_LENGTH = 6;

    /**
     * Values match the mnPsw_mode choices listed in the class comment.
     */
    private static final int MODE_BITMAP = 0;
    private static final int MODE_CIRCLE = 1;
    private static final int MODE_TEXT = 2;
    private static final int MODE_ORIGINAL_TEXT = 3;

    /**
     * Values match the mnPsw_style choices listed in the class comment.
     */
    private static final int STYLE_DEFAULT = 0;
    private static final int STYLE_ONESELF = 1;
    private static final int STYLE_UNDERLINE = 2;

    /**
     * Number of cells; it is also the length filter's limit and the length at which the listener
     * gets isComplete true.
     */
    private int maxLength;
    private int backgroundColor;
    private int borderColor;
    private int borderSelectedColor;
    private float borderWidth;
    private float borderRadius;
    private float itemMargin;
    private int textColor;
    private int coverCircleColor;
    private float coverCircleRadius;
    private String coverText;
    /**
     * Decoded once in the constructor; it stays null when no bitmap id is set, and drawCover then
     * falls back to the dot.
     */
    private Bitmap coverBitmap;
    private float coverBitmapWidth;
    private int mode;
    private int style;

    /**
     * The paints are reused on every draw; their colours are set just before each use.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch rectangle shared by onDraw and drawCover; drawCover runs only after every box is
     * drawn, so overwriting it there does not disturb the boxes.
     */
    private final RectF rect = new RectF();

    private OnTextChangeListener onTextChangeListener;

    /**
     * False while the EditText constructor runs, when the text may not be editable yet.
     */
    private boolean initialized;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        // Uses the platform EditText style, so getTextSize and getCurrentTextColor start from that
        // style's values.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText);
        backgroundColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_background_color, 0xFFFFFFFF);
        borderColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_border_color, 0xFFCCCCCC);
        borderSelectedColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_border_selected_color, 0xFF333333);
        borderWidth = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_border_width, dp(1));
        borderRadius = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_border_radius, dp(4));
        itemMargin = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_item_margin, dp(8));
        // The default is the colour the EditText style resolved, so android:textColor still
        // applies in the text modes.
        textColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_text_color, getCurrentTextColor());
        coverCircleColor = a.getColor(R.styleable.MNPasswordEditText_mnPsw_cover_circle_color, 0xFF333333);
        coverCircleRadius = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_cover_circle_radius, dp(5));
        coverText = a.getString(R.styleable.MNPasswordEditText_mnPsw_cover_text);
        int bitmapId = a.getResourceId(R.styleable.MNPasswordEditText_mnPsw_cover_bitmap_id, 0);
        coverBitmapWidth = a.getDimension(R.styleable.MNPasswordEditText_mnPsw_cover_bitmap_width, dp(16));
        mode = a.getInt(R.styleable.MNPasswordEditText_mnPsw_mode, MODE_CIRCLE);
        style = a.getInt(R.styleable.MNPasswordEditText_mnPsw_style, STYLE_DEFAULT);
        a.recycle();

        // Empty cover text would draw nothing in Text mode, so it falls back to an asterisk.
        if (coverText == null || coverText.isEmpty()) {
            coverText = "*";
        }
        if (bitmapId != 0) {
            coverBitmap = BitmapFactory.decodeResource(getResources(), bitmapId);
        }
        // Without attributes, or with a missing, zero or negative value, the view gets 6 cells.
        maxLength = attrs == null ? DEFAULT_MAX_LENGTH
                : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_MAX_LENGTH);
        if (maxLength <= 0) {
            maxLength = DEFAULT_MAX_LENGTH;
        }
        // setFilters replaces every filter already installed with this single length cap, so typed
        // input cannot outgrow the cells onDraw lays out.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // Only the boxes are drawn: no framework background, cursor or text selection.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        // Returning false from onCreateActionMode keeps the cut/copy/paste bar from starting.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        borderPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        // Centre alignment lets drawCover pass a cell's centre x straight to drawText.
        coverPaint.setTextAlign(Paint.Align.CENTER);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws first, so the boxes already match the new text when the listener runs.
                invalidate();
                if (onTextChangeListener != null) {
                    String text = s.toString();
                    // isComplete compares the exact length; the length filter keeps typed input
                    // from going past maxLength.
                    onTextChangeListener.onTextChange(text, text.length() == maxLength);
                }
            }
        });
        initialized = true;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Typing always goes to the end: the cursor cannot be moved into the middle.
        int length = length();
        // The initialized guard skips calls made while the super constructor runs. Example: with
        // "12" typed, a tap that puts the selection at 0 is moved back to 2.
        if (initialized && (selStart != length || selEnd != length)) {
            setSelection(length);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout, or when the padding fills the whole view.
        if (width <= 0 || height <= 0) {
            return;
        }
        CharSequence text = getText();
        // Clamped to maxLength, so a longer text never draws covers beyond the last cell.
        int length = text == null ? 0 : Math.min(text.length(), maxLength);
        // Index of the next empty cell, or -1 when the view is unfocused or every cell is full.
        // Example: focused with 3 of 6 typed gives 3.
        int selected = isFocused() && length < maxLength ? length : -1;
        float margin = style == STYLE_DEFAULT ? 0 : itemMargin;
        // Cells share the width left after the gaps. Example: width 300, margin 8 and six cells
        // give (300 - 40) / 6 ≈ 43.3 each; the default style has no gaps, so each cell is 50.
        float itemWidth = (width - margin * (maxLength - 1)) / maxLength;
        // Strokes are centred on their path, so insetting by half the border width keeps the whole
        // stroke inside the view.
        float half = borderWidth / 2;

        fillPaint.setColor(backgroundColor);
        borderPaint.setStrokeWidth(borderWidth);

        if (style == STYLE_DEFAULT) {
            // One rounded frame around all cells, filled and then outlined; the cells are
            // separated by plain lines at each boundary.
            rect.set(left + half, top + half, left + width - half, top + height - half);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, fillPaint);
            borderPaint.setColor(borderColor);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);
            for (int i = 1; i < maxLength; i++) {
                float x = left + itemWidth * i;
                canvas.drawLine(x, top + half, x, top + height - half, borderPaint);
            }
            if (selected >= 0) {
                borderPaint.setColor(borderSelectedColor);
                // The highlight is a square-cornered rect drawn over the shared frame and
                // dividers, in the selected colour.
                float x = left + itemWidth * selected;
                rect.set(x + half, top + half, x + itemWidth - half, top + height - half);
                canvas.drawRect(rect, borderPaint);
            }
        } else {
            for (int i = 0; i < maxLength; i++) {
                float x = left + (itemWidth + margin) * i;
                // Separate boxes and underlines each take their own colour, so only the selected
                // cell differs.
                borderPaint.setColor(i == selected ? borderSelectedColor : borderColor);
                if (style == STYLE_ONESELF) {
                    rect.set(x + half, top + half, x + itemWidth - half, top + height - half);
                    canvas.drawRoundRect(rect, borderRadius, borderRadius, fillPaint);
                    canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);
                } else {
                    // The underline runs along the bottom edge, raised by half the stroke so it is
                    // not clipped.
                    float y = top + height - half;
                    canvas.drawLine(x, y, x + itemWidth, y, borderPaint);
                }
            }
        }

        float cy = top + height / 2;
        for (int i = 0; i < length; i++) {
            // Same cell origin as the boxes plus half a cell; margin is 0 in the default style,
            // where the cells touch.
            float cx = left + (itemWidth + margin) * i + itemWidth / 2;
            drawCover(canvas, text.charAt(i), cx, cy);
        }
    }

    private void drawCover(Canvas canvas, char c, float cx, float cy) {
        switch (mode) {
            case MODE_BITMAP:
                if (coverBitmap != null) {
                    float w = coverBitmapWidth / 2;
                    // The height follows the bitmap's aspect ratio. Example: a width of 16 on a
                    // 100x50 bitmap gives a half-width of 8 and a half-height of 4.
                    float h = w * coverBitmap.getHeight() / coverBitmap.getWidth();
                    rect.set(cx - w, cy - h, cx + w, cy + h);
                    canvas.drawBitmap(coverBitmap, null, rect, coverPaint);
                    // The break sits inside the if, so with no bitmap, control falls through to
                    // the circle case.
                    break;
                }
                // Without a bitmap the dot is drawn instead.
            case MODE_CIRCLE:
                coverPaint.setColor(coverCircleColor);
                canvas.drawCircle(cx, cy, coverCircleRadius, coverPaint);
                break;
            // Handles both Text and OriginalText, and any other mode value too.
            default:
                coverPaint.setColor(textColor);
                coverPaint.setTextSize(getTextSize());
                String s = mode == MODE_ORIGINAL_TEXT ? String.valueOf(c) : coverText;
                Paint.FontMetrics fm = coverPaint.getFontMetrics();
                // Ascent is negative, so moving the baseline by half of (ascent + descent) centres
                // the glyphs vertically on cy.
                canvas.drawText(s, cx, cy - (fm.ascent + fm.descent) / 2, coverPaint);
                break;
        }
    }

    /**
     * Converts dp to pixels for the screen's density; used for the attribute defaults.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTextChangeListener {
        /**
         * Called on every change; isComplete is true once maxLength characters are in.
         */
        void onTextChange(String text, boolean isComplete);
    }
}
