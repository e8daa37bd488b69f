/*
 * Shows the user's shipping addresses in a pull-to-refresh list and lets the user add, edit,
 * delete or pick one. init sets up the refresh header, the adapter and the row-child click
 * handling. getMyAddr then fills the shared myAddressBeanList that the adapter displays; onRefresh
 * clears that list before fetching, so a pull replaces the rows rather than appending to them. Add
 * and edit both navigate to the same edit destination and are told apart by the "tag" argument,
 * "add" or "edit". When opened with startDestination "AddressSet", tapping a row hands that
 * address back to the calling activity with result code 301 and closes it.
 */
package com.telrazo.app.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.base.bean.BaseBean;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.view.MyClassicsHeader;
import com.galdelin.base.view.SwipeItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrazo.app.R;
import com.telrazo.app.adapter.MyAddressAdapter;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.AddressBean;
import com.telrazo.app.databinding.FragmentMyAddrBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAddrFragment extends BaseButterKnifeFragment<FragmentMyAddrBinding> implements OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * List given to the adapter when it is built; fetch, refresh and delete all change this list
     * and then notify the adapter, so it must stay the same instance for the fragment's life.
     */
    private List<AddressBean> myAddressBeanList;
    private MyAddressAdapter adapter;

    /**
     * Value of the "startDestination" argument. Only "AddressSet" changes behaviour: it makes a
     * row tap return the address to the caller.
     */
    private String startDes;

    @Override
    protected FragmentMyAddrBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAddrBinding.inflate(inflater, container, false);
    }

    /**
     * Both the header back button and the add button are routed here.
     */
    @OnClick({R.id.ib_back, R.id.btn_add_addr})
    public void onViewClicked(View view) {
        //快速点击检测
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                // popBackStack returns false when this navigation graph has nothing left to pop,
                // so the host activity is finished instead.
                if (!Navigation.findNavController(view).popBackStack()) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_add_addr:
                // "add" tells the edit destination to create a new address; the edit case below
                // sends "edit" together with the address itself.
                Bundle bundle = new Bundle();
                bundle.putString("tag", "add");
                Navigation.findNavController(view).navigate(R.id.action_to_edit_addr, bundle);
                break;
        }
    }

    @Override
    public void init() {

        // With no arguments startDes stays null, and the "AddressSet".equals check below is then
        // false, so row taps do nothing.
        if (getArguments() != null) {
            startDes = getArguments().getString("startDestination");
        }

        tvTitle.setText(R.string.txt_consignee_addr);

        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        // The whole list arrives in one request with no paging, so load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);

        myAddressBeanList = new ArrayList<>();
        adapter = new MyAddressAdapter(myAddressBeanList);
        // The view is inflated against the RecyclerView so its layout params resolve, but it is
        // not attached (false); it is handed to the adapter as its empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_myaddr_list_empty, recyclerView, false);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        //子View点击事件监听
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //防止快速点击
            if (ClickIntervalUtil.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.cl_root//选中收获地址
                        :
                    if ("AddressSet".equals(startDes)) {
                        Intent intent = new Intent();
                        intent.putExtra("Address", myAddressBeanList.get(position));
                        getActivity().setResult(301, intent);
                        getActivity().finish();
                    }
                    break;
                case R.id.iv_edit_address//编辑地址
                        :
                    Bundle bundle = new Bundle();
                    // putSerializable requires AddressBean to be Serializable, because the edit
                    // destination receives the whole object.
                    bundle.putSerializable("Address", myAddressBeanList.get(position));
                    bundle.putString("tag", "edit");
                    Navigation.findNavController(view).navigate(R.id.action_to_edit_addr, bundle);
                    break;
                case R.id.delete_btn://删除地址
                    // The default address (is_default == 1) is refused locally and no request is
                    // sent.
                    if (myAddressBeanList.get(position).getIs_default() == 1) {
                        showToast("默认地址不可删除");
                        return;
                    }
                    // The loading dialog is dismissed in both the success and the failure
                    // callback.
                    delayShowLoadingDialog(getString(R.string.txt_deleting));
                    // The address is captured at tap time and its current row is looked up again
                    // in the success callback to remove it.
                    AddressBean deletedAddress = myAddressBeanList.get(position);
                    RetrofitService.getService(AccountService.class).deleteMyAddress(getToken(), deletedAddress.getId()).compose(new ThreadTransformer<BaseBean>()).subscribe(baseBean -> {
                        dismissLoadingDialog();
                        int index = myAddressBeanList.indexOf(deletedAddress);
                        // indexOf compares using AddressBean.equals. If no match is found (-1),
                        // for example because a refresh rebuilt the list while the request was
                        // running, nothing is removed.
                        if (index >= 0) {
                            adapter.remove(index);
                            adapter.notifyItemChanged(0, myAddressBeanList.size());
                        }
                    }, throwable -> {
                        dismissLoadingDialog();
                        showToast(getString(R.string.txt_delete_failed));
                    });
                    break;
            }
        });

        // The load starts before setAdapter, but its result arrives asynchronously, and the
        // callback notifies the adapter that is already set by then.
        getMyAddr(true);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the request, so the fetched rows
        // replace the old ones. If the fetch fails, the list stays empty.
        myAddressBeanList.clear();
        adapter.notifyDataSetChanged();
        // false skips the dialog, because the pull header already shows progress.
        getMyAddr(false);
    }

    /**
     * 我的收获地址
     */
    private void getMyAddr(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        RetrofitService.getService(AccountService.class).getMyAddr(getToken()).compose(new ThreadTransformer<>()).subscribe(new ConsumerObserver<>(getContext(), addressBeans -> {
            dismissLoadingDialog();
            smartRefreshLayout.finishRefresh();
            if (addressBeans != null && addressBeans.size() > 0) {
                myAddressBeanList.addAll(addressBeans);
            }
            adapter.notifyDataSetChanged();
        }, throwable -> {
            dismissLoadingDialog();
            smartRefreshLayout.finishRefresh();
        }));
    }
}
