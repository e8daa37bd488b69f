/*
 * Shows a paged list of wallet log entries for one balance type, filtered by a category chosen
 * from a picker dialog. On start it loads the category list, puts an "all" entry with id 0 at the
 * front and selects it, and only then requests the first page of logs. Pull-to-refresh, picking a
 * category and load-more all change the shared page counter and call the same loader. That loader
 * replaces the list on page 1, appends on later pages, and stops paging once the page reaches the
 * server's total page count.
 */
package com.telrazo.app.ui.account

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.view.MyClassicsHeader
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telrazo.app.R
import com.telrazo.app.adapter.BanlanceDetailAdapter
import com.telrazo.app.api.BitCoinService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.bean.IdNameMoneyBean
import com.telrazo.app.bean.WalletLogListBean
import com.telrazo.app.databinding.ActivityBalanceDetailBinding
import com.telrazo.app.view.MoneySortPickerDialog

//账户余额明细
class BalanceDetailActivity : BaseActivity<ActivityBalanceDetailBinding>() {

    private var moneyPickerDialog: MoneySortPickerDialog? = null
    private var selectSort: IdNameMoneyBean? = null
    /**
     * One-based page index that the refresh, filter, load-more and error paths all change before
     * or after calling loadBanlanceDetail.
     */
    private var page: Int = 1
    private var pageSize: Int = 15
    private var balanceType = -1
    private var month = ""
    private var year = ""
    private lateinit var dAdapter: BanlanceDetailAdapter
    private var sortList: MutableList<IdNameMoneyBean> = ArrayList()
    override fun getContentView(layoutInflater: LayoutInflater): ActivityBalanceDetailBinding {
        return ActivityBalanceDetailBinding.inflate(layoutInflater)
    }

    override fun init() {
        // Falls back to -1 when the extra is missing, and that value is still sent to the server
        // as the string "-1".
        balanceType = intent.getIntExtra("balanceType", -1)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QMUIStatusBarHelper.translucent(this) // 沉浸式状态栏
            QMUIStatusBarHelper.setStatusBarLightMode(this) // 沉浸式状态栏
        }
        binding.rlTitle.ibBack.setOnClickListener { onBackPressed() }
        binding.rlTitle.tvTitle.text = "明细查询"

        binding.srlRefresh.setRefreshHeader(MyClassicsHeader(this))
        binding.srlRefresh.setOnRefreshListener {
            // Resetting to page 1 makes the loader clear old rows instead of appending; no loading
            // dialog is needed because the refresh header already shows progress.
            page = 1
            loadBanlanceDetail(false)
        }
        binding.llSelectMonth.setOnClickListener {
            // The dialog is built on the first click and reused on later ones.
            if (moneyPickerDialog == null) {
                moneyPickerDialog = MoneySortPickerDialog(
                    sortList as MutableList<IdNameMoneyBean>?,
                    this
                )
                    .setOnOperateListener { instruct, sort ->
                        if (instruct == 2) {
                            // Only instruct value 2 applies the picked sort; other values leave
                            // the filter and list as they are.
                            selectSort = sort
                            binding.tvMonth.text = selectSort?.name
                            // Back to page 1 so the filtered results replace the current list.
                            page = 1
                            loadBanlanceDetail(true)
                        }
                    }
            }
            // Passes the current sort id, or 0 when none is set, so the picker can start at it.
            moneyPickerDialog!!.show(selectSort?.id ?: 0)

        }
        initRvList()
        loadMoneySorts()
    }

    private fun initRvList() {
        dAdapter = BanlanceDetailAdapter(ArrayList())
        val view: View = LayoutInflater.from(this).inflate(
            R.layout.layout_list_empty, binding.rvList,
            false
        )
        view.findViewById<Button>(R.id.btn_go).setOnClickListener {

        }
        dAdapter.setEmptyView(view)
        dAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request; the failure handler steps it back so the
            // same page is retried.
            page = page.plus(1)
            loadBanlanceDetail(false)
        }

        dAdapter.setEmptyView(R.layout.layout_list_empty)

        dAdapter.setOnItemClickListener { adapter, view, position ->
        }
        binding.rvList.adapter = dAdapter
    }

    private fun loadMoneySorts() {
        delayShowLoadingDialog()
        RetrofitService.getService(BitCoinService::class.java).moneySorts()
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(this, {
                // The prepended entry means the list always has at least one item, so selectSort
                // becomes the id-0 "all" entry.
                sortList.clear()
                sortList.add(IdNameMoneyBean(0, "全部", ""))
                sortList.addAll(it)
                if (sortList.size > 0) {
                    selectSort = sortList[0]
                    binding.tvMonth.text = selectSort?.name
                }
                // Logs are requested only after the sorts load; the failure handler below just
                // hides the dialog, so no logs are fetched then.
                loadBanlanceDetail(false)

            }) {
                dismissLoadingDialog()
            })
    }

    private fun loadBanlanceDetail(showLoading: Boolean) {
        if (showLoading) {
            delayShowLoadingDialog()
        }
        // Sends the selected sort id, or "0" when none is selected.
        RetrofitService.getService(BitCoinService::class.java)
            .walletLogs(getToken(), page, pageSize, balanceType.toString(), selectSort?.id?.toString() ?: "0")
            .compose(ThreadTransformer())
            .subscribe({
                dismissLoadingDialog()
                // The loader also runs for load-more and filter changes, so the header is finished
                // only when a refresh is actually running.
                if (binding.srlRefresh.state == RefreshState.Refreshing) {
                    binding.srlRefresh.finishRefresh()
                }
                if (it != null && it.error == 0) {


                    // The untyped data arrives as a Gson LinkedTreeMap, so it is turned back into
                    // a JSON tree and parsed as WalletLogListBean; any other shape gives null.
                    val moldeData =
                        when (val data: Any = it.data) {
                            is LinkedTreeMap<*, *> -> {
                                val gson = Gson()
                                val json = gson.toJsonTree(data).asJsonObject
                                gson.fromJson(json, WalletLogListBean::class.java)
                            }
                            else -> null
                        }
                    val list = moldeData?.list
                    list?.let {
                        if (page == 1) {
                            dAdapter.data.clear()
                        }
                        dAdapter.data.addAll(it)
                    }
                    // Called even when the list is null, so the clear on page 1 is still shown.
                    dAdapter.notifyDataSetChanged()

                    moldeData?.let { listMold ->
                        listMold.pages?.all_page?.let {
                            // With all_page 3, pages 1 and 2 allow more loading and page 3 ends
                            // it; a missing page count or missing data also ends it.
                            if (page >= it) {
                                dAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                dAdapter.loadMoreModule?.loadMoreComplete()
                            }
                        } ?: run {
                            dAdapter.loadMoreModule.loadMoreEnd()
                        }
                    } ?: run {
                        dAdapter.loadMoreModule.loadMoreEnd()
                    }

                } else {
                    // A non-zero error code keeps the current rows and stops load-more.
                    if (binding.srlRefresh.state == RefreshState.Refreshing) {
                        binding.srlRefresh.finishRefresh()
                    }
                    dAdapter.loadMoreModule?.loadMoreEnd()
                }
            }) {
                dismissLoadingDialog()
                if (binding.srlRefresh.state == RefreshState.Refreshing) {
                    binding.srlRefresh.finishRefresh()
                }
                dAdapter.loadMoreModule?.loadMoreEnd()

                // With rows shown, a failed page is rolled back: page 3 failing returns to 2, so
                // the next load-more asks for 3 again and can be retried; with no rows, paging
                // simply ends.
                if (dAdapter.data != null && dAdapter.data.size > 0) {
                    if (page > 1) page = page.minus(1)
                    dAdapter.loadMoreModule?.loadMoreFail()
                } else {
                    dAdapter.loadMoreModule?.loadMoreEnd()
                }

            }.isDisposed
    }
}
