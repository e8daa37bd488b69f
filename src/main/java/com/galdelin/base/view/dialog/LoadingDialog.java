/*
 * Builds a small dialog in code with a spinner and a message on the first show, then reuses it.
 * show sets the text and shows the dialog at once. delayShow posts a single show to a main-looper
 * Handler. Every show, delayShow and dismiss first removes any queued show, so at most one is ever
 * pending, and a dismiss that comes within the delay stops the dialog from appearing. Nothing is
 * shown when the context is an Activity that is finishing.
 */
package com.galdelin.base.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdelin.base.R;

/**
 * The base screens' loading dialog: a spinner over a line of text (txt_loading when none is
 * given). Back press closes it, outside touches do not.
 */
public class LoadingDialog {

    /**
     * delayShow waits this long, so answers that come quickly never flash the dialog.
     */
    private static final long SHOW_DELAY = 500;

    private final Context context;
    /**
     * Tied to the main looper, so the delayed show always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first show builds it, then reused for every later call.
     */
    private Dialog dialog;
    /**
     * Set by initDialog together with dialog, so it is non-null whenever dialog is.
     */
    private TextView txtMessage;
    /**
     * The queued delayed show, or null. The same instance is kept so removeCallbacks can match it.
     */
    private Runnable pendingShow;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void show(String message) {
        // Without this, an earlier delayShow could fire later and show the dialog again after this
        // call.
        cancelPending();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog == null) {
            initDialog();
        }
        // The text updates even when the dialog is already visible.
        txtMessage.setText(TextUtils.isEmpty(message) ? context.getString(R.string.txt_loading) : message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Shows after SHOW_DELAY unless dismiss comes first. An already showing dialog only takes the
     * new text.
     */
    public void delayShow(String message) {
        if (dialog != null && dialog.isShowing()) {
            show(message);
            return;
        }
        // A second delayShow restarts the wait with the newer text. For example, "a" at 0 ms and
        // then "b" at 300 ms shows "b" at 800 ms.
        cancelPending();
        pendingShow = () -> {
            // The runnable clears itself first, so the cancelPending inside show has nothing to
            // remove.
            pendingShow = null;
            show(message);
        };
        handler.postDelayed(pendingShow, SHOW_DELAY);
    }

    public void dismiss() {
        // Dropping the pending show here is what keeps a quick answer from flashing the dialog.
        cancelPending();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void cancelPending() {
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
            pendingShow = null;
        }
    }

    private void initDialog() {
        // Sizes are given in dp and converted to pixels for this screen's density.
        int padding = dp(20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(dp(120));
        layout.setBackgroundResource(R.drawable.rect_white_corner8);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        txtMessage = new TextView(context);
        txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtMessage.setTextColor(context.getResources().getColor(R.color.color_666666));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        layout.addView(txtMessage, textParams);

        dialog = new Dialog(context);
        // Android requires this call before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Makes the window background transparent, so only the rounded white layout shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private int dp(float value) {
        // The cast drops the fraction. At density 1.5, dp(1) gives 1.5, which becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
