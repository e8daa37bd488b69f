/*
 * Shows a swipeable full-screen gallery of image URLs from an ArrayList extra, starting at a given
 * position. The PagerAdapter makes one ImageView per page, and Glide loads it. init and the
 * page-change listener both call showInfo, keeping the "n/total" counter in step with the page.
 * Save and share act on the pager's current item. Save decodes it to a Bitmap and writes a PNG;
 * share sends the URL as plain text through a chooser, and both return early on an empty list.
 */
package com.telrazo.app.ui.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telrazo.app.R;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.databinding.ActivityGoodsImgViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Full-screen pager over the goods images (extras "ImgList" and "position"), with "n/total", save
 * of the current image to the app's pictures folder and share of its address.
 */
public class GoodsImgViewActivity extends BaseActivity<ActivityGoodsImgViewBinding> {
    /**
     * Never null after init: a missing extra becomes an empty list, so getCount returns 0 and the
     * pager has no pages.
     */
    private ArrayList<String> imgList;

    @Override
    protected ActivityGoodsImgViewBinding getContentView(LayoutInflater inflater) {
        return ActivityGoodsImgViewBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        imgList = getIntent().getStringArrayListExtra("ImgList");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, so the view and its key match by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView per instantiated page; destroyItem removes it from the container
                // when the pager drops that page.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Glide is tied to this activity, so loads stop with its lifecycle.
                Glide.with(GoodsImgViewActivity.this).load(imgList.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo(position);
            }
        });
        // Defaults to 0. ViewPager reports a selection only when the item changes, so for position
        // 0 onPageSelected never fires and the direct showInfo call sets the first counter.
        int position = getIntent().getIntExtra("position", 0);
        binding.viewPager.setCurrentItem(position);
        showInfo(position);
        binding.ivSave.setOnClickListener(v -> saveImage());
        binding.ivShare.setOnClickListener(v -> shareImage());
    }

    private void showInfo(int position) {
        // Shown 1-based: position 2 of 5 images reads "3/5".
        binding.tvInfo.setText((position + 1) + "/" + imgList.size());
    }

    private void saveImage() {
        if (imgList.isEmpty()) {
            return;
        }
        // A separate Glide request decodes the current page's URL to a Bitmap; the file is written
        // in its callback, which Glide delivers on the main thread.
        Glide.with(this).asBitmap().load(imgList.get(binding.viewPager.getCurrentItem()))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The app-specific pictures folder is used; getExternalFilesDir returns
                        // null when external storage is unavailable, and the internal cache folder
                        // is used then.
                        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        if (dir == null) {
                            dir = getCacheDir();
                        }
                        // Named by the current time in milliseconds, so successive saves get
                        // distinct files unless they fall in the same millisecond.
                        File file = new File(dir, System.currentTimeMillis() + ".png");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            showToast("图片已保存至" + file.getAbsolutePath());
                        } catch (IOException e) {
                            showToast(getString(R.string.txt_save_failed));
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        showToast(getString(R.string.txt_save_failed));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void shareImage() {
        if (imgList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Shares the image's address as text, not the image file itself.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, imgList.get(binding.viewPager.getCurrentItem()));
        startActivity(Intent.createChooser(intent, getString(R.string.txt_share)));
    }
}
