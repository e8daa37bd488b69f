/*
 * Card entry whose showCid and dontShowCidStr fields are display state written by BankCardAdapter.
 */
package com.telrazo.app.bean

data class BankCardItemBean(
    var bank: String = "",
    var bank_name: String = "",
    var cid: String = "",
    var id: Int = 0,
    var uname: String = "",

    var showCid: Boolean = false,
    var dontShowCidStr: String = ""
)
