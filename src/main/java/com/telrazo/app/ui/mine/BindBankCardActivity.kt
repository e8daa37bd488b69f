/*
 * Collects a card number, a chosen bank and a name, then submits them to add a bank card. A bank
 * configuration is fetched on start; it fills the holder-name hint and supplies the list of banks.
 * Tapping the bank row opens the selection dialog, or fetches the config again first if it is
 * still missing. The dialog writes the chosen bank name into tvBank, which the confirm handler
 * reads. On success the screen returns result code 302 to its caller and closes.
 */
package com.telrazo.app.ui.mine

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.ClickIntervalUtil
import com.google.gson.internal.LinkedTreeMap
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.bean.BankConfigBean
import com.telrazo.app.databinding.ActivityBindBankCardBinding
import com.telrazo.app.view.BankSelectDialog

class BindBankCardActivity : BaseActivity<ActivityBindBankCardBinding>() {
    private var bankConfigBean: BankConfigBean? = null

    override fun getContentView(layoutInflater: LayoutInflater): ActivityBindBankCardBinding {
        return ActivityBindBankCardBinding.inflate(layoutInflater)
    }

    override fun init() {
        // The translucent, light-mode status bar is applied only on API 23 (M) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QMUIStatusBarHelper.translucent(this)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }

        binding.rlTitle.ibBack.setOnClickListener { onBackPressed() }
        binding.rlTitle.tvTitle.text = "绑定银行卡"

        initClickListener()
        loadBankConfig(false)
    }

    private fun initClickListener() {
        binding.llBankCard.setOnClickListener {
            // A null config means the first load failed, has not finished, or returned another
            // shape. The config is fetched again with showListDialog set, so the dialog opens once
            // it arrives.
            if (bankConfigBean == null) {
                loadBankConfig(true)
            } else {
                showBankListDialog()
            }
        }
        binding.tvConfirm.setOnClickListener {
            if (ClickIntervalUtil.isFastClick()) return@setOnClickListener
            // The card number is trimmed and required, and a bank must be chosen. The name is sent
            // untrimmed, and without a check, even when empty.
            var cardNum = binding.etCardNum.text.toString().trim()
            if (TextUtils.isEmpty(cardNum)) {
                showToast("请输入银行卡号")
                return@setOnClickListener
            }
            var bank = binding.tvBank.text.toString()
            if (TextUtils.isEmpty(bank)) {
                showToast("请选择银行")
                return@setOnClickListener
            }
            var name = binding.etName.text.toString()
            delayShowLoadingDialog()
            RetrofitService.getService(AccountService::class.java)
                .bankAdd(
                    getToken(),
                    cardNum,
                    bank,
                    name
                )
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver<Any?>(this, {
                    dismissLoadingDialog()
                    showToast("添加成功")
                    // BankCardListActivity reloads its list only on this result code, for its
                    // request code 203.
                    setResult(302)
                    finish()
                }, {
                    dismissLoadingDialog()
                }))
        }
    }

    private fun loadBankConfig(showListDialog: Boolean) {
        showLoadingDialog()
        RetrofitService.getService(AccountService::class.java)
            .bankConfig(getToken())
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver<Any?>(this, {
                dismissLoadingDialog()
                // The response body arrives as a Gson LinkedTreeMap, so it is turned back into a
                // JSON tree and mapped onto BankConfigBean. Any other shape leaves bankConfigBean
                // unchanged.
                if (it is LinkedTreeMap<*, *>) {
                    bankConfigBean = gson.fromJson(gson.toJsonTree(it), BankConfigBean::class.java)
                    binding.tvHint.text =
                        ("*  绑定的银行卡必须为实名认证人" + bankConfigBean?.name + "的银行卡")
                }
                // The dialog is requested even when no map arrived; showBankListDialog then does
                // nothing, because the config is still null.
                if (showListDialog) {
                    showBankListDialog()
                }
            }, {
                dismissLoadingDialog()
            }))
    }

    private fun showBankListDialog() {
        // Does nothing while no config is loaded. The picked bank's name becomes tvBank's text,
        // which confirm later sends as the bank.
        bankConfigBean?.let {
            var dialog =
                BankSelectDialog(this, bankConfigBean!!.banks)
            dialog.setOnOperateListener { _, bean ->
                binding.tvBank.text = bean.name
            }.show()
        }
    }
}
