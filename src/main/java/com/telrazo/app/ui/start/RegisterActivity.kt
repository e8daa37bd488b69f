/*
 * Collects registration details and submits them. onViewClicked reads the trimmed phone number,
 * then closes the screen, requests an SMS code, or validates the whole form and calls register. A
 * successful SMS request disables the code button and starts countDownTimer. The timer's callbacks
 * show the seconds left and re-enable the button after 60 seconds, and onDestroy cancels it. A
 * successful registration returns result code 302 with the account under the account extra.
 * LoginActivity's onActivityResult then puts that account into its account field.
 */
package com.telrazo.app.ui.start

import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.RegexUtils
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.view.listener.CheckFastClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.R
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    override fun getContentView(layoutInflater: LayoutInflater): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun init() {
        //状态栏透明，字体为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QMUIStatusBarHelper.translucent(this)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }

        initProtocol()

        findViewById<View>(R.id.ib_back).setOnClickListener { onViewClicked(it) }
        binding.tvGetVerifyCode.setOnClickListener { onViewClicked(it) }
        // The submit button goes through CheckFastClickListener, whose own onClick runs before the
        // dispatch to onViewClicked; the back and code buttons call onViewClicked directly.
        binding.tvLogin.setOnClickListener(object : CheckFastClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                this@RegisterActivity.onViewClicked(v!!)
            }
        })
    }

    fun onViewClicked(view: View) {
        // Read before the branch choice, even for back, because both the code and submit branches
        // need the same trimmed number.
        val phone = binding.etPhone.text.toString().trim()
        when (view.id) {
            R.id.ib_back -> finish()
            R.id.tv_get_verify_code -> {
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码")
                    return
                }
                // RegexUtils.isMobileSimple checks the number's format; the submit branch repeats
                // this same pair of phone checks.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号格式有误")
                    return
                }
                delayShowLoadingDialog()
                RetrofitService.getService(AccountService::class.java)
                    .registerSms(phone)
                    .compose(ThreadTransformer())
                    .subscribe(ConsumerObserver(this, {
                        dismissLoadingDialog()
                        // The button is disabled only after the server accepts the request, so a
                        // failed request leaves it usable for another try; countDownTimer later
                        // restores its color and enabled state.
                        binding.tvGetVerifyCode.isEnabled = false
                        binding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.color_71))
                        countDownTimer.start()
                    }, {
                        dismissLoadingDialog()
                    }))
            }
            // Fields are checked top to bottom and the first failure shows its toast and stops;
            // phone and code are trimmed, while account, passwords and name are used as typed, so
            // spaces count toward lengths.
            R.id.tv_login -> {
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码")
                    return
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号格式有误")
                    return
                }
                val verifyCode = binding.etVerifyCode.text.toString().trim()
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast("请填写您的验证码")
                    return
                }

                val account = binding.etLoginAccount.text.toString()
                if (TextUtils.isEmpty(account)) {
                    showToast("请填写您登录账号")
                    return
                }

                val loginPwd = binding.etLoginPassword.text.toString()
                if (TextUtils.isEmpty(loginPwd)) {
                    showToast(getString(R.string.txt_set_login_pwd_hint))
                    return
                }
                // The login password needs at least 6 characters, so abc12 is rejected and abc123
                // passes.
                if (loginPwd.length < 6) {
                    showToast(getString(R.string.txt_login_pwd_length))
                    return
                }
                val payPwd = binding.etPayPassword.text.toString()
                if (TextUtils.isEmpty(payPwd)) {
                    showToast(getString(R.string.txt_set_pay_pwd_hint))
                    return
                }
                // The pay password must be exactly 6 characters, so both 12345 and 1234567 are
                // rejected.
                if (payPwd.length != 6) {
                    showToast(getString(R.string.txt_pay_pwd_length3))
                    return
                }
                val userName = binding.etUserName.text.toString()
                if (TextUtils.isEmpty(userName)) {
                    showToast("请填写您真实姓名")
                    return
                }
                if (!binding.cbProtocal.isChecked) {
                    showToast("请先勾选同意隐私政策")
                    return
                }
                delayShowLoadingDialog()
                // Arguments go in the order the service method takes them; the empty string and
                // the platform name are fixed values.
                RetrofitService.getService(AccountService::class.java)
                    .register(
                        phone,
                        account,
                        verifyCode,
                        "",
                        "Android",
                        userName,
                        loginPwd,
                        payPwd
                    )
                    .compose(ThreadTransformer())
                    .subscribe(ConsumerObserver(this, {
                        dismissLoadingDialog()
                        showToast("注册成功")
                        val intent = Intent()
                        intent.putExtra("account", account)
                        // LoginActivity checks for result code 302 and reads the account key, so
                        // both must match that screen.
                        setResult(302, intent)
                        finish()
                    }, {
                        dismissLoadingDialog()
                    }))
            }
        }
    }

    /**
     * Counts down 60 seconds in 1000 ms steps; onTick shows the whole seconds left by integer
     * division, so 59500 ms shows 重新发送(59).
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (binding.tvGetVerifyCode == null) return
            binding.tvGetVerifyCode.text = "重新发送(${millisUntilFinished / 1000})"
        }

        // Restores the label, the color and the enabled state that the SMS success branch changed.
        override fun onFinish() {
            if (binding.tvGetVerifyCode == null) return
            binding.tvGetVerifyCode.text = "获取验证码"
            binding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.color_2c61b5))
            binding.tvGetVerifyCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls once the activity is destroyed.
        countDownTimer.cancel()
    }

    /**
     * 协议
     */
    private fun initProtocol() {
        //设置我已阅读并同意《隐私政策》
        val word = "我已阅读并同意《隐私政策》"
        val builder = SpannableString(word)
        // The range runs from the 《 at index 7 to index 13, the end of the text, so the whole
        // 《隐私政策》 is colored and clickable.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(com.galdelin.base.R.color.color_main)),
            word.indexOf("《"), word.indexOf("《") + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                gotoActivity(PrivacyAgreementActivity::class.java)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(com.galdelin.base.R.color.color_main)
                ds.isUnderlineText = true
            }
        }
        builder.setSpan(
            clickableSpan,
            word.indexOf("《"),
            word.indexOf("《") + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Needed so touches reach the ClickableSpan and open PrivacyAgreementActivity.
        binding.tvProtocal.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocal.text = builder
    }
}
