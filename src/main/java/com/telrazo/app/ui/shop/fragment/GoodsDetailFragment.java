/*
 * Shows one product's detail page. init reads the goodsId argument, prepares the image banner and
 * requests the product detail. While that request runs, Broccoli placeholders cover the banner,
 * price, title and spec rows; on success initData fills the page and stores goodsDetailBean, which
 * every later step reads. A bottom PopupWindow, built once by showGoodsSpecWindow, lets the user
 * pick one item per spec group, a pay type and a quantity. Choosing every group resolves
 * goodsSpecInfoBean from the detail's sku map. Buying needs that bean: without it the buy button
 * opens the window with isBuyClick set, and a valid confirm re-enters the buy path to call
 * orderPre.
 */
package com.telrazo.app.ui.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galdelin.base.R;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.broccoli.Broccoli;
import com.galdelin.base.utils.broccoli.util.PlaceHolerUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.NoLeftPaddingFlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.telrazo.app.adapter.BannerAdapter1;
import com.telrazo.app.adapter.GoodsContentAdapter;
import com.telrazo.app.adapter.GoodsSpecAdapter;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.bean.CartItemBean;
import com.telrazo.app.bean.CartListBean;
import com.telrazo.app.bean.GoodsDetailBean;
import com.telrazo.app.bean.GoodsSkusBaseBean;
import com.telrazo.app.bean.GoodsSpecInfoBean;
import com.telrazo.app.bean.OrderPreBean;
import com.telrazo.app.databinding.FragmentGoodsDetailBinding;
import com.telrazo.app.ui.shop.GoodsImgViewActivity;
import com.telrazo.app.ui.shop.GoodsOrderActivity;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class GoodsDetailFragment extends BaseFragment<FragmentGoodsDetailBinding> {

    /**
     * Built in initGoodsContentView, along with the two lists below. goodsContentList holds every
     * content entry for the list view, while contentStrList keeps only the image-type values, in
     * content order, for the full-screen image viewer.
     */
    private GoodsContentAdapter goodsContentAdapter;
    private ArrayList<String> contentStrList;
    private List<GoodsDetailBean.ContentBean> goodsContentList;

    private boolean isTitleShow = false;  // Titlebar也title是否已显示
    private boolean isTitleHide = true;   // Titlebar也title是否已隐藏
    /**
     * Stays null until the first showGoodsSpecWindow call and is reused after that. Spec
     * selections, quantity and pay type therefore survive when the window is closed and opened
     * again.
     */
    private PopupWindow goodsSpecPw = null; // 规格窗口
    private Dialog shareDg;          // 分享对话框
    /**
     * Replaced in init by the "goodsId" argument. It is sent by the detail, favourite and cart
     * requests, and getCartList compares it as text against each cart item's goods id.
     */
    private String goodsId = "";


    private int count;
    private int carNum;
    /**
     * Set true only when buy is tapped before a SKU is resolved. The confirm button in the spec
     * window checks it, clears it and then re-dispatches the buy click; opening the window through
     * the spec row resets it to false.
     */
    private boolean isBuyClick = false;
    /**
     * Recreated in initData. The same list object goes to the banner adapter and, on a banner
     * click, to GoodsImgViewActivity.
     */
    private ArrayList<String> bannerImgList;

    private BannerAdapter1 bannerAdapter1;

    /**
     * Null until the detail request succeeds. While it is null, the spec window and the favourite
     * button do nothing.
     */
    private GoodsDetailBean goodsDetailBean;

    /**
     * Keyed by the group's position in sku_base. Because it is a TreeMap, iteration runs in group
     * order, and that order fixes both the sku_list lookup key and the "selected" summary text.
     */
    private Map<Integer, GoodsSkusBaseBean.GoodsSpBean> goodsSpecSelectedMap; // 已选规格
    /**
     * The resolved SKU. Every spec tap clears it, and it is set again only when all groups are
     * chosen and the built key is found in sku_list. The buy path treats non-null as ready to
     * order, and this bean also carries the chosen quantity and pay type.
     */
    private GoodsSpecInfoBean goodsSpecInfoBean;

    @Override
    protected FragmentGoodsDetailBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoodsDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner autoplays only between onResume and onPause.
        if (binding.banner != null) binding.banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.banner != null) binding.banner.stop();
    }

    /**
     * initBanner must run before requestGoodsDetail because initData writes into the adapter that
     * initBanner creates.
     */
    @Override
    public void init() {

        if (getArguments() != null) {
            goodsId = getArguments().getString("goodsId");
        }

        // This class never calls startPostponedEnterTransition, so the enter transition begins
        // when the 500 ms timeout expires.
        postponeEnterTransition(500, TimeUnit.MILLISECONDS);

        // All four views route through onViewClicked, which dispatches on the view id.
        binding.ibBack.setOnClickListener(v -> onViewClicked(v));
        binding.llGuig.setOnClickListener(v -> onViewClicked(v));
        binding.tvImmiBuy.setOnClickListener(v -> onViewClicked(v));
        binding.tvCollect.setOnClickListener(v -> onViewClicked(v));

        initBanner();

        requestGoodsDetail();

    }

    // 初始化轮播
    private void initBanner() {
        // The adapter starts with an empty list, and initData swaps in the image URLs later. A
        // click passes the whole image list and the tapped position to the image viewer, using
        // fade animations.
        count = 0;
        bannerAdapter1 = new BannerAdapter1(getContext(), new ArrayList<>());
        binding.banner.setAdapter(bannerAdapter1);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = new Intent(getContext(), GoodsImgViewActivity.class);
                intent.putExtra("ImgList", bannerImgList);
                intent.putExtra("position", position);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_alpha, R.anim.slide_out_alpha);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the loading placeholders from the views of the layout being destroyed.
        stopPlaceHolders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onViewClicked(View v) {
        // Taps that come too soon after the previous one are dropped, which stops double requests
        // such as two favourite toggles.
        if (ClickIntervalUtil.isFastClick()) return;
        switch (v.getId()) {
            case com.telrazo.app.R.id.ib_back:
                // When the navigation back stack has nothing to pop, the hosting activity is
                // closed instead.
                if (!Navigation.findNavController(v).popBackStack())
                    getActivity().finish();
                break;
            case com.telrazo.app.R.id.ll_guig:
            // The confirm button inside the spec popup also uses the tv_add_cart id, but it has
            // its own listener and does not reach this branch.
            case com.telrazo.app.R.id.tv_add_cart:
                isBuyClick = false;
                showGoodsSpecWindow();
                break;
            case com.telrazo.app.R.id.tv_collect:
                // Toggles the favourite: a current favourite calls goodsFavDelete, otherwise
                // goodsFav. Only a successful response flips the local flag and relabels the
                // button; on error the dialog is simply dismissed and the label stays as it was.
                if (goodsDetailBean != null) {
                    if (goodsDetailBean.isIs_fav()) {
                        delayShowLoadingDialog();
                        RetrofitService.getService(ShopService.class)
                                .goodsFavDelete(getToken(), goodsId)
                                .compose(new ThreadTransformer<>())
                                .subscribe(new ConsumerObserver<>(requireContext(), (Object o) -> {
                                    dismissLoadingDialog();
                                    goodsDetailBean.setIs_fav(false);
                                    showCollecStatus();
                                }, throwable -> dismissLoadingDialog()));
                    } else {
                        delayShowLoadingDialog();
                        RetrofitService.getService(ShopService.class)
                                .goodsFav(getToken(), goodsId)
                                .compose(new ThreadTransformer<>())
                                .subscribe(new ConsumerObserver<>(requireContext(), (Object o) -> {
                                    dismissLoadingDialog();
                                    goodsDetailBean.setIs_fav(true);
                                    showCollecStatus();
                                }, throwable -> dismissLoadingDialog()));
                    }
                }
                break;
            case com.telrazo.app.R.id.tv_immi_buy:  // 立即购买
                // No resolved SKU means the spec window opens in buy mode, and its confirm button
                // comes back here once a SKU is valid.
                if (goodsSpecInfoBean == null) {
                    isBuyClick = true;
                    showGoodsSpecWindow();
                } else {
                    // An empty string is sent when no pay type was chosen.
                    String payTypeId = goodsSpecInfoBean.getPayType() != null ? goodsSpecInfoBean.getPayType().getId().toString() : "";
                    delayShowLoadingDialog();
                    RetrofitService.getService(ShopService.class)
                            .orderPre(getToken(), goodsSpecInfoBean.getSku_id(), payTypeId, goodsSpecInfoBean.getGoods_num(), "")
                            .compose(new ThreadTransformer<>())
                            .subscribe(new ConsumerObserver<>(getContext(), (OrderPreBean bean) -> {
                                dismissLoadingDialog();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderParam", goodsSpecInfoBean);
                                gotoActivity(GoodsOrderActivity.class, bundle);
                            }, throwable -> dismissLoadingDialog()));

                }

                break;

        }
    }

    /**
     * The null check is needed because this runs from onDestroyView and from both detail-request
     * callbacks, possibly before any placeholder exists.
     */
    private void stopPlaceHolders() {
        if (mBroccoli != null) {
            mBroccoli.clearAllPlaceholders();
            mBroccoli.removeAllPlaceholders();
        }
    }

    private Broccoli mBroccoli;

    private void startPlaceHolders() {

        // The spec arrow stays hidden until initData shows it again.
        binding.ivGuigRight.setVisibility(View.INVISIBLE);

        // Each call builds a new Broccoli over the banner, price, sales, title and spec rows.
        mBroccoli = new Broccoli();
        mBroccoli.addPlaceholder(PlaceHolerUtils.createPlaceHoler(binding.banner))
                .addPlaceholder(PlaceHolerUtils.createPlaceHoler(binding.tvPrice))
                .addPlaceholder(PlaceHolerUtils.createPlaceHoler(binding.tvSaleNum))
                .addPlaceholder(PlaceHolerUtils.createPlaceHoler(binding.tvGoodsTitle))
                .addPlaceholder(PlaceHolerUtils.createPlaceHoler(binding.tvGuigHint))
                .addPlaceholder(PlaceHolerUtils.createPlaceHoler(binding.tvSelectedGuig))
        ;
        mBroccoli.show();
    }

    // 刷新数据
    private void initData(GoodsDetailBean detailBean) {

        // Stored first because showCollecStatus, called at the end of this method, reads the
        // field.
        goodsDetailBean = detailBean;

        // 显示图片并轮播
        bannerImgList = new ArrayList<>();
        bannerImgList.addAll(detailBean.getImages());
        bannerAdapter1.setDatas(bannerImgList);
        bannerAdapter1.notifyDataSetChanged();

        binding.tvGuigHint.setText(getString(com.telrazo.app.R.string.txt_gui_ge));

        binding.ivGuigRight.setVisibility(View.VISIBLE);

        // The price text is wrapped as a SpannableString without adding any spans.
        SpannableString spannableString10 = new SpannableString(detailBean.getMoney());

        binding.tvPrice.setText(spannableString10);

        binding.tvGoodsTitle.setText(TextUtils.isEmpty(detailBean.getTitle()) ? "" : detailBean.getTitle());

        initGoodsContentView(detailBean.getContent());

        showCollecStatus();

    }

    private void showCollecStatus() {
        // Called after the detail loads and after each successful favourite request.
        if (goodsDetailBean.isIs_fav()) {
            binding.tvCollect.setText("取消收藏");
        } else {
            binding.tvCollect.setText("加入收藏");
        }
    }


    private void initGoodsContentView(List<GoodsDetailBean.ContentBean> _goodsContentList) {

        // With content, the fallback text view is hidden and the list is filled; with none, the
        // fallback text is shown and the list is hidden.
        if (_goodsContentList != null && _goodsContentList.size() > 0) {

            binding.tvTuwenxq.setVisibility(View.GONE);

            goodsContentList = new ArrayList<>();
            goodsContentList.addAll(_goodsContentList);

            contentStrList = new ArrayList<>();

            // 把content信息提取到contentStrList进行显示
            for (GoodsDetailBean.ContentBean bean : goodsContentList) {
                if ("image".equals(bean.getType()))
                    contentStrList.add(bean.getValue());
            }
            goodsContentAdapter = new GoodsContentAdapter(goodsContentList);

            // Finds the tapped entry's value among the image values so the viewer opens at that
            // picture. Example: content [text, imgA, imgB] and a tap at position 2 give value
            // imgB, which is index 1. The loop keeps the last match, so a repeated URL opens at
            // its last occurrence, and a value that matches nothing opens at 0.
            goodsContentAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (contentStrList.size() > 0) {
                    Intent intent = new Intent(getContext(), GoodsImgViewActivity.class);
                    intent.putExtra("ImgList", contentStrList);
                    int showPosition = 0;
                    for (int i = 0; i < contentStrList.size(); i++) {
                        if (contentStrList.get(i).equals(goodsContentList.get(position).getValue())) {
                            showPosition = i;
                        }
                    }
                    intent.putExtra("position", showPosition);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_in_alpha, R.anim.slide_out_alpha);
                }
            });

            binding.rlContent.setAdapter(goodsContentAdapter);
            goodsContentAdapter.notifyDataSetChanged();
        } else {
            binding.tvTuwenxq.setVisibility(View.VISIBLE);
            binding.rlContent.setVisibility(View.GONE);
        }
    }

    // 商品规格弹出框
    private void showGoodsSpecWindow() {
        // Nothing happens before the detail has loaded. Later calls skip the build block and only
        // show the existing popup.
        if (goodsDetailBean == null) return;
        if (goodsSpecPw == null) {

            if (goodsSpecSelectedMap == null)
                goodsSpecSelectedMap = new TreeMap<>();

            /**渲染的View*/
            final View view = LayoutInflater.from(getContext()).inflate(com.telrazo.app.R.layout.layout_goods_spec, null);
            LinearLayoutCompat llPayWay = view.findViewById(com.telrazo.app.R.id.ll_pay_way);
            llPayWay.setVisibility(View.VISIBLE);
            ImageView goodsIv = view.findViewById(com.telrazo.app.R.id.goods_iv);
            ImageView sub = view.findViewById(com.telrazo.app.R.id.goods_num_subtract_iv);
            ImageView add = view.findViewById(com.telrazo.app.R.id.goods_num_plus_iv);
            TextView _tvGoodsPrice = view.findViewById(com.telrazo.app.R.id.goods_price_tv);
            TextView tvGoodsTitle = view.findViewById(com.telrazo.app.R.id.goods_title_tv);
            TextView tvSaleNum = view.findViewById(com.telrazo.app.R.id.tv_sale_num);
            TextView tvKuCun = view.findViewById(com.telrazo.app.R.id.tv_kucun);
            NoLeftPaddingFlexboxLayout flPayWay = view.findViewById(com.telrazo.app.R.id.fl_pay_way);
            RecyclerView recyclerView = view.findViewById(com.telrazo.app.R.id.goods_specc_rl);
            TextView _tvGoodsNum = view.findViewById(com.telrazo.app.R.id.goods_num_tv);
            TextView tvDingding = view.findViewById(com.telrazo.app.R.id.tv_add_cart);

            tvGoodsTitle.setText(goodsDetailBean.getTitle());

            Glide.with(getContext())
                    .load(goodsDetailBean.getImage())
                    .into(goodsIv);

            // Quantity starts at 1 and stock at 0 until a full SKU resolves.
            _tvGoodsNum.setText("1");

            tvKuCun.setText("库存 0");

            // Decrements the quantity, clamps it to the SKU's minimum once that minimum has been
            // stored as an Integer tag, and never lets it go below 0. Example: minimum 2 and
            // quantity 2 give 1, which is clamped back to 2. The total is then recomputed from the
            // displayed price.
            sub.setOnClickListener(v -> {
                int goodsNum = Integer.valueOf(_tvGoodsNum.getText().toString());
                goodsNum--;
                Object tag = _tvGoodsNum.getTag();
                if (tag instanceof Integer) {
                    Integer minNum = (Integer) tag;
                    if (goodsNum < minNum) goodsNum = minNum;
                }

                _tvGoodsNum.setText("" + (goodsNum < 0 ? 0 : goodsNum));
                showShouldPayMoney(tvDingding, _tvGoodsPrice.getText().toString(), _tvGoodsNum.getText().toString());
            });
            // No upper limit is applied here; the confirm button checks the quantity against
            // stock.
            add.setOnClickListener(v -> {
                int goodsNum = Integer.valueOf(_tvGoodsNum.getText().toString());
                _tvGoodsNum.setText("" + (goodsNum + 1));
                showShouldPayMoney(tvDingding, _tvGoodsPrice.getText().toString(), _tvGoodsNum.getText().toString());
            });

            SpannableString spannableString11 = new SpannableString(goodsDetailBean.getMoney());
            _tvGoodsPrice.setText(spannableString11);
            // The price view's tag is a Pair of (pay type, base price). It starts with no pay type
            // and the detail's money, and setGoodsPrice renders the displayed price from it.
            _tvGoodsPrice.setTag(new Pair<GoodsDetailBean.PayTypeBean, String>(null, goodsDetailBean.getMoney()));

            // 显示支付方式
            List<GoodsDetailBean.PayTypeBean> payTypeList = goodsDetailBean.getPay_types();
            // Each pay type becomes a chip in flPayWay, with its bean as the tag so clicks and the
            // confirm button can read it back.
            if (payTypeList != null) {
                for (int i = 0; i < payTypeList.size(); i++) {
                    GoodsDetailBean.PayTypeBean payTypeBean = payTypeList.get(i);
                    TextView tvPayWay = new TextView(getContext());
                    SpannableString ss15 = new SpannableString(StringUtils.null2Length0(payTypeBean.getName()));
                    tvPayWay.setTextSize(14);
                    tvPayWay.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(2), SizeUtils.dp2px(8), SizeUtils.dp2px(2));
                    tvPayWay.setBackgroundResource(com.telrazo.app.R.drawable.rect_sldf1_cn4);
                    tvPayWay.setTextColor(getResources().getColor(com.telrazo.app.R.color.color_71));
                    tvPayWay.setText(ss15);
                    flPayWay.addView(tvPayWay);
                    // The layout params are read after addView, because adding the chip to the
                    // FlexboxLayout is what gives it FlexboxLayout params.
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) tvPayWay.getLayoutParams();
                    layoutParams.rightMargin = SizeUtils.dp2px(16);
                    layoutParams.bottomMargin = SizeUtils.dp2px(5);
                    tvPayWay.setLayoutParams(layoutParams);
                    tvPayWay.setTag(payTypeBean);
                    // Tapping a chip that is not checked unchecks the other checked chips (matched
                    // by name), marks this one, keeps the base price and records the pay type in
                    // the price tag, then redraws the price and the total. Tapping the chip that
                    // is already checked does nothing, so a pay type cannot be deselected.
                    tvPayWay.setOnClickListener(l -> {
                        GoodsDetailBean.PayTypeBean payType = (GoodsDetailBean.PayTypeBean) l.getTag();
                        if (!payType.isCheck()) {
                            for (int j = 0; j < flPayWay.getChildCount(); j++) {
                                TextView ttt = (TextView) flPayWay.getChildAt(j);
                                GoodsDetailBean.PayTypeBean tb = (GoodsDetailBean.PayTypeBean) ttt.getTag();
                                if (!tb.getName().equals(payType.getName())) {
                                    if (tb.isCheck()) {
                                        // 刚更改之前原来的选择
                                        if (tb.isCheck()) {
                                            tb.setCheck(false);
                                            ttt.setBackgroundResource(com.telrazo.app.R.drawable.rect_sldf1_cn4);
                                            ttt.setTextColor(getResources().getColor(com.telrazo.app.R.color.color_71));
                                        }
                                    }
                                }
                            }

                            l.setBackgroundResource(com.telrazo.app.R.drawable.rect_sld_main_cn4);
                            ((TextView) l).setTextColor(getResources().getColor(com.telrazo.app.R.color.white));
                            payType.setCheck(true);
                            // 更新Tag 进而更新goods_price_tv
                            Pair<GoodsDetailBean.PayTypeBean, String> pair = (Pair<GoodsDetailBean.PayTypeBean, String>) _tvGoodsPrice.getTag();
                            _tvGoodsPrice.setTag(new Pair<GoodsDetailBean.PayTypeBean, String>(payType, pair.second));
                            // 调用更新更新当前商品价格
                            setGoodsPrice(_tvGoodsPrice);
                            showShouldPayMoney(tvDingding, _tvGoodsPrice.getText().toString(), _tvGoodsNum.getText().toString());
                        }
                    });
                }
            }
            // The first chip is preselected so a pay type is set whenever any exist, and the price
            // shown uses its ratio straight away.
            if (flPayWay.getChildCount() > 0) {
                TextView tvPayWay = (TextView) flPayWay.getChildAt(0);
                GoodsDetailBean.PayTypeBean payType = (GoodsDetailBean.PayTypeBean) tvPayWay.getTag();
                tvPayWay.setBackgroundResource(com.telrazo.app.R.drawable.rect_sld_main_cn4);
                tvPayWay.setTextColor(getResources().getColor(com.telrazo.app.R.color.white));
                payType.setCheck(true);
                // 更新Tag 进而更新goods_price_tv
                Pair<GoodsDetailBean.PayTypeBean, String> pair = (Pair<GoodsDetailBean.PayTypeBean, String>) _tvGoodsPrice.getTag();
                _tvGoodsPrice.setTag(new Pair<GoodsDetailBean.PayTypeBean, String>(payType, pair.second));
                // 调用更新更新当前商品价格
                setGoodsPrice(_tvGoodsPrice);
            }

            // gsbs holds the spec groups with their items; gsis holds the concrete SKUs, each with
            // a prop_path.
            List<GoodsSkusBaseBean> gsbs = goodsDetailBean.getSku_base();
            List<GoodsSpecInfoBean> gsis = goodsDetailBean.getSku_list_new();

            // Before any selection, an item is marked unselectable when no SKU's prop_path
            // contains its prop, tested as a substring.
            if (gsbs != null && gsbs.size() > 0) {
                // 遍历可选规格是否满足要求
                for (GoodsSkusBaseBean baseBean : gsbs) {
                    // 遍历规格列表
                    for (GoodsSkusBaseBean.GoodsSpBean item : baseBean.getItems()) {
                        String prop = item.getProp();
                        boolean isFind = false;
                        for (GoodsSpecInfoBean gs : gsis) {
                            if (gs.getProp_path().contains(prop)) {
                                isFind = true;
                                break;
                            }
                        }
                        item.setCantCheck(!isFind);
                    }
                }

                recyclerView.setVisibility(View.VISIBLE);
                GoodsSpecAdapter adapter = new GoodsSpecAdapter(getContext(), gsbs);
                recyclerView.setAdapter(adapter);
                // Runs when an item is tapped in group pos. Unselectable items are ignored.
                // Otherwise the resolved SKU and this group's entry are cleared first, so any path
                // that does not fully resolve leaves goodsSpecInfoBean null.
                adapter.setAdapterListener((pos, item) -> {

                    List<GoodsSpecInfoBean> newGis = gsis;

                    GoodsSkusBaseBean gsb = gsbs.get(pos);
                    if (item.isCantCheck()) return;

                    goodsSpecInfoBean = null;

                    goodsSpecSelectedMap.remove(pos);

                    // Tapping the selected item deselects it. Tapping another item unchecks the
                    // whole group, checks that item and records it, so each group holds at most
                    // one selection.
                    if (item.isCheck()) {
                        item.setCheck(false);
                    } else {
                        for (GoodsSkusBaseBean.GoodsSpBean bean : gsb.getItems()) {
                            bean.setCheck(false);
                        }

                        item.setCheck(true);
                        goodsSpecSelectedMap.put(pos, item);
                    }

                    // 更新不同规格组合的商品sku
                    // 遍历所有规格，还剩下的规格
                    for (GoodsSkusBaseBean baseBean : gsbs) {
                        boolean isCont = false;
                        // 遍历规格列表
                        for (GoodsSkusBaseBean.GoodsSpBean bean : baseBean.getItems()) {

                            if (bean.isCheck()) {
                                newGis = filterGoodsSpecSkus(newGis, bean.getProp());
                                isCont =  true;
                            }

                        }

                        baseBean.setCheck(isCont);
                    }

                    // 更新不可点击
                    // 遍历不可选规格是否满足要求
                    for (GoodsSkusBaseBean baseBean : gsbs) {
                        List<GoodsSpecInfoBean> otherGis = gsis;
                        for (GoodsSkusBaseBean otherBean : gsbs) {
                            if (otherBean == baseBean) continue;
                            for (GoodsSkusBaseBean.GoodsSpBean bean : otherBean.getItems()) {
                                if (bean.isCheck()) otherGis = filterGoodsSpecSkus(otherGis, bean.getProp());
                            }
                        }
                        // 遍历规格列表
                        for (GoodsSkusBaseBean.GoodsSpBean item1 : baseBean.getItems()) {
                            String prop1 = item1.getProp();
                            boolean isFind1 = false;
                            for (GoodsSpecInfoBean gs1 : otherGis) {
                                if (gs1.getProp_path().contains(prop1)) {
                                    isFind1 = true;
                                    break;
                                }
                            }
                            item1.setCantCheck(!isFind1);
                        }
                    }

                    // 如果已经选择完毕显示库存
                    if (goodsSpecSelectedMap.size() == gsbs.size()) { // 都选择完毕了

                        Object skusObj = goodsDetailBean.getSku_list();
                        // Only the LinkedTreeMap form, Gson's map for a JSON object, is handled;
                        // any other shape of sku_list leaves the window as it was.
                        if (skusObj instanceof LinkedTreeMap){
                            LinkedTreeMap<String, Object> skus = (LinkedTreeMap<String, Object>) skusObj;

                            // 拼接查询的key
                            StringBuffer specKey = new StringBuffer();
                            Set<Integer> keySet1 = goodsSpecSelectedMap.keySet();
                            for (Integer key : keySet1) {
                                specKey.append(goodsSpecSelectedMap.get(key).getProp()).append(";");
                            }

                            // 根据拼接的key查找
                            Object object = skus.get(specKey.toString());

                            if (object instanceof LinkedTreeMap){
                                // The entry is converted to JSON and back so the untyped map
                                // becomes a GoodsSpecInfoBean.
                                Gson gson = new Gson();
                                String jsons = gson.toJson(object);
                                goodsSpecInfoBean = gson.fromJson(jsons, GoodsSpecInfoBean.class);

                                // The SKU price replaces the base price but the pay type is kept.
                                // The SKU's minimum quantity goes into the quantity tag for the
                                // minus button, and the current quantity is raised to that minimum
                                // if it is below it.
                                if (goodsSpecInfoBean != null){
                                    tvKuCun.setText("库存 " + goodsSpecInfoBean.getStock());
                                    Pair<GoodsDetailBean.PayTypeBean, String> tag = (Pair<GoodsDetailBean.PayTypeBean, String>) _tvGoodsPrice.getTag();
                                    _tvGoodsPrice.setTag(new Pair<>(tag.first, goodsSpecInfoBean.getPrice()));
                                    setGoodsPrice(_tvGoodsPrice);
                                    _tvGoodsNum.setTag(goodsSpecInfoBean.getMin_num());
                                    if (Integer.valueOf(_tvGoodsNum.getText().toString()) < goodsSpecInfoBean.getMin_num()){
                                        _tvGoodsNum.setText("" + goodsSpecInfoBean.getMin_num());
                                    }
                                    showShouldPayMoney(tvDingding, _tvGoodsPrice.getText().toString(), _tvGoodsNum.getText().toString());
                                }else{
                                    tvKuCun.setText("库存 0");
                                    Pair<GoodsDetailBean.PayTypeBean, String> tag = (Pair<GoodsDetailBean.PayTypeBean, String>) _tvGoodsPrice.getTag();
                                    _tvGoodsPrice.setTag(new Pair<>(tag.first, goodsDetailBean.getMoney()));
                                    setGoodsPrice(_tvGoodsPrice);
                                    showShouldPayMoney(tvDingding, _tvGoodsPrice.getText().toString(), _tvGoodsNum.getText().toString());
                                }

                            }else {
                                tvKuCun.setText("库存 0");
                                Pair<GoodsDetailBean.PayTypeBean, String> tag = (Pair<GoodsDetailBean.PayTypeBean, String>) _tvGoodsPrice.getTag();
                                _tvGoodsPrice.setTag(new Pair<>(tag.first, goodsDetailBean.getMoney()));
                                setGoodsPrice(_tvGoodsPrice);
                                showShouldPayMoney(tvDingding, _tvGoodsPrice.getText().toString(), _tvGoodsNum.getText().toString());
                            }
                        }

                    } else {
                        tvKuCun.setText("库存 0");
                        Pair<GoodsDetailBean.PayTypeBean, String> tag = (Pair<GoodsDetailBean.PayTypeBean, String>) _tvGoodsPrice.getTag();
                        _tvGoodsPrice.setTag(new Pair<>(tag.first, goodsDetailBean.getMoney()));
                        setGoodsPrice(_tvGoodsPrice);
                        showShouldPayMoney(tvDingding, _tvGoodsPrice.getText().toString(), _tvGoodsNum.getText().toString());
                    }

                    // Redraws every group, because the check and unselectable flags may have
                    // changed in groups other than the tapped one.
                    adapter.notifyDataSetChanged();
                });
            } else {
                recyclerView.setVisibility(View.GONE);
            }

            tvDingding.setOnClickListener(v -> {

                // Checks run in this order: no spec groups configured, nothing selected, the first
                // missing group by index, no resolved SKU, zero stock, then a quantity that is
                // zero or above stock. Map keys are group positions, so get(i) returning null
                // finds the first gap.
                if (gsbs == null || gsbs.size() <= 0) {
                    showToast("该商品规格暂未配置，请稍候");
                    return;
                } else if (goodsSpecSelectedMap.size() <= 0) {
                    showToast("请选择商品规格");
                    return;
                } else if (goodsSpecSelectedMap.size() != gsbs.size()) {
                    for (int i = 0; i < gsbs.size(); i++) {
                        if (goodsSpecSelectedMap.get(i) == null) {
                            showToast("请选择" + gsbs.get(i).getName());
                            return;
                        }
                    }
                }

                if (goodsSpecInfoBean == null) {
                    showToast("库存不足");
                    return;
                }

                // Joins the chosen item names with a separator and cuts the last separator off at
                // lastIndexOf. This summary is written to the page before the stock checks, so it
                // updates even when those checks then reject the confirm.
                StringBuffer spec = new StringBuffer();
                spec.append("已选  ");
                Set<Integer> keySet2 = goodsSpecSelectedMap.keySet();
                for (Integer key : keySet2) {
                    spec.append(goodsSpecSelectedMap.get(key).getName()).append("  I   ");
                }

                spec.delete(spec.lastIndexOf("  I   "), spec.length());

                binding.tvSelectedGuig.setText(spec);

                int maxNum = goodsSpecInfoBean.getStock();
                if (maxNum == 0) {
                    showToast("库存不足");
                    return;
                }

                int goodsNum = Integer.valueOf(_tvGoodsNum.getText().toString());
                if (goodsNum == 0) {
                    showToast("请选择商品数量");
                    return;
                } else if (goodsNum > maxNum) {
                    showToast("库存不足");
                    return;
                }

                // The quantity stored here is what the buy path sends to orderPre and passes on as
                // "orderParam".
                goodsSpecInfoBean.setGoods_num(goodsNum);

                // 选择支付方式
                int payTypeNum = flPayWay.getChildCount();
                GoodsDetailBean.PayTypeBean checkPayType = null;
                if (payTypeNum > 0) {
                    for (int i = 0; i < payTypeNum; i++) {
                        GoodsDetailBean.PayTypeBean payTypeBean = (GoodsDetailBean.PayTypeBean) ((TextView) flPayWay.getChildAt(i)).getTag();
                        if (payTypeBean.isCheck()) {
                            checkPayType = payTypeBean;
                            break;
                        }
                    }
                }

                if (llPayWay.getVisibility() == View.VISIBLE) {
                    if (checkPayType == null) {
                        showToast("请选择支付方式");
                        return;
                    }
                }
                goodsSpecInfoBean.setPayType(checkPayType);

                if (goodsSpecPw != null && goodsSpecPw.isShowing())
                    goodsSpecPw.dismiss();

                // In buy mode, the buy click is re-dispatched. goodsSpecInfoBean is now set, so
                // that branch calls orderPre.
                if (isBuyClick) {
                    isBuyClick = false;
                    onViewClicked(getView().findViewById(com.telrazo.app.R.id.tv_immi_buy));
                }

            });

            // A full-screen popup with a translucent dark background. It is focusable, so it
            // receives key events such as back.
            goodsSpecPw = new PopupWindow();

            /**设置内容*/

            goodsSpecPw.setContentView(view);
            /**设置大小*/
            goodsSpecPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            goodsSpecPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            /**设置Focusable（true不能触发其他内容，false可以触发其他内容*/
            goodsSpecPw.setFocusable(true);
            ColorDrawable colorDrawable = new ColorDrawable(0x57000000);
            goodsSpecPw.setBackgroundDrawable(colorDrawable);
            goodsSpecPw.setAnimationStyle(R.style.PopupWindow_anim_bottom2);  //设置加载动画

            // 设置返回键隐藏
            view.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && goodsSpecPw.isShowing()) {
                    goodsSpecPw.dismiss();
                    return true;
                }
                return false;
            });

            // 点击规格界面外的地方取消
            view.setOnTouchListener((v, event) -> {
                // A touch above the top of the panel that holds the goods image (two parents up
                // from it) counts as a touch outside the sheet, and the popup closes.
                if (((LinearLayout) goodsIv.getParent().getParent()).getTop() >= event.getY()) {
                    goodsSpecPw.dismiss();
                    return true;
                }
                return false;
            });


        }

        /**在底部显示*/
        goodsSpecPw.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Multiplies the quantity by the price with BigDecimal and rounds HALF_UP to two places: "3"
     * and "19.99" give 59.97. Both strings come from TextViews and must parse as plain numbers,
     * otherwise BigDecimal throws NumberFormatException.
     */
    private void showShouldPayMoney(TextView view, String price, String num) {
        BigDecimal bigDecimal = new BigDecimal(num).multiply(new BigDecimal(price)).setScale(2, RoundingMode.HALF_UP);
        double v1 = bigDecimal.doubleValue();
        view.setText("确定选择（共：" + String.format("%.2f", v1) + "）");
    }

    /**
     * With a pay type, the price is the ratio times the tag's base price (or the detail's money
     * when that is empty), rounded HALF_UP to two places: ratio 0.8 and price "25.00" give 20.00.
     * Without a pay type, the detail's money is shown and the tag's base price is ignored.
     */
    private void setGoodsPrice(TextView tvGoodsPrice) {
        Pair<GoodsDetailBean.PayTypeBean, String> pair = (Pair<GoodsDetailBean.PayTypeBean, String>) tvGoodsPrice.getTag();
        GoodsDetailBean.PayTypeBean payType = pair.first;
        String price = goodsDetailBean.getMoney();
        if (payType != null) {
            BigDecimal bigDecimal = new BigDecimal(payType.getRatio());
            if (!TextUtils.isEmpty(pair.second)) price = pair.second;

            BigDecimal multiply = bigDecimal.multiply(new BigDecimal(price))
                    .setScale(2, RoundingMode.HALF_UP);
            double p1 = multiply.doubleValue();
            tvGoodsPrice.setText(String.format("%.2f", p1));
        } else {
            tvGoodsPrice.setText(price);
        }
    }

    /**
     * Returns a new list of the SKUs whose prop_path contains prop as a substring. A null input
     * gives an empty list, and the input list is never modified.
     */
    private List<GoodsSpecInfoBean> filterGoodsSpecSkus(List<GoodsSpecInfoBean> goodsSpecInfoBaenList, String prop) {

        List<GoodsSpecInfoBean> newGoodsSpecInfoBaenList = new ArrayList<>();

        if (goodsSpecInfoBaenList != null) {
            for (GoodsSpecInfoBean gs : goodsSpecInfoBaenList) {
                if (gs.getProp_path().contains(prop)) {
                    newGoodsSpecInfoBaenList.add(gs);
                }
            }
        }

        return newGoodsSpecInfoBaenList;
    }

    /**
     * Receives the PNG file after the bitmap has been written to it.
     */
    private interface SaveImgToCacheCallback {
        void saveResult(File file);
    }

    // 保存布局为一张图片
    private void saveImgToCache(LinearLayout quLl, SaveImgToCacheCallback saveImgToCacheCallback) {
        //获得view截图
        int width = quLl.getWidth();
        // The layout must already be laid out, because Bitmap.createBitmap rejects a zero width or
        // height.
        int height = quLl.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        quLl.draw(canvas);

        //将图片保存图片
        File mediaFile = new File(getContext().getExternalCacheDir() + "/分享.png");
        if (!mediaFile.exists()) {
            try {
                mediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;

        // The callback runs right after compress and before the stream is closed in finally; it is
        // skipped if the file cannot be opened.
        try {
            fos = new FileOutputStream(mediaFile);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            saveImgToCacheCallback.saveResult(mediaFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Placeholders go up before the request and come down on both success and error. A null body
     * leaves the page unfilled.
     */
    private void requestGoodsDetail() {
        // 加载动画
        startPlaceHolders();

        // 获取商品详情
        RetrofitService.getService(ShopService.class)
                .getGoodsDetail(goodsId)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getActivity(), (GoodsDetailBean bean) -> {
                    stopPlaceHolders();
                    if (bean != null)
                        initData(bean);
                }, throwable -> stopPlaceHolders()));
    }

    private void addCart() {
        String token = getToken();
        if (TextUtils.isEmpty(token)) {

        }

        // The tag holds the exact cart count stored by getCartList, so the request sends the new
        // total for this goods: a tag of 3 sends 4. With no tag, 1 is sent.
        Object tag = binding.tvCartNum.getTag();

        int num = 1;
        if (tag instanceof Integer) {
            num += ((Integer) tag);
        }

        // 添加购物车
        RetrofitService.getService(ShopService.class)
                .addCart(getToken(), goodsId, num)
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getActivity(), object -> {

                    // After a successful add, the badge is refreshed from the server rather than
                    // updated locally.
                    getCartList();

                }, throwable -> showToast(getString(com.telrazo.app.R.string.txt_add_failed))));

    }

    // 获取购物车数量
    private void getCartList() {
        RetrofitService.getService(ShopService.class)
                .getCartList(getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(result -> {

                    // Finds this goods' quantity in the cart. The badge shows "9+" above 9, and
                    // the tag keeps the exact number for addCart. An error code or a null list
                    // shows "0" but leaves the tag unchanged.
                    if (binding.clCartNum != null) binding.clCartNum.setVisibility(View.VISIBLE);

                    if (binding.tvCartNum != null) {
                        int cartNum = 0;
                        CartListBean cartListBean = result.getData();

                        List<CartItemBean> list = cartListBean.getList();

                        if (result.getError() == 0 && list != null) {
                            for (CartItemBean bean : list) {
                                if (goodsId.equals("" + bean.getGoods_id())) {
                                    cartNum = bean.getGoods_num();
                                    break;
                                }
                            }
                            if (cartNum > 9) {
                                binding.tvCartNum.setText("9+");
                            } else {
                                binding.tvCartNum.setText("" + cartNum);
                            }
                            binding.tvCartNum.setTag(cartNum);
                        } else {
                            binding.tvCartNum.setText("0");
                        }
                    }
                }, throwable -> {
                    // A failed request still shows the badge, with "0".
                    if (binding.clCartNum != null)
                        binding.clCartNum.setVisibility(View.VISIBLE);
                    if (binding.tvCartNum != null) binding.tvCartNum.setText("0");
                }).isDisposed();
    }

    private void showShareWindow() {
    }


}
