/*
 * Provides the form for adding a new delivery address or editing an existing one, then saves it to
 * the account service. When opened for editing, init loads the stored address by id and fills the
 * fields and the six province, city and region values. Those values change only through the area
 * picker. The picker's area list comes from the network or from a serialized cache file. A
 * PcaExceptionMsgBean event, received while the fragment is registered with EventBus between init
 * and onDestroyView, forces the next picker open to fetch the list again. Save checks the fields
 * in a fixed order, posts them, and closes the screen on success.
 */
package com.telrazo.app.ui.mine.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.base.ConstantValue;
import com.telrazo.app.bean.AddressBean;
import com.telrazo.app.bean.PcaExceptionMsgBean;
import com.telrazo.app.databinding.FragmentEditAddrBinding;
import com.telrazo.app.view.SelectAddressPw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditAddrFragment extends BaseButterKnifeFragment<FragmentEditAddrBinding> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.et_addr_detail2)
    EditText etAddrDetail2;
    @BindView(R.id.et_addr_detail)
    EditText etAddrDetail;
    @BindView(R.id.sc_default)
    SwitchCompat scDefault;
    /**
     * Navigation argument that picks the mode: "add" starts an empty form, and any other value
     * loads the passed address. At save time, only "edit" sends an edit request, and every other
     * value, null included, goes to addMyAddress.
     */
    private String tag;
    /**
     * Holds the address passed in the arguments until the detail request returns, then the
     * server's copy. Only its id is read when saving.
     */
    private AddressBean myAddr;
    /**
     * The province, city and region ids are sent as-is when saving. The matching names are only
     * shown in tvAddr. The picker and the loaded address always set all six together.
     */
    private String pId;
    private String pName;
    private String cId;
    private String cName;
    private String aId;
    private String aName;
    /**
     * Mirrors the default switch. The save request reads scDefault directly, so this flag only
     * records the last state seen.
     */
    private boolean isCheck = true;
    /**
     * Set by onReceiveMessage. While true, showAdressPw ignores a fresh cache file and fetches the
     * area list again.
     */
    private boolean pcaException;

    @Override
    protected FragmentEditAddrBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentEditAddrBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView. Without it, onReceiveMessage never fires
        // and a stale area cache keeps being used.
        EventBus.getDefault().register(this);
        pcaException = false;
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
        // Add mode turns the default switch on. Edit mode leaves the switch to the loaded
        // is_default value.
        if ("add".equals(tag)) {
            tvTitle.setText(R.string.txt_fill_address);
            scDefault.setChecked(true);
        } else {
            tvTitle.setText(R.string.txt_edit_address);
            if (getArguments() != null) {
                // A missing or null "Address" argument leaves the form empty, with no request made
                // and myAddr still null.
                myAddr = (AddressBean) getArguments().getSerializable("Address");
                if (myAddr != null) {
                    delayShowLoadingDialog();
                    // Fetches the full record by id rather than trusting the passed bean. The
                    // response replaces myAddr, so later saves use the server's id.
                    RetrofitService.getService(AccountService.class)
                            .getAddrDetail(myAddr.getId() + "", getToken())
                            .compose(new ThreadTransformer<>())
                            .subscribe(new ConsumerObserver<>(getContext(), (AddressBean data) -> {
                                dismissLoadingDialog();
                                myAddr = data;
                                etName.setText(TextUtils.isEmpty(myAddr.getName()) ? "" : myAddr.getName());
                                etPhone.setText(TextUtils.isEmpty(myAddr.getMobile()) ? "" : myAddr.getMobile());
                                // Restoring the ids here lets a save without opening the picker
                                // resend the same province, city and region.
                                pId = myAddr.getProvince();
                                pName = myAddr.getProvince_str();
                                cId = myAddr.getCity();
                                cName = myAddr.getCity_str();
                                aId = myAddr.getRegion();
                                aName = myAddr.getRegion_str();
                                tvAddr.setText(pName + " " + cName + " " + aName);
                                etAddrDetail2.setText(TextUtils.isEmpty(myAddr.getStreet_str()) ? "" : myAddr.getStreet_str());
                                etAddrDetail.setText(TextUtils.isEmpty(myAddr.getAddress()) ? "" : myAddr.getAddress());
                                //是否是默认
                                if (myAddr.getIs_default() == 1) {
                                    // Only is_default == 1 turns the switch on. Any other value,
                                    // such as 0 or 2, turns it off.
                                    isCheck = true;
                                } else {
                                    isCheck = false;
                                }
                                scDefault.setChecked(isCheck);
                            }, (Throwable e) -> {
                                // On failure only the dialog is dismissed. The form stays empty
                                // and the user can still fill it in and save.
                                dismissLoadingDialog();
                            }));
                }
            }
        }
    }

    @OnClick({R.id.ll_address, R.id.ib_back, R.id.btn_save})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a repeated tap, before any dialog or request
        // starts.
        if (ClickIntervalUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_address://选择地址
                // Hides the soft keyboard before the picker pops up, so it does not cover the
                // picker.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                showAdressPw();
                break;
            case R.id.ib_back:
                // popBackStack returns false when there is nothing to pop, for example when this
                // is the graph's start screen. The host activity is then finished instead.
                if (!Navigation.findNavController(view).popBackStack()) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_save:
                // The checks run in this order: name, mobile present, mobile format, region
                // chosen, street, detail. The first failure shows its toast and returns before any
                // loading dialog or request.
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast(getString(R.string.txt_fill_consignee_name));
                    return;
                }
                String mobile = etPhone.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    showToast(getString(R.string.txt_consignee_mobile));
                    return;
                }
                // A mobile number that is present but fails RegexUtils.isMobileSimple is rejected
                // with its own toast.
                if (!RegexUtils.isMobileSimple(mobile)) {
                    showToast(getString(R.string.txt_phone_number_error));
                    return;
                }
                // The region text is empty only until a picker result or a loaded address fills
                // it. Typing into the other fields cannot set it.
                String addr = tvAddr.getText().toString();
                if (TextUtils.isEmpty(addr)) {
                    showToast(getString(R.string.txt_please_choose_address));
                    return;
                }
                String addr2 = etAddrDetail2.getText().toString();
                if (TextUtils.isEmpty(addr2)) {
                    showToast(getString(R.string.txt_street_detail2_addr));
                    return;
                }
                String addrDetail = etAddrDetail.getText().toString();
                if (TextUtils.isEmpty(addrDetail)) {
                    showToast(getString(R.string.txt_street_detail_addr));
                    return;
                }
                // Province, city and region are sent as ids from the fields, not as the names
                // shown on screen. The token goes both in this map and as its own argument.
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("token", getToken());
                paramMap.put("name", name);
                paramMap.put("mobile", mobile);
                paramMap.put("province", pId);
                paramMap.put("city", cId);
                paramMap.put("region", aId);
                paramMap.put("street_str", addr2);
                paramMap.put("address", addrDetail);
                // The switch maps to the integer the API expects: on becomes 1 and off becomes 0.
                if (scDefault.isChecked()) {
                    isCheck = true;
                    paramMap.put("default", 1);
                } else {
                    isCheck = false;
                    paramMap.put("default", 0);
                }
                showLoadingDialog(getString(R.string.txt_saving));
                // The edit request uses myAddr's id, or an empty string when myAddr is null.
                if ("edit".equals(tag)) {
                    RetrofitService.getService(AccountService.class)
                            .editMyAddress(myAddr == null ? "" : (myAddr.getId() + ""), getToken(), paramMap)
                            .compose(new ThreadTransformer<>())
                            .subscribe(new ConsumerObserver<>(getContext(), o -> {
                                dismissLoadingDialog();
                                // Success closes the form the same way the back button does.
                                // Errors only dismiss the dialog and keep the user's input.
                                if (!Navigation.findNavController(view).popBackStack()) {
                                    getActivity().finish();
                                }
                            }, (Throwable e) -> {
                                dismissLoadingDialog();
                            }));
                } else {
                    RetrofitService.getService(AccountService.class)
                            .addMyAddress(getToken(), paramMap)
                            .compose(new ThreadTransformer<>())
                            .subscribe(new ConsumerObserver<>(getContext(), o -> {
                                dismissLoadingDialog();
                                if (!Navigation.findNavController(view).popBackStack()) {
                                    getActivity().finish();
                                }
                            }, (Throwable e) -> {
                                dismissLoadingDialog();
                            }));
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in onDestroyView, matching the register in init. If the view is created
        // again, init registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The handler only sets the flag. The refetch happens on the
     * next picker open, not at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(PcaExceptionMsgBean msgBean) {
        pcaException = true;
    }

    /**
     * Opens the province, city and region picker. The area list is cached as a serialized list in
     * the external cache directory. It is fetched when the file is absent, empty, older than two days
     * or after a PcaExceptionMsgBean event, and read from disk otherwise. Every picker result
     * overwrites all six id and name fields together.
     */
    private void showAdressPw() {
        File dir = getContext().getExternalCacheDir();
        File file = new File(dir, ConstantValue.PCA_File_Name);
        // With no cache file, the area list is always fetched, saved, then shown.
        if (!file.exists()) {
            delayShowLoadingDialog();
            RetrofitService.getService(AccountService.class)
                    .getAllArea()
                    .compose(new ThreadTransformer<>())
                    .subscribe(new ConsumerObserver<>(getContext(), (List data) -> {
                        try {
                            // Writing happens before the picker is shown. An IOException here
                            // skips the picker even though the list was downloaded.
                            file.createNewFile();
                            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                            objectOutputStream.writeObject(data);
                            objectOutputStream.close();
                            dismissLoadingDialog();
                            SelectAddressPw selectAddressPw = new SelectAddressPw(getContext(), data);
                            selectAddressPw.setResultListener(new SelectAddressPw.AddressResultListener() {
                                @Override
                                public void onResult(String pId, String pName, String cId, String cName, String aId, String aName) {
                                    EditAddrFragment.this.pId = pId;
                                    EditAddrFragment.this.pName = pName;
                                    EditAddrFragment.this.cId = cId;
                                    EditAddrFragment.this.cName = cName;
                                    EditAddrFragment.this.aId = aId;
                                    EditAddrFragment.this.aName = aName;
                                    tvAddr.setText(pName + " " + cName + " " + aName);
                                }
                            }).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            dismissLoadingDialog();
                            showToast("获取省市区信息失败，请稍后重试");
                        }
                    }, (Throwable e) -> {
                        dismissLoadingDialog();
                        showToast("获取省市区信息失败，请稍后重试");
                    }));
        } else {
            long lastModified = file.lastModified();
            long currentTimeMillis = System.currentTimeMillis();
            // age of the cached area file in seconds; reused for up to two days
            long seconds = (currentTimeMillis - lastModified) / (1000);
            // The file is reused only when it is non-empty, at most 172800 seconds (2 × 86400)
            // old, and no event has set pcaException. For example, a file three days old is 259200
            // seconds old and is fetched again. A file dated in the future has a negative age and
            // counts as fresh.
            if (file.length() > 0 && seconds <= (24 * 60 * 60 * 2) && !pcaException) {
                delayShowLoadingDialog();
                // Try-with-resources closes both streams whether or not the read succeeds.
                try (FileInputStream fis = new FileInputStream(file);
                     ObjectInputStream o = new ObjectInputStream(fis)) {
                    // Any read or cast failure lands in the catch and shows the toast. The file is
                    // then deleted so the next open fetches the list again.
                    ArrayList pcaList = (ArrayList) o.readObject();
                    dismissLoadingDialog();
                    SelectAddressPw selectAddressPw = new SelectAddressPw(getContext(), pcaList);
                    selectAddressPw.setResultListener(new SelectAddressPw.AddressResultListener() {
                        @Override
                        public void onResult(String pId, String pName, String cId, String cName, String aId, String aName) {
                            EditAddrFragment.this.pId = pId;
                            EditAddrFragment.this.pName = pName;
                            EditAddrFragment.this.cId = cId;
                            EditAddrFragment.this.cName = cName;
                            EditAddrFragment.this.aId = aId;
                            EditAddrFragment.this.aName = aName;
                            tvAddr.setText(pName + " " + cName + " " + aName);
                        }
                    }).show();
                } catch (Exception e) {
                    dismissLoadingDialog();
                    file.delete();
                    showToast("获取省市区信息失败，请稍后重试");
                }
            } else {
                // Reached for an empty or expired file, or after a PcaExceptionMsgBean event. The
                // list is fetched again and the old file is overwritten.
                delayShowLoadingDialog();
                RetrofitService.getService(AccountService.class)
                        .getAllArea()
                        .compose(new ThreadTransformer<>())
                        .subscribe(new ConsumerObserver<>(getContext(), (List data) -> {
                            // FileOutputStream truncates and rewrites the file, which also updates
                            // lastModified, so the two-day age restarts from this write.
                            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                            objectOutputStream.writeObject(data);
                            objectOutputStream.close();
                            dismissLoadingDialog();
                            SelectAddressPw selectAddressPw = new SelectAddressPw(getContext(), data);
                            selectAddressPw.setResultListener(new SelectAddressPw.AddressResultListener() {
                                @Override
                                public void onResult(String pId, String pName, String cId, String cName, String aId, String aName) {
                                    EditAddrFragment.this.pId = pId;
                                    EditAddrFragment.this.pName = pName;
                                    EditAddrFragment.this.cId = cId;
                                    EditAddrFragment.this.cName = cName;
                                    EditAddrFragment.this.aId = aId;
                                    EditAddrFragment.this.aName = aName;
                                    tvAddr.setText(pName + " " + cName + " " + aName);
                                }
                            }).show();
                            // Cleared only after a successful refetch, so later opens go back to
                            // the cache. A failed fetch keeps the flag set and retries next time.
                            if (pcaException) {
                                pcaException = false;
                            }
                        }, (Throwable e) -> {
                            dismissLoadingDialog();
                            showToast("获取省市区信息失败，请稍后重试");
                        }));
            }
        }
    }
}
