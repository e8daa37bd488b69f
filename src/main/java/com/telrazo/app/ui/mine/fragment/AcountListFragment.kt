/*
 * Lists the login accounts stored through greenDAO and lets the user switch to one or remove one.
 * Tapping an account that is not logged in sends its account name and decrypted password to the
 * login endpoint. If the result is a map, only that row is marked logged in, the encrypted token
 * is saved and the host activity closes. Any other result, or any error that is not an
 * IOException, deletes that account's row, clears the login preferences, exits the app and opens
 * LoginActivity. A child click removes an account that is not logged in, after the user confirms
 * in a dialog.
 */
package com.telrazo.app.ui.mine.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.AESUtil
import com.galdelin.base.utils.NavigationUtil
import com.galdelin.base.view.SwipeItemLayout
import com.galdelin.base.view.dialog.Dialog2Btn
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.telrazo.app.adapter.AccountAdapter
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.App
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.base.ConstantValue
import com.telrazo.app.bean.LoginAccountBean
import com.telrazo.app.bean.LoginResultBean
import com.telrazo.app.databinding.FragmentAcountListBinding
import com.telrazo.app.greendao.LoginAccountBeanDao
import com.telrazo.app.ui.start.LoginActivity
import java.io.IOException

class AcountListFragment : BaseFragment<FragmentAcountListBinding>() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): FragmentAcountListBinding = FragmentAcountListBinding.inflate(inflater, container, false)

    override fun init() {

        binding.rlTitle.ibBack.setOnClickListener { NavigationUtil.back(this) }
        binding.rlTitle.tvTitle.text = "切换账号"
        val dao = App.getInstance().daoSession.loginAccountBeanDao
        // Sorting by IsLogin in descending order puts the row set to 1 by a successful switch
        // ahead of rows set to 0.
        val loginAccountBeans = dao.queryBuilder().orderDesc(LoginAccountBeanDao.Properties.IsLogin).list()
        val accountAdapter = AccountAdapter(loginAccountBeans)
        accountAdapter.setOnItemClickListener { _, _, position ->
            val loginAccountBean = accountAdapter.data[position]
            // Tapping the row that is already marked logged in does nothing.
            if (loginAccountBean.isLogin == 0) {
                delayShowLoadingDialog()
                // The password is stored AES-encrypted and is decrypted only for this request. The
                // device id comes from the global preferences and defaults to an empty string.
                RetrofitService.getService(AccountService::class.java)
                        .login(loginAccountBean.account, AESUtil.decrypt(loginAccountBean.pwd), "Android", getFromGlobeSp("uuid", "") as String)
                        .compose(ThreadTransformer())
                        .subscribe(ConsumerObserver(requireContext(), {
                            dismissLoadingDialog()
                            // A successful body arrives as Gson's untyped LinkedTreeMap. It is
                            // turned back into JSON and parsed as LoginResultBean to get a typed
                            // token. Any other body type counts as a failed switch.
                            if (it is LinkedTreeMap<*, *>) {
                                val loginResultBean = with(Gson()) {
                                    fromJson(toJson(it), LoginResultBean::class.java)
                                }
                                showToast("登录成功")
                                // Every stored row is reset to 0 before the chosen row is set to
                                // 1, so only one row ends up marked. If the order were reversed,
                                // this loop would reset the chosen row as well.
                                dao.loadAll().forEach { bean ->
                                    bean.isLogin = 0
                                    dao.update(bean)
                                }
                                loginAccountBean.isLogin = 1
                                dao.update(loginAccountBean)
                                // The token is saved encrypted, the same way the password is kept.
                                // Finishing the activity leaves this screen.
                                saveToLoginSp("token", AESUtil.encrypt(loginResultBean.token))
                                requireActivity().finish()
                            } else {
                                // The row is found again by account name, and unique() returns
                                // null when no row matches, which the check below handles.
                                val realDao = App.getInstance().daoSession.loginAccountBeanDao
                                val mLoginAccountBean = realDao
                                        .queryBuilder()
                                        .where(LoginAccountBeanDao.Properties.Account.eq(loginAccountBean.account))
                                        .unique()
                                if (mLoginAccountBean != null) {
                                    realDao.delete(mLoginAccountBean)
                                }
                                // commit() writes the cleared login preferences synchronously, so
                                // they are already empty before exitApp runs and LoginActivity
                                // starts.
                                requireContext().getSharedPreferences(ConstantValue.LOGIN, Context.MODE_PRIVATE).edit().clear().commit()
                                App.mApp.exitApp()
                                startActivity(Intent(activity, LoginActivity::class.java).apply { putExtra("toFlag", "main") })
                            }
                        }, {
                            // A request with no answer (network down, timeout) only closes the
                            // dialog. A refusal takes the same path as a non-map body, so the
                            // stored credentials for this account are dropped.
                            dismissLoadingDialog()
                            if (it is IOException) return@ConsumerObserver
                            val realDao = App.getInstance().daoSession.loginAccountBeanDao
                            val mLoginAccountBean = realDao
                                    .queryBuilder()
                                    .where(LoginAccountBeanDao.Properties.Account.eq(loginAccountBean.account))
                                    .unique()
                            if (mLoginAccountBean != null) {
                                realDao.delete(mLoginAccountBean)
                            }
                            requireContext().getSharedPreferences(ConstantValue.LOGIN, Context.MODE_PRIVATE).edit().clear().commit()
                            App.mApp.exitApp()
                            startActivity(Intent(activity, LoginActivity::class.java).apply { putExtra("toFlag", "main") })
                        }))
            }
        }
        accountAdapter.setOnItemChildClickListener { _, _, position ->
            val loginAccountBean = accountAdapter.data[position]
            // The logged-in account cannot be removed, and tapping its child view is ignored.
            if (loginAccountBean.isLogin == 0)
                Dialog2Btn(requireContext()).setInfo(0, 0, "确定移除该账号吗")
                        .setOnOperateListener { flag, _, _ ->
                            if (flag == 2) {
                                dao.delete(loginAccountBean)
                                accountAdapter.remove(loginAccountBean)
                            }
                        }
                        .show()
        }
        binding.rvList.adapter = accountAdapter
        binding.rvList.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(requireContext()))
    }
}
