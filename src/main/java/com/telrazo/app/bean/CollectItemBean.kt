/*
 * Holds one collected goods entry with its creation time and goods id.
 */
package com.telrazo.app.bean

data class CollectItemBean(
    val create_time: String,
    val goods: Goods,
    val goods_id: String
)
