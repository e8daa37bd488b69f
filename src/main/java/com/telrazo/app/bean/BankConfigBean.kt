package com.telrazo.app.bean

/**
 * name is the verified card holder's name; banks lists the bank names that can be chosen.
 */
data class BankConfigBean(
    var name: String = "",
    var banks: List<String> = arrayListOf()
)
