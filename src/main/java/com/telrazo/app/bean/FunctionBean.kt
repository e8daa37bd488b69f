/*
 * Wraps one group of function items in a mutable list.
 */
package com.telrazo.app.bean

data class FunctionBean(
    var list: ArrayList<FunctionItemBean> = arrayListOf()
)
