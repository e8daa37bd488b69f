// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode, not served here). There is no
// camera here: the view draws the preview area and the scan frame, and a frame's picture is handed
// in through ZXingView.decodeQRCode(Bitmap); a code read while spotting goes to the Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private static final int PREVIEW_COLOR = 0xFF000000;
    private static final int FRAME_COLOR = 0xFFFFFFFF;
    private static final int CORNER_COLOR = 0xFF2EBD5B;

    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    private boolean showRect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the (absent) camera's preview; nothing is read until spotting starts. */
    public void startCamera() {
        cameraOn = true;
        invalidate();
    }

    /** Shows the scan frame and starts reading the frames handed in. */
    public void startSpotAndShowRect() {
        cameraOn = true;
        spotting = true;
        showRect = true;
        invalidate();
    }

    /** Closes the preview, stops reading and hides the frame. */
    public void stopCamera() {
        cameraOn = false;
        spotting = false;
        showRect = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    protected boolean isSpotting() {
        return spotting;
    }

    /** Reports a read code when spotting; reading then stops, as one code ends a scan. */
    protected void onScanned(String result) {
        if (!spotting || result == null) {
            return;
        }
        spotting = false;
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cameraOn) {
            return;
        }
        canvas.drawColor(PREVIEW_COLOR);
        if (!showRect) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2 - getHeight() * 0.05f;
        box.set(left, top, left + side, top + side);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(FRAME_COLOR);
        paint.setStrokeWidth(density);
        canvas.drawRect(box, paint);

        float corner = 20 * density;
        paint.setColor(CORNER_COLOR);
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(box.left, box.top, box.left + corner, box.top, paint);
        canvas.drawLine(box.left, box.top, box.left, box.top + corner, paint);
        canvas.drawLine(box.right, box.top, box.right - corner, box.top, paint);
        canvas.drawLine(box.right, box.top, box.right, box.top + corner, paint);
        canvas.drawLine(box.left, box.bottom, box.left + corner, box.bottom, paint);
        canvas.drawLine(box.left, box.bottom, box.left, box.bottom - corner, paint);
        canvas.drawLine(box.right, box.bottom, box.right - corner, box.bottom, paint);
        canvas.drawLine(box.right, box.bottom, box.right, box.bottom - corner, paint);
        if (spotting) {
            paint.setStrokeWidth(2 * density);
            canvas.drawLine(box.left + corner, box.centerY(), box.right - corner, box.centerY(), paint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /** Never called here: there is no camera to sense the light. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** Never called here: the absent camera never fails to open. */
        void onScanQRCodeOpenCameraError();
    }
}
