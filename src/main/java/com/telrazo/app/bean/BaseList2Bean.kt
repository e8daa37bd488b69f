package com.telrazo.app.bean

/**
 * One page of a page-numbered list; pages.total_page is the last page number.
 */
data class BaseList2Bean<T>(
    var list: List<T> = arrayListOf(),
    var pages: PagesBean = PagesBean()
) {
    data class PagesBean(var total_page: Int = 0)
}
