/*
 * Shows a screen whose only behaviour is a header with a working back button and a set title; it
 * loads no data and has no other listeners.
 */
package com.telrazo.app.ui.home

import android.view.LayoutInflater
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityMerchantAllianceBinding

class MerchantAllianceActivity : BaseActivity<ActivityMerchantAllianceBinding>() {
    override fun getContentView(layoutInflater: LayoutInflater): ActivityMerchantAllianceBinding {
        return ActivityMerchantAllianceBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.rlTitle.ibBack.setOnClickListener { onBackPressed() }
        binding.rlTitle.tvTitle.text = ""

    }
}
