package com.chenghou.app.childUI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telrazo.app.R;
import com.telrazo.app.adapter.BannerAdapter1;
import com.telrazo.app.bean.HomeAdBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Home ad banner: one page per ad, showing the ad's image.
 */
public class BannerImageAdapter2 extends BannerAdapter<HomeAdBean, BannerAdapter1.BannerViewHolder> {
    private final Context context;

    public BannerImageAdapter2(Context context, List<HomeAdBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerAdapter1.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerAdapter1.BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerAdapter1.BannerViewHolder holder, HomeAdBean data, int position, int size) {
        Glide.with(context).load(data.getImage()).into(holder.imageView);
    }
}
