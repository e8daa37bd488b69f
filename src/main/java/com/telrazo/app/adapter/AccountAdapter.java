/*
 * Binds LoginAccountBean items to view-bound account rows for a quick adapter with load-more
 * support. Each row shows the account and user name with fixed prefixes, plus the user's head
 * image. The isLogin flag switches between two states: the current-account marker is shown and
 * silParent's enable flag is cleared, or the marker is hidden and the flag is set. Taps on the
 * delete button are sent to the adapter's child-click listener.
 */
package com.telrazo.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galdelin.base.adapter.JBaseQuickAdapter;
import com.telrazo.app.R;
import com.telrazo.app.bean.LoginAccountBean;
import com.telrazo.app.databinding.LayoutAccountItemBinding;

import java.util.List;

public class AccountAdapter extends JBaseQuickAdapter<LoginAccountBean, LayoutAccountItemBinding, JBaseQuickAdapter.JBaseViewHolder<LayoutAccountItemBinding>> implements LoadMoreModule {

    public AccountAdapter(List<LoginAccountBean> myOrderItemBeenList) {
        super(myOrderItemBeenList);
        // Registering delete_btn sends its taps to the adapter's child-click listener rather than
        // the item click.
        addChildClickViewIds(R.id.delete_btn);

    }

    @Override
    public LayoutAccountItemBinding getViewBinding(ViewGroup parent) {
        // attachToParent is false; the RecyclerView attaches the row itself.
        return LayoutAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void convert(LayoutAccountItemBinding bindingView, LoginAccountBean item) {
        bindingView.tvAccount.setText("账号：" + item.getAccount());
        bindingView.tvUserName.setText("用户名：" + item.getUserName());
        // Only 0 counts as not logged in; any other value shows the marker. INVISIBLE keeps the
        // marker's space, so row layout stays the same in both states.
        if (0 == item.getIsLogin()) {
            bindingView.tvNowAccount.setVisibility(View.INVISIBLE);
            bindingView.silParent.enable = true;
        } else {
            bindingView.tvNowAccount.setVisibility(View.VISIBLE);
            bindingView.silParent.enable = false;
        }
        // The placeholder shows while the head loads, and also stays when the URL is null.
        Glide.with(bindingView.ivGoods.getContext())
                .load(item.getUserHead()).placeholder(R.mipmap.default_portrait)
                .into(bindingView.ivGoods);


    }


}
