/*
 * Renders a list of type/value/style content beans as a mix of image rows and text rows.
 * getItemType routes a bean to the image provider when its type is "image" and to the text
 * provider otherwise. The constructor registers both providers, whose view types match the two
 * constants. The text provider turns an untyped style map into a StyleBean through Gson and
 * applies bold, italic, underline, colour and size to the value. Rows without a style map fall
 * back to the text colour and size captured from the first view it bound.
 */
package com.telrazo.app.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.telrazo.app.R;
import com.telrazo.app.bean.TypeValueStyleContentBean;

import java.util.List;

public class TypeValueStuleContentAdapter extends BaseProviderMultiAdapter<TypeValueStyleContentBean> {

    public TypeValueStuleContentAdapter(List<TypeValueStyleContentBean> data) {
        super(data);
        // Providers are registered here so that both view types are known before the first bind.
        registerItemProvider();
    }

    public void registerItemProvider() {
        //图片
        addItemProvider(new BaseItemProvider<TypeValueStyleContentBean>() {
            @Override
            public void convert(BaseViewHolder holder, TypeValueStyleContentBean data) {
                // The value is used directly as the Glide source, and the request is tied to the
                // image view's lifecycle.
                Glide.with(holder.getView(R.id.iv_content)).load(data.getValue()).into((ImageView) holder.getView(R.id.iv_content));
            }

            @Override
            public int getItemViewType() {
                return TYPE_IMAGE;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_goods_detail_content_item1;
            }
        });

        //文字
        addItemProvider(new BaseItemProvider<TypeValueStyleContentBean>() {
            private Gson gson=new Gson();
            // These defaults are shared by every text row of this provider and are filled once, on
            // the first bind.
            private ColorStateList defaultTextColors;
            private float defaultTextSize;

            @Override
            public void convert(BaseViewHolder holder, TypeValueStyleContentBean data) {
                QMUILinkTextView qmuiLinkTextView = holder.getView(R.id.tv_content);
                // The first bind sees a freshly inflated view whose colours and size are still the
                // layout defaults. Capturing them then lets later unstyled rows reset recycled
                // views.
                if(defaultTextColors==null){
                    defaultTextColors=qmuiLinkTextView.getTextColors();
                    defaultTextSize=qmuiLinkTextView.getTextSize();
                }
                // The listener is replaced on every bind. Web links open with ACTION_VIEW, phone
                // numbers open the dialer with a "tel:" URI, and mail links do nothing.
                qmuiLinkTextView.setOnLinkClickListener(new QMUILinkTextView.OnLinkClickListener() {
                    @Override
                    public void onWebUrlLinkClick(String url) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getContext(). startActivity(intent);
                    }

                    @Override
                    public void onMailLinkClick(String mailAddress) {

                    }

                    @Override
                    public void onTelLinkClick(String phoneNumber) {
                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                        getContext(). startActivity(phoneIntent);
                    }
                });
                Object style = data.getStyle();
                // Gson deserializes an untyped JSON object into a LinkedTreeMap, so only an
                // object-valued style takes this branch. A null style or any other value is
                // rendered as plain text.
                if(style instanceof LinkedTreeMap){
                    TextView tv_content = holder.getView(R.id.tv_content);
                    LinkedTreeMap linkedTreeMap= (LinkedTreeMap) style;
                    // Round-trips the map through a JSON tree to obtain typed fields such as b, i,
                    // u, c and s.
                    TypeValueStyleContentBean.StyleBean styleBean = gson.fromJson(gson.toJsonTree(linkedTreeMap).getAsJsonObject(), TypeValueStyleContentBean.StyleBean.class);
                    SpannableString spannableString = new SpannableString(StringUtils.null2Length0(data.getValue()));
                    // Each span covers the whole string, from 0 to its length, so bold, italic and
                    // underline can all stack on the same text.
                    if(styleBean.isB()){
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    if(styleBean.isI()){
                        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    if(styleBean.isU()){
                        spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    tv_content.setText(spannableString);

                    TypeValueStyleContentBean.StyleBean.CBean c = styleBean.getC();
                    // Color.rgb expects components from 0 to 255; for example, (255, 0, 0) gives
                    // red.
                    tv_content.setTextColor(Color.rgb(c.getR(),c.getG(),c.getB()));

                    // A non-zero s is applied in sp, because setTextSize(float) uses sp units.
                    // Zero restores the captured default in px, since getTextSize reported pixels.
                    if(styleBean.getS()!=0){
                        tv_content.setTextSize(styleBean.getS());
                    }else {
                        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
                    }
                }else {
                    // Restores the defaults, because a recycled view may still carry a previous
                    // row's custom colour and size.
                    qmuiLinkTextView.setTextColor(defaultTextColors);
                    qmuiLinkTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
                    // Setting plain text here also drops any spans left over from a previously
                    // styled row.
                    holder.setText(R.id.tv_content,StringUtils.null2Length0(data.getValue()));
                }
            }

            @Override
            public int getItemViewType() {
                return TYPE_TEXT;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_goods_detail_content_item2;
            }
        });
    }

    @Override
    protected int getItemType(@NonNull List<? extends TypeValueStyleContentBean> data, int position) {
        // The match is case-sensitive, so "Image" or a null type is treated as text.
        String type = data.get(position).getType();
        if("image".equals(type)){
            return TYPE_IMAGE;
        }else {
            return TYPE_TEXT;
        }
    }

    /**
     * These ids must stay equal to the values the two providers return from getItemViewType;
     * otherwise rows cannot find their provider.
     */
    public static final int TYPE_IMAGE = 1098;
    public static final int TYPE_TEXT = 1099;
}
