/*
 * Shows the signed-in user's referral details, copies the invite code or invite link to the
 * clipboard, and renders the link as a QR code. init sets the title and starts one shareInfo
 * request. Its success handler fills the views and stores shareUrl, then encodes the QR bitmap on
 * an io thread and sets it on the main thread. The copy-link click depends on shareUrl being
 * filled by that response.
 */
package com.telrazo.app.ui.mine.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galdelin.base.network.ConsumerObserver;
import com.galdelin.base.network.ThreadTransformer;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.ClickIntervalUtil;
import com.galdelin.base.utils.NavigationUtil;
import com.telrazo.app.R;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseButterKnifeFragment;
import com.telrazo.app.bean.ShareInfoBean;
import com.telrazo.app.databinding.FragmentGeneralizeBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 类描述： 推广分享
 */
public class GeneralizeFragment extends BaseButterKnifeFragment<FragmentGeneralizeBinding> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_generalize_code)
    TextView tvGeneralizeCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Filled only by a successful shareInfo response. Until then, the share click does nothing.
     */
    private String shareUrl;

    @Override
    protected FragmentGeneralizeBinding getContentView(LayoutInflater inflater, ViewGroup container) {
        return FragmentGeneralizeBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {
        binding.rlTitle.tvTitle.setText("推广分享");
        loadShareInfo();
    }

    @OnClick({R.id.ib_back, R.id.iv_qrcode, R.id.tv_generalize_code, R.id.tv_share})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a repeated tap, before any case runs.
        if (ClickIntervalUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ib_back:
                NavigationUtil.back(this);
                break;
            case R.id.tv_generalize_code:
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvGeneralizeCode.getText().toString().replace(getString(R.string.txt_generalize_code), "")));
                showToast("邀请码已复制");
                break;
            case R.id.tv_share:
                ClipboardManager cm2 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                if (StringUtils.isEmpty(shareUrl)) break;
                cm2.setPrimaryClip(ClipData.newPlainText("Label", shareUrl));
                showToast("邀请链接已复制");
                break;
        }
    }

    /**
     * 加载分享信息
     */
    private void loadShareInfo() {
        // A failed request only dismisses the dialog. The views keep their layout defaults and
        // shareUrl stays null.
        delayShowLoadingDialog();
        RetrofitService.getService(AccountService.class)
                .shareInfo(getToken())
                .compose(new ThreadTransformer<>())
                .subscribe(new ConsumerObserver<>(getContext(), (ShareInfoBean data) -> {
                    dismissLoadingDialog();
                    // The avatar is cropped to a circle. The placeholder portrait shows until the
                    // image loads, and null2Length0 turns null text into an empty string.
                    Glide.with(getContext())
                            .load(data.getImage())
                            .circleCrop()
                            .placeholder(R.mipmap.default_portrait)
                            .into(ivHead);
                    tvUserName.setText(StringUtils.null2Length0(data.getName()));
                    tvPhone.setText(StringUtils.null2Length0(data.getUser_name()));
                    tvGeneralizeCode.setText(getString(R.string.txt_generalize_code) + StringUtils.null2Length0(data.getInvite_code()));
                    shareUrl = data.getInvite_url();
                    // The QR code is built from the same URL that the share click copies, so both
                    // always match.
                    generateQRCode(shareUrl);
                }, (Throwable e) -> {
                    dismissLoadingDialog();
                }));
    }

    /**
     * Encodes the data into a square bitmap 180 dp wide and tall, converted to pixels for the
     * device's screen density.
     */
    private void generateQRCode(final String data) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(data, SizeUtils.dp2px(180));
                // When the encoder returns null, nothing is emitted and the QR view keeps its
                // previous image.
                if (bitmap != null) {
                    emitter.onNext(bitmap);
                }
            }
        })
                .subscribeOn(Schedulers.io()) //生成二维码放在子线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        ivQrcode.setImageBitmap(bitmap);
                    }
                });
    }

}
