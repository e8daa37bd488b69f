/*
 * Holds the goods search box and the search history. init reads the history from the global
 * preferences as a JSON list and shows it. It also wires the keyboard search action, history taps,
 * clear and cancel. Every search goes through search, which moves the keyword to the front, saves
 * the whole list back as JSON and navigates to the goods list. The empty-history image is updated
 * each time showHistory runs.
 */
package com.telrazo.app.ui.shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.google.gson.reflect.TypeToken;
import com.telrazo.app.R;
import com.telrazo.app.base.BaseFragment;
import com.telrazo.app.databinding.FragmentSearchGoodsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods search. A keyword from the box or the history opens the goods list with "keyword". The
 * history is kept newest first in the globe SharedPreferences.
 */
public class GoodsSearchFragment extends BaseFragment<FragmentSearchGoodsBinding> {

    /**
     * Final and shared with the adapter by reference; it is changed in place, and showHistory must
     * follow each change to refresh the rows and the empty image.
     */
    private final List<String> historyList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> historyAdapter;

    @Override
    protected FragmentSearchGoodsBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchGoodsBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        // Cleared first so a repeated init does not append the saved entries to the ones already
        // in memory.
        historyList.clear();
        String saved = (String) getFromGlobeSp("searchHistory", "");
        // An empty or absent string means no history; otherwise it is the JSON array written by
        // search or by clear.
        if (!TextUtils.isEmpty(saved))
            historyList.addAll(gson.fromJson(saved, new TypeToken<List<String>>() {}.getType()));
        historyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_history_item, historyList) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_text, item);
            }
        };
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickIntervalUtil.isFastClick()) return;
            search(historyList.get(position));
        });
        binding.recyclerView.setAdapter(historyAdapter);
        showHistory();

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false leaves any other
            // action to its default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(binding.etSearch.getText().toString().trim());
            return true;
        });
        binding.llClear.setOnClickListener(v -> {
            historyList.clear();
            // Saves an empty JSON array rather than removing the key, and init parses it back as
            // an empty list.
            saveToGlobleSp("searchHistory", gson.toJson(historyList));
            showHistory();
        });
        binding.btnCancel.setOnClickListener(v -> NavigationUtil.back(this));
    }

    private void showHistory() {
        historyAdapter.notifyDataSetChanged();
        binding.ivNoData.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        // Removing before inserting keeps each keyword once: searching "shoes" with history [bag,
        // shoes] gives [shoes, bag].
        historyList.remove(keyword);
        historyList.add(0, keyword);
        saveToGlobleSp("searchHistory", gson.toJson(historyList));
        showHistory();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // Opened from a goods list ("startPage" GoodsList), the results take this screen's place, so
        // back returns to that list; opened from Classify, back returns here.
        NavOptions options = null;
        if (getArguments() != null && "GoodsList".equals(getArguments().getString("startPage")))
            options = new NavOptions.Builder().setPopUpTo(R.id.fragment_goods_search, true).build();
        NavHostFragment.findNavController(this).navigate(R.id.fragment_goods_list, bundle, options);
    }
}
