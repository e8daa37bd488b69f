/*
 * Shows a full-screen popup for picking a province, then a city, then a district, and reports the
 * three ids and names to a result listener. Province data comes from the constructor list or, when
 * that is missing or empty, from a serialized list in the app's external cache directory. One
 * RecyclerView is shared by three adapters, and each click swaps the adapter it shows, while
 * selectProvinceBean and selectCityBean carry the choice from one level to the next. If loading
 * fails, dismissing the popup posts a PcaExceptionMsgBean on the default EventBus.
 */
package com.telrazo.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdelin.base.utils.ToastUtil;
import com.telrazo.app.R;
import com.telrazo.app.base.ConstantValue;
import com.telrazo.app.bean.AddressBean;
import com.telrazo.app.bean.PcaExceptionMsgBean;
import com.telrazo.app.bean.ProvinceBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressPw {

    private Context mContext;
    private PopupWindow addrPw;
    private ImageView ivClose;
    private TextView tvProvince, tvCity, tvRegion;
    private RecyclerView recyclerView;
    /**
     * Province tree, each entry holding child cities and their districts; a non-empty list from
     * the constructor is used as is, otherwise the list is loaded from the cache file.
     */
    private List<ProvinceBean> provinceList;
    private AddressAdapter pAdapter, cAdapter, aAdapter;
    /**
     * pList, cList and aList back the three adapters; cList and aList are cleared and refilled in
     * place on each selection, so each adapter keeps the same list instance.
     */
    private List<AddressBean> pList;
    private List<AddressBean> cList;
    private List<AddressBean> aList;
    private List<ProvinceBean.CityBean> cityList;
    private AddressResultListener aRListener;
    /**
     * Current province and city, read by the district click to build the result; selectCityBean is
     * cleared when the province tab is tapped.
     */
    private ProvinceBean selectProvinceBean;
    private ProvinceBean.CityBean selectCityBean;
    /**
     * Set by loadAddressData on a read failure and checked when the popup is dismissed.
     */
    private boolean pcaException = false;//省市区解析有误

    public SelectAddressPw(Context mCtx) {
        this.mContext = mCtx;
        initPw();
    }

    public SelectAddressPw(Context mCtx, List<ProvinceBean> provinceList) {
        this.mContext = mCtx;
        this.provinceList = provinceList;
        initPw();
    }

    /**
     * Resets the failure flag, loads the data and builds the three levels only when loading
     * succeeds; on failure pAdapter stays null, so the recycler starts with no adapter and shows
     * nothing.
     */
    private void initPw() {
        pcaException = false;
        addrPw = new PopupWindow();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_addr_select, null);
        ivClose = contentView.findViewById(R.id.iv_close);
        tvProvince = contentView.findViewById(R.id.tv_province);
        tvCity = contentView.findViewById(R.id.tv_city);
        tvRegion = contentView.findViewById(R.id.tv_region);
        recyclerView = contentView.findViewById(R.id.recyclerView);

        addrPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (pcaException) {
                    EventBus.getDefault()
                            .post(new PcaExceptionMsgBean());
                }
            }
        });

        // initCity and initArea create cList and aList, which the province and city click handlers
        // fill, so all three calls must finish before any item can be clicked.
        if (loadAddressData()) {
            initProvince();
            initCity();
            initArea();
        }
        recyclerView.setAdapter(pAdapter);

        ivClose.setOnClickListener(v -> {
            if (addrPw != null && addrPw.isShowing()) {
                addrPw.dismiss();
            }
        });
        addrPw.setContentView(contentView);
        addrPw.setAnimationStyle(com.galdelin.base.R.style.PopupWindow_anim_bottom2);
        addrPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        addrPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        addrPw.setFocusable(true);
        // A translucent black background fills the screen behind the picker content.
        ColorDrawable dw = new ColorDrawable(0x57000000);
        addrPw.setBackgroundDrawable(dw);
    }

    private void initArea() {
        aList = new ArrayList<>();
        aAdapter = new AddressAdapter(aList);
        // Choosing a district closes the popup and reports the full path; the province and city
        // ids are the beans' id strings, and the district id is the parsed int turned back into
        // text, e.g. 110101 becomes "110101".
        aAdapter.setOnItemClickListener((adapter, view1, position) -> {
            AddressBean a = aList.get(position);
            int aId = a.getId();
            String aName = a.getRegion_str();
            tvRegion.setText(aName);
            if (addrPw != null && addrPw.isShowing()) {
                addrPw.dismiss();
            }
            if (aRListener != null) {
                aRListener.onResult(selectProvinceBean.getId(), selectProvinceBean.getName(),
                        selectCityBean.getId(), selectCityBean.getName(), aId + "", aName);
            }
        });
    }

    private void initCity() {
        cList = new ArrayList<>();
        cAdapter = new AddressAdapter(cList);
        cAdapter.setOnItemClickListener((adapter, view1, position) -> {
            AddressBean c = cList.get(position);
            int cId = c.getId();
            tvCity.setText(c.getRegion_str());
            // The tapped row's int id is compared with each city id string of the selected
            // province, e.g. 1101 matches "1101"; on a match, the district list is rebuilt from
            // that city and shown.
            List<ProvinceBean.CityBean> pCities = selectProvinceBean.getChild();
            for (ProvinceBean.CityBean pc : pCities) {
                if (pc.getId().equals(cId + "")) {
                    selectCityBean = pc;
                    break;
                }
            }
            if (selectCityBean != null) {
                aList.clear();
                List<ProvinceBean.AreaBean> areaList = selectCityBean.getChild();
                for (ProvinceBean.AreaBean area : areaList) {
                    AddressBean ia = new AddressBean();
                    ia.setId(Integer.parseInt(area.getId()));
                    ia.setRegion_str(area.getName());
                    aList.add(ia);
                }
                recyclerView.setAdapter(aAdapter);
            }
        });
        // Tapping the city tab goes back one level: the labels are reset, the district tab is
        // hidden and the city list is rebuilt from the current province.
        tvCity.setOnClickListener(v -> {
            tvCity.setText(R.string.txt_choose_city);
            tvRegion.setText(R.string.txt_choose_region);
            tvRegion.setVisibility(View.INVISIBLE);
            if (selectProvinceBean != null) {
                cList.clear();
                List<ProvinceBean.CityBean> cityList = selectProvinceBean.getChild();
                for (ProvinceBean.CityBean city : cityList) {
                    AddressBean ic = new AddressBean();
                    ic.setId(Integer.parseInt(city.getId()));
                    ic.setRegion_str(city.getName());
                    cList.add(ic);
                }
                recyclerView.setAdapter(cAdapter);
            }
        });

    }

    private void initProvince() {
        pList = new ArrayList<>();
        // Ids are strings in ProvinceBean but ints in AddressBean, so each province id must be a
        // decimal integer or parseInt throws NumberFormatException.
        for (ProvinceBean p : provinceList) {
            AddressBean ia = new AddressBean();
            ia.setId(Integer.parseInt(p.getId()));
            ia.setRegion_str(p.getName());
            pList.add(ia);
        }
        pAdapter = new AddressAdapter(pList);
        pAdapter.setOnItemClickListener((adapter, view1, position) -> {
            AddressBean p = pList.get(position);
            int pId = p.getId();
            tvProvince.setText(p.getRegion_str());
            // Finds the source bean whose id string equals the tapped row's int rendered as text;
            // if nothing matches, the previous selection stays.
            for (ProvinceBean pc : provinceList) {
                if (pc.getId().equals(pId + "")) {
                    selectProvinceBean = pc;
                    break;
                }
            }
            if (selectProvinceBean != null) {
                cList.clear();
                List<ProvinceBean.CityBean> cityList = selectProvinceBean.getChild();
                for (ProvinceBean.CityBean city : cityList) {
                    AddressBean ic = new AddressBean();
                    ic.setId(Integer.parseInt(city.getId()));
                    ic.setRegion_str(city.getName());
                    cList.add(ic);
                }
                recyclerView.setAdapter(cAdapter);
                // Making the city tab visible here is what lets the user tap it later to return to
                // the city list.
                tvCity.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the province tab restarts the choice: the city selection is dropped, both lower
        // tabs are hidden and the province list is shown again.
        tvProvince.setOnClickListener(v -> {
            selectCityBean = null;
            tvCity.setText(R.string.txt_choose_city);
            tvRegion.setText(R.string.txt_choose_region);
            tvCity.setVisibility(View.INVISIBLE);
            tvRegion.setVisibility(View.INVISIBLE);
            recyclerView.setAdapter(pAdapter);
        });
    }

    /**
     * 从sd卡获取省市区
     */
    private boolean loadAddressData() {
        // A non-empty list from the constructor skips the file entirely; a non-null empty one is
        // filled in place by addAll below.
        if (provinceList != null && provinceList.size() > 0) {
            return true;
        }
        // Reads a serialized ArrayList of ProvinceBean from the external cache directory; any IO
        // or class error sets pcaException, shows a toast and returns false, so initPw leaves the
        // pickers unbuilt.
        File file = new File(mContext.getExternalCacheDir(), ConstantValue.PCA_File_Name);
        ObjectInputStream oi;
        try (FileInputStream fi = new FileInputStream(file)) {
            oi = new ObjectInputStream(fi);
            ArrayList<ProvinceBean> list = (ArrayList<ProvinceBean>) oi.readObject();
            if (provinceList == null) {
                provinceList = new ArrayList<>();
            }
            provinceList.addAll(list);
            // The object stream is closed here, while the try-with-resources closes the underlying
            // file stream.
            oi.close();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            pcaException = true;
            ToastUtil.showToast(mContext, "获取省市区信息失败，请稍后重试");
            return false;
        }
        return true;
    }

    /**
     * Nothing is shown unless the context is an AppCompatActivity, because its decor view is the
     * anchor for the bottom-aligned popup.
     */
    public void show() {
        if (addrPw != null && mContext instanceof AppCompatActivity) {
            addrPw.showAtLocation(((AppCompatActivity) mContext).getWindow().getDecorView(),
                    Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 结果回调
     */
    public interface AddressResultListener {
        void onResult(String pId,
                      String pName,
                      String cId,
                      String cName,
                      String aId,
                      String aName);

    }

    /**
     * 设置结果回调监听
     */
    public SelectAddressPw setResultListener(AddressResultListener l) {
        this.aRListener = l;
        return this;
    }

    /**
     * Each row shows only the region name; the item click handling is attached by the init
     * methods.
     */
    private class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public AddressAdapter(List<AddressBean> data) {
            super(R.layout.layout_select_address_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            helper.setText(R.id.tv_text, item.getRegion_str());
        }
    }

}
