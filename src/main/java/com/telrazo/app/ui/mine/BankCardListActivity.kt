/*
 * Lists the user's bank cards and lets them delete one or add one. loadBankList fetches the whole
 * list with the session token and replaces the adapter's contents. It runs on start, on
 * pull-to-refresh, and when the add screen reports success. Adding starts BindBankCardActivity
 * with request code 203, and onActivityResult reloads only when that screen returns result code
 * 302. Deleting calls the delete endpoint and, on success, removes just that item locally without
 * reloading.
 */
package com.telrazo.app.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.view.MyClassicsHeader
import com.telrazo.app.adapter.BankCardAdapter
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.bean.BankCardItemBean
import com.telrazo.app.databinding.ActivityBankCardListBinding

class BankCardListActivity : BaseActivity<ActivityBankCardListBinding>() {
    private lateinit var dataAdater: BankCardAdapter

    override fun getContentView(layoutInflater: LayoutInflater): ActivityBankCardListBinding {
        return ActivityBankCardListBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.rlTitle.ibBack.setOnClickListener { onBackPressed() }
        binding.rlTitle.tvTitle.text = "银行卡管理"

        binding.srlRefresh.setRefreshHeader(MyClassicsHeader(this))
        // Pull-to-refresh reloads the full list; the refresh spinner is stopped in both the
        // success and the error callback of loadBankList.
        binding.srlRefresh.setOnRefreshListener {
            loadBankList()
        }

        initAdapter()

        binding.tvAdd.setOnClickListener {
            gotoActivity(BindBankCardActivity::class.java, 203)
        }

        loadBankList()
    }

    private fun initAdapter() {
        dataAdater = BankCardAdapter(arrayListOf())
        // Any child-view click on a row deletes that row's card with no confirmation step. The
        // bean is captured before the request, so remove(bean) targets that object rather than
        // whatever sits at the position when the response arrives.
        dataAdater.setOnItemChildClickListener { adapter, view, position ->
            var bean = adapter.data[position] as BankCardItemBean
            delayShowLoadingDialog()
            RetrofitService.getService(AccountService::class.java)
                .bankDelete(
                    getToken(),
                    bean.id.toString()
                )
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver<Any?>(this, {
                    dismissLoadingDialog()
                    showToast("删除成功")
                    dataAdater.remove(bean)
                }, {
                    dismissLoadingDialog()
                }))
        }
        binding.rvList.adapter = dataAdater
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the add screen's success result, setResult(302) in BindBankCardActivity, triggers a
        // reload; leaving that screen with back returns no such code and leaves the list as is.
        if (requestCode == 203 && resultCode == 302) {
            loadBankList()
        }
    }

    private fun loadBankList() {
        RetrofitService.getService(AccountService::class.java)
            .banks(
                getToken()
            )
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver<Any?>(this, {
                var list = it as ArrayList<BankCardItemBean>
                // The adapter's existing backing list is cleared and refilled, so a reload
                // replaces the rows instead of appending to them.
                dataAdater.data.clear()
                dataAdater.data.addAll(list)
                dataAdater.notifyDataSetChanged()
                binding.srlRefresh.finishRefresh()
            }, {
                binding.srlRefresh.finishRefresh()
            }))
    }
}
