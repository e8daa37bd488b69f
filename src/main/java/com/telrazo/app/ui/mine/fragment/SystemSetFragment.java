/*
 * Shows the account settings screen. The avatar, display name and user name come from the
 * MemberBean stored as Base64 under "userInfo" in login storage, and the screen also shows the
 * combined size of the app's cache directories. Clicks open editing screens, clear the caches on a
 * background task, or log out by clearing login storage. Changing the avatar runs a chain: the
 * picture selector returns to onActivityResult, lubanCompress shrinks the image into a cache
 * directory, and uploadHead uploads it, sets it as the account image, fetches the account again
 * and writes it back under "userInfo", the key initData reads.
 */
package com.telrazo.app.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.galdelin.base.utils.UrlToPathUtil;
import com.galdelin.base.view.dialog.Dialog2Btn;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.api.FileService;
import com.telrazo.app.base.App;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.base.ConstantValue;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.databinding.FragmentSystemSetBinding;
import com.telrazo.app.ui.start.PrivacyAgreementActivity;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SystemSetFragment extends BaseButterKnifeFragment<FragmentSystemSetBinding> {
    @BindView(R.id.iv_head)
    QMUIRadiusImageView2 ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account_id)
    TextView tvAccountId;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.fl_fingerprint_switch)
    FrameLayout flFingerprintSwitch;

    /**
     * Holds the URL from the last successful image upload, which is then sent as the account's new
     * image.
     */
    private String userImg = "";

    @Override
    protected FragmentSystemSetBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentSystemSetBinding.inflate(inflater, container, false);
    }

    @OnClick({2131296687, 2131296801, 2131296862, 2131296765, 2131296778, 2131296833, 2131297236, 2131296774})
    public void onViewClicked(View view) {
        if (ClickIntervalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.ll_head:
                // Request code 21 is the value onActivityResult checks to pick up the chosen
                // picture.
                PictureSelector.create(SystemSetFragment.this, 21).selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.ll_update_name:
                NavigationUtil.navigate(this, R.id.action_to_update_name);
                break;
            case R.id.ll_change_account:
                NavigationUtil.navigate(this, R.id.action_to_account_lsit);
                break;
            case R.id.ll_address: {
                // The address screens run in a separate BaseNavActivity, which receives the
                // navigation graph to host through the "graphResId" extra.
                Intent intent = new Intent(getActivity(), BaseNavActivity.class);
                intent.putExtra("graphResId", R.navigation.nav_address_set);
                startActivity(intent);
            }
            break;
            case R.id.ll_private_protocal: {
                gotoActivity(PrivacyAgreementActivity.class);
            }
            break;
            case R.id.ll_clear_cache: {
                // Cleaning runs off the main thread. onPostExecute then dismisses the dialog,
                // reports the result and recomputes the size, so the figure shown reflects what is
                // left.
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        showLoadingDialog("清除中");
                    }

                    @Override
                    protected Boolean doInBackground(Void... voids) {
                        // Both caches are cleaned even when cleaning the external cache returns false.
                        return CleanUtils.cleanExternalCache() & CleanUtils.cleanInternalCache();
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);
                        dismissLoadingDialog();
                        showToast(aBoolean ? "清除成功" : "清除失败");
                        showCacheSize();
                    }
                }.execute();
            }
            break;
            case R.id.tv_exit:
                new Dialog2Btn(getActivity()).setInfo(0, 0, "确定退出？")
                        .setLeftText("我再想想")
                        .setRightText("立即退出")
                        .setOnOperateListener(new Dialog2Btn.OnOperateListener() {
                            @Override
                            public void operate(int operation, String leftText, String rightText) {
                                // 2: right button (exit)
                                if (operation == 2) {
                                    // commit writes synchronously, so all login data, including
                                    // "userInfo", is gone before the screen is left.
                                    SharedPreferences sp = getContext().getSharedPreferences(ConstantValue.LOGIN, Context.MODE_PRIVATE);
                                    sp.edit().clear().commit();

                                    // Leaves by passing the back button's view through this same
                                    // handler, so it takes the ib_back branch.
                                    onViewClicked(getView().findViewById(R.id.ib_back));
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    @OnClick
    public void onViewClicked() {
    }

    @Override
    public void init() {
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        ((FragmentSystemSetBinding) binding).rlTitle.tvTitle.setText("系统设置");
        // The change-account row is shown only when the local database holds at least one saved
        // login account.
        long count = App.getInstance().getDaoSession().getLoginAccountBeanDao().count();
        ((FragmentSystemSetBinding) binding).llChangeAccount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        try {
            String userInfo = (String) getFromLoginSp("userInfo", "");
            if (!TextUtils.isEmpty(userInfo)) {
                // Decodes with NO_WRAP to match the encoding uploadHead uses when it saves
                // "userInfo". If nothing is stored, the views keep their layout defaults. A
                // decoding error is printed and skipped, and the cache size is shown in every
                // case.
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(userInfo, Base64.NO_WRAP)));
                MemberBean bean = (MemberBean) in.readObject();

                Glide.with(getActivity())
                        .load(bean.getImage())
                        .placeholder(R.mipmap.default_portrait)
                        .into(ivHead);
                tvName.setText(bean.getName());
                tvAccountId.setText(bean.getUser_name());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        showCacheSize();
    }

    /**
     * Adds the sizes of the external and internal cache directories, counting a missing one as
     * zero. Integer division truncates to whole megabytes, so 1572864 bytes (1.5 MB) shows "1M"
     * and anything under 1 MB shows "0M".
     */
    private void showCacheSize() {
        File externalCacheDir = getContext().getExternalCacheDir();
        File innerCacheDir = getContext().getCacheDir();
        long autoLength = 0;
        if (externalCacheDir != null) {
            autoLength = externalCacheDir.isDirectory() ? FileUtils.getLength(externalCacheDir) : externalCacheDir.length();
        }
        long autoInnerLength = 0;
        if (innerCacheDir != null) {
            autoInnerLength = innerCacheDir.isDirectory() ? FileUtils.getLength(innerCacheDir) : innerCacheDir.length();
        }
        long mb = (autoInnerLength + autoLength) / 1024 / 1024;
        tvCache.setText(mb + "M");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An intent that comes back null, with no picture, is ignored.
        if (requestCode == 21 && data != null) {
            PictureBean picture = data.getParcelableExtra("picture_result");
            String path;
            // A cropped picture already has a file path; otherwise the content URI is first
            // resolved to one.
            if (picture.isCut()) {
                //裁切图片路径
                path = picture.getPath();
            } else {
                path = UrlToPathUtil.getFilePathByUri(getContext(), picture.getUri());
            }
            // Compression and upload run asynchronously, so the preview is set at once from the
            // uncompressed file while the upload goes on.
            lubanCompress(path);
            ivHead.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    private void uploadHead(String path) {
        File img = new File(path);
        // Sends the token and the image as two form parts of one multipart request.
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", getToken())
                .addFormDataPart("file", img.getName(),
                        RequestBody.create(MediaType.parse("image/*"), img))
                .build();
        showLoadingDialog("上传中");
        RetrofitService.getService(FileService.class)
                .uploadImg(requestBody)
                .compose(new ThreadTransformer<>())
                .subscribe(bean -> {
                    // Only a response with error code 0 counts as success and leads on to the next
                    // two requests.
                    if (bean != null && bean.getError() == 0) {
                        showToast("上传成功");
                        // The URL is kept and sent as the account's "image" field. After that
                        // succeeds the account is fetched again, so the stored profile matches the
                        // server. The loading dialog stays up until that fetch finishes or fails.
                        userImg = bean.getUrl();

                        //修改图片
                        RetrofitService.getService(AccountService.class)
                                .modifyAccountInfo("image", userImg, getToken())
                                .compose(new ThreadTransformer<>())
                                .subscribe(new ConsumerObserver(getContext(), bean1 -> {
                                    //获取新的头像信息
                                    RetrofitService.getService(AccountService.class)
                                            .getAccountInfo(getToken())
                                            .compose(new ThreadTransformer<>())
                                            .subscribe(new ConsumerObserver(getContext(),
                                                    bean2 -> {
                                                        dismissLoadingDialog();
                                                        // A null account response leaves the stored profile
                                                        // as it was.
                                                        if (bean2 != null) {
                                                            // 创建字节输出流对象
                                                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                            // 创建对象输出流对象
                                                            ObjectOutputStream oos = new ObjectOutputStream(baos);
                                                            // 将对象写入输出流
                                                            oos.writeObject(bean2);
                                                            // 关闭输出流
                                                            baos.close();
                                                            // Closing oos flushes its buffered object data into
                                                            // baos, so toByteArray must come after this call.
                                                            // Closing baos first has no effect on its contents.
                                                            oos.close();
                                                            // 将字节数组编码转换为字符串
                                                            String newUserInfo = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                                                            saveToLoginSp("userInfo", newUserInfo);
                                                        }
                                                    }, throwable -> {
                                                dismissLoadingDialog();
                                            }));

                                }, throwable -> {
                                    // Reached when setting the new image on the account fails. The
                                    // file is already uploaded, but the stored profile is not
                                    // updated.
                                    showToast("头像上传失败");
                                    dismissLoadingDialog();
                                }));
                    } else {
                        dismissLoadingDialog();
                        String msg = "头像上传失败";
                        showToast(TextUtils.isEmpty(bean.getMessage()) ? msg : bean.getMessage());
                    }
                }, throwable -> {
                    showToast("头像上传失败");
                    dismissLoadingDialog();
                })
                .isDisposed();
    }

    /**
     * 压缩
     */
    private void lubanCompress(String photo) {
        // Writes compressed files to the external cache directory, or to the internal one when
        // external is unavailable. These files therefore count toward the size showCacheSize
        // reports and are removed when the cache is cleared. Images under 100 KB are not
        // compressed. The filter lowercases the path first, so "A.GIF" is excluded just like
        // "a.gif", and empty paths are excluded too.
        Luban.with(requireContext())
                .load(photo)
                .ignoreBy(100)
                .setTargetDir((requireContext().getExternalCacheDir() != null ? requireContext().getExternalCacheDir() : requireContext().getCacheDir()).getAbsolutePath())
                .filter(path -> !(TextUtils.isEmpty(path)
                        || path.toLowerCase(Locale.getDefault()).endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                        delayShowLoadingDialog("上传中");
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        uploadHead(file.getAbsolutePath());
                    }

                    // If compression fails, the original file is uploaded instead, so the avatar
                    // still changes, just without the size reduction.
                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        uploadHead(photo);
                    }
                }).launch();
    }
}
