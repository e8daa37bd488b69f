/*
 * Lets the user change the nickname. The save button trims the input and posts it as the "name"
 * field of the account info. Only after that succeeds is the account fetched again and stored. If
 * either request fails, the loading dialog closes and the screen stays open. The stored copy is
 * the member object, Java-serialized and Base64-encoded, under "userInfo" in the login
 * preferences.
 */
package com.telrazo.app.ui.mine.fragment;

import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.databinding.FragmentUpdateNameBinding;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

/**
 * 修改昵称: account/info/name, then the member is reloaded into "userInfo" as the avatar change does,
 * so the settings screen shows the new name on return.
 */
public class UpdateNameFragment extends BaseFragment<FragmentUpdateNameBinding> {

    @Override
    protected FragmentUpdateNameBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentUpdateNameBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // The title bar include has no id, so its views are found directly.
        ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText("修改昵称");
        binding.getRoot().findViewById(R.id.ib_back).setOnClickListener(v -> NavigationUtil.back(this));
        binding.tvSave.setOnClickListener(v -> {
            // Drops a tap that comes too soon after the previous one, so a double tap cannot send
            // the change twice.
            if (ClickIntervalUtil.isFastClick()) {
                return;
            }
            // Trimmed first, so a name made only of spaces counts as empty and is refused before
            // any request is sent.
            String name = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast("请输入昵称");
                return;
            }
            // The dialog stays up across both chained requests; the success path and each of the
            // two failure handlers dismiss it.
            showLoadingDialog();
            RetrofitService.getService(AccountService.class)
                    .modifyAccountInfo("name", name, getToken())
                    .compose(new ThreadTransformer<>())
                    .subscribe(new ConsumerObserver(getContext(), bean -> RetrofitService.getService(AccountService.class)
                            .getAccountInfo(getToken())
                            .compose(new ThreadTransformer<>())
                            .subscribe(new ConsumerObserver(getContext(), member -> {
                                dismissLoadingDialog();
                                // Java serialization then Base64 without line breaks turns the
                                // member into one preferences string; writeObject throws unless
                                // the member's class is Serializable.
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                ObjectOutputStream oos = new ObjectOutputStream(baos);
                                oos.writeObject(member);
                                oos.close();
                                saveToLoginSp("userInfo", Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
                                showToast("修改成功");
                                // Leaves only after the new copy is written, so the screen
                                // returned to reads the updated member.
                                NavigationUtil.back(this);
                            }, throwable -> dismissLoadingDialog())),
                            throwable -> dismissLoadingDialog()));
        });
    }
}
