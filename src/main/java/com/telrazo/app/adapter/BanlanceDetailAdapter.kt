/*
 * Binds wallet log entries into balance detail rows: an icon chosen by getBalanceIcon from
 * sort_id, the category name, the time, the amount and a labelled title. Implementing
 * LoadMoreModule lets the screen attach paged loading, so further pages of entries can be appended
 * as the user scrolls.
 */
package com.telrazo.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galdelin.base.adapter.JBaseQuickAdapter
import com.galdelin.base.adapter.JBaseQuickAdapter.JBaseViewHolder
import com.telrazo.app.bean.WalletLogItemBean
import com.telrazo.app.databinding.ItemBalanceDetailBinding
import com.telrazo.app.utils.getBalanceIcon

class BanlanceDetailAdapter(data: MutableList<WalletLogItemBean>) :
    JBaseQuickAdapter<WalletLogItemBean, ItemBalanceDetailBinding, JBaseViewHolder<ItemBalanceDetailBinding>>(
        data
    ),
    LoadMoreModule {


    override fun getViewBinding(parent: ViewGroup): ItemBalanceDetailBinding {
        return ItemBalanceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


    override fun convert(binding: ItemBalanceDetailBinding, t: WalletLogItemBean) {
        binding.ivIcon.setImageResource(getBalanceIcon(t.sort_id))
        binding.tvName.text = t.sort
        binding.tvTime.text = t.time
        // The amount is shown as the entry's raw string, with no formatting added here.
        binding.tvMoney.text = t.money
        binding.tvDetail.text = "说明：${t.title}"
    }
}
