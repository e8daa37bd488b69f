/*
 * Shows a paged, sortable goods list, filtered either by ad type and category or by a search
 * keyword, with pull-to-refresh, load-more and a top bar that slides away as the list is dragged.
 * init reads the arguments, wires the refresh layout, adapter and touch listener, highlights the
 * current sort and starts the first request. Every load path shares page, sortBy, sort and the
 * goodsItemBeans list that the adapter renders. A new sort, a refresh or a new keyword resets page
 * to 1 and clears the list, while load-more increments page and appends. Whether the search text
 * is empty decides, on every load, between the list endpoint and the search endpoint.
 */
package com.telrazo.app.ui.shop.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.GoodsAdapter2;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.GoodsItemBean;
import com.telrazo.app.databinding.FragmentGoodsListBinding;
import com.telrazo.app.utils.GridLayout1ItemDecoration;
import com.telrazo.app.view.GoodsListFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListFragment extends BaseButterKnifeFragment<FragmentGoodsListBinding>
        implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_goods_list_empty)
    LinearLayout llGoodsListEmpty;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;

    /**
     * Backing list handed to the adapter itself, so every request callback mutates it in place and
     * then calls notifyDataSetChanged. It is created only when null, so it keeps its items when
     * init runs again on the same instance.
     */
    private List<GoodsItemBean> goodsItemBeans;

    /**
     * Sort key sent with every request. The values order, id, price and sale map to condition
     * positions 0 to 3 in selectTopView.
     */
    private String sortBy = "order";
    /**
     * One-based page sent to the server. Refresh, sort changes and a new keyword reset it to 1,
     * and load-more increments it before its request.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Only the price sort sets this, to asc or desc; the other sorts clear it to null. Requests
     * send sort + "", so a null value goes out as the text null.
     */
    private String sort = null;
    private String adType, categoryId = "";

    /**
     * Fifteen dummy items built once and reused, shown while the first request is in flight and
     * removed again from goodsItemBeans in both callbacks.
     */
    private List<GoodsItemBean> placeHolderList;

    private GoodsAdapter2 list1Adapter;

    private int listType = 1;

    @BindView(R.id.fl_root)
    GoodsListFrameLayout flRoot;

    /**
     * Holds -10000 until onStop records the top bar's margin; init restores that margin only when
     * the value differs from -10000.
     */
    private int llTopMargin = -10000;

    @Override
    protected FragmentGoodsListBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoodsListBinding.inflate(inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_list, container, false);
    }

    @Override
    public void init() {
        // Arguments are optional; without them the search text stays empty and the plain list
        // endpoint is used.
        if (getArguments() != null) {
            String keyword = getArguments().getString("keyword");
            adType = getArguments().getString("adType");
            categoryId = getArguments().getString("categoryId");
            tvSearch.setText(keyword);
        }
        // The refresh layout, adapter and touch listener are set up before any request starts,
        // because the callbacks use smartRefreshLayout and list1Adapter.
        if (goodsItemBeans == null)
            goodsItemBeans = new ArrayList<>();
        initSmartRefresh();
        initRecyclerView();
        initFramLayout();

        selectTopView();
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            // With no keyword, a load starts only when the list is still empty, so a kept list is
            // shown again without another request.
            if (goodsItemBeans != null && goodsItemBeans.size() <= 0) {
                initGoodsList(true);
            }
        } else {
            // A keyword search always starts from an empty list and its first page, so old results
            // never mix with new ones.
            page = 1;
            goodsItemBeans.clear();
            searchGoods(true, tvSearch.getText().toString());
        }

        // Puts the top bar back at the collapse state saved in onStop, so it does not jump to
        // fully shown when the view returns.
        if (llTop != null && llTopMargin != -10000) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            layoutParams.topMargin = llTopMargin;
            llTop.setLayoutParams(layoutParams);
        }

    }

    /**
     * 随列表拖动收起或展开顶部栏
     */
    private void initFramLayout() {
        // Offsets are measured from the ACTION_DOWN point, so each move sets the bar's margin
        // absolutely for the whole gesture rather than adding deltas. The bar's position lives
        // only in llTop's topMargin.
        flRoot.setDteListener(new GoodsListFrameLayout.DispatchTouchEventListener() {
            float downX;
            float downY;//判断上滑 下滑 标准距离
            boolean llTopMove = false;

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {

                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = ev.getX();
                        downY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Negative or zero v means the finger moved up from where it went down,
                        // which collapses the bar; positive v expands it.
                        float v = ev.getY() - downY;
                        if (v <= 0) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();

                            // Movement starts only while part of the bar is still on screen
                            // (topMargin + height > 0).
                            if ((layoutParams.topMargin + llTop.getHeight()) > 0) {
                                llTopMove = true;
                            }

                            if (llTopMove) {
                                // The margin follows the finger and is clamped at -height. With a
                                // 120px bar, v = -50 gives -50, and v = -200 gives -120.
                                layoutParams.topMargin = (int) (Math.abs((int) v) >= llTop.getHeight() ? (0 - llTop.getHeight()) : v);

                                llTop.setLayoutParams(layoutParams);
                                // The listener returns true while the bar is still partly shown;
                                // at -120 the sum is 0, so the flag drops and false is returned.
                                if ((layoutParams.topMargin + llTop.getHeight()) > 0) {
                                    return true;
                                }
                                llTopMove = false;
                            }
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();

                            // Expanding runs while the margin is below 9dp, the resting margin of
                            // a fully shown bar.
                            if (layoutParams.topMargin < SizeUtils.dp2px(9)) {
                                llTopMove = true;
                            }
                            if (llTopMove) {
                                // The margin becomes v - height until the drag passes height +
                                // 3dp, then it snaps to +9dp. With a 120px bar and 3px per dp, v =
                                // 60 gives -60 and v = 140 gives 27 (9dp), which ends the move.
                                layoutParams.topMargin = (int) ((Math.abs((int) v) >= (llTop.getHeight() + SizeUtils.dp2px(3))) ? (llTop.getHeight() + SizeUtils.dp2px(9)) : v) - llTop.getHeight();
                                llTop.setLayoutParams(layoutParams);
                                if (layoutParams.topMargin < SizeUtils.dp2px(9)) {
                                    return true;
                                }
                                llTopMove = false;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void initRecyclerView() {
        list1Adapter = new GoodsAdapter2(getContext(), goodsItemBeans);
        // A tap opens the detail screen with the tapped item's id as a string; taps inside the
        // click interval are ignored.
        list1Adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickIntervalUtil.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", "" + goodsItemBeans.get(position).getId());
            Navigation.findNavController(getView()).navigate(R.id.action_to_detail, bundle);
        });
        recyclerView.setAdapter(list1Adapter);
        // A grid decoration is added each time this runs, on the RecyclerView bound for the
        // current view.
        recyclerView.addItemDecoration(new GridLayout1ItemDecoration(getContext()));
    }

    private void initSmartRefresh() {
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        // Load-more starts enabled, but initGoodsList turns it off whenever the list ends up
        // empty.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Records how far the top bar is collapsed so init can restore it.
        if (llTop != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
            llTopMargin = layoutParams.topMargin;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @OnClick({R.id.ib_back, R.id.ll_price, R.id.ll_search, R.id.tv_new, R.id.tv_sort, R.id.tv_vip})
    public void onViewClicked(View view) {
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:

                // When the navigation stack has nothing to pop, the host activity is closed
                // instead.
                if (!Navigation.findNavController(view).popBackStack()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_vip:
                // Tapping the sort that is already active returns early, so no reload or list
                // clearing happens.
                if ("id".equals(sortBy)) return;
                sortBy = "id";
                sort = null;
                changeFilterCondition(view);
                break;
            case R.id.tv_sort:
                if ("order".equals(sortBy)) return;
                sortBy = "order";
                sort = null;
                changeFilterCondition(view);
                break;
            case R.id.tv_new:
                if ("sale".equals(sortBy)) return;
                sortBy = "sale";
                sort = null;
                changeFilterCondition(view);
                break;
            case R.id.ll_search: {
                Bundle bundle = new Bundle();
                bundle.putString("startPage", "GoodsList");
                Navigation.findNavController(view).navigate(R.id.action_to_search, bundle);
                break;
            }
            case R.id.ll_price:
                // Price has no early return: each tap flips the direction, and a null or desc
                // value becomes asc. Coming from another sort, sort is null, so the first tap
                // gives asc, the second desc, the third asc again.
                sortBy = "price";
                if ("asc".equals(sort)) {
                    sort = "desc";
                } else {
                    sort = "asc";
                }
                changeFilterCondition(view);
                break;
            default:
                break;
        }
    }

    /**
     * 根据view 与布局进行比较
     * 以view 为基准
     *
     */
    private void changeFilterCondition(View view) {
        int mainColor = getResources().getColor(R.color.main_color);
        int defColor = getResources().getColor(R.color.text_gray);
        // Highlights by comparing each condition child with the clicked view by identity. For
        // price, the clicked view is the ll_price container, which is the non-TextView child.
        for (int i = 0; i < llCondition.getChildCount(); i++) {
            View v = llCondition.getChildAt(i);
            if (v instanceof TextView) {
                if (v != view) {
                    ((TextView) v).setTextColor(defColor);
                    ((TextView) v).setTypeface(Typeface.DEFAULT);
                } else {
                    ((TextView) v).setTextColor(mainColor);
                    ((TextView) v).setTypeface(Typeface.DEFAULT_BOLD);
                }
            } else {
                // Non-TextView children are expected to hold tv_price and iv_price. These locals
                // hide the fields of the same name.
                TextView tvPrice = v.findViewById(R.id.tv_price);
                ImageView ivPrice = v.findViewById(R.id.iv_price);
                if (v != view) {
                    tvPrice.setTextColor(defColor);
                    tvPrice.setTypeface(Typeface.DEFAULT);
                    ivPrice.setImageResource(R.mipmap.icon_sorting_default);
                } else {
                    tvPrice.setTextColor(mainColor);
                    tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
                    // The price arrow shows the current direction: selected_2 for desc, selected_1
                    // for asc.
                    if ("desc".equals(sort)) {
                        ivPrice.setImageResource(R.mipmap.icon_sorting_selected_2);
                    } else {
                        ivPrice.setImageResource(R.mipmap.icon_sorting_selected_1);
                    }
                }
            }
        }



        // Any change of sort restarts from page 1 with an empty list. Clearing no-more-data lets
        // the footer load again after an earlier last page. No placeholders are used here.
        page = 1;
        goodsItemBeans.clear();
        list1Adapter.notifyDataSetChanged();
        smartRefreshLayout.setNoMoreData(false);
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            initGoodsList(false);
        } else {
            searchGoods(false, tvSearch.getText().toString());
        }

    }

    private void selectTopView() {
        // Selects by position rather than by the clicked view, since it runs from init where there
        // is no click. The child at index checkPosi is highlighted, and the price arrow uses the
        // same rule as changeFilterCondition.
        int checkPosi = 0;
        switch (sortBy) {
            case "order":
                checkPosi = 0;
                break;
            case "id":
                checkPosi = 1;
                break;
            case "price":
                checkPosi = 2;
                break;
            case "sale":
                checkPosi = 3;
                break;
            default:
                checkPosi = 0;
                break;
        }
        int mainColor = getResources().getColor(R.color.main_color);
        int defColor = getResources().getColor(R.color.text_gray);
        for (int i = 0; i < llCondition.getChildCount(); i++) {
            View v = llCondition.getChildAt(i);
            if (v instanceof TextView) {
                if (checkPosi != i) {
                    ((TextView) v).setTextColor(defColor);
                    ((TextView) v).setTypeface(Typeface.DEFAULT);
                } else {
                    ((TextView) v).setTextColor(mainColor);
                    ((TextView) v).setTypeface(Typeface.DEFAULT_BOLD);
                }
            } else {
                TextView tvPrice = v.findViewById(R.id.tv_price);
                ImageView ivPrice = v.findViewById(R.id.iv_price);
                if (checkPosi != i) {
                    tvPrice.setTextColor(defColor);
                    tvPrice.setTypeface(Typeface.DEFAULT);
                    ivPrice.setImageResource(R.mipmap.icon_sorting_default);
                } else {
                    tvPrice.setTextColor(mainColor);
                    tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
                    if ("desc".equals(sort)) {
                        ivPrice.setImageResource(R.mipmap.icon_sorting_selected_2);
                    } else {
                        ivPrice.setImageResource(R.mipmap.icon_sorting_selected_1);
                    }
                }
            }
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts over from page 1 and clears the list first. The request callbacks then
        // end the refresh animation by checking for the Refreshing state.
        page = 1;
        goodsItemBeans.clear();
        list1Adapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            initGoodsList(false);
        } else {
            searchGoods(false, tvSearch.getText().toString());
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is increased before the request; the failure callbacks undo it.
        page++;
        if (TextUtils.isEmpty(tvSearch.getText().toString())) {
            loadmoreGoodsList();
        } else {
            loadmoreSearchGoodsList(tvSearch.getText().toString());
        }
    }

    private void showPlaceHolder() {
        // The dummy items are built only once. Later calls append the same cached objects, so
        // removeAll against placeHolderList takes them out again.
        if (placeHolderList == null) {
            placeHolderList = new ArrayList<>();
            if (placeHolderList != null && placeHolderList.size() <= 0) {
                for (int i = 0; i < 15; i++) {
                    GoodsItemBean itemBean = new GoodsItemBean();
                    itemBean.setTitle("Guccissi 浅灰米色时尚" + i);
                    itemBean.setImage("https://w.wallhaven.cc/full/13/wallhaven-132933.jpg");
                    itemBean.setTitle("白色皮革迷你双肩包" + i);
                    itemBean.setMoney("2567" + i);
                    placeHolderList.add(itemBean);
                }
            }
        }
        goodsItemBeans.addAll(placeHolderList);
    }

    private void initGoodsList(boolean isShowPlaceHolder) {
        if (isShowPlaceHolder) {
            showPlaceHolder();
        }
        Map<String, String> map = new HashMap<>();
        // adtype is sent only when an ad type argument was given; categoryId is always passed,
        // even when it is null.
        if (!TextUtils.isEmpty(adType)) {
            map.put("adtype", adType);
        }
        RetrofitService.getService(ShopService.class)
                .getGoodsList(map, getToken(), "" + page, "" + pageSize, categoryId, sortBy, sort + "")
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getActivity(), bean -> {
                    if (isShowPlaceHolder) {
                        // Placeholders are removed before the view check, so the list is free of
                        // them even when the view has been torn down.
                        goodsItemBeans.removeAll(placeHolderList);
                    }
                    // The response can arrive after the views are gone, in which case the rest is
                    // skipped.
                    if (smartRefreshLayout == null || recyclerView == null) return;
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        // Reaching the last page (all_page equal to page) ends the refresh in the
                        // no-more-data state. For example, all_page 1 at page 1 disables further
                        // loading.
                        if (bean.getPages().getAll_page() == page) {
                            smartRefreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        llGoodsListEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        goodsItemBeans.addAll(bean.getList());
                        list1Adapter.notifyDataSetChanged();
                    } else {
                        llGoodsListEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.INVISIBLE);
                    }
                    // Load-more is allowed only when something is listed. A count below pageSize
                    // also marks the end; with pageSize 15, a count of 7 means no more data.
                    if (goodsItemBeans != null && goodsItemBeans.size() > 0) {
                        smartRefreshLayout.setEnableLoadMore(true);
                        if (bean.getCount() < pageSize) {
                            smartRefreshLayout.setNoMoreData(true);
                        }
                    } else {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }, e -> {
                    if (smartRefreshLayout == null || recyclerView == null) return;
                    if (isShowPlaceHolder) {
                        goodsItemBeans.removeAll(placeHolderList);
                        list1Adapter.notifyDataSetChanged();
                    }
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                    // Any failure shows the empty view and hides the list, whatever the list still
                    // holds.
                    llGoodsListEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                    if (goodsItemBeans != null && goodsItemBeans.size() > 0) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }));
    }


    private void loadmoreGoodsList() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(adType)) {
            map.put("adtype", adType);
        }
        RetrofitService.getService(ShopService.class)
                .getGoodsList(map, getToken(), "" + page, "" + pageSize, categoryId, sortBy, sort + "")
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getActivity(), bean -> {
                    // An empty or missing page ends loading with no more data, and nothing is
                    // appended.
                    if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // When the reported count already equals the items held, the list is
                        // treated as complete and this page is not appended.
                        if (bean.getCount() == goodsItemBeans.size()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // On the last page the items are still appended, but the footer switches
                        // to no-more-data. For example, all_page 3 at page 3 ends loading after
                        // adding page 3.
                        if (bean.getPages().getAll_page() <= page) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        goodsItemBeans.addAll(bean.getList());
                        list1Adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    // A failed load-more closes the footer and steps page back so it can be retried.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }));
    }

    /**
     * Mirrors initGoodsList but calls the search endpoint with the keyword and no ad type. It does
     * not change load-more enabling or the no-more-data state.
     */
    private void searchGoods(boolean isShowPlaceHolder, String keyword) {
        if (isShowPlaceHolder) {
            showPlaceHolder();
        }
        RetrofitService.getService(ShopService.class)
                .getGoodsSearch(getToken(), "" + page, "" + pageSize, keyword, categoryId, sortBy, sort + "")
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getActivity(), bean -> {
                    if (isShowPlaceHolder) {
                        goodsItemBeans.removeAll(placeHolderList);
                    }

                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        llGoodsListEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        goodsItemBeans.addAll(bean.getList());
                        list1Adapter.notifyDataSetChanged();
                    } else {
                        llGoodsListEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.INVISIBLE);
                        // An empty search result also shows a short toast besides the empty view.
                        showToast("暂无数据");
                    }
                }, e -> {
                    // On failure the placeholders come out, and the empty view replaces the list.
                    if (isShowPlaceHolder) {
                        goodsItemBeans.removeAll(placeHolderList);
                        list1Adapter.notifyDataSetChanged();
                    }
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                    llGoodsListEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                }));

    }

    /**
     * Mirrors loadmoreGoodsList on the search endpoint: it keeps the same count check and
     * last-page rule, and undoes the page step on failure.
     */
    private void loadmoreSearchGoodsList(String keyword) {
        RetrofitService.getService(ShopService.class)
                .getGoodsSearch(getToken(), "" + page, "" + pageSize, keyword, categoryId, sortBy, sort + "")
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getActivity(), bean -> {
                    if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        if (bean.getCount() == goodsItemBeans.size()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        if (bean.getPages().getAll_page() <= page) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        goodsItemBeans.addAll(bean.getList());
                        list1Adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    // Undoing the increment from onLoadMore means the next pull requests the same
                    // page again.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }));
    }
}
