/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * SmartRefreshLayout. The inflate overloads build the view tree from R.layout.fragment_mine and
 * pass its root to bind. bind looks up each required child by id in a fixed order and hands them
 * all to the private constructor. If the layout lacks any looked-up id, bind throws
 * NullPointerException naming the first absent one, so no instance with a null field is ever
 * created. The root also serves as srlRefresh, so getRoot() and srlRefresh return the same object.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is the same object stored in srlRefresh, since bind passes the
   * cast root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llAddBankCard;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayout llDaifh;

  @NonNull
  public final LinearLayout llDaifk;

  @NonNull
  public final LinearLayout llDaish;

  @NonNull
  public final LinearLayout llHadComplete;

  @NonNull
  public final LinearLayoutCompat llInvite;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llMyCommunity;

  @NonNull
  public final LinearLayout llRealnameAuth;

  @NonNull
  public final LinearLayout llRealnameAuth1;

  @NonNull
  public final LinearLayoutCompat llSecurity;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RatingBar rbStarNum;

  /**
   * Not a child found by id: bind fills this with the root itself, so any setting applied through
   * this field also applies to getRoot().
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvGoWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the constructor only stores them.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayoutCompat llAddBankCard, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayout llDaifh, @NonNull LinearLayout llDaifk, @NonNull LinearLayout llDaish,
      @NonNull LinearLayout llHadComplete, @NonNull LinearLayoutCompat llInvite,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llMyCommunity,
      @NonNull LinearLayout llRealnameAuth, @NonNull LinearLayout llRealnameAuth1,
      @NonNull LinearLayoutCompat llSecurity, @NonNull LinearLayoutCompat llSetting,
      @NonNull LinearLayoutCompat llTop, @NonNull LinearLayout llUserInfo,
      @NonNull RatingBar rbStarNum, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvActive, @NonNull TextView tvAllOrder, @NonNull TextView tvGoWallet,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAddBankCard = llAddBankCard;
    this.llCollect = llCollect;
    this.llDaifh = llDaifh;
    this.llDaifk = llDaifk;
    this.llDaish = llDaish;
    this.llHadComplete = llHadComplete;
    this.llInvite = llInvite;
    this.llMessage = llMessage;
    this.llMyCommunity = llMyCommunity;
    this.llRealnameAuth = llRealnameAuth;
    this.llRealnameAuth1 = llRealnameAuth1;
    this.llSecurity = llSecurity;
    this.llSetting = llSetting;
    this.llTop = llTop;
    this.llUserInfo = llUserInfo;
    this.rbStarNum = rbStarNum;
    this.srlRefresh = srlRefresh;
    this.tvActive = tvActive;
    this.tvAllOrder = tvAllOrder;
    this.tvGoWallet = tvGoWallet;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, letting callers use the refresh API
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, while a
    // non-null parent still supplies matching layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // addView(View) reuses the layout params the root received at inflation, so the parent's
      // sizing rules still apply.
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a SmartRefreshLayout containing every listed id; a root
   * of another type fails at the casts with ClassCastException rather than with the missing-id
   * message.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id always holds the last id tried, so after a break it is exactly the absent view's id; for
    // example, with ll_collect missing, iv_head and ll_add_bank_card are found and ll_collect is
    // reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_add_bank_card;
      LinearLayoutCompat llAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankCard == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_daifh;
      LinearLayout llDaifh = ViewBindings.findChildViewById(rootView, id);
      if (llDaifh == null) {
        break missingId;
      }

      id = R.id.ll_daifk;
      LinearLayout llDaifk = ViewBindings.findChildViewById(rootView, id);
      if (llDaifk == null) {
        break missingId;
      }

      id = R.id.ll_daish;
      LinearLayout llDaish = ViewBindings.findChildViewById(rootView, id);
      if (llDaish == null) {
        break missingId;
      }

      id = R.id.ll_had_complete;
      LinearLayout llHadComplete = ViewBindings.findChildViewById(rootView, id);
      if (llHadComplete == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayoutCompat llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_my_community;
      LinearLayoutCompat llMyCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommunity == null) {
        break missingId;
      }

      id = R.id.ll_realname_auth;
      LinearLayout llRealnameAuth = ViewBindings.findChildViewById(rootView, id);
      if (llRealnameAuth == null) {
        break missingId;
      }

      id = R.id.ll_realname_auth_1;
      LinearLayout llRealnameAuth1 = ViewBindings.findChildViewById(rootView, id);
      if (llRealnameAuth1 == null) {
        break missingId;
      }

      id = R.id.ll_security;
      LinearLayoutCompat llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rb_star_num;
      RatingBar rbStarNum = ViewBindings.findChildViewById(rootView, id);
      if (rbStarNum == null) {
        break missingId;
      }

      // No lookup here: srlRefresh is the root itself, so id is not updated and this step cannot
      // break out of the block.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_go_wallet;
      TextView tvGoWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, ivHead, llAddBankCard,
          llCollect, llDaifh, llDaifk, llDaish, llHadComplete, llInvite, llMessage, llMyCommunity,
          llRealnameAuth, llRealnameAuth1, llSecurity, llSetting, llTop, llUserInfo, rbStarNum,
          srlRefresh, tvActive, tvAllOrder, tvGoWallet, tvName, tvPhone);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so the
    // message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
