/*
 * A mining list with three row kinds, chosen directly by each bean's type: a header, an
 * empty-state placeholder and a record row. The header and empty providers only supply layouts and
 * bind no data. The record provider shows the order money, pool money, time, and the user's round
 * avatar and name.
 */
package com.telrazo.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrazo.app.R;
import com.telrazo.app.bean.MiningSearchBean;

import java.util.List;

public class MiningLaterestAdapter extends BaseProviderMultiAdapter<MiningSearchBean> {

    public MiningLaterestAdapter(List<MiningSearchBean> mData) {
        super(mData);
        registerItemProvider();
    }

    //列表项类型：顶部、内容、空内容
    public final static int TYPE_TOP=1098;
    /**
     * getItemType returns the bean's type unchanged, so each bean must carry one of these three
     * values.
     */
    public final static int TYPE_CONTNET =1099;
    public final static int TYPE_NULL_CONTNET=1100;

    public void registerItemProvider() {

        // 根据 viewtype 优先级排列（不能包含相同的 viewtype ）
        addItemProvider(new BaseItemProvider<MiningSearchBean>() {
            @Override
            public int getItemViewType() {
                return TYPE_TOP;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_mining_laterest_top;
            }

            // The header layout is static, so it needs no data from the bean.
            @Override
            public void convert(BaseViewHolder baseViewHolder, MiningSearchBean contentBean) {

            }

        });
        addItemProvider(new BaseItemProvider<MiningSearchBean>() {
            @Override
            public int getItemViewType() {
                return TYPE_NULL_CONTNET;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_data_list_empty2;
            }

            // The empty placeholder is also static. The caller chooses when to add this row by
            // giving a bean this type.
            @Override
            public void convert(BaseViewHolder baseViewHolder, MiningSearchBean item) {

            }
        });

        addItemProvider(new BaseItemProvider<MiningSearchBean>() {
            @Override
            public int getItemViewType() {
                return TYPE_CONTNET;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_mining_laterest;
            }

            @Override
            public void convert(BaseViewHolder baseViewHolder, MiningSearchBean item) {

                ImageView ivHead=baseViewHolder.getView(R.id.iv_head);
                baseViewHolder.setText(R.id.tv_pay_money,item.getOrder_money());
                baseViewHolder.setText(R.id.tv_generate_money,item.getPool_money());
                baseViewHolder.setText(R.id.tv_time,item.getCreate_time());

                MiningSearchBean.UserBean user=item.getUser();
                // Without a user, the avatar shows the placeholder and the name is cleared.
                if(user!=null){
                    // circleCrop turns the avatar round. The default portrait shows while it
                    // loads.
                    Glide.with(getContext()).load(user.getImage()).placeholder(R.mipmap.default_portrait).circleCrop().into(ivHead);
                    baseViewHolder.setText(R.id.tv_name,user.getUser_name());
                }else{
                    // Clearing stops any load still pending on this recycled view, so an earlier
                    // row's avatar cannot arrive later and replace the placeholder.
                    Glide.with(getContext()).clear(ivHead);
                    ivHead.setImageResource(R.mipmap.default_portrait);
                    baseViewHolder.setText(R.id.tv_name,"");
                }
            }
        });


    }

    // 如果需要构建多类型，那么请实现 getItemType 进行类型识别
    @Override
    protected int getItemType(List<? extends MiningSearchBean> data, int position) {
        // The bean's type is used as the view type with no mapping, so a value with no matching
        // provider has no layout.
        return data.get(position).getType();
    }
}
