/*
 * Shows the user's favourited goods as a paged, pull-to-refresh list whose rows can be swiped to
 * reveal a delete button. init wires the adapter and its listeners, then calls loadData(true) for
 * page 1. Pull-to-refresh calls loadData(false), and the adapter's load-more callback calls
 * loadMoreData for the next page. Both loaders share the page counter: loadData resets it to 1 and
 * replaces the list, while loadMoreData advances it, appends rows and rolls it back when a request
 * fails. Tapping a row opens goods detail, and tapping its delete button removes the favourite on
 * the server and then drops the row locally.
 */
package com.telrazo.app.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.ClickIntervalUtil
import com.galdelin.base.view.MyClassicsHeader
import com.galdelin.base.view.SwipeItemLayout
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.telrazo.app.R
import com.telrazo.app.adapter.CollectAdapter
import com.telrazo.app.api.ShopService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.BaseList2Bean
import com.telrazo.app.bean.CollectItemBean
import com.telrazo.app.databinding.ActivityCollectManageBinding

/**
 * 我的收藏（商品）
 */
class CollectManageActivity: BaseActivity<ActivityCollectManageBinding>() {
    /**
     * This is the 1-based page last requested. For example, with total_page 3, refresh loads page
     * 1, load-more then asks for pages 2 and 3, and page 3 ends paging.
     */
    private var page = 1
    /**
     * Rows per request, sent to the server as a string together with the page number.
     */
    private var pageSize = 15
    private var listAdapter = CollectAdapter(this, arrayListOf())

    override fun getContentView(layoutInflater: LayoutInflater): ActivityCollectManageBinding {
        return ActivityCollectManageBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding!!.rlTitle.ibBack.setOnClickListener {
            onBackPressed()
        }
        binding!!.rlTitle.tvTitle.text = "我的收藏"

        binding!!.srlRefresh.setRefreshHeader(MyClassicsHeader(this))
        binding!!.srlRefresh.setOnRefreshListener {
            loadData(false)
        }

        listAdapter.setEmptyView(R.layout.layout_list_empty)
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        // Opens goods detail, passing the goods id and the detail navigation graph in the bundle.
        listAdapter.setOnItemClickListener { _, view, position ->
            if (ClickIntervalUtil.isFastClick())
                return@setOnItemClickListener
            val item = listAdapter.data[position]
            val bundle = Bundle()
            bundle.putString("goodsId", item.goods_id)
            bundle.putInt("graphResId", R.navigation.nav_goods_detail_graph)
            gotoActivity(BaseNavActivity::class.java, bundle)
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (ClickIntervalUtil.isFastClick())
                return@setOnItemChildClickListener
            val item = listAdapter.data[position]
            // Only the delete button is handled. The row is removed only after the server call
            // succeeds; on failure it stays and a toast is shown.
            if (view.id == R.id.delete_btn) {
                delayShowLoadingDialog(getString(R.string.txt_deleting))
                RetrofitService.getService(ShopService::class.java).goodsFavDelete(token, item.goods_id)
                    .compose(ThreadTransformer())
                    .subscribe({
                        dismissLoadingDialog()
                        listAdapter.removeAt(position)
                    }, {
                        dismissLoadingDialog()
                        showToast(getString(R.string.txt_delete_failed))
                    })
            }
        }

        binding!!.rvList.adapter = listAdapter
        binding!!.rvList.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        // The first load shows the loading dialog. Pull-to-refresh passes false because its header
        // already shows progress.
        loadData(true)
    }

    private fun loadData(showLoading: Boolean) {
        if (showLoading)
            delayShowLoadingDialog()
        page = 1
        RetrofitService.getService(ShopService::class.java).goodsFavList(token, page.toString(), pageSize.toString())
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver<Any?>(this, {
                if (showLoading)
                    dismissLoadingDialog()
                binding!!.srlRefresh.finishRefresh()
                // The response arrives untyped. When it is a JSON object map, it is serialized
                // back to JSON and parsed with the TypeToken into BaseList2Bean to get typed items
                // and paging info.
                if (it is LinkedTreeMap<*, *>) {
                    val type = object : TypeToken<BaseList2Bean<CollectItemBean>>() {}.type
                    val bean = gson.fromJson<BaseList2Bean<CollectItemBean>>(gson.toJson(it), type)
                    val data = bean.list
                    // Refresh replaces the list rather than appending to it, and lets paging start again.
                    listAdapter.setNewInstance(data.toMutableList())
                    // If the first page is already the last, load-more is ended at once, so the
                    // list never asks for page 2.
                    if (bean.pages.total_page <= page)
                        listAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    if (showLoading)
                        dismissLoadingDialog()
                    binding!!.srlRefresh.finishRefresh()
                    listAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }, {
                if (showLoading)
                    dismissLoadingDialog()
                binding!!.srlRefresh.finishRefresh()
                listAdapter.loadMoreModule.loadMoreEnd(true)
            }))
    }

    private fun loadMoreData() {
        // The increment happens before the request so the call asks for the next page. Both
        // failure paths undo it, so a retry asks for the same page again.
        page += 1
        RetrofitService.getService(ShopService::class.java).goodsFavList(token, page.toString(), pageSize.toString())
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver<Any?>(this, {
                binding!!.srlRefresh.finishRefresh()
                if (it is LinkedTreeMap<*, *>) {
                    val type = object : TypeToken<BaseList2Bean<CollectItemBean>>() {}.type
                    val bean = gson.fromJson<BaseList2Bean<CollectItemBean>>(gson.toJson(it), type)
                    val data = bean.list
                    listAdapter.addData(data)
                    // For example, with total_page 3, page 2 gives loadMoreComplete and allows
                    // another load, while page 3 gives loadMoreEnd.
                    if (bean.pages.total_page <= page)
                        listAdapter.loadMoreModule.loadMoreEnd(true)
                    else
                        listAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    binding!!.srlRefresh.finishRefresh()
                    page -= 1
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }, {
                binding!!.srlRefresh.finishRefresh()
                page -= 1
                listAdapter.loadMoreModule.loadMoreFail()
            }))
    }
}
