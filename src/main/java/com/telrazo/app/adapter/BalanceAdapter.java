/*
 * Renders BalanceItemBean entries as banner pages. The banner calls onCreateHolder to inflate
 * item_banlance and cache its four views in a ViewHolder. It then calls onBindView for each
 * position to fill in the icon, background, name and balance. The Context passed to the
 * constructor is kept for Glide loads.
 */
package com.telrazo.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrazo.app.R;
import com.telrazo.app.bean.BalanceItemBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BalanceAdapter extends BannerAdapter<BalanceItemBean, BalanceAdapter.ViewHolder> {
    /**
     * Glide requests are tied to this context, not to the item view.
     */
    private Context context;

    public BalanceAdapter(Context context, List<BalanceItemBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banlance, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindView(ViewHolder holder, BalanceItemBean data, int position, int size) {
        Glide.with(context)
                .load(data.getIcon())
                .into(holder.ivIcon);
        // getBackground() is used as a drawable or color resource ID for the whole page.
        holder.llRoot.setBackgroundResource(data.getBackground());
        holder.tvName.setText(data.getName());
        // The balance must be non-null. It is converted to double and printed with two decimals in
        // the default locale; for example 1234.5 becomes "1234.50".
        holder.tvContent.setText(String.format("%.2f", data.getBalance().doubleValue()));
    }

    /**
     * Looks up the four views once per holder, so binding skips findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tvName;
        public TextView tvContent;

        public LinearLayout llRoot;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            llRoot = view.findViewById(R.id.ll_root);

        }
    }
}
