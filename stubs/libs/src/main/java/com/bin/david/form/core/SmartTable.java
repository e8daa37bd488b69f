// Stand-in for SmartTable (com.bin.david.form, not served here): draws its TableData as a grid of
// column titles over rows, sized to its content, and scrolls by touch when given less room.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;
import com.bin.david.form.utils.DensityUtils;

import java.util.Collections;
import java.util.List;

/**
 * Lays out and paints the whole grid on one View. layoutTable sizes each column to the widest of
 * its title and formatted cells, then spreads any shortfall below the minimum table width evenly
 * across columns; onMeasure asks for the resulting size. Touch drags and flings move offsetX and
 * offsetY only within the part that does not fit, and fixed columns stop at the left edge. Drawing
 * paints the content first and the head rows over it. It redoes the layout first when the row or
 * column count changed without notice.
 */
public class SmartTable<T> extends View {
    private static final int GRID_COLOR = 0xFFE0E0E0;
    private static final int TITLE_BACKGROUND = 0xFFFFFFFF;
    private static final int SEQUENCE_BACKGROUND = 0xFFF2F2F2;
    private static final int SEQUENCE_TEXT = 0xFF888888;

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final Paint gridPaint = new Paint();
    private final Rect rect = new Rect();
    private final CellInfo<T> cellInfo = new CellInfo<>();
    private final float defaultTextSize;

    // Layout, in table pixels: the row-number column, then the columns from colX.
    private boolean dirty = true;
    private int laidRows = -1;
    private int laidColumns = -1;
    private int[] colX = new int[0];
    private int[] colW = new int[0];
    private int sequenceWidth;
    private int tableTitleHeight;
    private int xSequenceHeight;
    private int columnTitleHeight;
    private int rowHeight;
    private int tableWidth;
    private int tableHeight;

    private int offsetX;
    private int offsetY;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        int padding = DensityUtils.dp2px(context, 10);
        config.setVerticalPadding(padding).setHorizontalPadding(padding)
                .setColumnTitleVerticalPadding(padding).setColumnTitleHorizontalPadding(padding);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStrokeWidth(1);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                int oldX = offsetX;
                int oldY = offsetY;
                offsetX += Math.round(distanceX);
                offsetY += Math.round(distanceY);
                clampOffsets();
                if (oldX != offsetX || oldY != offsetY) {
                    // This table is moving, so the parent must not take the gesture over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(offsetX, offsetY, Math.round(-velocityX), Math.round(-velocityY),
                        0, maxOffsetX(), 0, maxOffsetY());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX() - getPaddingLeft(), e.getY() - getPaddingTop());
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        offsetX = 0;
        offsetY = 0;
        notifyDataChanged();
    }

    /** Adds rows below (isFoot) or above the present ones; nothing without table data. */
    public void addData(List<T> t, boolean isFoot) {
        if (tableData == null) {
            return;
        }
        tableData.addData(t, isFoot);
        notifyDataChanged();
    }

    public void setOnColumnClickListener(OnColumnClickListener onColumnClickListener) {
        this.onColumnClickListener = onColumnClickListener;
    }

    private void notifyDataChanged() {
        dirty = true;
        requestLayout();
        invalidate();
    }

    private List<Column> columns() {
        return tableData == null || tableData.getColumns() == null ? Collections.emptyList() : tableData.getColumns();
    }

    private List<T> rows() {
        return tableData == null || tableData.getT() == null ? Collections.emptyList() : tableData.getT();
    }

    private int textHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    private int textWidth(String text) {
        return (int) Math.ceil(textPaint.measureText(text));
    }

    private void layoutTable() {
        List<Column> columns = columns();
        List<T> rows = rows();
        int count = columns.size();
        colW = new int[count];
        colX = new int[count];

        config.getColumnTitleStyle().fillPaint(textPaint, defaultTextSize);
        int titlePadH = config.getColumnTitleHorizontalPadding();
        columnTitleHeight = count == 0 ? 0 : textHeight() + 2 * config.getColumnTitleVerticalPadding();
        tableTitleHeight = config.isShowTableTitle() && tableData != null
                ? textHeight() + 2 * config.getColumnTitleVerticalPadding() : 0;
        for (int i = 0; i < count; i++) {
            colW[i] = textWidth(columns.get(i).getColumnName()) + 2 * titlePadH;
        }

        config.getContentStyle().fillPaint(textPaint, defaultTextSize);
        int padH = config.getHorizontalPadding();
        rowHeight = textHeight() + 2 * config.getVerticalPadding();
        for (T row : rows) {
            for (int i = 0; i < count; i++) {
                colW[i] = Math.max(colW[i], textWidth(columns.get(i).format(row)) + 2 * padH);
            }
        }
        xSequenceHeight = config.isShowXSequence() && count > 0 ? rowHeight : 0;
        sequenceWidth = config.isShowYSequence() && count > 0
                ? textWidth(String.valueOf(Math.max(1, rows.size()))) + 2 * padH : 0;

        int width = sequenceWidth;
        for (int w : colW) {
            width += w;
        }
        int extra = config.getMinTableWidth() - width;
        if (extra > 0 && count > 0) {
            for (int i = 0; i < count; i++) {
                colW[i] += extra / count + (i < extra % count ? 1 : 0);
            }
            width = config.getMinTableWidth();
        }
        int x = sequenceWidth;
        for (int i = 0; i < count; i++) {
            colX[i] = x;
            x += colW[i];
        }
        tableWidth = width;
        tableHeight = headHeight() + rows.size() * rowHeight;
        laidRows = rows.size();
        laidColumns = count;
        dirty = false;
    }

    /** The height of the rows above the content: table title, column letters, column titles. */
    private int headHeight() {
        return tableTitleHeight + xSequenceHeight + columnTitleHeight;
    }

    private boolean layoutStale() {
        return dirty || rows().size() != laidRows || columns().size() != laidColumns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layoutTable();
        setMeasuredDimension(
                resolveSize(tableWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(tableHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private int viewportWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewportHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int maxOffsetX() {
        return Math.max(0, tableWidth - viewportWidth());
    }

    private int maxOffsetY() {
        return Math.max(0, tableHeight - viewportHeight());
    }

    private void clampOffsets() {
        offsetX = Math.max(0, Math.min(maxOffsetX(), offsetX));
        offsetY = Math.max(0, Math.min(maxOffsetY(), offsetY));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? offsetX > 0 : offsetX < maxOffsetX();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? offsetY > 0 : offsetY < maxOffsetY();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetX = scroller.getCurrX();
            offsetY = scroller.getCurrY();
            clampOffsets();
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Where each column is drawn: fixed columns stop at the left edge instead of scrolling away. */
    private int[] columnLefts() {
        List<Column> columns = columns();
        int[] lefts = new int[columns.size()];
        int pinned = sequenceWidth;
        for (int i = 0; i < lefts.length; i++) {
            lefts[i] = colX[i] - offsetX;
            if (columns.get(i).isFixed()) {
                lefts[i] = Math.max(lefts[i], pinned);
                pinned = lefts[i] + colW[i];
            }
        }
        return lefts;
    }

    /** How far the title rows have moved up. */
    private int headShift() {
        return config.isFixedTitle() ? 0 : offsetY;
    }

    private void onTap(float x, float y) {
        int top = tableTitleHeight + xSequenceHeight - headShift();
        if (onColumnClickListener == null || y < top || y >= top + columnTitleHeight) {
            return;
        }
        List<Column> columns = columns();
        int[] lefts = columnLefts();
        // Fixed columns are drawn over the others, so they take the tap first.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < lefts.length; i++) {
                if (columns.get(i).isFixed() == (pass == 0) && x >= lefts[i] && x < lefts[i] + colW[i]) {
                    onColumnClickListener.onClick(new ColumnInfo(columns.get(i)));
                    return;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layoutStale()) {
            // The data changed without telling the view (e.g. TableData.clear()).
            layoutTable();
            requestLayout();
        }
        clampOffsets();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), getPaddingTop());
        List<Column> columns = columns();
        int[] lefts = columnLefts();
        drawContent(canvas, columns, lefts);
        drawHead(canvas, columns, lefts);
        canvas.restore();
    }

    private void drawContent(Canvas canvas, List<Column> columns, int[] lefts) {
        List<T> rows = rows();
        if (rows.isEmpty() || columns.isEmpty()) {
            return;
        }
        int contentTop = headHeight() - offsetY;
        int visibleTop = config.isFixedTitle() ? headHeight() : 0;
        int firstRow = Math.max(0, (visibleTop - contentTop) / rowHeight);
        int lastRow = Math.min(rows.size() - 1, (viewportHeight() - contentTop) / rowHeight);
        FontStyle style = config.getContentStyle();
        IBackgroundFormat background = config.getContentBackground();
        ICellBackgroundFormat<CellInfo> cellFormat = config.getContentCellBackgroundFormat();
        // Scrolling columns first, then the fixed ones over them.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < lefts.length; i++) {
                Column column = columns.get(i);
                if (column.isFixed() != (pass == 1) || lefts[i] + colW[i] < 0 || lefts[i] > viewportWidth()) {
                    continue;
                }
                for (int r = firstRow; r <= lastRow; r++) {
                    int top = contentTop + r * rowHeight;
                    rect.set(lefts[i], top, lefts[i] + colW[i], top + rowHeight);
                    if (column.isFixed()) {
                        fill(canvas, TITLE_BACKGROUND);
                    }
                    if (background != null) {
                        background.drawBackground(canvas, rect, backgroundPaint);
                    }
                    T row = rows.get(r);
                    cellInfo.data = row;
                    cellInfo.row = r;
                    cellInfo.col = i;
                    cellInfo.column = column;
                    cellInfo.value = column.format(row);
                    int textColor = 0;
                    if (cellFormat != null) {
                        cellFormat.drawBackground(canvas, rect, cellInfo, backgroundPaint);
                        textColor = cellFormat.getTextColor(cellInfo);
                    }
                    canvas.drawRect(rect, gridPaint);
                    style.fillPaint(textPaint, defaultTextSize);
                    if (textColor != 0) {
                        textPaint.setColor(textColor);
                    }
                    drawText(canvas, cellInfo.value);
                }
            }
        }
        if (sequenceWidth > 0) {
            for (int r = firstRow; r <= lastRow; r++) {
                int top = contentTop + r * rowHeight;
                rect.set(0, top, sequenceWidth, top + rowHeight);
                drawSequenceCell(canvas, String.valueOf(r + 1));
            }
        }
    }

    private void drawHead(Canvas canvas, List<Column> columns, int[] lefts) {
        int shift = headShift();
        int xSequenceTop = tableTitleHeight - shift;
        int columnTitleTop = xSequenceTop + xSequenceHeight;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < lefts.length; i++) {
                if (columns.get(i).isFixed() != (pass == 1) || lefts[i] + colW[i] < 0 || lefts[i] > viewportWidth()) {
                    continue;
                }
                if (xSequenceHeight > 0) {
                    rect.set(lefts[i], xSequenceTop, lefts[i] + colW[i], xSequenceTop + xSequenceHeight);
                    drawSequenceCell(canvas, columnLetters(i));
                }
                rect.set(lefts[i], columnTitleTop, lefts[i] + colW[i], columnTitleTop + columnTitleHeight);
                fill(canvas, TITLE_BACKGROUND);
                canvas.drawRect(rect, gridPaint);
                config.getColumnTitleStyle().fillPaint(textPaint, defaultTextSize);
                drawText(canvas, columns.get(i).getColumnName());
            }
        }
        if (sequenceWidth > 0) {
            rect.set(0, xSequenceTop, sequenceWidth, columnTitleTop + columnTitleHeight);
            drawSequenceCell(canvas, "");
        }
        if (tableTitleHeight > 0) {
            rect.set(0, -shift, viewportWidth(), tableTitleHeight - shift);
            fill(canvas, TITLE_BACKGROUND);
            config.getColumnTitleStyle().fillPaint(textPaint, defaultTextSize);
            drawText(canvas, tableData.getTableName());
        }
    }

    private void drawSequenceCell(Canvas canvas, String text) {
        fill(canvas, SEQUENCE_BACKGROUND);
        canvas.drawRect(rect, gridPaint);
        config.getContentStyle().fillPaint(textPaint, defaultTextSize);
        textPaint.setColor(SEQUENCE_TEXT);
        drawText(canvas, text);
    }

    private void fill(Canvas canvas, int color) {
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(color);
        canvas.drawRect(rect, backgroundPaint);
    }

    /** Draws text centred in rect with textPaint. */
    private void drawText(Canvas canvas, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, rect.exactCenterX(), rect.exactCenterY() - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    /** A, B, ... Z, AA, AB, ... for column index i. */
    private static String columnLetters(int i) {
        StringBuilder letters = new StringBuilder();
        for (int n = i + 1; n > 0; n = (n - 1) / 26) {
            letters.insert(0, (char) ('A' + (n - 1) % 26));
        }
        return letters.toString();
    }
}
