package com.telrazo.app.bean

/**
 * isUpdate says a newer version ver can be downloaded from url.
 */
data class UpgradeBean(
    var isUpdate: Boolean = false,
    var ver: String = "",
    var url: String = ""
)
