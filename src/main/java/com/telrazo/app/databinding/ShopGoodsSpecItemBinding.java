/*
 * Binds the shop_goods_spec_item layout, a LinearLayout root holding a NoLeftPaddingFlexboxLayout
 * and a TextView. Inflation goes through the inflate overloads into bind. bind looks up both
 * children and returns a binding only when each is present, otherwise throwing a
 * NullPointerException with the missing id's name.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.NoLeftPaddingFlexboxLayout;
import com.telrazo.app.R;

public final class ShopGoodsSpecItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoLeftPaddingFlexboxLayout goodsDesFbl;

    @NonNull
    public final TextView goodsSpecTitleTv;

    private ShopGoodsSpecItemBinding(@NonNull LinearLayout rootView,
            @NonNull NoLeftPaddingFlexboxLayout goodsDesFbl,
            @NonNull TextView goodsSpecTitleTv) {
        this.rootView = rootView;
        this.goodsDesFbl = goodsDesFbl;
        this.goodsSpecTitleTv = goodsSpecTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root is added only by addView below; attachToParent true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.shop_goods_spec_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopGoodsSpecItemBinding bind(@NonNull View rootView) {
        int id;
        // goods_des_fbl is checked before goods_spec_title_tv, so when both are absent the
        // exception names goods_des_fbl and the title is never searched.
        missingId: {
            id = R.id.goods_des_fbl;
            // The result is assigned as the flexbox class, so a view with this id but of another
            // class throws ClassCastException here.
            NoLeftPaddingFlexboxLayout goodsDesFbl = ViewBindings.findChildViewById(rootView, id);
            if (goodsDesFbl == null) {
                break missingId;
            }

            id = R.id.goods_spec_title_tv;
            TextView goodsSpecTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsSpecTitleTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups pass.
            return new ShopGoodsSpecItemBinding((LinearLayout) rootView, goodsDesFbl,
                    goodsSpecTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
