/*
 * Builds the home screen as a pull-to-refresh page with an ad banner, a package row, a paged goods
 * list and shortcut tiles that open other screens. init wires the window insets, click handlers,
 * refresh header and three adapters, then loadData fires four separate requests. Their
 * ConsumerObserver callbacks fill the adapters. The goods list shares the page counter:
 * loadGoodsList resets it to 1, and loadMoreGoodsList advances it and rolls it back on failure. A
 * coroutine from the class's MainScope polls two view positions, and its children are cancelled in
 * onDestroyView.
 */
package com.telrazo.app.main.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.scwang.smart.refresh.header.MaterialHeader
import com.telrazo.app.R
import com.telrazo.app.adapter.GoodsAdapter2
import com.telrazo.app.api.AccountService
import com.telrazo.app.api.ShopService
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.HomeAdBean
import com.telrazo.app.bean.OpenModuleBean
import com.telrazo.app.databinding.FragmentHomeBinding
import com.telrazo.app.main.HomeAdDetailActivity
import com.telrazo.app.ui.home.ClientConsultationActivity
import com.telrazo.app.ui.pintuan.PinTuanActivity
import com.telrazo.app.ui.shop.GoodsUnionsListActivity
import com.telrazo.app.view.AnouncementDialog
import com.chenghou.app.childUI.adapter.BannerImageAdapter2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Delegating CoroutineScope to MainScope() means launch defaults to the main dispatcher. The scope
 * belongs to the fragment instance rather than to its view.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), CoroutineScope by MainScope() {

    /**
     * One-based number of the last goods page loaded into mAdapter. Only loadGoodsList and
     * loadMoreGoodsList change it.
     */
    private var page: Int = 1
    /**
     * Both goods requests ask for this many items. A first page shorter than this means there is
     * nothing more to load.
     */
    private val pageSize: Int = 10

    /**
     * mAdapter backs the paged rvList, pAdapter backs rvPackage, and adBannerAdapter backs
     * bannerAd.
     */
    private lateinit var mAdapter: GoodsAdapter2
    private lateinit var pAdapter: GoodsAdapter2
    private lateinit var adBannerAdapter: BannerImageAdapter2

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding
            = FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * The adapters must exist before loadData runs, because the response callbacks touch these
     * lateinit fields and would throw if they were still unassigned.
     */
    override fun init() {

        //兼容全面屏
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                // A listener set this way replaces the view's own inset handling, so the insets
                // are passed back to the view. Returning them unconsumed lets children still
                // receive them.
                v.onApplyWindowInsets(insets.toWindowInsets())
            }
            insets
        }

        initClickListener()

        initSRLRefresh()

        initADBanner()
        initRvPackage()
        initRvMore()

        loadData()

        // This spins without delay until both values are positive, which happens only once layout
        // has placed the icons. location2 is right minus width, which is the left edge: for
        // example, right 300 and width 120 give 180.
        launch(Dispatchers.IO) {
            var location1 = binding.ivRecharge.left
            var location2 = binding.ivGroupBuy.right - binding.ivGroupBuy.width
            //this operate maybe long time, find a another method can be improve it.
            while (location1 <= 0 || location2 <= 0) {
                location1 = binding.ivRecharge.left
                location2 = binding.ivGroupBuy.right - binding.ivGroupBuy.width
            }
            // The result is handed over on the main thread because groupBuyPositionTask is given
            // the fragment itself.
            withContext(Dispatchers.Main) {
                groupBuyPositionTask(this@HomeFragment, location1, location2)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // cancelChildren stops coroutines started by this scope but keeps the scope usable, so
        // init can launch again when the view is recreated.
        coroutineContext.cancelChildren()
    }

    private fun initSRLRefresh() {
        binding.srlRefresh.setRefreshHeader(MaterialHeader(requireContext())) //传入刷新头

        //Listener
        binding.srlRefresh.setOnRefreshListener() {
            loadData() //请求数据
            // The refresh spinner closes after a fixed 2000 ms, whether or not the four requests
            // have answered.
            binding.srlRefresh.postDelayed({
                binding.srlRefresh.finishRefresh()
            }, 2000)
        }

    }

    private fun initADBanner() {
        adBannerAdapter = BannerImageAdapter2(requireContext(), ArrayList<HomeAdBean>())
        binding.bannerAd.setAdapter(adBannerAdapter)
        // The banner is filled only with HomeAdBean lists by loadBanner, which is why the cast
        // holds.
        binding.bannerAd.setOnBannerListener { data, position ->
            startAdDetailActivity(data as HomeAdBean)
        }
    }

    private fun startAdDetailActivity(homeAdBean: HomeAdBean) {
        val intent = Intent()
        // frm picks the target screen. Any other value, including null, opens nothing.
        when (homeAdBean.frm) {
            "active_detail" -> {
                intent.setClass(requireContext(), HomeAdDetailActivity::class.java)
                intent.putExtra("activityId", homeAdBean.data_id)
                startActivity(intent)
            }
            "goods_list" -> {
                // BaseNavActivity reads graphResId to choose its navigation graph, and the other
                // bundle keys become that graph's arguments.
                gotoActivity(BaseNavActivity::class.java, Bundle().apply {
                    putString("categoryId", homeAdBean.data_id)
                    putInt("graphResId", R.navigation.nav_goods_list_graph)
                })
            }
            "goods_detail" -> {
                gotoActivity(BaseNavActivity::class.java, Bundle().apply {
                    putString("goodsId", homeAdBean.data_id)
                    putInt("graphResId", R.navigation.nav_goods_detail_graph)
                })
            }
        }
    }

    private fun initClickListener() {
        binding.llRecharge.setOnClickListener {
            gotoActivity(BaseNavActivity::class.java, Bundle().apply {
                putString("categoryId", "110") //110 == 充值专区
                putInt("graphResId", R.navigation.nav_goods_list_graph)
            })
        }

        binding.llPintuan.setOnClickListener {
            gotoActivity(PinTuanActivity::class.java)
        }

        binding.llWallet.setOnClickListener {
            //利用EventBus发送Fragment的顺序
            EventBus.getDefault().post(OpenModuleBean(1))
        }

        binding.llGroupBuy.setOnClickListener {
            gotoActivity(BaseNavActivity::class.java, Bundle().apply {
                // adType selects which list the goods-list graph shows: "taocan" here, "fugou" for
                // ivPackage and "index" for ivMoreGoods.
                putString("adType", "taocan")
                putInt("graphResId", R.navigation.nav_goods_list_graph)
            })
        }

        binding.llNews.setOnClickListener {
            // This builds the Intent directly with only the graph id, so the announcement graph
            // starts with no arguments.
            val intent = Intent(activity, BaseNavActivity::class.java)
            intent.putExtra("graphResId", R.navigation.nav_anouncement)
            startActivity(intent)
        }

        binding.llContactService.setOnClickListener {
            gotoActivity(ClientConsultationActivity::class.java)
        }

        binding.ivBanner.setOnClickListener {
            gotoActivity(GoodsUnionsListActivity::class.java)
        }

        binding.ivPackage.setOnClickListener {
            gotoActivity(BaseNavActivity::class.java, Bundle().apply {
                putString("adType", "fugou")
                putInt("graphResId", R.navigation.nav_goods_list_graph)
            })
        }

        binding.ivMoreGoods.setOnClickListener {
            gotoActivity(BaseNavActivity::class.java, Bundle().apply {
                putString("adType", "index")
                putInt("graphResId", R.navigation.nav_goods_list_graph)
            })
        }
    }

    private fun initRvPackage() {
        pAdapter = GoodsAdapter2(requireContext(), ArrayList())
        pAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, BaseNavActivity::class.java)
            // Both goods adapters open detail the same way. The item id is passed as a String
            // through the template.
            intent.putExtra("startDestination", "GoodsDetail")
            intent.putExtra("graphResId", R.navigation.nav_goods_detail_graph)
            intent.putExtra("goodsId", "${pAdapter.data[position].id}")
            startActivity(intent)
        }
        binding.rvPackage.setAdapter(pAdapter)
        binding.rvPackage.addItemDecoration(PackageItemDecoration())
    }

    private fun initRvMore() {
        mAdapter = GoodsAdapter2(requireContext(), ArrayList())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, BaseNavActivity::class.java)
            intent.putExtra("startDestination", "GoodsDetail")
            intent.putExtra("graphResId", R.navigation.nav_goods_detail_graph)
            intent.putExtra("goodsId", "${mAdapter.data[position].id}")
            startActivity(intent)
        }
        // When scrolling reaches the footer, it requests the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreGoodsList()
        }
        binding.rvList.setAdapter(mAdapter)
        binding.rvList.addItemDecoration(MoreItemDecoration())
    }

    /**
     * The four requests are independent, and their responses may arrive in any order. A refresh
     * repeats all four, including the announcement check.
     */
    private fun loadData() {
        loadAnouncement() //检测公告
        loadBanner() //获取广告Banner
        loadPackage() //获取套餐列表
        loadGoodsList() //获取商品列表
    }

    private fun loadBanner() {
        RetrofitService.getService(ShopService::class.java)
            .getIndexBanner(token)
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(context, onNext = {
                it?.let { list ->
                    adBannerAdapter.setDatas(list)
                    // A null list leaves the banner showing its previous ads.
                    adBannerAdapter.notifyDataSetChanged()
                }
            }, onError = { t -> }))
    }

    private fun loadPackage() {
        RetrofitService.getService(ShopService::class.java)
            .getGoodsFugou(token)
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(context, onNext = {
                it?.let { list ->
                    pAdapter.data.clear()
                    pAdapter.data.addAll(list)
                    pAdapter.notifyDataSetChanged()
                }
            }, onError = { t -> }))
    }

    private fun loadGoodsList() {
        // Resetting the counter here makes the next load-more ask for page 2.
        page = 1
        RetrofitService.getService(ShopService::class.java)
            .getIndexGoods(token, page, pageSize, "index")
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(context, onNext = {
                it?.let { bean ->
                    mAdapter.data.clear()
                    mAdapter.data.addAll(bean.list)
                    // For example, 7 items is fewer than 10, so the "no more" footer stays visible
                    // (gone is false). With 10 items, loading more stays enabled. Errors are
                    // ignored and leave the list unchanged.
                    if (mAdapter.data.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(/*gone:*/ false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }, onError = { t -> }))
    }

    private fun loadMoreGoodsList() {
        // The page is advanced before the request, for example from 2 to 3. On failure the onError
        // branch decrements it back to 2, so a retry asks for page 3 again instead of skipping it.
        page++
        RetrofitService.getService(ShopService::class.java)
            .getIndexGoods(token, page, pageSize, "index")
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(context, onNext = {
                it?.let { bean ->
                    mAdapter.data.addAll(bean.list)
                    // all_page is the server's page count. With all_page 3 and page 3 the list
                    // ends, and with all_page 5 more loads are allowed.
                    if (bean.pages.all_page <= page) {
                        mAdapter.loadMoreModule.loadMoreEnd(/*gone:*/ false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }, onError = { t ->
                // 失败后重试时重新请求同一页
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }))
    }

    private fun loadAnouncement() {
        RetrofitService.getService(AccountService::class.java)
            .anouncementTop(token)
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(context, onNext = {
                it?.let { bean ->
                    if (bean.has_news) {
                        // The dialog appears only when has_news is true. Because loadData runs on
                        // every refresh, it can appear again each time.
                        AnouncementDialog(context, bean)
                            .setOnOperateListener(AnouncementOperateListener(this))
                            .show()
                    }
                }
            }, onError = { t -> }))
    }

}
