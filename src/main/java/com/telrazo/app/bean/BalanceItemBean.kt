/*
 * Holds one balance entry: Int resource fields default to -1, the balance to zero, plus grouped
 * function lists.
 */
package com.telrazo.app.bean

import java.math.BigDecimal

data class BalanceItemBean(
    var id: Int = -1,
    var icon: Int = -1,
    var name: String = "",
    var background: Int = -1,
    var balance: BigDecimal = BigDecimal("0"),
    var function: ArrayList<FunctionBean> = arrayListOf()
)
