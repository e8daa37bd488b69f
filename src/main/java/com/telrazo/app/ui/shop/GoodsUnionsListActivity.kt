/*
 * Inflates the GoodsUnionsList layout through view binding; init sets nothing up, so the screen
 * shows only the inflated layout.
 */
package com.telrazo.app.ui.shop

import android.view.LayoutInflater
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityGoodsUnionsListBinding

class GoodsUnionsListActivity : BaseActivity<ActivityGoodsUnionsListBinding?>() {
    override fun getContentView(layoutInflater: LayoutInflater): ActivityGoodsUnionsListBinding {
        return ActivityGoodsUnionsListBinding.inflate(layoutInflater)
    }

    override fun init() {

    }
}
