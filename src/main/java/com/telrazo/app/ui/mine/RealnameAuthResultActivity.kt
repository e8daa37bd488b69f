/*
 * Shows the result of a real-name verification. It reads the integer "flag" extra from the
 * launching intent and picks a matching image and message for it.
 */
package com.telrazo.app.ui.mine

import android.os.Build
import android.view.LayoutInflater
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.R
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityRealnameAuthResultBinding

/**
 * 实名认证结果界面
 */
class RealnameAuthResultActivity : BaseActivity<ActivityRealnameAuthResultBinding>() {

    override fun getContentView(layoutInflater: LayoutInflater): ActivityRealnameAuthResultBinding = ActivityRealnameAuthResultBinding.inflate(layoutInflater)

    override fun init() {

        // The translucent, light-mode status bar is applied only on API 23 (M) and above. Older
        // devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QMUIStatusBarHelper.translucent(this)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        binding.rlTitle.ibBack.setOnClickListener {
            onBackPressed()
        }
        binding.rlTitle.tvTitle.text = "实名认证"

        // A missing extra reads as 0. A value of 0, or any value outside 1 to 3, matches no
        // branch, so the image and text stay as the layout defines them.
        when (intent.getIntExtra("flag",0)) {
            1 -> {
                binding.ivImage.setImageResource(R.mipmap.icon_realnameauth_result2)
                binding.tvContent.text = "审核中，请稍后"
            }
            2 -> {
                binding.ivImage.setImageResource(R.mipmap.icon_realnameauth_result1)
                binding.tvContent.text = "恭喜您认证成功"
            }
            3 -> {
                binding.ivImage.setImageResource(R.mipmap.icon_realnameauth_result3)
                binding.tvContent.text = "认证失败"
            }
        }
    }
}
