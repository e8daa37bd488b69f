/*
 * Holds one function entry: an icon id (-1 when unset), a name and a string id.
 */
package com.telrazo.app.bean

data class FunctionItemBean(
    var icon: Int = -1,
    var name: String = "",
    var id: String = "",
)
