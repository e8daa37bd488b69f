/*
 * Renders a goods detail body as a mixed list of images and styled text blocks. getItemType reads
 * each ContentBean's type string, and the constructor registers one item provider for each type.
 * The image provider loads the value as an image source. The text provider shows the value as text
 * and can apply bold, italic, underline, colour and size from the bean's loosely typed style. The
 * text provider instance serves every text row, so the layout's default colour and size, captured
 * once, are shared state used to reset recycled views.
 */
package com.telrazo.app.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.telrazo.app.R;
import com.telrazo.app.bean.GoodsDetailBean;

import java.util.List;

public class GoodsContentAdapter extends BaseProviderMultiAdapter<GoodsDetailBean.ContentBean> {

    public GoodsContentAdapter(List<GoodsDetailBean.ContentBean> goodsContentBeans) {
        super(goodsContentBeans);
        // Providers are registered here in the constructor, so both types are known before any row
        // binds.
        registerItemProvider();
    }

    //商品详情类型：图片
    public final static int TYPE_IMAGE=1098;
    //商品详情类型：文字
    public final static int TYPE_TEXT=1099;

    public void registerItemProvider() {

        // 根据 viewtype 优先级排列（不能包含相同的 viewtype ）
        addItemProvider(new BaseItemProvider<GoodsDetailBean.ContentBean>() {
            @Override
            public int getItemViewType() {
                return TYPE_IMAGE;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_goods_detail_content_item1;
            }

            @Override
            public void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.ContentBean contentBean) {
                // Glide is keyed to the ImageView itself, so the load follows that view. The
                // placeholder shows until the value loads.
                Glide.with((ImageView)baseViewHolder.getView(R.id.iv_content)).load(contentBean.getValue()).placeholder(R.mipmap.icon_no_data2).into((ImageView)baseViewHolder.getView(R.id.iv_content));
            }

        });
        addItemProvider(new BaseItemProvider<GoodsDetailBean.ContentBean>() {
            @Override
            public int getItemViewType() {
                return TYPE_TEXT;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_goods_detail_content_item2;
            }

            // Converts the untyped style map into a StyleBean.
            private Gson gson=new Gson();
            // Colour and size from the layout, read from the first view bound, before any style is applied.
            private ColorStateList defaultColors;
            private float defaultSize;

            @Override
            public void convert(BaseViewHolder baseViewHolder, GoodsDetailBean.ContentBean item) {
                // Rows that have a style overwrite the colour and size. Rows with no style or no
                // size must restore these values, or a recycled view would keep the last row's
                // styling.
                if(defaultColors==null){
                    TextView freshView=(TextView)baseViewHolder.getView(R.id.tv_content);
                    defaultColors=freshView.getTextColors();
                    defaultSize=freshView.getTextSize();
                }
                //格式化style数据
                if(!(item.getStyle() instanceof LinkedTreeMap)){
                    // A style that is absent or not a JSON object leaves the value as plain text,
                    // with the layout's colour and size.
                    baseViewHolder.setText(R.id.tv_content,StringUtils.null2Length0(item.getValue()));
                    // Resets colour and size for plain rows. The size goes back in pixels, because
                    // getTextSize returned pixels.
                    TextView plainView=(TextView)baseViewHolder.getView(R.id.tv_content);
                    plainView.setTextColor(defaultColors);
                    plainView.setTextSize(TypedValue.COMPLEX_UNIT_PX,defaultSize);
                    return;
                }
                Object style = item.getStyle();
                TextView tvContent= (TextView)baseViewHolder.getView(R.id.tv_content);
                // Gson parses an untyped JSON object as a LinkedTreeMap. It is turned back into a
                // JSON tree and mapped onto StyleBean to get typed flags, colour and size.
                GoodsDetailBean.ContentBean.StyleBean styleBean=gson.fromJson(gson.toJsonTree(style).getAsJsonObject(),GoodsDetailBean.ContentBean.StyleBean.class);
                SpannableString spannableString=new SpannableString(StringUtils.null2Length0(item.getValue()));

                // Each span covers the whole text. Bold and italic StyleSpans combine, so a style
                // with both flags shows bold italic text.
                if(styleBean.isB()){
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,spannableString.length(),SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if(styleBean.isI()){
                    spannableString.setSpan(new StyleSpan(Typeface.ITALIC),0,spannableString.length(),SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if(styleBean.isU()){
                    spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(),SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tvContent.setText(spannableString);

                //编辑颜色
                GoodsDetailBean.ContentBean.StyleBean.CBean cBean=styleBean.getC();
                // Color.rgb gives an opaque colour from the three components. This runs for every
                // styled row, so a style always sets the text colour.
                tvContent.setTextColor(Color.rgb(cBean.getR(),cBean.getG(),cBean.getB()));

                //设置字体大小
                if(styleBean.getS()!=0){
                    // A non-zero size counts as dp and is converted to pixels. For example, 16 at
                    // density 2 gives 16*2+0.5, which truncates to 32px. Zero falls back to the
                    // captured default.
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,SizeUtils.dp2px(styleBean.getS()));
                }else {
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,defaultSize);
                }

            }
        });
    }

    // 如果需要构建多类型，那么请实现 getItemType 进行类型识别
    @Override
    protected int getItemType(List<? extends GoodsDetailBean.ContentBean> data, int position) {
        // The constant comes first, so a null type string gives no exception. Any type other than
        // "image", null included, renders as text.
        if("image".equals(data.get(position).getType())){
            return TYPE_IMAGE;
        }
        return TYPE_TEXT;
    }
}
