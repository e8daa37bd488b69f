/*
 * Shows one announcement fetched by id. init reads the "fromTag" and "newsId" arguments, hooks a
 * scroll listener that lifts the title bar, and calls loadDetail. loadDetail requests the
 * announcement with the user token and fills in the title, the content lines and the time. Back
 * handling lives in an OnBackPressedCallback created in onCreate, and both system back and the
 * on-screen back button go through it. With fromTag "dialog" it finishes the whole activity;
 * otherwise it calls NavigationUtil.back.
 */
package com.telrazo.app.ui.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.NavigationUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.databinding.FragmentAnouncementDetailBinding;

public class AnouncementDetailFragment extends BaseButterKnifeFragment<FragmentAnouncementDetailBinding> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.nsv_root)
    NestedScrollView nsvRoot;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Set in init; until then it is null, which sends the back callback to the NavigationUtil.back
     * branch.
     */
    private String fromTag;//来源
    private OnBackPressedCallback backPressedCallback;
    /**
     * Stays 0 when the arguments lack "newsId", since Bundle.getInt returns 0 for a missing key.
     */
    private int newsId;//消息Id

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if ("dialog".equals(fromTag)) {
                    if (getActivity() != null) getActivity().finish();
                } else {
                    NavigationUtil.back(AnouncementDetailFragment.this);
                }
            }
        };
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // while the fragment is started and is dropped when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }


    @Override
    protected FragmentAnouncementDetailBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentAnouncementDetailBinding.inflate(inflater, container, false);
    }


    @Override
    public void init() {
        // Clears the toolbar title; the announcement's own title goes into tvContentTitle instead.
        tvTitle.setText("");
        if (getArguments() != null) {
            fromTag = getArguments().getString("fromTag");
            newsId = getArguments().getInt("newsId");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nsvRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any offset above zero gives the title bar a 2dp shadow: scrollY 1 sets the
                    // elevation and scrollY 0 clears it.
                    if (v.getScrollY() > 0) {
                        rlTitle.setElevation(SizeUtils.dp2px(2));
                    } else {
                        rlTitle.setElevation(0);
                    }
                }
            });
        }
        loadDetail();
    }


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        if (backPressedCallback != null) {
            // Calls the callback directly, so the on-screen button follows the same "dialog" rule
            // as system back.
            backPressedCallback.handleOnBackPressed();
        } else {
            NavigationUtil.back(this);
        }
    }

    private void loadDetail() {
        showLoadingDialog();
        // The loading dialog opened above is dismissed in both the success lambda and the error
        // lambda.
        RetrofitService.getService(AccountService.class).anouncementDetail(newsId, getToken()).compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), bean -> {
                    dismissLoadingDialog();
                    tvContentTitle.setText(StringUtils.null2Length0(bean.getTitle()));
                    StringBuffer buffer = new StringBuffer();
                    // Each content string becomes one line, with a newline after every entry
                    // including the last; for example, ["a","b"] gives "a\nb\n".
                    for (String s : bean.getContent()) {
                        buffer.append(s).append("\n");
                    }
                    tvContent.setText(buffer.toString());
                    tvTime.setText(bean.getTime());
                }, throwable -> {
                    dismissLoadingDialog();
                }));
    }
}
