/*
 * Shows the invite-friends screen by inflating its view binding; init attaches no behaviour, so
 * only the layout appears.
 */
package com.telrazo.app.ui.mine

import android.view.LayoutInflater
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityInviteBinding

/**
 * 邀请好友
 */
class InviteActivity: BaseActivity<ActivityInviteBinding>() {
    override fun getContentView(layoutInflater: LayoutInflater): ActivityInviteBinding {
        return ActivityInviteBinding.inflate(layoutInflater)
    }

    override fun init() {

    }
}
