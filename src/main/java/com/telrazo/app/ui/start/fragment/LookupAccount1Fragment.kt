/*
 * Lets the user look up the accounts tied to a phone number by proving ownership with an SMS code.
 * init routes the back, send-code and confirm taps to onViewClicked. That method validates the
 * input and calls AccountService through RetrofitService, with ThreadTransformer and
 * ConsumerObserver around each request. A successful findSms starts a 60-second countdown that
 * locks the send button until onFinish restores it. A successful findAccount passes its result as
 * JSON under "data" to the next screen.
 */
package com.telrazo.app.ui.start.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.blankj.utilcode.util.RegexUtils
import com.telrazo.app.R
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.ClickIntervalUtil
import com.galdelin.base.utils.NavigationUtil
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.databinding.FragmentLookupAccount1Binding

class LookupAccount1Fragment : BaseFragment<FragmentLookupAccount1Binding>() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): FragmentLookupAccount1Binding {
        return FragmentLookupAccount1Binding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.rlTitle.tvTitle.text = ""
        binding.rlTitle.ibBack.setOnClickListener { onViewClicked(it) }
        binding.tvGetVerifyCode.setOnClickListener { onViewClicked(it) }
        binding.tvConfirm.setOnClickListener { onViewClicked(it) }
    }

    /**
     * Counts down 60 seconds in one-second ticks, and is held as a field so onDestroyView can
     * cancel it. At 42,300 ms remaining the label shows 42, because integer division drops the
     * remainder.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (binding.tvGetVerifyCode == null) {
                return
            }
            binding.tvGetVerifyCode.text = "重新发送(" + millisUntilFinished / 1000 + ")"
        }

        // Puts back the colour, border and clickability that the findSms success callback changed,
        // so a new code can be requested.
        override fun onFinish() {
            if (binding.tvGetVerifyCode == null) {
                return
            }
            binding.tvGetVerifyCode.text = "重新发送"
            binding.tvGetVerifyCode.setTextColor(resources.getColor(com.galdelin.base.R.color.color_main))
            binding.tvGetVerifyCode.setBackgroundResource(R.drawable.rect_stroke_e5_corner2)
            binding.tvGetVerifyCode.isClickable = true
        }
    }

    @OnClick(R.id.ib_back, R.id.tv_confirm, R.id.tv_get_verify_code)
    fun onViewClicked(view: View) {
        // All three buttons pass this gate first, so a rapid repeat tap is dropped before any
        // validation or request.
        if (ClickIntervalUtil.isFastClick()) {
            return
        }
        // Trimming with it <= ' ' removes spaces and control characters from both ends before the
        // empty and format checks.
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        when (view.id) {
            R.id.ib_back -> {
                NavigationUtil.back(this)
            }

            // A code is requested only when the phone is non-empty and passes
            // RegexUtils.isMobileSimple. Either failure shows a toast and returns without a
            // request.
            R.id.tv_get_verify_code -> {
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.txt_please_input_phone_number))
                    return
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号格式有误")
                    return
                }
                delayShowLoadingDialog("发送中")
                RetrofitService.getService(AccountService::class.java).findSms(phone)
                    .compose(ThreadTransformer()).subscribe(ConsumerObserver<Any>(context, {
                        dismissLoadingDialog()
                        showToast("发送成功")
                        // The button is locked only after a successful send, so a failed request
                        // leaves it usable right away.
                        binding.tvGetVerifyCode.isClickable = false
                        binding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.color_231815))
                        binding.tvGetVerifyCode.setBackgroundResource(R.drawable.rect_stroke_d8_corner2)
                        countDownTimer?.start()
                    }, { dismissLoadingDialog() }))
            }

            R.id.tv_confirm -> {
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.txt_please_input_phone_number))
                    return
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("手机号格式有误")
                    return
                }
                // The SMS code is only checked for being non-empty; anything else about it is left
                // to the server.
                val verify_code = binding.etVerifyCode.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(verify_code)) {
                    showToast(getString(R.string.txt_please_input_sms_code))
                    return
                }
                delayShowLoadingDialog()
                RetrofitService.getService(AccountService::class.java).findAccount(phone, verify_code)
                    .compose(ThreadTransformer()).subscribe(ConsumerObserver<Any>(context, { result ->
                        dismissLoadingDialog()
                        val bundle = Bundle()
                        // The response is serialized back to JSON because a Bundle cannot hold it
                        // directly. LookupAccount2Fragment reads this "data" key and parses it as
                        // a list of LookupAccountItemBean.
                        bundle.putString("data", gson.toJson(result))
                        NavigationUtil.navigate(this, R.id.action_to_lookup_account2, bundle)
                    }, { dismissLoadingDialog() }))
            }
        }
    }

    /**
     * Cancelling stops later onTick or onFinish calls from touching the binding after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (countDownTimer != null) {
            countDownTimer.cancel()
        }
    }

}
