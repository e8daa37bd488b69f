/*
 * QR scanning screen built on ZXingView, with this activity acting as the view's delegate. The
 * camera preview and detection start in onStart and stop in onStop, and the view is released in
 * onDestroy. The first decoded text is returned to the caller in the "result" extra with result
 * code 203, and then the screen closes.
 */
package com.telrazo.app.ui.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telrazo.app.R;
import com.telrazo.app.base.BaseButterKnifeActivity;
import com.telrazo.app.databinding.ActivityQRCodeBinding;

public class QRCodeActivity extends BaseButterKnifeActivity<ActivityQRCodeBinding> implements QRCodeView.Delegate{
    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    @Override
    protected ActivityQRCodeBinding getContentView(LayoutInflater inflater) {
        return ActivityQRCodeBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        mZXingView.setDelegate(this);
        // The dark status bar colour and dark-mode styling are applied only on API 23 and above;
        // older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 23){
            getWindow().setStatusBarColor(Color.parseColor("#1d1e23"));
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // Detection starts only after the camera is open, which is why this call follows
        // startCamera.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        // Stopping in onStop and restarting in onStart means the camera is released whenever the
        // screen is hidden.
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        // Callers recognise a scan by the result code 203 and read the text from the "result"
        // extra.
        setResult(203, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown, and the screen stays open without a preview.
        showToast(getString(R.string.txt_open_camera_error));
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds using the system vibrator service.
        vibrator.vibrate(200);
    }
}
