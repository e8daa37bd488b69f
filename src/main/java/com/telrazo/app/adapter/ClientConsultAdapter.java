/*
 * Chat-style multi-type adapter for ClientConsultBean messages. getItemType maps each message's
 * direction to one of three registered providers, and each provider inflates its own layout. Left
 * and right rows decode the sender from the untyped user map and show text or an image. Right rows
 * also switch to an order card when the text equals the message's trade number. Center rows show
 * only the text. All three providers are registered in the constructor, before any binding.
 */
package com.telrazo.app.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.telrazo.app.R;
import com.telrazo.app.bean.ClientConsultBean;
import com.telrazo.app.bean.OrderDetailBean;
import com.telrazo.app.bean.OrderListGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class ClientConsultAdapter extends BaseProviderMultiAdapter<ClientConsultBean> {
    /**
     * The three type IDs only need to differ from one another. getItemType returns 0 for unknown
     * directions, and no provider here registers 0.
     */
    public static final int TYPE_LEFT = 1098;

    public static final int TYPE_MIDDLE = 1099;

    public static final int TYPE_RIGHT = 1100;

    /**
     * Used by the left provider. The center and right providers declare their own Gson fields,
     * which hide this one.
     */
    private Gson gson = new Gson();

    public ClientConsultAdapter(List<ClientConsultBean> datas) {
        super(datas);
        registerItemProvider();
    }

    public void registerItemProvider() {
        addItemProvider(new BaseItemProvider<ClientConsultBean>() {
            @Override
            public int getItemViewType() {
                return TYPE_LEFT;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_client_consult_item1;
            }

            @Override
            public void convert(BaseViewHolder helper, ClientConsultBean item) {
                // The user is parsed as an untyped map, so it goes through JSON again to become a
                // UserBean. Any other value leaves the row with no name and the default head.
                Object userObj = item.getUser();
                // Resetting name and head first matters because rows are recycled; without it, a
                // row whose user isn't a map would keep the previous sender.
                helper.setText(R.id.tv_name, "");
                Glide.with(helper.getView(R.id.iv_head)).load(R.mipmap.default_portrait)
                        .into((ImageView) helper.getView(R.id.iv_head));
                if (userObj instanceof LinkedTreeMap) {
                    ClientConsultBean.UserBean user = gson.fromJson(gson.toJson(userObj),
                            ClientConsultBean.UserBean.class);
                    if (user != null) {
                        Glide.with(helper.getView(R.id.iv_head)).load(user.getImage())
                                .placeholder(R.mipmap.default_portrait)
                                .into((ImageView) helper.getView(R.id.iv_head));
                        helper.setText(R.id.tv_name, user.getName());
                    }
                }
                // setGone(id, true) hides the view. Any type other than text or image leaves the
                // content views as the previous bound row left them.
                if ("text".equals(item.getType())) {
                    helper.setGone(R.id.tv_content, false);
                    helper.setGone(R.id.iv_content, true);
                    helper.setText(R.id.tv_content, item.getValue());
                } else if ("image".equals(item.getType())) {
                    helper.setGone(R.id.tv_content, true);
                    helper.setGone(R.id.iv_content, false);
                    Glide.with(helper.getView(R.id.iv_content)).load(item.getValue())
                            .into((ImageView) helper.getView(R.id.iv_content));
                }
            }
        });

        addItemProvider(new BaseItemProvider<ClientConsultBean>() {
            private Gson gson = new Gson();

            @Override
            public int getItemViewType() {
                return TYPE_MIDDLE;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_client_consult_item2;
            }

            @Override
            public void convert(BaseViewHolder helper, ClientConsultBean item) {
                // Center rows show only the message value, with no sender or image.
                helper.setText(R.id.tv_content, item.getValue());
            }
        });

        addItemProvider(new BaseItemProvider<ClientConsultBean>() {
            // This provider decodes the user map with its own Gson instance.
            private Gson gson = new Gson();

            @Override
            public int getItemViewType() {
                return TYPE_RIGHT;
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_client_consult_item3;
            }

            @Override
            public void convert(BaseViewHolder helper, ClientConsultBean item) {
                Object userObj = item.getUser();
                // Same reset-then-decode step as the left provider, for the same recycling reason.
                helper.setText(R.id.tv_name, "");
                Glide.with(helper.getView(R.id.iv_head)).load(R.mipmap.default_portrait)
                        .into((ImageView) helper.getView(R.id.iv_head));
                if (userObj instanceof LinkedTreeMap) {
                    ClientConsultBean.UserBean user = gson.fromJson(gson.toJson(userObj),
                            ClientConsultBean.UserBean.class);
                    if (user != null) {
                        Glide.with(helper.getView(R.id.iv_head)).load(user.getImage())
                                .placeholder(R.mipmap.default_portrait)
                                .into((ImageView) helper.getView(R.id.iv_head));
                        helper.setText(R.id.tv_name, user.getName());
                    }
                }
                if ("text".equals(item.getType())) {
                    // A text message whose value equals out_trade_no is shown as an order card
                    // instead of a text bubble. getValue() must be non-null for text rows.
                    if (item.getValue().equals(item.getOut_trade_no())) {
                        helper.setGone(R.id.rl_order_main, false);
                        helper.setGone(R.id.tv_content, true);
                        helper.setGone(R.id.iv_content, true);
                        OrderDetailBean orderDetailBean = item.getOrderDetailBean();
                        TextView orderNoTv = helper.getView(R.id.tv_order_no);
                        // The order label string is joined with the trade number, e.g. the label
                        // followed by the number.
                        SpannableString spannableString = new SpannableString(getContext().getString(R.string.txt_order)
                                + item.getOut_trade_no());
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#231815"));
                        // Characters 0 to 4 get #231815, and the rest keep the view's default
                        // color. The text must be at least five characters long, or setSpan throws
                        // IndexOutOfBoundsException.
                        spannableString.setSpan(foregroundColorSpan1, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        orderNoTv.setText(spannableString);
                        if (orderDetailBean != null) {
                            LinearLayout moneyLl = helper.getView(R.id.ll_money);
                            // Clearing first stops recycled rows from adding goods views on top of
                            // old ones.
                            moneyLl.removeAllViews();
                            List<OrderListGoodsBean> goodsBeanList = new ArrayList<>();
                            // The order carries a single goods item, so the list holds one element
                            // and the loop below runs exactly once.
                            goodsBeanList.add(orderDetailBean.getGoods());

                            for (int j = 0; j < 1; j++) {
                                OrderListGoodsBean childBean = goodsBeanList.get(j);
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_my_order_list_item2_child2, moneyLl, false);
                                TextView textView = view.findViewById(R.id.goods_title_tv);
                                textView.setText(TextUtils.isEmpty(childBean.getTitle()) ? "" : childBean.getTitle());

                                TextView priceTv = view.findViewById(R.id.goods_price_tv);
                                SpannableString ss = new SpannableString("");
                                // An empty or null money string leaves the price blank.
                                if (!TextUtils.isEmpty(orderDetailBean.getMoney())) {
                                    ss = new SpannableString(orderDetailBean.getMoney());
                                }

                                priceTv.setText(ss);

                                TextView specTv = view.findViewById(R.id.goods_num_tv);
                                // Spec name and quantity joined with " X", e.g. spec "Red" with
                                // nums 2 gives "Red X2".
                                specTv.setText(childBean.getSpec_name() + " X" + orderDetailBean.getNums());
                                ImageView imageView = view.findViewById(R.id.goods_iv);
                                Glide.with(getContext()).load(childBean.getImage())
                                        .into(imageView);
                                orderDetailBean.getPay_type();
                                TextView textView2 = view.findViewById(R.id.tv_price2);
                                // Label text plus the payment-method string from the order,
                                // followed by the order time on the next line.
                                textView2.setText("支付方式：" + orderDetailBean.getPay_type_str());

                                TextView textView3 = view.findViewById(R.id.tv_order_time);
                                textView3.setText("订单时间：" + orderDetailBean.getCreate_time());
                                // Each inflated goods view is added to ll_money after it is
                                // filled, since it was inflated without attaching.
                                moneyLl.addView(view);
                            }
                        } else {
                            ((LinearLayout) helper.getView(R.id.ll_money)).removeAllViews();
                        }
                    } else {
                        // Plain text hides the order card and the image, and shows the text
                        // bubble.
                        helper.setGone(R.id.rl_order_main, true);
                        helper.setGone(R.id.tv_content, false);
                        helper.setGone(R.id.iv_content, true);
                        helper.setText(R.id.tv_content, item.getValue());
                    }

                } else if ("image".equals(item.getType())) {
                    // Image messages hide both the order card and the text, and load the value as
                    // the image source.
                    helper.setGone(R.id.rl_order_main, true);
                    helper.setGone(R.id.tv_content, true);
                    helper.setGone(R.id.iv_content, false);
                    Glide.with(helper.getView(R.id.iv_content)).load(item.getValue())
                            .into((ImageView) helper.getView(R.id.iv_content));
                }

            }
        });
    }

    @Override
    protected int getItemType(List<? extends ClientConsultBean> data, int position) {
        ClientConsultBean product = data.get(position);
        if ("left".equals(product.getDirection())) {
            return TYPE_LEFT;
        } else if ("right".equals(product.getDirection())) {
            return TYPE_RIGHT;
        } else if ("center".equals(product.getDirection())) {
            return TYPE_MIDDLE;
        } else {
            // Any direction other than left, right or center, including null, gives 0.
            return 0;
        }
    }
}
