/*
 * Shows a list of strings as banner images. Each string is given to Glide as the image source for
 * the item_banner page. onCreateHolder inflates the page and caches its ImageView. onBindView
 * loads the string for that position using the Context given to the constructor.
 */
package com.telrazo.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrazo.app.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerAdapter1 extends BannerAdapter<String, BannerAdapter1.BannerViewHolder> {
    /**
     * Kept for Glide, so image requests follow this context's lifecycle.
     */
    private Context context;

    public BannerAdapter1(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        BannerViewHolder viewHolder = new BannerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // No placeholder is set, so the page stays blank until the load finishes.
        Glide.with(context)
                .load(data)
                .into(holder.imageView);
    }

    /**
     * Holds the one banner_image view that onBindView fills.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.banner_image);
        }
    }
}
