package com.telrazo.app.bean

/**
 * EventBus event: page is the main tab to show (0 to 3).
 */
data class OpenModuleBean(val page: Int)
