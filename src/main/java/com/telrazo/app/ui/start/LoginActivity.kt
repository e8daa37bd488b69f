/*
 * Signs a user in: init sets up the status bar, the privacy-policy text and the click listeners,
 * and onViewClicked routes taps to password reset, registration or the login request. Login first
 * requires a non-empty account and password and a ticked policy box. It then sends them with the
 * platform name and a stored uuid. On a map-shaped reply it parses LoginResultBean, records the
 * account locally through insertAccount and saves the encrypted token. toFlag decides whether
 * MainActivity opens before the screen closes. onActivityResult fills the account field from a
 * result with code 302 and an account extra, which RegisterActivity sends.
 */
package com.telrazo.app.ui.start

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.AESUtil
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.R
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.App
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.LoginAccountBean
import com.telrazo.app.bean.LoginResultBean
import com.telrazo.app.databinding.ActivityLoginBinding
import com.telrazo.app.greendao.LoginAccountBeanDao
import com.telrazo.app.main.MainActivity

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private var fromTag = ""
    /**
     * Copied from the launching intent's toFlag extra in init and empty when absent; only the
     * value main makes a successful login open MainActivity.
     */
    private var toFlag = ""

    override fun getContentView(layoutInflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun init() {
        //状态栏透明，字体为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QMUIStatusBarHelper.translucent(this)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }

        toFlag = intent.getStringExtra("toFlag") ?: ""

        initProtocol()

        binding.tvLookupAccount.setOnClickListener {
            val bundle = Bundle()
            // The target activity is told which navigation graph to host through the graphResId
            // key; the forgot-password branch passes its graph the same way.
            bundle.putInt("graphResId", R.navigation.nav_lookup_account)
            gotoActivity(BaseNavActivity::class.java, bundle)
        }

        binding.tvLogin.setOnClickListener { onViewClicked(it) }
        binding.tvForgetPwd.setOnClickListener { onViewClicked(it) }
        binding.tvRegister.setOnClickListener { onViewClicked(it) }
    }

    /**
     * Dispatches by view id, so a view with any other id does nothing; each login guard shows a
     * toast and returns before any request is made.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_forget_pwd -> startActivity(
                Intent(
                    this,
                    BaseNavActivity::class.java
                ).apply { putExtra("graphResId", R.navigation.nav_forget_pwd) }
            )
            R.id.tv_login -> {
                // The account is taken as typed while the password is trimmed, so a password of
                // only spaces counts as empty but an account of spaces passes this check.
                val account = binding.etAccount.text.toString()
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入您的账号")
                    return
                }
                val password = binding.etPassword.text.toString().trim()
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入您的密码")
                    return
                }
                if (!binding.cbProtocal.isChecked) {
                    showToast("请先勾选同意隐私政策")
                    return
                }
                delayShowLoadingDialog()
                // Expects a String under uuid in the global preferences; with no stored value the
                // empty default is sent.
                val uuid = getFromGlobeSp("uuid", "") as String
                RetrofitService.getService(AccountService::class.java)
                    .login(account, password, "Android", uuid)
                    .compose(ThreadTransformer())
                    .subscribe(ConsumerObserver(this, {
                        dismissLoadingDialog()
                        // A reply that is not a LinkedTreeMap leaves the screen open with no
                        // message; a map is serialized back to JSON and parsed again to get a
                        // typed LoginResultBean.
                        if (it is LinkedTreeMap<*, *>) {
                            val gson = Gson()
                            val resultBean = gson.fromJson<LoginResultBean>(
                                gson.toJson(it),
                                LoginResultBean::class.java
                            )
                            showToast("登录成功")
                            // The password goes into local storage encrypted by insertAccount, and
                            // the token is encrypted before it is written to the login
                            // preferences.
                            insertAccount(account, password)
                            saveToLoginSp("token", AESUtil.encrypt(resultBean.token))
                            // With any other toFlag the activity only finishes without opening a
                            // new screen.
                            if (toFlag == "main") {
                                startActivity(Intent(this, MainActivity::class.java))
                            }
                            finish()
                        }
                    }, {
                        // On failure only the loading dialog is closed; the fields and the policy
                        // checkbox keep their values.
                        dismissLoadingDialog()
                    }))
            }
            R.id.tv_register -> gotoActivity(RegisterActivity::class.java, 203)
        }
    }

    /**
     * Leaves exactly one saved account flagged as logged in: every row is reset to isLogin 0
     * first, then the matching account is set to 1. An existing row gets the new encrypted
     * password; otherwise a new row is inserted and takes the id the insert returns.
     */
    private fun insertAccount(accountStr: String, password: String) {
        val dao = App.getInstance().daoSession
        val loginAccountBeanDao = dao.loginAccountBeanDao
        loginAccountBeanDao.loadAll().forEach {
            it.isLogin = 0
            loginAccountBeanDao.update(it)
        }
        val find = loginAccountBeanDao.queryBuilder()
            .where(LoginAccountBeanDao.Properties.Account.eq(accountStr))
            .unique()
        if (find != null) {
            find.isLogin = 1
            find.pwd = AESUtil.encrypt(password)
            loginAccountBeanDao.update(find)
        } else {
            val account = LoginAccountBean()
            account.account = accountStr
            account.pwd = AESUtil.encrypt(password)
            account.isLogin = 1
            account.id = loginAccountBeanDao.insertOrReplace(account)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not the request code, so any screen returning 302 with
        // data sets the account field; a missing extra clears it.
        if (resultCode == 302 && data != null) {
            val account = data.getStringExtra("account")
            binding.etAccount.setText(account)
        }
    }

    /**
     * 协议
     */
    private fun initProtocol() {
        //设置我已阅读并同意《隐私政策》
        val word = "我已阅读并同意《隐私政策》"
        val builder = SpannableString(word)
        // The range starts at the 《 mark, index 7, and covers the 6 characters of 《隐私政策》, ending
        // at 13, the end of the text.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(com.galdelin.base.R.color.color_main)),
            word.indexOf("《"), word.indexOf("《") + "《隐私政策》".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the linked part opens PrivacyAgreementActivity; updateDrawState draws it in the
        // main color with an underline.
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
        // LinkMovementMethod passes touches to the ClickableSpan; without it the link would be
        // drawn but would not respond.
        binding.tvProtocal.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocal.text = builder
    }
}
