/*
 * Resets a password in two server calls: one asks for a verification code for the entered account,
 * and the other sends the account, code and new password. Back, get-code and next clicks all go
 * through one handler. It ignores fast repeated clicks and checks input in a fixed order, showing
 * a toast for the first failure. After a code is sent, a 60-second timer keeps the get-code button
 * disabled, and the timer is cancelled when the view is destroyed. A successful reset navigates
 * back.
 */
package com.telrazo.app.ui.start.fragment

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.OnClick
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.ClickIntervalUtil
import com.galdelin.base.utils.NavigationUtil
import com.telrazo.app.R
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.databinding.FragmentForgetPwd1Binding

class ForgetPwd1Fragment : BaseFragment<FragmentForgetPwd1Binding>() {
    /**
     * The timer runs 60 seconds with 1-second ticks. The label shows whole seconds left because
     * integer division drops the remainder, so 45500 ms shows (45).
     */
    private val countDownTimer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetVerifyCode.text =
                getString(R.string.txt_re_get) + "(" + millisUntilFinished / 1000 + ")"
        }

        // Restores the label, colour and enabled state so the user can request a new code.
        override fun onFinish() {
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.setText(R.string.txt_re_get)
            binding.tvGetVerifyCode.setTextColor(
                resources.getColor(R.color.main_color)
            )
        }

    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): FragmentForgetPwd1Binding {
        return FragmentForgetPwd1Binding.inflate(inflater, container, false)
    }


    override fun init() {
        binding.rlTitle.tvTitle.text = "设置新密码"
        // All three listeners send clicks to the same handler, which tells them apart by view id.
        binding.rlTitle.ibBack.setOnClickListener(this::onViewClicked)
        binding.tvGetVerifyCode.setOnClickListener(this::onViewClicked)
        binding.btnNext.setOnClickListener(this::onViewClicked)
    }


    @OnClick(R.id.ib_back, R.id.tv_get_verify_code, R.id.btn_next)
    fun onViewClicked(view: View) {
        if (ClickIntervalUtil.isFastClick()) {
            return
        }
        // The account is read before the branch because both get-code and next need it. The trim
        // removes spaces and control characters.
        val account = binding.etAccount.text.toString().trim { it <= ' ' }
        when (view.id) {
            R.id.ib_back -> NavigationUtil.back(this)
            R.id.tv_get_verify_code -> if (account.isEmpty()) {
                showToast("请输入账号")
            } else {
                // On success the button is disabled, greyed and the countdown starts. On failure
                // the button stays enabled so the user can retry at once.
                RetrofitService.getService(AccountService::class.java).forgetSms(account)
                    .compose(ThreadTransformer())
                    .subscribe(ConsumerObserver<Any>(activity as BaseActivity<*>?, {
                        binding.tvGetVerifyCode.isEnabled = false
                        binding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.text_gray_80))
                        countDownTimer.start()
                    }, {
                        showToast(getString(R.string.txt_send_fail_retry))
                    })
                    )
            }

            // Checks run in this order: account, code, password present, password at least 6
            // characters, confirmation present, then both match. For example, "12345" fails the
            // length check.
            R.id.btn_next -> if (account.isEmpty()) {
                showToast("请输入账号")
            } else {
                val code = binding.etVerifyCode.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.txt_input_verify_code))
                } else {
                    val pwd = binding.etPwd.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(pwd)) {
                        showToast(getString(R.string.txt_input_pwd))
                    } else if (pwd.length < 6) {
                        showToast(getString(R.string.txt_pwd_length))
                    } else {
                        val pwd2 = binding.etPwd2.text.toString().trim { it <= ' ' }
                        if (TextUtils.isEmpty(pwd2)) {
                            showToast(getString(R.string.txt_sure_pwd))
                        } else if (pwd != pwd2) {
                            showToast(getString(R.string.txt_pwd_not_equal))
                        } else {
                            settingPwd(account, code, pwd)
                        }
                    }
                }
            }
        }
    }

    private fun settingPwd(account: String, verifyCode: String, pwd: String) {
        // The loading dialog is shown before the request and dismissed in both the success and the
        // failure callbacks.
        showLoadingDialog()
        RetrofitService.getService(AccountService::class.java)
            .forgetPass(account, verifyCode, pwd)
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver<Any>(activity, {
                dismissLoadingDialog()
                showToast(getString(R.string.txt_setting_success))
                NavigationUtil.back(this)
            }, {
                showToast(getString(R.string.txt_setting_failed))
                dismissLoadingDialog()
            }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops later ticks from touching the binding after the view is gone.
        countDownTimer.cancel()
    }
}
