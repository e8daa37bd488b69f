/*
 * Collects a name, an ID number and photos of the front and back of an ID card, then submits them
 * for real-name certification. Each add button sets uploadFlag and opens the picture selector.
 * onActivityResult turns the pick into a file path and hands it to lubanCompress, whose callbacks
 * pass the compressed or original file to uploadImage. uploadImage stores the returned URL in
 * idCardFront or idCardBack according to uploadFlag and previews the image. The confirm button
 * checks all four values, calls certification, returns result code 302 and closes the screen.
 */
package com.telrazo.app.ui.mine

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import com.galdelin.base.network.ConsumerObserver
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.galdelin.base.utils.ClickIntervalUtil
import com.galdelin.base.utils.UrlToPathUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telrazo.app.api.AccountService
import com.telrazo.app.api.FileService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityRealnameAuthBinding
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelector
import java.io.File
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 实名认证
 */
class RealnameAuthActivity : BaseActivity<ActivityRealnameAuthBinding>() {
    /**
     * The flag is read when the upload response arrives, so it decides which card slot receives
     * the returned URL and preview.
     */
    private var uploadFlag = 1 //1-身份证正面, 2-身份证反面
    /**
     * These hold the server URLs of the uploaded card images. An empty string means not yet
     * uploaded, and the confirm button refuses to submit until both are set.
     */
    private var idCardFront = ""
    private var idCardBack = ""

    override fun getContentView(layoutInflater: LayoutInflater): ActivityRealnameAuthBinding {
        return ActivityRealnameAuthBinding.inflate(layoutInflater)
    }

    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 状态栏为微透明色，并修改状态栏颜色
            QMUIStatusBarHelper.translucent(this)
            // 修改状态栏字体颜色
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        binding!!.rlTitle.ibBack.setOnClickListener {
            onBackPressed()
        }
        binding!!.rlTitle.tvTitle.text = "实名认证"

        initClickListener()
    }

    private fun initClickListener() {
        // Both buttons open the same picker with request code 21, which onActivityResult matches;
        // only uploadFlag tells the two apart.
        binding!!.llIdcardFrontAdd.setOnClickListener {
            uploadFlag = 1
            PictureSelector
                .create(this, 21)
                .selectPicture(false, 175, 100, 175, 100)
        }
        binding!!.llIdcardBackAdd.setOnClickListener {
            uploadFlag = 2
            PictureSelector
                .create(this, 21)
                .selectPicture(false, 175, 100, 175, 100)
        }

        binding!!.btnConfirm.setOnClickListener {
            if (ClickIntervalUtil.isFastClick())
                return@setOnClickListener

            val name = binding!!.etName.text.toString()
            if (TextUtils.isEmpty(name)) {
                showToast("请输入您的姓名")
                return@setOnClickListener
            }
            // The ID number is trimmed before the empty check, while the name is checked as typed.
            val idNum = binding!!.etIdnum.text.trim().toString()
            if (TextUtils.isEmpty(idNum)) {
                showToast("请输入您的身份证号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idCardFront)) {
                showToast("请上传身份证正面照片")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idCardBack)) {
                showToast("请上传身份证反面照片")
                return@setOnClickListener
            }

            // On success the caller receives result code 302 and the screen closes; on failure
            // only the dialog is dismissed.
            delayShowLoadingDialog()
            RetrofitService.getService(AccountService::class.java).certification(token, name, idNum, idCardFront, idCardBack)
                .compose(ThreadTransformer())
                .subscribe(ConsumerObserver<Any>(this, { next ->
                    dismissLoadingDialog()
                    showToast("申请成功，请等待审核")
                    setResult(302)
                    finish()
                }, {
                    dismissLoadingDialog()
                }))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with request code 21 and a non-null intent is handled; a null intent is
        // ignored.
        if (requestCode == 21) {
            if (data != null) {
                // Requires the picker to return a PictureBean under picture_result; the !! throws
                // if it is missing.
                val picture = data.getParcelableExtra<PictureBean>("picture_result")!!
                // A cropped image already has a file path, while an uncropped one has only a uri
                // that must be turned into a path.
                val imagePath: String = if (picture.isCut)
                    picture.path //裁剪图片
                else
                    UrlToPathUtil.getFilePathByUri(this@RealnameAuthActivity, picture.uri) //原图
                if (!TextUtils.isEmpty(imagePath)) {
                    lubanCompress(imagePath)
                } else {
                    showToast("获取图片路径失败")
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(filePath: String) {
        // 创建RequestBody，文件和参数组成的大对象。
        val file = File(filePath)
        val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", token)
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create(MediaType.parse("image/*"), file)
            )
            .build()
        RetrofitService.getService(FileService::class.java).uploadImg(requestBody)
            .compose(ThreadTransformer())
            .subscribe({
                dismissLoadingDialog()
                // The upload counts as successful only when error is 0. The URL is then stored for
                // the card chosen by uploadFlag, and the uploaded local file, compressed or
                // original, is shown as the preview.
                if (it != null && it.error == 0) {
                    showToast("上传成功")
                    when (uploadFlag) {
                        1 -> {
                            idCardFront = it.url
                            binding!!.ivIdcardFront.setImageBitmap(BitmapFactory.decodeFile(filePath))
                        }
                        2 -> {
                            idCardBack = it.url
                            binding!!.ivIdcardBack.setImageBitmap(BitmapFactory.decodeFile(filePath))
                        }
                    }
                } else {
                    // Shows the server's message, or 上传失败 when that message is empty.
                    showToast(if (TextUtils.isEmpty(it.message)) "上传失败" else it.message!!)
                }
            }, {
                dismissLoadingDialog()
                showToast("上传失败")
            }).isDisposed
    }

    // 图片压缩
    private fun lubanCompress(filePath: String) {
        // Per Luban, images under 100 KB are not compressed. Output goes to the external cache
        // dir, or to the internal cache dir when the external one is null.
        Luban.with(this)
            .load(filePath) // 传入要压缩的图片路径
            .ignoreBy(100)
            .setTargetDir((externalCacheDir ?: cacheDir).absolutePath) // 设置压缩后文件存储位置
            // 不压缩的过滤规则
            .filter { !TextUtils.isEmpty(it) && !it.lowercase(Locale.getDefault()).endsWith(".gif") }
            .setCompressListener(object : OnCompressListener {
                // The dialog opened here is dismissed in uploadImage's callbacks, so it spans both
                // compression and upload.
                override fun onStart() {
                    delayShowLoadingDialog("上传中")
                }

                override fun onSuccess(file: File) {
                    uploadImage(file.absolutePath)
                }

                // When compression fails the original picture is uploaded instead, so every pick
                // that reaches Luban still leads to an upload.
                override fun onError(e: Throwable) {
                    uploadImage(filePath)
                }
            }).launch()
    }
}
