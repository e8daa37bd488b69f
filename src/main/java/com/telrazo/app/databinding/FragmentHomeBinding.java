/*
 * Binds the fragment_home layout, whose root is a FrameLayout, to sixteen typed child views: a
 * Banner, a ConstraintLayout, five ImageViews, six LinearLayoutCompat rows, two RecyclerViews and
 * a SmartRefreshLayout. Both inflate overloads lead into bind. bind finds each view by id in the
 * same order the fields are declared, and only then calls the private constructor, so an instance
 * always has every field set. The first id that can't be found stops the search and is named in a
 * NullPointerException. A layout edit that drops or renames one of these ids therefore fails at
 * bind time, not later when the field is used.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The assignment in bind casts the found view to Banner, so the layout must use that class for
   * banner_ad, or binding fails with ClassCastException.
   */
  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGroupBuy;

  @NonNull
  public final ImageView ivMoreGoods;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final LinearLayoutCompat llContactService;

  @NonNull
  public final LinearLayoutCompat llGroupBuy;

  @NonNull
  public final LinearLayoutCompat llNews;

  @NonNull
  public final LinearLayoutCompat llPintuan;

  @NonNull
  public final LinearLayoutCompat llRecharge;

  @NonNull
  public final LinearLayoutCompat llWallet;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Called only from bind once all sixteen lookups have returned non-null views.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerAd,
      @NonNull ConstraintLayout clAd, @NonNull ImageView ivBanner, @NonNull ImageView ivGroupBuy,
      @NonNull ImageView ivMoreGoods, @NonNull ImageView ivPackage, @NonNull ImageView ivRecharge,
      @NonNull LinearLayoutCompat llContactService, @NonNull LinearLayoutCompat llGroupBuy,
      @NonNull LinearLayoutCompat llNews, @NonNull LinearLayoutCompat llPintuan,
      @NonNull LinearLayoutCompat llRecharge, @NonNull LinearLayoutCompat llWallet,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPackage,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.clAd = clAd;
    this.ivBanner = ivBanner;
    this.ivGroupBuy = ivGroupBuy;
    this.ivMoreGoods = ivMoreGoods;
    this.ivPackage = ivPackage;
    this.ivRecharge = ivRecharge;
    this.llContactService = llContactService;
    this.llGroupBuy = llGroupBuy;
    this.llNews = llNews;
    this.llPintuan = llPintuan;
    this.llRecharge = llRecharge;
    this.llWallet = llWallet;
    this.rvList = rvList;
    this.rvPackage = rvPackage;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it rather than parent, which bind
    // requires. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and leaves id holding the id that failed. Example:
    // if ll_news is absent, the first nine lookups succeed, the tenth breaks with id =
    // R.id.ll_news, and ll_pintuan through srl_refresh are never looked up.
    missingId: {
      id = R.id.banner_ad;
      Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_group_buy;
      ImageView ivGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuy == null) {
        break missingId;
      }

      id = R.id.iv_more_goods;
      ImageView ivMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreGoods == null) {
        break missingId;
      }

      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ll_contact_service;
      LinearLayoutCompat llContactService = ViewBindings.findChildViewById(rootView, id);
      if (llContactService == null) {
        break missingId;
      }

      id = R.id.ll_group_buy;
      LinearLayoutCompat llGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayoutCompat llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_pintuan;
      LinearLayoutCompat llPintuan = ViewBindings.findChildViewById(rootView, id);
      if (llPintuan == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayoutCompat llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayoutCompat llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, bannerAd, clAd, ivBanner, ivGroupBuy,
          ivMoreGoods, ivPackage, ivRecharge, llContactService, llGroupBuy, llNews, llPintuan,
          llRecharge, llWallet, rvList, rvPackage, srlRefresh);
    }
    // getResourceName returns "package:type/entry", for example "com.telrazo.app:id/srl_refresh", so
    // the message names the exact id that must exist in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
