package com.telrazo.app.bean

/**
 * One balance entry; sort_id picks the icon and sort is its name.
 */
data class WalletLogItemBean(
    var sort_id: Int = 0,
    var sort: String = "",
    var time: String = "",
    var money: String = "",
    var title: String = ""
)
