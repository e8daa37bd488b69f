/*
 * Mutable record of create_time, image, is_active, name and user_name; every field defaults to
 * empty or 0.
 */
package com.telrazo.app.bean

data class LookupAccountItemBean(
    var create_time: String = "",
    var image: String = "",
    var is_active: Int = 0,
    var name: String = "",
    var user_name: String = ""
)
