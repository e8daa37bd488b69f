/*
 * Binds bank card entries into list rows and registers the delete icon as a child click target, so
 * the owning screen can handle deletion. Each row shows the bank, the holder name, and either the
 * full or the masked card number. Tapping the check icon flips that item's showCid flag and
 * rebinds only its row, so each card keeps its own choice while the list lives.
 */
package com.telrazo.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdelin.base.adapter.JBaseQuickAdapter
import com.galdelin.base.adapter.JBaseQuickAdapter.JBaseViewHolder
import com.telrazo.app.R
import com.telrazo.app.bean.BankCardItemBean
import com.telrazo.app.databinding.ItemBankCardBinding

class BankCardAdapter(data: MutableList<BankCardItemBean>) :
    JBaseQuickAdapter<BankCardItemBean, ItemBankCardBinding, JBaseViewHolder<ItemBankCardBinding>>(
        data
    ) {


    init {
        // Taps on the delete icon go to whatever child-click listener the screen sets on this
        // adapter.
        addChildClickViewIds(R.id.iv_delete)
    }


    override fun getViewBinding(parent: ViewGroup): ItemBankCardBinding {
        return ItemBankCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


    override fun convert(binding: ItemBankCardBinding, t: BankCardItemBean) {
        binding.tvCardType.text = t.bank
        binding.tvUserName.text = "持卡人：${t.uname}"
        // Masked card number: first three digits, then stars, then the last four
        t.dontShowCidStr = if (t.cid.length > 4) {
            // For example, cid 6222021234567890 gives 622****7890, while a cid of four or fewer
            // characters is shown as it is.
            t.cid.subSequence(0, 3).toString() + "****" + t.cid.subSequence(t.cid.length - 4, t.cid.length)
        } else t.cid
        // The masked string is rebuilt on every bind, so it follows changes to cid, and showCid
        // picks between it and the raw number.
        binding.tvCardNo.text = if (t.showCid) t.cid else t.dontShowCidStr
        binding.ivCheckCardNo.setOnClickListener {
            t.showCid = !t.showCid
            // Looks up the item's current position so only this row rebinds and re-reads the
            // toggled flag.
            notifyItemChanged(getItemPosition(t))
        }
    }

}
