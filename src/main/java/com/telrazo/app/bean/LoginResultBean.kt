/*
 * A data class holding one token, which defaults to an empty string.
 */
package com.telrazo.app.bean

data class LoginResultBean(
    var token: String = ""
)
