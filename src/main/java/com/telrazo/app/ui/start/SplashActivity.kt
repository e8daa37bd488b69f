/*
 * Shows the splash screen with the navigation bar hidden, makes sure a random UUID is stored once
 * in shared preferences, and on first launch shows an agreement popup before moving on. Agreeing
 * clears the first-launch flag and calls next(). Exiting leaves the flag set and closes the
 * activity, so the popup appears again on the next launch. next() waits two seconds, then opens
 * MainActivity and finishes this activity.
 */
package com.telrazo.app.ui.start

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lxj.xpopup.XPopup
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivitySplashBinding
import com.telrazo.app.main.MainActivity
import com.telrazo.app.view.AgreementPopup
import java.util.UUID

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getContentView(layoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun init() {
        // The controller can be null, so the navigation bar is hidden only when one is returned.
        val controller = ViewCompat.getWindowInsetsController(window.decorView)
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
        //首次启动时随机生成uuid作为唯一标识，存在sp中
        var uuid: String? = getFromGlobeSp("uuid", "") as String
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            saveToGlobleSp("uuid", uuid)
        }
        //判断是不是第一次启动，第一次启动会展示用户协议
        val isFirst: Boolean = getFromGlobeSp("isFirst", true) as Boolean
        if (isFirst) {
            val agreementPopup = AgreementPopup(this)
            agreementPopup.listener = object : AgreementPopup.AgreementListener {
                override fun agree() {
                    saveToGlobleSp("isFirst", false)
                    next()
                }

                override fun exit() {
                    saveToGlobleSp("isFirst", true)
                    finish()
                }

            }
            // Back press and outside touch cannot dismiss the popup, so the user must choose agree
            // or exit.
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(agreementPopup).show()
        } else {
            next()
        }
    }

    private fun next() {
        binding.clParent.postDelayed({
            // The delayed task can run after the user has already left, so it does nothing once
            // the activity is finishing or destroyed.
            if (isFinishing || isDestroyed) return@postDelayed
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 2000)
    }
}
