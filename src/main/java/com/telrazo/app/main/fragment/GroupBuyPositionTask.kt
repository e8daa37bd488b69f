package com.telrazo.app.main.fragment

import android.view.View
import com.telrazo.app.R

/**
 * Lines the home ad banner up with the shortcut icons: the ad block (cl_ad) gets the recharge
 * icon's left offset in its cell as start padding and the group-buy icon's as end padding, so the
 * banner's edges sit over the outer icons' edges.
 */
fun groupBuyPositionTask(fragment: HomeFragment, rechargeLeft: Int, groupBuyLeft: Int) {
    val clAd = fragment.view?.findViewById<View>(R.id.cl_ad) ?: return
    clAd.setPaddingRelative(rechargeLeft, clAd.paddingTop, groupBuyLeft, clAd.paddingBottom)
}
