/*
 * Shows the signed-in member's proxy page: a header with avatar and user name, and below it a
 * paged list of team members. init builds the list and its divider decoration, requests the first
 * page, then fills the header from the member record kept in login preferences. Pages are fetched
 * with a cursor: nextId starts at 0, and each response replaces it with the server's next_id. The
 * adapter's load-more listener calls getDataList again for each further page. dataList is shared
 * with the adapter and only grows, so every page is appended.
 */
package com.telrazo.app.ui.mine.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.galdelin.base.view.ScrollViewNestedRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.MyProxyAdapter;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.BaseListBean;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.bean.MyProxyItemBean;
import com.telrazo.app.databinding.FragmentMyProxyBinding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MyProxyFragment
 * @Desc 我的代理
 */
public class MyProxyFragment extends BaseButterKnifeFragment<FragmentMyProxyBinding> {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_generalize_code)
    TextView tvGeneralizeCode;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_team_performance)
    TextView tvTeamPerformance;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.rl_content)
    RecyclerView recyclerView;
    @BindView(R.id.nsv_scroll)
    ScrollViewNestedRecyclerView nsvScroll;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list handed to MyProxyAdapter; getDataList appends to this same instance and
     * notifies the adapter, so it must not be replaced.
     */
    private List<MyProxyItemBean> dataList;
    private MyProxyAdapter adapter;
    /**
     * Paging cursor sent with each request; 0 asks for the first page, after which it holds the
     * next_id of the last successful response.
     */
    private int nextId = 0;
    /**
     * Number of rows requested per page.
     */
    private int pageSize = 10;

    @Override
    protected FragmentMyProxyBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyProxyBinding.inflate(inflater, container, false);
    }


    @OnClick({R.id.ib_back, R.id.tv_share})
    public void onViewClicked(View view) {
        // Drops the click when ClickIntervalUtil reports a too-quick repeat, so a double tap does
        // not navigate twice.
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.tv_share:
                NavigationUtil.navigate(this, R.id.action_to_generalize);
                break;
        }
    }

    private void initView() {
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        // Pull-to-refresh and the layout's own load-more are both switched off and this listener
        // does nothing; paging runs through the adapter's load-more module instead.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        dataList = new ArrayList<>();


        adapter = new MyProxyAdapter(dataList);
        // Shown by the adapter while dataList is empty, for example before the first page arrives
        // or when the team has no members.
        adapter.setEmptyView(R.layout.layout_list_empty);
        // Reaching the end of the list calls getDataList, which uses the current nextId to fetch
        // the following page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::getDataList);

        recyclerView.setAdapter(adapter);
        // Divider decoration: getItemOffsets leaves a 0.5dp gap above every row except the first,
        // and onDraw paints at each visible child's top edge, inset 16dp on both sides.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private Paint paint;
            private int paddingLeftRight;
            private int paddingTop;

            {
                paint = new Paint();
                paint.setColor(getResources().getColor(R.color.text_gray_1a));
                paddingLeftRight = SizeUtils.dp2px(16);
                paddingTop = SizeUtils.dp2px(0.5f);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Only children currently laid out are visited, so dividers are drawn for visible
                // rows, not the whole dataset.
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    c.drawRect(new Rect(view.getLeft() + paddingLeftRight, view.getTop() + paddingTop, view.getRight() - paddingLeftRight, view.getTop()), paint);
                }
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 gets no offset, so no gap sits above the first row.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = SizeUtils.dp2px(0.5f);
                }
            }
        });

    }

    @Override
    public void init() {
        // initView must run before getDataList, because the response handler uses the adapter and
        // dataList that initView creates.
        binding.rlTitle.tvTitle.setText("我的代理");
        initView();
        getDataList();
        loadMyInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void loadMyInfo() {
        try {
            // The member record is stored as a Base64 string of a Java-serialized MemberBean; an
            // empty value means nothing is stored, and the header is left as it is.
            String userInfo = (String) getFromLoginSp("userInfo", "");
            if (TextUtils.isEmpty(userInfo)) {
                return;
            }
            // NO_WRAP decodes a single-line Base64 string with no line breaks.
            ByteArrayInputStream bis = new ByteArrayInputStream(Base64.decode(userInfo, Base64.NO_WRAP));
            ObjectInputStream ois = new ObjectInputStream(bis);
            MemberBean bean = (MemberBean) ois.readObject();

            // The avatar is cropped to a circle, and the default portrait shows while loading or
            // if no image loads.
            Glide.with(getActivity())
                    .load(bean.getImage())
                    .placeholder(R.mipmap.default_portrait)
                    .circleCrop()
                    .into(ivHead);

            // A null user name is shown as an empty string.
            tvUserName.setText(StringUtils.null2Length0(bean.getUser_name()));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void getDataList() {
        // Requests one page of team members with the stored token, the cursor nextId and pageSize;
        // ThreadTransformer sets the threads the request and its callbacks run on.
        RetrofitService
                .getService(AccountService.class)
                .memberTeam(getToken(), nextId, pageSize)
                .compose(new ThreadTransformer<>())
                .subscribe(
                        bean -> {
                            // An exception thrown inside this success consumer is passed by RxJava
                            // to the error consumer below, which marks load-more as failed.
                            if (bean == null) throw new Exception("OnNextConsumed");
                            Object beanData = bean.getData();
                            // 判断是否有error
                            if (bean.getError() != 0 || !(beanData instanceof LinkedTreeMap)) {
                                throw new Exception("OnNextConsumed");
                            }
                            Gson gson = new Gson();
                            Type listType = new TypeToken<BaseListBean<MyProxyItemBean>>() {
                            }.getType();
                            // Serializes the map back to a JSON tree and parses it again with the
                            // full generic type, turning the untyped map into a BaseListBean of
                            // MyProxyItemBean.
                            JsonElement jsonElement = gson.toJsonTree(beanData);
                            JsonObject jo = jsonElement.getAsJsonObject();
                            BaseListBean<MyProxyItemBean> bean1 = gson.fromJson(jo, listType);
                            if (bean1 != null) {
                                dataList.addAll(bean1.getList());
                                adapter.notifyDataSetChanged();
                                // The cursor advances only after a successful parse, so a failed
                                // page is requested again with the same nextId on retry.
                                nextId = bean1.getNext_id();
                                // When is_over is true, load-more stops for good; otherwise the
                                // module is ready to fetch the next page when the list end is
                                // reached.
                                if (bean1.isIs_over()) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                            } else {
                                showToast(getString(R.string.txt_request_failed));
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                , throwable -> adapter.getLoadMoreModule().loadMoreFail())
                .isDisposed();
    }

}
