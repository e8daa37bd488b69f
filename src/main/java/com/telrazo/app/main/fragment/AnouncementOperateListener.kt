package com.telrazo.app.main.fragment

import android.content.Intent
import com.telrazo.app.R
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.NotReadAnouncementBean
import com.telrazo.app.view.AnouncementDialog

/**
 * Home's unread-notice dialog: "查看详情" (instruct 2) opens the notice's detail screen, which
 * finishes its host when closed because fromTag is "dialog". Closing the dialog does nothing more.
 */
class AnouncementOperateListener(private val fragment: HomeFragment) : AnouncementDialog.OnOperateListener {

    override fun operate(instruct: Int, bean: NotReadAnouncementBean?) {
        val activity = fragment.activity
        if (instruct != 2 || bean == null || activity == null) {
            return
        }
        val intent = Intent(activity, BaseNavActivity::class.java)
        intent.putExtra("graphResId", R.navigation.nav_anouncement_detail_graph)
        intent.putExtra("newsId", bean.id)
        intent.putExtra("fromTag", "dialog")
        activity.startActivity(intent)
    }
}
