/*
 * Inflates the PinTuan layout through view binding, then restyles the status bar with
 * QMUIStatusBarHelper.
 */
package com.telrazo.app.ui.pintuan

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityPinTuanBinding

class PinTuanActivity : BaseActivity<ActivityPinTuanBinding>() {
    override fun getContentView(layoutInflater: LayoutInflater): ActivityPinTuanBinding {
        return ActivityPinTuanBinding.inflate(layoutInflater)
    }

    override fun init() {
        // On API 21 or later, the status bar is made translucent with light-mode icons; earlier
        // devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            QMUIStatusBarHelper.translucent(this as Activity)
            QMUIStatusBarHelper.setStatusBarLightMode(this as Activity)
        }
    }
}
