/*
 * Shows an order confirmation screen for the goods spec passed in the intent under "orderParam".
 * init wires the clicks, attaches the list adapter and calls getAddr. getAddr picks the address
 * flagged is_default == 1, whether the lookup succeeds or fails, and then calls orderPre for a
 * server preview. The preview fills the goods list, the pickup-code row and the price text.
 * Choosing another address returns through onActivityResult, which runs the preview again.
 * Submitting goes through requestOrder, which needs a preview and uses the ordering flag to block
 * repeat orders.
 */
package com.telrazo.app.ui.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.ClickIntervalUtil
import com.telrazo.app.R
import com.telrazo.app.adapter.OrderGoodsListAdapter
import com.telrazo.app.api.AccountService
import com.telrazo.app.api.ShopService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.AddressBean
import com.telrazo.app.bean.GoodsSpecInfoBean
import com.telrazo.app.bean.OrderBuyBean
import com.telrazo.app.bean.OrderGoodsItemBean
import com.telrazo.app.bean.OrderPreBean
import com.telrazo.app.databinding.ActivityGoodsOrderBinding
import com.telrazo.app.ui.mine.MyOrderDetailActivity
import com.telrazo.app.utils.OrderPayDialogUtils
import java.math.BigDecimal

class GoodsOrderActivity :
    BaseActivity<ActivityGoodsOrderBinding?>() {
    /**
     * Set by getAddr from the default address or by onActivityResult; a null bean, or one with a
     * null address, shows the empty-address row and blocks submission.
     */
    private var addressBean: AddressBean? = null
    /**
     * The item being bought, read once in init and used by every preview request.
     */
    private var goodsSpecInfoBean: GoodsSpecInfoBean? = null
    private var orderBean: OrderBuyBean? = null
    /**
     * Replaced by each successful orderPre response; initMoney assumes it is non-null.
     */
    private var orderPreBean: OrderPreBean? = null //订单预览信息
    private var payDialogUtil: OrderPayDialogUtils? = null
    /**
     * Items revealed so far by the more-goods button, grown at most two per tap from
     * allGoodsItemBeanList.
     */
    private val goodsItemBeanList:
            MutableList<OrderGoodsItemBean> = ArrayList()
    /**
     * Backing list held by the adapter; orderPre clears it and puts in the single preview goods
     * item.
     */
    private val allGoodsItemBeanList:
            MutableList<OrderGoodsItemBean> = ArrayList()
    /**
     * Set to 1 in requestOrder before the request and back to 0 in its error callback.
     */
    private var ordering = 0//是否在下单中，防止重复下单，默认0，1为下单中
    private lateinit var goodsListAdapter: OrderGoodsListAdapter


    override fun getContentView(layoutInflater: LayoutInflater): ActivityGoodsOrderBinding {
        return ActivityGoodsOrderBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding!!.ibBack.setOnClickListener(this::onViewClicked)
        binding!!.ivMoreGoods.setOnClickListener(this::onViewClicked)
        binding!!.llNoAddress.setOnClickListener(this::onViewClicked)
        binding!!.clAddress.setOnClickListener(this::onViewClicked)
        binding!!.ivEditAddress.setOnClickListener(this::onViewClicked)
        binding!!.tvCommit.setOnClickListener(this::onViewClicked)

        // A missing extra makes this non-null cast throw, so callers must always pass
        // "orderParam".
        goodsSpecInfoBean = intent.getSerializableExtra("orderParam") as GoodsSpecInfoBean

        initRvList()

        // orderPre runs only after this lookup answers, so the first preview already carries the
        // default address id.
        getAddr(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the address screen opened with code 103 that carry an "Address" extra
        // are used; otherwise the current address stays.
        if (requestCode == 103 && data != null && data.getSerializableExtra("Address") != null) {
            addressBean = data.getSerializableExtra("Address") as AddressBean?
            //默认地址修改了
            initAddressData()
            //重新计算邮费
            orderPre(true)
        }
    }

    /**
     * Toggles between the empty-address row and the address card; a blank name or phone shows as
     * empty text, and province, city and region are joined with spaces.
     */
    private fun initAddressData() {
        if (addressBean == null || addressBean!!.address == null) {
            binding!!.llNoAddress.visibility = View.VISIBLE
            binding!!.clAddress.visibility = View.GONE
        } else {
            binding!!.llNoAddress.visibility = View.GONE
            binding!!.clAddress.visibility = View.VISIBLE
            binding!!.tvBuyerName.text =
                if (TextUtils.isEmpty(addressBean!!.name)) "" else addressBean!!.name
            binding!!.tvBuyerPhone.text =
                if (!TextUtils.isEmpty(addressBean!!.mobile)) addressBean!!.mobile else ""
            binding!!.tvBuyerAddress.text = addressBean!!.province_str + " " + addressBean!!.city_str + " " + addressBean!!.region_str
            binding!!.tvBuyerAddressDetial.text = addressBean!!.address
        }
    }

    /**
     * Compares as decimals, so "0" and "0.00" both count as no postage; money "99.00" with
     * express_money "8.00" shows the total with postage in brackets, while "0.00" shows just
     * "99.00".
     */
    private fun initMoney() {
        if (BigDecimal(orderPreBean!!.express_money).compareTo(
                BigDecimal(
                    "0.00"
                )
            ) > 0
        ) {
            binding!!.tvMoney.text = (orderPreBean!!.money
                    + "（邮费：" + orderPreBean!!.express_money + "）")
        } else {
            binding!!.tvMoney.text = "" + orderPreBean!!.money
        }
        binding!!.tvPayWay.text = orderPreBean!!.pay_type_str
    }

    private fun initRvList() {
        // The adapter is bound to allGoodsItemBeanList, so that list plus a notify call is what
        // updates the RecyclerView.
        goodsListAdapter = OrderGoodsListAdapter(this, allGoodsItemBeanList)
        binding!!.rlBuyedGoods.adapter = goodsListAdapter
    }

    fun onViewClicked(view: View) {
        // Throttles rapid taps, so a double tap on submit or an address row acts once.
        if (ClickIntervalUtil.isFastClick()) {
            return
        }
        val id = view.id
        when (id) {
            R.id.ib_back -> onBackPressed()
            // All three address views open the address-setting navigation graph with the current
            // address; the choice comes back in onActivityResult under code 103.
            R.id.ll_no_address, R.id.cl_address, R.id.iv_edit_address -> {
                val intent = Intent(this, BaseNavActivity::class.java)
                intent.putExtra("graphResId", R.navigation.nav_address_set)
                intent.putExtra("startDestination", "AddressSet")
                intent.putExtra("Address", addressBean)
                startActivityForResult(intent, 103)
            }
            R.id.iv_more_goods -> {
                // Caps each step at the full size: with 5 items and none revealed, taps add
                // indices 0–1, then 2–3, then 4, and that third tap hides the more-goods row.
                if (allGoodsItemBeanList!!.size > 2) {
                    var s = goodsItemBeanList!!.size + 2
                    if (s >= allGoodsItemBeanList!!.size) {
                        s = allGoodsItemBeanList!!.size
                    }
                    for (i in goodsItemBeanList!!.size until s) {
                        goodsItemBeanList!!.add(allGoodsItemBeanList!![i])
                    }
                    goodsListAdapter.notifyItemRangeChanged(goodsItemBeanList!!.size, s)
                    if (s == allGoodsItemBeanList!!.size) {
                        binding!!.llMoreGoods.visibility = View.GONE
                    }
                }
            }
            // Submission needs an address with a detail line; otherwise a toast asks for one.
            R.id.tv_commit -> if (addressBean == null || addressBean!!.address == null) {
                showToast("请设置收货地址")
            } else {
                requestOrder()
            }
        }
    }

    private fun orderPre(showLoading: Boolean) {
        // getAddr shows a loading dialog before calling here, so this early return must dismiss
        // it.
        if (goodsSpecInfoBean == null) {
            dismissLoadingDialog()
            showToast("订单参数缺失，请重试")
            return
        }
        // getAddr has already shown a dialog and passes false; the address change and requestOrder
        // pass true for a delayed one.
        if (showLoading) {
            delayShowLoadingDialog()
        }
        // Pay type and address ids become empty strings when missing, so the preview can still be
        // requested without an address.
        RetrofitService.getService(ShopService::class.java).orderPre(
            token,
            goodsSpecInfoBean!!.sku_id,
            goodsSpecInfoBean!!.payType?.id?.toString() ?: "",
            goodsSpecInfoBean!!.goods_num,
            addressBean?.id?.toString() ?: ""
        )
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(this, { orderPreBean ->
                dismissLoadingDialog()
                // Stored before the null check, so a null response also clears the previous
                // preview and makes requestOrder fetch again.
                this@GoodsOrderActivity.orderPreBean = orderPreBean

                if (orderPreBean != null) {
                    allGoodsItemBeanList.clear()

                    // The preview item gets the quantity chosen on the spec screen, then becomes
                    // the only entry in the shown list.
                    this@GoodsOrderActivity.orderPreBean!!.goods.num =
                        goodsSpecInfoBean!!.goods_num
                    allGoodsItemBeanList.add(this@GoodsOrderActivity.orderPreBean!!.goods)
                    goodsListAdapter.notifyDataSetChanged()

                    // The pickup-code row is shown only when the preview asks for a code;
                    // requestOrder sends the field's text either way.
                    if (this@GoodsOrderActivity.orderPreBean!!.isCheck_th_code) {
                        binding!!.llPickUpGoodsCode.visibility = View.VISIBLE
                    } else {
                        binding!!.llPickUpGoodsCode.visibility = View.GONE
                    }
                    initMoney()
                }
            }, { t ->
                dismissLoadingDialog()
            }))
    }

    private fun getAddr(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoadingDialog()
        }
        RetrofitService.getService(AccountService::class.java).getMyAddr(
            token
        )
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(this, { list ->
                for (addressBean in list!!) {
                    // The first default address wins; if none is flagged, addressBean keeps its
                    // previous value, which is null on first load.
                    if (addressBean.is_default == 1) {
                        this@GoodsOrderActivity.addressBean = addressBean
                        break
                    }
                }
                // The error branch does the same two steps, so a failed lookup still loads prices
                // without an address.
                initAddressData()
                //获取地址后，调用预下单
                orderPre(false)
            }, { t ->
                initAddressData()
                //获取地址后，调用预下单
                orderPre(false)
            }))
    }

    private fun requestOrder() {
        // With no preview there is nothing to submit, so this fetches one and the user must tap
        // submit again.
        if (orderPreBean == null) {
            orderPre(true)
            return
        }
        if (ordering == 0) {
            var pickUpGoodsCode = binding!!.etPickUpGoodsCode.text.toString()
            showLoadingDialog()
            // Set before the request, so a tap while waiting lands in the repeat-order toast
            // branch.
            ordering = 1
            // The SKU, pay type and quantity come from the server preview, not the intent; the
            // address id is sent as text.
            RetrofitService.getService(ShopService::class.java).order(
                token,
                orderPreBean!!.sku_id,
                "" + addressBean!!.id,
                "" + orderPreBean!!.pay_type,
                "" + orderPreBean!!.nums,
                pickUpGoodsCode
            )
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver(this, {
                    dismissLoadingDialog()
                    // Only a String result is treated as the order number; it opens
                    // MyOrderDetailActivity under "orderNo" and closes this screen.
                    if (it is String) {
                        showToast("下单成功")
                        val bundle = Bundle()
                        bundle.putString("orderNo", it)
                        gotoActivity(
                            MyOrderDetailActivity::class.java,
                            bundle
                        )
                        finish()
                    }
                }, {
                    dismissLoadingDialog()
                    // Clearing the flag lets the user submit again after a failed request.
                    ordering = 0
                }))
        } else {
            showToast("请勿重复下单")
        }
    }
}
