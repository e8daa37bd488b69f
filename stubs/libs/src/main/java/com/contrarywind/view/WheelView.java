// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served here): a vertical wheel
// of its adapter's items that scrolls and flings by touch and settles with one item in the middle.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int SELECTED_COLOR = 0xFF2A2A2A;
    private static final int OTHER_COLOR = 0xFF9E9E9E;
    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 7;
    private float textSize;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    /** The item at the middle line, fractional while moving. */
    private float position;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int itemAtDown;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY() / (float) itemHeight();
                invalidate();
                postOnAnimation(this);
            } else {
                finishSettle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs only reach View here; the library's WheelView also reads its own styled attributes
     * from them, such as text colours, divider colour and gravity, and this stub ignores them.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(18);
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    /** How many items show at once; an even count is raised by one so the selection is centred. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves to index without animation and without telling the listener. */
    public void setCurrentItem(int index) {
        stopScrolling();
        position = index;
        invalidate();
    }

    public int getCurrentItem() {
        return indexAt(Math.round(position));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The adapter index shown in slot i, clamped to the items (or wrapped when cyclic). */
    private int indexAt(int i) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return Math.floorMod(i, count);
        }
        return Math.max(0, Math.min(count - 1, i));
    }

    private int itemHeight() {
        return Math.max(1, Math.round(textSize * 2.2f));
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(textSize);
        float widest = 0;
        int count = count();
        for (int i = 0; i < count; i++) {
            widest = Math.max(widest, textPaint.measureText(label(i)));
        }
        int width = (int) Math.ceil(widest + textSize * 2) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat and evenly spaced, shrunk and faded away from the middle, while the
     * library's WheelView draws them squeezed as on a turning cylinder.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        if (!cyclic && (position < 0 || position > count - 1)) {
            // The list may have shrunk under the wheel.
            position = Math.max(0, Math.min(count - 1, position));
        }
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float itemHeight = itemHeight();
        float middle = (top + bottom) / 2f;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, dividerPaint);

        float half = visibleCount / 2f;
        int first = (int) Math.floor(position - half) - 1;
        int last = (int) Math.ceil(position + half) + 1;
        for (int i = first; i <= last; i++) {
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            float distance = Math.abs(i - position);
            boolean selected = distance < 0.5f;
            textPaint.setTextSize(selected ? textSize : textSize * 0.9f);
            textPaint.setColor(selected ? SELECTED_COLOR : OTHER_COLOR);
            // Items fade as they move away from the middle.
            textPaint.setAlpha(selected ? 255 : Math.max(40, (int) (255 * (1 - distance / (half + 1)))));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float centerY = middle + (i - position) * itemHeight;
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(label(indexAt(i)), centerX, baseline, textPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                itemAtDown = getCurrentItem();
                downY = y;
                lastY = y;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    position -= (y - lastY) / itemHeight();
                    if (!cyclic) {
                        position = Math.max(0, Math.min(count() - 1, position));
                    }
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling(velocity);
                    } else {
                        scrollTo(Math.round(position));
                    }
                } else {
                    // A tap on an item above or below the middle brings it to the middle.
                    float middle = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    scrollTo(Math.round(position + (y - middle) / itemHeight()));
                    performClick();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollTo(Math.round(position));
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        removeCallbacks(settle);
    }

    private void fling(float velocity) {
        int itemHeight = itemHeight();
        int start = Math.round(position * itemHeight);
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * itemHeight;
        scroller.fling(0, start, 0, (int) -velocity, 0, 0, min, max);
        // Make the fling end exactly on an item.
        int end = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
        scroller.setFinalY(Math.max(min, Math.min(max, end)));
        postOnAnimation(settle);
    }

    private void scrollTo(int item) {
        if (!cyclic) {
            item = Math.max(0, Math.min(count() - 1, item));
        }
        int itemHeight = itemHeight();
        int start = Math.round(position * itemHeight);
        int distance = item * itemHeight - start;
        scroller.startScroll(0, start, 0, distance, Math.min(400, 150 + Math.abs(distance) / 2));
        postOnAnimation(settle);
    }

    private void finishSettle() {
        int item = getCurrentItem();
        // Keeps the number small after cyclic turns; the shown item is the same.
        position = item;
        invalidate();
        if (listener != null && item != itemAtDown) {
            listener.onItemSelected(item);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!scroller.isFinished()) {
            stopScrolling();
            finishSettle();
        }
    }
}
