/*
 * Immutable value holding one goods item's image, title, money text and is_site.
 */
package com.telrazo.app.bean

data class Goods(val image: String, val is_site: Int, val money: String, val title: String)
