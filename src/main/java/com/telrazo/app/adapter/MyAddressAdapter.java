/*
 * Lists saved addresses. Each row shows a default-address badge, the name, the phone, a region
 * line built from province, city and region, and a detail line of street plus address. The delete
 * button, the whole row and the edit icon are reported through child clicks, so the caller tells
 * these three actions apart by view id.
 */
package com.telrazo.app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.AddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public MyAddressAdapter(List<AddressBean> data) {
        super(R.layout.layout_my_addr_item, data);
        // The row root is also registered as a child click target, so a tap on the body reports
        // cl_root like the two buttons do.
        addChildClickViewIds(R.id.delete_btn,R.id.cl_root,R.id.iv_edit_address);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean item) {

        View defaultAddressView=holder.getView(R.id.tv_buyer_default_hint);
        // The badge is hidden first and shown only when is_default is 1. That way a recycled row
        // never keeps a badge from an earlier default address.
        defaultAddressView.setVisibility(View.GONE);
        if(item.getIs_default()==1){
            defaultAddressView.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_buyer_name, TextUtils.isEmpty(item.getName())?"":item.getName());
        holder.setText(R.id.tv_buyer_phone, TextUtils.isEmpty(item.getMobile())?"":item.getMobile());

        StringBuffer address=new StringBuffer();
        // StringBuffer appends a null part as the text "null". Province "A", city null and region
        // "C" give "AnullC".
        address.append(item.getProvince_str()).append(item.getCity_str())
                .append(item.getRegion_str());
        holder.setText(R.id.tv_buyer_address,!TextUtils.isEmpty(address.toString())?address.toString():"");
        holder.setText(R.id.tv_buyer_address_detial,StringUtils.null2Length0(item.getStreet_str()+item.getAddress()));
    }
}
