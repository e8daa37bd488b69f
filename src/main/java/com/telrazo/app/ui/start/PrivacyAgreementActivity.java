/*
 * Shows the privacy policy as a list of content blocks. init makes the status bar translucent with
 * dark icons, sets the title and back button, then loads once behind a loading dialog. The
 * response arrives untyped and is converted into TypeValueStyleContentBean items. These are
 * appended to the list the adapter reads.
 */
package com.telrazo.app.ui.start;

import android.view.LayoutInflater;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telrazo.app.adapter.TypeValueStuleContentAdapter;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.bean.TypeValueStyleContentBean;
import com.telrazo.app.databinding.ActivityPrivacyAgreementBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私政策. The text comes from app/rule/privacyandroid as a list of type/value/style blocks.
 */
public class PrivacyAgreementActivity extends BaseActivity<ActivityPrivacyAgreementBinding> {
    /**
     * Shared with the adapter by reference; loadContent appends to it, and since init loads only
     * once it is filled once.
     */
    private final List<TypeValueStyleContentBean> contentList = new ArrayList<>();
    private TypeValueStuleContentAdapter adapter;

    @Override
    protected ActivityPrivacyAgreementBinding getContentView(LayoutInflater inflater) {
        return ActivityPrivacyAgreementBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        binding.rlTitle.ibBack.setOnClickListener(v -> finish());
        binding.rlTitle.tvTitle.setText("隐私政策");
        adapter = new TypeValueStuleContentAdapter(contentList);
        binding.rvContent.setAdapter(adapter);
        loadContent();
    }

    private void loadContent() {
        showLoadingDialog();
        RetrofitService.getService(AccountService.class)
                .appRulePrivacy()
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(this, data -> {
                    dismissLoadingDialog();
                    // A null body leaves the page empty without an error.
                    if (data != null) {
                        // The untyped data is turned back into a JSON tree and parsed with a
                        // TypeToken into typed beans; a shape that does not match makes Gson throw
                        // here.
                        List<TypeValueStyleContentBean> list = gson.fromJson(gson.toJsonTree(data),
                                new TypeToken<List<TypeValueStyleContentBean>>() {
                                }.getType());
                        contentList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> dismissLoadingDialog()));
    }
}
