package com.telrazo.app.bean

/**
 * check is client-side selection state: Kotlin reads it as check, Java as isCheck().
 */
data class CategoryBean(
    var name: String = "",
    @get:JvmName("isCheck")
    var check: Boolean = false,
    var child: List<ChildBean> = arrayListOf()
) {
    data class ChildBean(
        var id: String = "",
        var name: String = "",
        var icon: String = ""
    )
}
