/*
 * Pairs a device MAC address with whether it is trusted.
 */
package com.telrazo.app.bean

data class DeviceCheckBean(
    val mac: String,
    val trust: Boolean
)
