/*
 * Shows the signed-in member's profile page and routes its rows to order lists, real-name
 * verification, collections, invites, bank cards, announcements, security and settings screens.
 * Each refresh runs in a fixed order: the certification status request sets the verification
 * label, and only on success does it fetch the member info. That info is Java-serialized,
 * Base64-encoded and stored in the login preferences under "userInfo". initData then rebuilds the
 * header from that stored string, so later calls can redraw the page without a network request. A
 * pull-to-refresh, onResume, and a specific result from the verification screens all restart the
 * same chain.
 */
package com.telrazo.app.main.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.scwang.smart.refresh.header.MaterialHeader
import com.telrazo.app.R
import com.telrazo.app.api.AccountService
import com.telrazo.app.base.App
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.CertificationStatusBean
import com.telrazo.app.bean.MemberBean
import com.telrazo.app.databinding.FragmentMineBinding
import com.telrazo.app.greendao.LoginAccountBeanDao
import com.telrazo.app.ui.mine.AllOrderActivity
import com.telrazo.app.ui.mine.BankCardListActivity
import com.telrazo.app.ui.mine.CollectManageActivity
import com.telrazo.app.ui.mine.InviteActivity
import com.telrazo.app.ui.mine.RealnameAuthActivity
import com.telrazo.app.ui.mine.RealnameAuthResultActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * Sets up the top inset handling, click listeners and pull-to-refresh, then starts the first
     * status request.
     */
    override fun init() {
        // The listener hands the insets to the view's own platform handling on API 20 and above
        // and returns them unchanged, so they still reach other views.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.llTop
        ) { view, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                view.onApplyWindowInsets(insets.toWindowInsets())
            }
            insets
        }
        initClickListener()
        binding.srlRefresh.run {
            binding.srlRefresh.setRefreshHeader(MaterialHeader(this@MineFragment.context))
            // A pull runs the whole chain again, and the spinner stops in requestMemberInfo or in
            // one of the failure branches below.
            binding.srlRefresh.setOnRefreshListener {
                requstCertificationStatus()
            }
        }
        requstCertificationStatus()
    }

    /**
     * The page is redrawn from the stored "userInfo" string on both show and hide, with no network
     * call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        initData()
    }

    override fun onResume() {
        super.onResume()
        requstCertificationStatus()
    }
    private fun initClickListener() {

        binding.llUserInfo.setOnClickListener {
            var intent = Intent(activity, BaseNavActivity::class.java)
            intent.putExtra("graphResId", R.navigation.nav_system_set_graph)
            startActivity(intent)
        }

        binding.tvAllOrder.setOnClickListener {
            var intent = Intent(activity, AllOrderActivity::class.java)
            // Each order entry opens the same activity and passes the tab to select as the
            // localized label under the "tag" extra.
            intent.putExtra("tag", getString(R.string.txt_all))
            startActivity(intent)
        }
        binding.llDaifk.setOnClickListener {
            var intent = Intent(activity, AllOrderActivity::class.java)
            intent.putExtra("tag", getString(R.string.txt_not_pay))
            startActivity(intent)
        }
        binding.llDaifh.setOnClickListener {
            var intent = Intent(activity, AllOrderActivity::class.java)
            intent.putExtra("tag", getString(R.string.txt_not_send))
            startActivity(intent)
        }
        binding.llDaish.setOnClickListener {
            var intent = Intent(activity, AllOrderActivity::class.java)
            intent.putExtra("tag", getString(R.string.txt_wait_receiver))
            startActivity(intent)
        }
        binding.llHadComplete.setOnClickListener {
            var intent = Intent(activity, AllOrderActivity::class.java)
            intent.putExtra("tag", getString(R.string.txt_had_complete))
            startActivity(intent)
        }
        // The branch is chosen by the label text that requstCertificationStatus last wrote.
        // Request code 203 is the one onActivityResult checks.
        binding.tvActive.setOnClickListener {
            val text=binding.tvActive.text
            if(text=="立即认证"){
                gotoActivity(RealnameAuthActivity::class.java,203)
            }else if(text=="已认证"){
                var bundle=Bundle()
                // flag 2 is sent for the certified state and flag 1 for the pending state, so the
                // result screen can tell them apart.
                bundle.putInt("flag",2)
                gotoActivity(RealnameAuthResultActivity::class.java,bundle,203)
            }else if(text=="审核中"){
                var bundle=Bundle()
                bundle.putInt("flag",1)
                gotoActivity(RealnameAuthResultActivity::class.java,bundle,203)
            }
        }

        binding.llMyCommunity.setOnClickListener {
            var intent = Intent(activity, BaseNavActivity::class.java)
            intent.putExtra("graphResId", R.navigation.nav_my_proxy)
            startActivity(intent)
        }
        binding.llCollect.setOnClickListener {
            gotoActivity(CollectManageActivity::class.java)
        }
        binding.llSecurity.setOnClickListener {
            var intent = Intent(activity, BaseNavActivity::class.java)
            intent.putExtra("graphResId", R.navigation.nav_security_center_graph)
            startActivity(intent)
        }
        binding.llInvite.setOnClickListener {
            gotoActivity(InviteActivity::class.java)
        }
        binding.llAddBankCard.setOnClickListener {
            gotoActivity(BankCardListActivity::class.java)
        }
        binding.llMessage.setOnClickListener {
            var intent=Intent(activity,BaseNavActivity::class.java)
            intent.putExtra("graphResId",R.navigation.nav_anouncement)
            startActivity(intent)
        }

        binding.llSetting.setOnClickListener {
            var intent = Intent(activity, BaseNavActivity::class.java)
            intent.putExtra("graphResId", R.navigation.nav_system_set_graph)
            startActivity(intent)
        }
    }


    /**
     * 获取认证状态
     */
    private fun requstCertificationStatus() {
        val service = RetrofitService.getService(AccountService::class.java)
        // The request is sent with the current token, and ThreadTransformer sets the threads the
        // call runs and reports on.
        service.certification(token)
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(context,
                { it: CertificationStatusBean? ->
                    //请求数据成功
                    it?.let{bean->
                        if(bean.isIs_certification){
                            binding.tvActive.setText("已认证")
                        }else{
                            if(bean.isIs_apply){
                                binding.tvActive.setText("审核中")
                            }else{
                                binding.tvActive.setText("立即认证")
                            }
                        }
                        // The member info is fetched only after a non-null status, so the refresh
                        // spinner stays on until that second request ends.
                        requestMemberInfo()
                    }?:let {
                        // A null body counts as a failure: the spinner stops and a toast is shown,
                        // and the member info is not fetched.
                        binding.srlRefresh.finishRefresh()
                        showToast("请求失败")
                    }
                },
                {
                    // The error callback only stops the spinner and leaves the current label and
                    // header as they are.
                    binding.srlRefresh.finishRefresh()
                }))
    }

    /**
     * 获取用户信息
     */
    private fun requestMemberInfo() {
        RetrofitService.getService(AccountService::class.java).getAccountInfo(token)
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver(context,
                { member: MemberBean? ->
                    binding.srlRefresh.finishRefresh()
                    member?.let { bean ->
                        val bos = ByteArrayOutputStream()
                        // writeObject needs MemberBean to be Serializable, and this is the format
                        // that initData later reads back with ObjectInputStream.
                        val oos = ObjectOutputStream(bos)
                        oos.writeObject(bean)
                        bos.close()
                        // toByteArray is called after oos.close, so the bytes that the object
                        // stream had buffered are flushed into bos first. Closing a
                        // ByteArrayOutputStream has no effect, so the order of the two closes does
                        // not matter.
                        oos.close()
                        // NO_WRAP leaves out line breaks, and initData decodes with the same flag.
                        val objStr = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
                        saveToLoginSp("userInfo", objStr)
                        initData()
                    }?:let {
                        showToast("请求失败")
                    }
                },
                {
                    binding.srlRefresh.finishRefresh()
                }))
    }


    /**
     * An empty stored string means there is no member, so the header shows the logged-out text and
     * a zero rating.
     */
    private fun initData() {
        try {
            val userInfoStr = getFromLoginSp("userInfo", "") as String
            if (!TextUtils.isEmpty(userInfoStr)) {
                val bios = ByteArrayInputStream(Base64.decode(userInfoStr, Base64.NO_WRAP))
                val ois = ObjectInputStream(bios)
                val bean = ois.readObject() as MemberBean
                if (!TextUtils.isEmpty(bean.user_group_str)) {
                    // For a name of length 3, the three spaces put the level label at index 6, and
                    // the span makes index 6 to the end 12dp.
                    val spannable = SpannableString(StringUtils.null2Length0(bean.name+"   "+"代理等级："+bean.user_group_str))
                    // The second argument, true, makes the size density-independent pixels rather
                    // than raw pixels.
                    val styleSpan = AbsoluteSizeSpan(12, true)
                    spannable.setSpan(styleSpan, spannable.toString().indexOf("代理等级："), spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.tvName.setText(spannable)
                } else {
                    binding.tvName.setText(SpannableString(StringUtils.null2Length0(bean.name)))
                }
                binding.tvPhone.setText(StringUtils.null2Length0(bean.user_name))
                Glide.with(activity!!).load(bean.image).placeholder(R.mipmap.default_portrait).circleCrop().into(binding.ivHead)
                //修改本地数据库
                val loginAccountBeanDao = App.getInstance().getDaoSession().loginAccountBeanDao;
                // The account row is looked up by user_name. unique() returns null when there is
                // no match, and the update below is then skipped.
                val loginAccountBean = loginAccountBeanDao.queryBuilder().where(LoginAccountBeanDao.Properties.Account.eq(bean.user_name)).unique()
                if (loginAccountBean != null) {
                    // The row is written only when the avatar or the display name has changed,
                    // which avoids a database write on every redraw.
                    if (loginAccountBean.userHead != bean.image || loginAccountBean.userName != bean.name) {
                        loginAccountBean.userHead = bean.image
                        loginAccountBean.userName = bean.name
                        loginAccountBeanDao.update(loginAccountBean)
                    }
                }
                // The star bar shows pt_group as a float rating.
                binding.rbStarNum.setRating(bean.pt_group.toFloat())
            } else {
                binding.tvName.setText("登录/注册")
                binding.tvPhone.setText("让生活更精彩")
                binding.rbStarNum.setRating(0f)
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 302 from a screen started with request code 203 triggers a new status
        // request. Any other result leaves the page as it is.
        if(requestCode==203&&resultCode==302){
            requstCertificationStatus()
        }
    }

}
