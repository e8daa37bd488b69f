package com.telrazo.app.bean

/**
 * A banner: image is shown; frm ("active_detail", "goods_list" or "goods_detail") says what data_id
 * names when tapped.
 */
data class HomeAdBean(
    var image: String = "",
    var frm: String = "",
    var data_id: String = ""
)
