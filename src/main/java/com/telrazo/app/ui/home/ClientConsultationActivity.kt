/*
 * A customer-service chat screen that pages message history into a list, oldest at the top, and
 * sends text and image messages. The intent's type picks the endpoints: 1 uses the general talk
 * calls, and any other value uses order calls keyed by out_trade_no. Picked or shot images go
 * through Luban compression, then an upload, and the returned URL is posted as an image message.
 * Each successful send sets next_id to 0 and reloads, so the list is rebuilt from the newest page.
 * In order mode, loading also makes sure the order number appears as a text message, posting it if
 * the history lacks it.
 */
package com.telrazo.app.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ConsumerObserver2
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.view.MyClassicsHeader
import com.galdelin.base.view.listener.CheckFastClickListener
import com.google.gson.internal.LinkedTreeMap
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.adapter.ClientConsultAdapter
import com.telrazo.app.api.AccountService
import com.telrazo.app.api.FileService
import com.telrazo.app.api.ShopService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.bean.ClientConsultBean
import com.telrazo.app.bean.OrderDetailBean
import com.telrazo.app.bean.TalkBean
import com.telrazo.app.bean.UploadImageBean
import com.telrazo.app.databinding.ActivityClientConsultationBinding
import com.wildma.pictureselector.PermissionUtils
import com.wildma.pictureselector.PictureSelectUtils
import io.reactivex.functions.Consumer
import java.io.File
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ClientConsultationActivity : BaseActivity<ActivityClientConsultationBinding>() {


    //下次拉取的id，初始值为 0
    private var next_id = 0
    /**
     * Attached to every loaded text message whose value equals out_trade_no, together with that
     * number.
     */
    private var orderDetailBean: OrderDetailBean? = null


    override fun getContentView(layoutInflater: LayoutInflater): ActivityClientConsultationBinding {

        return ActivityClientConsultationBinding.inflate(layoutInflater)
    }

    /**
     * type and out_trade_no are read before loadData, and initRecyclerView creates dataList before
     * loadData's callbacks touch it, so this order is required.
     */
    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QMUIStatusBarHelper.translucent(this)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }

        binding.rlTitle.ibBack.setOnClickListener { onBackPressed() }
        binding.rlTitle.tvTitle.text = "客服"
        // Defaults to 1, the general chat. Any other value switches loading and sending to the
        // order endpoints.
        type = intent.getIntExtra("type", 1)
        out_trade_no = intent.getStringExtra("out_trade_no") ?: ""
        orderDetailBean = intent.getSerializableExtra("orderData") as OrderDetailBean?
        initClickListener()
        initRefreshLayout()
        initRecyclerView()


        loadData(true)
    }

    private fun initClickListener() {
        // Focusing the text field closes the extra-input panel.
        binding.etInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.llInputMore.visibility = View.GONE
            }
        }

        // Only non-empty text is sent. The field is cleared at once, and sendTextMsg puts the text
        // back if the request fails and the field is still empty.
        binding.ivSend.setOnClickListener(object : CheckFastClickListener() {
            override fun onClick(v: View) {
                super.onClick(v)
                var text = binding.etInput.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    sendTextMsg(text)
                    binding.etInput.setText("")
                }
            }
        })
        // Runs the same toggle as the click handler below whenever ivMore gains focus.
        binding.ivMore.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (binding.llInputMore.visibility == View.VISIBLE) {
                    binding.llInputMore.visibility = View.GONE
                    binding.etInput.requestFocus()
                } else {
                    binding.llInputMore.visibility = View.VISIBLE
                    binding.ivMore.requestFocus()
                }
            }
        }
        // When the panel is shown, focus moves to ivMore rather than the field, so the field's
        // focus listener does not hide the panel again.
        binding.ivMore.setOnClickListener {
            if (binding.llInputMore.visibility == View.VISIBLE) {
                binding.llInputMore.visibility = View.GONE
                binding.etInput.requestFocus()
            } else {
                binding.llInputMore.visibility = View.VISIBLE
                binding.ivMore.requestFocus()
            }
        }

        binding.ivCamera.setOnClickListener {
            // Request code 102 is the one onRequestPermissionsResult checks before opening the
            // camera, so the two values must stay equal.
            val isGranted = PermissionUtils.checkPermissionFirst(
                this,
                102, Manifest.permission.CAMERA
            )
            if (isGranted) {
                PictureSelectUtils.getByCamera(this)
            }
        }
        binding.ivImage.setOnClickListener {
            PictureSelectUtils.getByAlbum(this)
        }
    }

    /**
     * Limits the manual-permission toast to one per permission result, however many permissions
     * were permanently denied. It is reset to true after each callback.
     */
    private var isToast: Boolean = true
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stays true only when no entry was denied. The camera opens only for request 102 with a
        // non-empty result.
        var isAllGranted = true
        // 遍历所有申请的权限
        for (i in permissions.indices) {
            if (grantResults.get(i) == PERMISSION_DENIED) {
                isAllGranted = false
                val name: String = permissions.get(i)
                //权限被拒且不再询问时，提示手动开启
                val showRequestPermission =
                    ActivityCompat.shouldShowRequestPermissionRationale(this, name)
                // A denied permission with no rationale to show is treated as denied for good, so
                // only the toast is shown.
                if (!showRequestPermission) {
                    if (isToast) {
                        showToast("请手动打开该应用需要的权限")
                        isToast = false
                    }
                }
            }
        }
        // Re-armed so a later permission result can show the toast again.
        isToast = true
        if (isAllGranted && requestCode == 102 && grantResults.isNotEmpty()) {
            PictureSelectUtils.getByCamera(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null or empty path, for example from a cancelled pick or an unrelated request code,
        // skips compression and upload.
        val picturePath =
            PictureSelectUtils.onActivityResult(
                this,
                requestCode,
                resultCode,
                data,
                false,
                200,
                200,
                1,
                1
            )
        if (!TextUtils.isEmpty(picturePath)) {
            lubanCompress(picturePath)
        }
    }


    private fun lubanCompress(picturePath: String) {

        // Luban leaves images at or under 100 KB as they are.
        var ignoreBy: Luban.Builder =
            Luban.with(this).load(picturePath).ignoreBy(100)
        // Output goes to the external cache dir, or to the internal cache when external storage
        // returns null.
        ignoreBy.setTargetDir((externalCacheDir ?: cacheDir).absolutePath)
            .filter { path ->
                if (!TextUtils.isEmpty(path)) {
                    // The check ignores case, so ".GIF" is excluded as well. Empty paths are also
                    // filtered out and never compressed.
                    val lowerCase: String = path.lowercase(Locale.getDefault())
                    return@filter !(lowerCase.endsWith(".gif"))
                }
                return@filter false
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // The loading dialog is dismissed in uploadImage's success and error
                    // callbacks, not here.
                    delayShowLoadingDialog("上传中")
                }

                override fun onSuccess(t: File?) {
                    // The compressed file, not the original, is uploaded on success.
                    uploadImage(t!!.absolutePath)
                }

                override fun onError(e: Throwable?) {
                    // If compression fails, the uncompressed original is uploaded instead, so the
                    // image is still sent.
                    uploadImage(picturePath)
                }
            }).launch()
    }

    private fun uploadImage(picturePath: String) {
        var sendImg = File(picturePath)
        var requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "token",
                token
            )
            .addFormDataPart(
                "file",
                sendImg?.name,
                RequestBody.create(MediaType.parse("image/*"),
                    sendImg)
            )
            .build()
        RetrofitService.getService(FileService::class.java).uploadImg(requestBody).compose(ThreadTransformer())
            .subscribe(Consumer { t: UploadImageBean? ->
                dismissLoadingDialog()
                // error 0 means the upload worked, and its url is posted as an image message.
                // Otherwise the server message is shown, or "上传失败" when that message is empty.
                if (t != null && t.error == 0) {
                    var url = t.url
                    sendImageMsg(url)
                } else {
                    showToast(if (TextUtils.isEmpty(t!!.message)) "上传失败" else t.message)
                }
            }, Consumer { t: Throwable? ->
                dismissLoadingDialog()
                showToast("上传失败")
            }).isDisposed

    }

    private fun initRefreshLayout() {
        // Pull-to-refresh loads with next_id unchanged, so it fetches the next older page and
        // prepends it rather than reloading from the start.
        binding.srlView.setRefreshHeader(MyClassicsHeader(this))
        binding.srlView.setOnRefreshListener {
            loadData(false)
        }
    }

    /**
     * Sent as the page size with every history request.
     */
    private val PageSize: Int = 8

    private lateinit var dataList: MutableList<ClientConsultBean>
    private lateinit var listAdapter: ClientConsultAdapter
    private var type = 1
    private var out_trade_no = ""
    /**
     * Set once the order number has been auto-posted. The load-failure path checks it so the
     * number is posted at most once per screen.
     */
    private var orderNoPosted = false
    private fun initRecyclerView() {
        dataList = ArrayList<ClientConsultBean>()
        listAdapter = ClientConsultAdapter(dataList)
        //添加条目间距
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                outRect.top = SizeUtils.dp2px(12f)
                if (position == dataList!!.size - 1) {
                    outRect.bottom = SizeUtils.dp2px(12f)
                }
            }
        })
        binding.rvList.adapter = listAdapter
    }

    /**
     * Each page is reversed and inserted at index 0, above the messages already shown. For
     * example, a page [c, b, a] becomes [a, b, c] and sits on top, so the list reads oldest to
     * newest.
     */
    private fun loadData(showloading: Boolean) {
        if (showloading) {
            delayShowLoadingDialog()
        }
        if (type == 1) {
            RetrofitService.getService(AccountService::class.java)
                .talk(token, "$next_id", "$PageSize")
                .compose(ThreadTransformer<Any>())
                .subscribe(ConsumerObserver2<Any>(this, { anyt: Any? ->
                    dismissLoadingDialog()
                    binding.srlView.finishRefresh()

                    // The list is cleared before the response type is checked, so a first-page
                    // response that is not a map leaves the list empty.
                    if (next_id == 0) {
                        dataList!!.clear()
                    }
                    if (anyt is LinkedTreeMap<*, *>) {
                        val json = gson.toJson(anyt)
                        var dataBean = gson.fromJson(json, TalkBean::class.java)
                        var list: MutableList<ClientConsultBean> = dataBean.list
                        list.reverse()
                        dataList.addAll(0, list)
                        listAdapter.notifyDataSetChanged()
                        if (next_id == 0) {
                            // Only the first page scrolls to the newest message, after 300 ms so
                            // the adapter has laid out the new items. Older pages keep the current
                            // scroll position.
                            binding.rvList.postDelayed(kotlinx.coroutines.Runnable {
                                binding.rvList.scrollToPosition(dataList!!.size - 1)
                            }, 300)
                        }
                        // Updated after the checks above, so those checks still see the next_id
                        // that was sent with this request.
                        next_id = dataBean.next_id
                        var is_over = dataBean.is_over

                    }
                }, Consumer<Throwable> { t ->
                    dismissLoadingDialog()
                    binding.srlView.finishRefresh()
                }))
        } else {
            RetrofitService.getService(ShopService::class.java)
                .orderService(token, out_trade_no, "$next_id", "$PageSize")
                .compose(ThreadTransformer<Any>())
                .subscribe(ConsumerObserver2<Any>(this, { anyt: Any? ->
                    dismissLoadingDialog()
                    binding.srlView.finishRefresh()

                    // The same first-page clear as the type 1 branch, before the response type is
                    // checked.
                    if (next_id == 0) {
                        dataList!!.clear()
                    }
                    if (anyt is LinkedTreeMap<*, *>) {
                        val json = gson.toJson(anyt)
                        var dataBean = gson.fromJson(json, TalkBean::class.java)
                        var list: MutableList<ClientConsultBean> = dataBean.list
                        list.reverse()
                        var hasOutTradeNo = false
                        dataList.addAll(0, list)
                        listAdapter.notifyDataSetChanged()
                        if (next_id == 0) {
                            binding.rvList.postDelayed(kotlinx.coroutines.Runnable {
                                binding.rvList.scrollToPosition(dataList!!.size - 1)
                            }, 300)
                        }
                        next_id = dataBean.next_id
                        var is_over = dataBean.is_over

                        // The whole list is scanned, not just the new page, so items loaded
                        // earlier are tagged too. The tag binds the order number and detail to the
                        // matching text messages.
                        for (listBean in dataList) {
                            if (listBean.type.equals("text") && out_trade_no.equals(
                                    listBean.value
                                )
                            ) {
                                hasOutTradeNo = true
                                listBean.out_trade_no = out_trade_no
                                listBean.orderDetailBean = orderDetailBean
                            }
                        }
                        // If the order number is not in the pages loaded so far, older pages are
                        // fetched; once the whole history is loaded without it, it is sent as the
                        // first text. That send resets next_id and reloads, and the reload finds
                        // the posted number.
                        if (!hasOutTradeNo) {
                            if (is_over) {
                                orderNoPosted = true
                                sendTextMsg(out_trade_no)
                            } else {
                                // Recursively fetches the next older page until the order number
                                // is found or is_over reports the end of history.
                                loadData(false)
                            }
                        }
                    }
                }, Consumer<Throwable> { t ->
                    dismissLoadingDialog()
                    binding.srlView.finishRefresh()

                    // The same check runs when loading fails, so the order number is still posted,
                    // at most once per screen.
                    var hasOutTradeNo = false
                    // The failure path tags items the same way, using whatever dataList already
                    // holds, which is empty if the first load failed.
                    for (listBean in dataList) {
                        if (listBean.type.equals("text") && out_trade_no.equals(
                                listBean.value
                            )
                        ) {
                            hasOutTradeNo = true
                            listBean.out_trade_no = out_trade_no
                            listBean.orderDetailBean = orderDetailBean
                        }
                    }
                    if (!hasOutTradeNo && !orderNoPosted) {
                        orderNoPosted = true
                        sendTextMsg(out_trade_no)
                    }
                }))
        }
    }

    /**
     * Unlike loadData, this appends a page at the end without reversing it and always uses the
     * general talk endpoint. is_over decides whether load-more is closed for good.
     */
    private fun loadMoreData() {
        RetrofitService.getService(AccountService::class.java)
            .talk(token, "$next_id", "$PageSize")
            .compose(ThreadTransformer())
            .subscribe(ConsumerObserver<Any>(this, { anyt: Any? ->
                if (anyt is LinkedTreeMap<*, *>) {
                    val json = gson.toJson(anyt)
                    var dataBean = gson.fromJson(json, TalkBean::class.java)
                    next_id = dataBean.next_id
                    var list = dataBean.list
                    dataList.addAll(list)
                    listAdapter.notifyDataSetChanged()

                    if (dataBean.is_over) {
                        binding.srlView.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlView.finishLoadMore()
                    }
                }
            }, Consumer<Throwable> { t ->
                binding.srlView.finishLoadMore()
            }))

    }

    /**
     * On success, next_id is reset and history reloaded from the newest page, which clears the
     * list and scrolls to the bottom. On failure, the text is put back into the field only if the
     * user has not typed since.
     */
    private fun sendTextMsg(text: String) {
        if (type == 1) {
            RetrofitService.getService(AccountService::class.java).talkPost(token, "text", "$text")
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver<Any>(this, { anyt: Any? ->
                    next_id = 0
                    loadData(false)
                }, Consumer<Throwable> { t ->
                    if (binding.etInput.text.isEmpty()) {
                        binding.etInput.setText(text)
                    }
                }))
        } else {
            RetrofitService.getService(ShopService::class.java).orderServicePost(token, out_trade_no, "text", "$text")
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver(this, { anyt: Any? ->
                    next_id = 0
                    loadData(false)
                }, Consumer<Throwable> { t ->
                    if (text != out_trade_no && binding.etInput.text.isEmpty()) {
                        binding.etInput.setText(text)
                    }
                }))
        }
    }

    /**
     * Both branches reload from the newest page on success. A failed image post is ignored, with
     * no toast and no retry.
     */
    private fun sendImageMsg(imageUrl: String) {
        if (type == 1) {
            RetrofitService.getService(AccountService::class.java).talkPost(token, "image", "$imageUrl")
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver<Any>(this, { anyt: Any? ->
                    next_id = 0
                    loadData(false)
                }, Consumer<Throwable> { t ->

                }))
        }else{
            RetrofitService.getService(ShopService::class.java).orderServicePost(token, out_trade_no,  "image", "$imageUrl")
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver(this, { anyt: Any? ->
                    next_id = 0
                    loadData(false)
                }, Consumer<Throwable> { t -> }))
        }
    }
}
