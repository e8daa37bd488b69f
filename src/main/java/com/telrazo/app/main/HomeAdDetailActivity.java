/*
 * Shows one ad's activity page. init turns on light status-bar mode and loads the id from the
 * "activityId" extra. loadDetail fetches the page with the token, switches threads, then fills
 * image, title, joined content paragraphs and time from the untyped response. The loading dialog
 * opens before the request and closes on success and on error alike.
 */
package com.telrazo.app.main;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseActivity;
import com.telrazo.app.databinding.ActivityHomeAdDetailBinding;

import java.util.Map;

/**
 * An ad's activity page (extra "activityId"), loaded from active/{id}: image, title, content
 * paragraphs and time.
 */
public class HomeAdDetailActivity extends BaseActivity<ActivityHomeAdDetailBinding> {

    @Override
    protected ActivityHomeAdDetailBinding getContentView(LayoutInflater inflater) {
        return ActivityHomeAdDetailBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // A missing extra gives null, and that null is passed on to the request as the id
        // unchanged.
        loadDetail(getIntent().getStringExtra("activityId"));
    }

    private void loadDetail(String id) {
        // Shown before subscribing; each path below dismisses it, so the page never stays blocked
        // after an answer or an error.
        showLoadingDialog();
        RetrofitService.getService(ShopService.class)
                .getIDActivity(id, getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(this, data -> {
                    dismissLoadingDialog();
                    // The data is untyped, so Gson hands over a map of the JSON object.
                    if (data instanceof Map) {
                        Map<?, ?> map = (Map<?, ?>) data;
                        // text() turns a missing key into "", so Glide gets an empty string and
                        // the text views get blank text instead of "null".
                        Glide.with(this).load(text(map.get("image"))).into(binding.ivImage);
                        binding.tvContentTitle.setText(text(map.get("title")));
                        StringBuilder content = new StringBuilder();
                        Object paragraphs = map.get("content");
                        // Only an iterable content value is read; anything else leaves the text
                        // empty.
                        if (paragraphs instanceof Iterable) {
                            for (Object s : (Iterable<?>) paragraphs) {
                                // A newline follows every paragraph, so ["a", "b"] becomes
                                // "a\nb\n" with a trailing line break.
                                content.append(text(s)).append("\n");
                            }
                        }
                        binding.tvContent.setText(content.toString());
                        binding.tvTime.setText(text(map.get("time")));
                    }
                }, throwable -> dismissLoadingDialog()));
    }

    /**
     * Returns "" for null and toString() otherwise, so a number such as 3 from the map reads "3"
     * (or "3.0" if parsed as a double).
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
