/*
 * The fragment shows the user's balances in a looping banner, the actions for the selected balance
 * in a second banner, and that balance's latest log entries in a list. init wires the
 * pull-to-refresh header, the click handlers, the function banner, then the balance banner, then
 * the list. balanceType is the shared state: it starts as the first balance's id, follows the
 * selected page, and is read by the buttons, the function clicks and the log request. onResume
 * switches the logged-in views and calls loadAccountData, which writes wallet amounts into the
 * banner entries and then reloads the log list.
 */
package com.telrazo.app.main.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.view.MyClassicsHeader
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telrazo.app.R
import com.telrazo.app.adapter.BalanceAdapter
import com.telrazo.app.adapter.BanlanceDetailAdapter
import com.telrazo.app.adapter.FunctionAdapter
import com.telrazo.app.api.BitCoinService
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.BalanceItemBean
import com.telrazo.app.bean.WalletBean
import com.telrazo.app.bean.WalletLogListBean
import com.telrazo.app.databinding.FragmentAccountBinding
import com.telrazo.app.ui.account.BalanceDetailActivity
import com.telrazo.app.ui.account.BonusDetailActivity
import com.telrazo.app.ui.account.ExchangeActivity
import com.telrazo.app.ui.account.HangSellActivity
import com.telrazo.app.ui.account.RefundActivity
import com.telrazo.app.ui.start.LoginActivity
import com.telrazo.app.utils.getBalanceData
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.math.BigDecimal

/**
 * Needs a login token from BaseFragment. Views are reached through binding, which must exist
 * before any of these methods run.
 */
class AccountFragment : BaseFragment<FragmentAccountBinding>() {

    private lateinit var bAdapter: BalanceAdapter
    private lateinit var fAdapter: FunctionAdapter
    private lateinit var dAdapter: BanlanceDetailAdapter
    /**
     * Read only when a load-more is pending, where it is compared with the server's total page
     * count. It is never changed here.
     */
    private var page = 1
    private var pageSize = 15
    /**
     * -1 until initBannerBalance copies the first entry's id. It is sent to walletLogTop as a
     * string and passed to other screens in their bundles.
     */
    private var balanceType = -1

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountBinding {
        return FragmentAccountBinding.inflate(inflater, container, false)
    }


    override fun init() {

        // On API 20 and up, the insets go to the root view's own handler. They are returned
        // unconsumed, so the children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), OnApplyWindowInsetsListener { view: View?, compat: WindowInsetsCompat ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                view?.onApplyWindowInsets(compat.toWindowInsets())
            }
            compat
        })

        binding.srlRefresh.setRefreshHeader(MyClassicsHeader(requireContext()))
        binding.srlRefresh.setOnRefreshListener {
            // loadAccountData ends the refresh itself in either callback, whichever happens first.
            loadAccountData()
            // Stop the refresh animation after a fixed delay in any case
            binding.srlRefresh.postDelayed({
                binding.srlRefresh.finishRefresh()
            }, 2000)
        }


        // initBalanceFunction must run before initBannerBalance, because the latter calls setDatas
        // on fAdapter. A lateinit fAdapter that is not yet set would throw.
        initClickListener()
        initBalanceFunction()
        initBannerBalance()
        initRvList()
    }

    private fun initClickListener() {
        binding.tvLogin.setOnClickListener {
            gotoActivity(LoginActivity::class.java)
        }
        binding.llBonusDetail.setOnClickListener {
            gotoActivity(BonusDetailActivity::class.java)
        }
        binding.llCheckMore.setOnClickListener {
            val bundle = Bundle()
            // The detail screen receives the id of the balance currently shown, not a fixed type.
            bundle.putInt("balanceType", balanceType)
            gotoActivity(BalanceDetailActivity::class.java, bundle)
        }
    }

    private fun initRvList() {
        dAdapter = BanlanceDetailAdapter(mutableListOf())
        // Load-more is off, so the list holds only what a single walletLogTop call returns.
        dAdapter.loadMoreModule.isEnableLoadMore = false
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_list_empty, binding.rvList, false)
        inflate.findViewById<Button>(R.id.btn_go).setOnClickListener {

        }
        dAdapter.setEmptyView(inflate)
        dAdapter.setOnItemClickListener { adapter, view, position ->

        }
        binding.rvList.adapter = dAdapter
    }


    private fun initBalanceFunction() {

        fAdapter = FunctionAdapter(requireContext(), mutableListOf())
        fAdapter.setFunctionClickListener {
            // The action comes from the clicked item's string id. Unknown ids do nothing.
            when (it.id) {
                "recharge" -> {
                }

                "withdraw" -> {
                    val bundle = Bundle()
                    // BaseNavActivity gets the navigation graph to host under "graphResId". The
                    // transfer action below uses the same mechanism.
                    bundle.putInt("graphResId", R.navigation.nav_withdraw_money)
                    gotoActivity(BaseNavActivity::class.java, bundle)
                }

                "refund" -> {
                    gotoActivity(RefundActivity::class.java,Bundle())
                }

                "gift" -> {
                    gotoActivity(HangSellActivity::class.java)
                }

                "transfer" -> {
                    val bundle = Bundle()
                    // The selected balance is passed as the transfer's toType.
                    bundle.putInt("toType", balanceType)
                    bundle.putInt("graphResId", R.navigation.nav_transfer_account)
                    gotoActivity(BaseNavActivity::class.java, bundle)
                }

                "exchange" -> {
                    val bundle = Bundle()
                    // Balance id 1 maps to exchange type 1 and id 4 maps to type 2. For example,
                    // on the balance with id 4 the bundle carries type=2. Any other balance sends
                    // an empty bundle.
                    if (balanceType == 1) {
                        bundle.putInt("type", 1)
                    } else if (balanceType == 4) {
                        bundle.putInt("type", 2)
                    }
                    gotoActivity(ExchangeActivity::class.java, bundle)
                }
            }
        }
        binding.bFunction.setAdapter(fAdapter)
        binding.bFunction.setIndicator(RectangleIndicator(requireContext()))
    }

    private fun initBannerBalance() {
        val bList = mutableListOf<BalanceItemBean>()
        bList.addAll(getBalanceData())
        // getBalanceData must return at least one entry, otherwise indexing 0 throws.
        balanceType = bList[0].id
        val function = bList[0].function
        // The function bar is hidden when there are no function groups or when the first group's
        // list is empty. For example, groups [[], [x]] still hide the bar, because only group 0 is
        // checked.
        if (function.size <= 0) {
            binding.llFunction.visibility = View.GONE
        } else {
            if (function[0].list.size <= 0) {
                binding.llFunction.visibility = View.GONE
            } else {
                binding.llFunction.visibility = View.VISIBLE
            }
        }
        fAdapter.setDatas(function)
        fAdapter.notifyDataSetChanged()
        bAdapter = BalanceAdapter(requireContext(), bList)
        binding.bBalance.setBannerGalleryEffect(36, 15)
        binding.bBalance.setAdapter(bAdapter)
        binding.bBalance.setIndicator(RectangleIndicator(requireContext()))
        binding.bBalance.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // position indexes bList directly. The entries in bList are the same objects the
                // adapter holds, so wallet updates show up here too.
                val itemBean = bList[position]
                balanceType = itemBean.id
                val function = itemBean.function
                if (function.size <= 0) {
                    binding.llFunction.visibility = View.GONE
                } else {
                    if (function[0].list.size <= 0) {
                        binding.llFunction.visibility = View.GONE
                    } else {
                        binding.llFunction.visibility = View.VISIBLE
                    }
                }
                fAdapter.setDatas(function)
                fAdapter.notifyDataSetChanged()
                // Each page change reloads the log list for the new balanceType, without the
                // loading dialog.
                loadBanlanceDetail(false)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // With an empty token, the login prompt replaces the account views. loadAccountData still
        // runs either way.
        if (TextUtils.isEmpty(token)) {
            binding.llNoLogin.visibility = View.VISIBLE
            binding.snrvScroll.visibility = View.GONE
            binding.llBonusDetail.visibility = View.GONE
        } else {
            binding.llNoLogin.visibility = View.GONE
            binding.snrvScroll.visibility = View.VISIBLE
            binding.llBonusDetail.visibility = View.VISIBLE
        }
        loadAccountData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun loadAccountData() {
        // Wallet amounts are fetched with the current token. The first lambda handles a delivered
        // result and the second handles a failed request.
        RetrofitService.getService(BitCoinService::class.java)
            .wallet(token)
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver<WalletBean>(
                context,
                {
                    // Ends the refresh when the response arrives before the 2000 ms fallback.
                    if (binding.srlRefresh.state == RefreshState.Refreshing) {
                        binding.srlRefresh.finishRefresh()
                    }
                    if (it != null) {
                        val count = bAdapter.itemCount
                        // With more than one entry the looping banner counts two extra copies in
                        // itemCount, so itemCount - 2 is the number of balance entries.
                        for (index in 0 until count - 2) {
                            val data = bAdapter.getData(index)
                            // Ids 1 to 4 take the matching money_N name and amount. An entry with
                            // any other id keeps its old values.
                            when (data.id) {
                                1 -> {
                                    data.name = it.money_1_name
                                    data.balance = BigDecimal(it.money_1)
                                }

                                2 -> {
                                    data.name = it.money_2_name
                                    data.balance = BigDecimal(it.money_2)
                                }

                                3 -> {
                                    data.name = it.money_3_name
                                    data.balance = BigDecimal(it.money_3)
                                }

                                4 -> {
                                    data.name = it.money_4_name
                                    data.balance = BigDecimal(it.money_4)
                                }
                            }
                        }
                        val currentItem = binding.bBalance.getCurrentItem()
                        // The whole range is redrawn, and the current page is notified again so
                        // the visible card updates. The log list is then reloaded for the same
                        // balanceType.
                        bAdapter.notifyItemRangeChanged(0, bAdapter.itemCount)
                        bAdapter.notifyItemChanged(currentItem)
                        loadBanlanceDetail(false)
                    } else {
                        // A null body counts as a failure and shows the same toast as a request
                        // error.
                        showToast("请求失败，请稍后重试")
                    }
                },
                {
                    if (binding.srlRefresh.state == RefreshState.Refreshing) {
                        binding.srlRefresh.finishRefresh()
                    }
                    showToast("请求失败，请稍后重试")
                }
            ))

    }

    /**
     * showLoading decides whether the delayed loading dialog is shown and later dismissed. Every
     * caller here passes false.
     */
    private fun loadBanlanceDetail(showLoading:Boolean) {
        if(showLoading){
            delayShowLoadingDialog()
        }
        RetrofitService.getService(BitCoinService::class.java)
            .walletLogTop(token, balanceType.toString())
            .compose(ThreadTransformer())
            .subscribe({
                if(showLoading){
                    dismissLoadingDialog()
                }
                if (binding.srlRefresh.state == RefreshState.Refreshing) {
                    binding.srlRefresh.finishRefresh()
                }
                var list: WalletLogListBean? = null
                // Only error == 0 counts as success. Any other code skips the list update but
                // still reaches the notify below.
                if (it != null && it.error == 0) {
                    val data = it.getData()
                    // The payload is untyped, and Gson delivers JSON objects as LinkedTreeMap.
                    // Re-serialising it to a tree and parsing it as WalletLogListBean gives typed
                    // fields. Any other shape leaves list null, so the list ends up empty.
                    if (data is LinkedTreeMap<*, *>) {
                        val gson = Gson()
                        list =
                            gson.fromJson(
                                gson.toJsonTree(data).asJsonObject,
                                WalletLogListBean::class.java
                            )
                    }
                    // The list is cleared before refilling, so each call replaces the entries
                    // instead of appending. For example, switching from balance 1 to balance 2
                    // drops balance 1's rows.
                    dAdapter.data.clear()
                    if (list != null) {
                        val pages = list.getPages()
                        val all_page = pages?.all_page
                        // This applies only when a load-more is pending. When page equals
                        // all_page, this was the last page: page 1 with all_page 1 ends loading,
                        // while all_page 3 just completes it.
                        if (dAdapter.loadMoreModule.isLoading) {
                            if (all_page != null && page == all_page) {
                                dAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                dAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    } else {
                        if (dAdapter.loadMoreModule.isLoading) {
                            dAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    val listData = list?.getList()
                    if (listData != null) {
                        dAdapter.data.addAll(listData)
                    }
                } else {
                    if (binding.srlRefresh.state == RefreshState.Refreshing) {
                        binding.srlRefresh.finishRefresh()
                    }
                    if (dAdapter.loadMoreModule.isLoading) {
                        dAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                dAdapter.notifyDataSetChanged()
                // The final load-more state follows the content. Any rows mean complete, and an
                // empty list means end.
                if (dAdapter.data != null && dAdapter.data.size > 0) {
                    dAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    dAdapter.loadMoreModule.loadMoreEnd()
                }

            }, {
                if(showLoading){
                    dismissLoadingDialog()
                }
                // A failed request also ends a running refresh, so the header does not depend only
                // on the 2000 ms fallback.
                if (binding.srlRefresh.state == RefreshState.Refreshing) {
                    binding.srlRefresh.finishRefresh()
                }
                dAdapter.loadMoreModule.loadMoreEnd()
                if (dAdapter.data != null && dAdapter.data.size > 0) {
                    dAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    dAdapter.loadMoreModule.loadMoreEnd()
                }
            }).isDisposed
    }

}
