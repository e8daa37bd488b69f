/*
 * Hosts four bottom-tab pages and switches among them by hiding and showing fragments that are
 * created once in init and kept in fragmentList. A tab's checked change, or an OpenModuleBean
 * event on EventBus, leads to replaceFragment with a page index, so list order must match tab
 * order. On start it also caches the area list from AccountService as a serialized file in the
 * external cache dir, refetching after 48 hours. It also requests upgrade info and may show a
 * dialog that opens the returned URL. Back must be pressed twice within two seconds to leave.
 */
package com.telrazo.app.main

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RadioButton

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.view.dialog.Dialog1BtnNoCancel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.R
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.base.ConstantValue
import com.telrazo.app.bean.OpenModuleBean
import com.telrazo.app.bean.UpgradeBean
import com.telrazo.app.databinding.ActivityMainBinding
import com.telrazo.app.main.fragment.AccountFragment
import com.telrazo.app.main.fragment.ClassifyFragment
import com.telrazo.app.main.fragment.HomeFragment
import com.telrazo.app.main.fragment.MineFragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Pages in tab order, index 0 to 3; each is created once and reused, so switching tabs keeps a
     * page's state.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * The page last passed to replaceFragment, which also receives forwarded activity results.
     */
    private var nowFragment: Fragment? = null
    private var lastChecked = 0

    private var nowRadioButton: RadioButton? = null
    private var checkPosition = -1
    /**
     * Held so onDestroy can cancel the upgrade request before its callback shows a dialog on a
     * finished activity.
     */
    private var upgradeDisposable: Disposable? = null


    override fun getContentView(layoutInflater: LayoutInflater) = ActivityMainBinding.inflate(layoutInflater)

    override fun init() {
        // Below Lollipop each tab's default radio indicator is replaced with an empty
        // StateListDrawable, leaving only icon and text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            for (index in 0 until binding.mainTabGroup.childCount) {
                val tab = binding.mainTabGroup.getChildAt(index)
                if (tab is RadioButton) tab.buttonDrawable = StateListDrawable()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QMUIStatusBarHelper.translucent(this)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }

        initMainTab()
        fragmentList.add(HomeFragment())
        fragmentList.add(AccountFragment())
        fragmentList.add(ClassifyFragment())
        fragmentList.add(MineFragment())
        // The tab listener is attached only later in init, so the first page is shown by a direct
        // call rather than by a checked change.
        nowRadioButton = binding.mainTab1
        replaceFragment(0)

        initListener()

        // Registered here and unregistered in onDestroy; onReceiveMessage is the subscriber method
        // EventBus looks for on this class.
        EventBus.getDefault().register(this)

        checkPCAData()

        checkPinTuanHint()
    }

    private fun initMainTab() {
        val tab1 = resources.getDrawable(R.drawable.select_home)
        // Each icon gets explicit 23 dp bounds because setCompoundDrawables draws with the
        // drawable's current bounds, not its intrinsic size.
        val size = SizeUtils.dp2px(23F)
        tab1.setBounds(0, 0, size, size)
        binding.mainTab1.setCompoundDrawables(null, tab1, null, null)
        val tab2 = resources.getDrawable(R.drawable.select_discount)
        tab2.setBounds(0, 0, size, size)
        binding.mainTab2.setCompoundDrawables(null, tab2, null, null)
        val tab3 = resources.getDrawable(R.drawable.select_classify)
        tab3.setBounds(0, 0, size, size)
        binding.mainTab3.setCompoundDrawables(null, tab3, null, null)
        val tab4 = resources.getDrawable(R.drawable.select_person)
        tab4.setBounds(0, 0, size, size)
        binding.mainTab4.setCompoundDrawables(null, tab4, null, null)
    }

    private fun initListener() {
        // Maps each tab id to its fragmentList index; any other id is ignored and the current page
        // stays.
        binding.mainTabGroup.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.main_tab1 -> {
                    nowRadioButton = binding.mainTab1
                    replaceFragment(0)
                }
                R.id.main_tab2 -> {
                    nowRadioButton = binding.mainTab2
                    replaceFragment(1)
                }
                R.id.main_tab3 -> {
                    nowRadioButton = binding.mainTab3
                    replaceFragment(2)
                }
                R.id.main_tab4 -> {
                    nowRadioButton = binding.mainTab4
                    replaceFragment(3)
                }
            }
        }
    }

    /**
     * 替换内容区域的底部的fragment
     *
     * @param position 所选择的页面角标
     */
    @SuppressLint("CommitTransaction")
    private fun replaceFragment(position: Int) {
        // position must be 0 to 3, or the list lookup throws.
        nowFragment = fragmentList[position]
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        checkPosition = position


        // Hides every fragment the manager holds, then in the same transaction adds the chosen one
        // on first use or shows it again, so only one page is visible and none is rebuilt.
        for (fragment in supportFragmentManager.fragments) {
            transaction.hide(fragment)
        }
        nowFragment?.let {
            if (!it.isAdded) {
                transaction.add(R.id.fl_fragment, it).commit()
            } else {
                transaction.show(it).commit()
            }
        }



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: OpenModuleBean?) {
        // Setting isChecked fires the tab group listener, which does the actual switch; a null
        // message or a page outside 0 to 3 changes nothing. Example: page 2 checks mainTab3, so
        // ClassifyFragment is shown.
        message?.let {
            when (it.page) {
                0 -> binding.mainTab1.isChecked = true
                1 -> binding.mainTab2.isChecked = true
                2 -> binding.mainTab3.isChecked = true
                3 -> binding.mainTab4.isChecked = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        upgradeDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    private var backTime: Long = 0
    override fun onBackPressed() {
        // backTime starts at 0, so the first press always shows the prompt. Example: a press at
        // 10000 ms stores that time; a second at 11500 ms differs by 1500, under 2000, and leaves;
        // one at 12500 ms shows the prompt again and restarts the window.
        if (System.currentTimeMillis() - backTime < 2000) {
            super.onBackPressed()
        } else {
            showToast("再按一次退出应用")
            backTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the page currently shown gets the result; hidden pages do not receive it.
        nowFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 检查拼团提示的版本更新
     */
    private fun checkPinTuanHint() {
        // Failures reach the empty error handler and are dropped; on success a dialog appears only
        // when error is 0 and isUpdate is true.
        upgradeDisposable = RetrofitService.getService(AccountService::class.java).upgradeInfo("android", 221)
            .compose(ThreadTransformer())
            .subscribe({
                dismissLoadingDialog()
                if (it.error == 0) {
                    val beanTemp = it.data as UpgradeBean
                    if (beanTemp.isUpdate) {
                        Dialog1BtnNoCancel(this)
                                .setInfo(0, 0, "发现新版本 V${beanTemp.ver}，请立即升级")
                                .setBtnText("立即升级")
                                .setOnOperateListener { view, s, dialog ->
                                    val broadcastIntent = Uri.parse(beanTemp.url)
                                    // Opens the returned URL in whatever app handles ACTION_VIEW;
                                    // resolveActivity keeps startActivity from being called when
                                    // no app can handle it.
                                    val intent = Intent(Intent.ACTION_VIEW, broadcastIntent)
                                    if (intent.resolveActivity(packageManager) != null) {
                                        startActivity(intent)
                                    } else {
                                        showToast("更新失败，请重试")
                                    }
                                }
                                .show()
                    }
                }
            }, {

            })
    }

    private fun gotoPinTuan() {
        replaceFragment(1)
        nowRadioButton = binding.mainTab2
        if (!binding.mainTab2.isChecked) binding.mainTab2.isChecked = true
    }


    private fun checkUpdate() {
    }

    private fun checkPCAData() {
        // The area data is cached as one serialized Java object, so the returned type must be
        // Serializable or writeObject throws.
        val file = File(externalCacheDir, ConstantValue.PCA_File_Name)
        // No cache yet: fetch and write it; if writing fails with an IOException the partial file
        // is deleted so the next launch fetches again.
        if (!file.exists()) {
            RetrofitService.getService(AccountService::class.java).getAllArea()
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver(this, {
                    try {
                        file.createNewFile()
                        ObjectOutputStream(FileOutputStream(file)).use { os ->
                            os.writeObject(it)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        file.delete()
                    }
                }, {}))
        } else {
            // Example: a non-empty file modified 47 hours ago gives 169200 s, within 172800, and
            // is kept; at 49 hours, or at zero length, the data is fetched again.
            val lastModified = file.lastModified()
            val length = file.length()
            // Keep a non-empty cache for up to 48 hours
            if (length > 0 && (System.currentTimeMillis() - lastModified) / 1000 <= 48 * 60 * 60) return
            RetrofitService.getService(AccountService::class.java).getAllArea()
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver(this, {
                    // FileOutputStream truncates the existing file, so the refreshed data replaces
                    // the old object rather than being appended.
                    ObjectOutputStream(FileOutputStream(file)).use { os ->
                        os.writeObject(it)
                    }
                }, {}))
        }
    }
}
