/*
 * Holds typed references to the views of R.layout.fragment_account, so callers reach them through
 * fields instead of repeated lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from calling bind directly on a tree that already exists. bind
 * resolves the thirteen child views in a fixed order. It then either passes all of them to the
 * private constructor or throws, naming the first ID it could not find. The fields are final and
 * never change after construction.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.ScrollViewNestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;
import com.youth.banner.Banner;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner bBalance;

  @NonNull
  public final Banner bFunction;

  @NonNull
  public final LinearLayout llAccountProtecting;

  @NonNull
  public final LinearLayout llBonusDetail;

  @NonNull
  public final LinearLayoutCompat llCheckMore;

  @NonNull
  public final LinearLayoutCompat llFunction;

  @NonNull
  public final LinearLayoutCompat llNoLogin;

  @NonNull
  public final LinearLayoutCompat llTopView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollViewNestedRecyclerView snrvScroll;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyWalletTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before it gets here.
   */
  private FragmentAccountBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner bBalance,
      @NonNull Banner bFunction, @NonNull LinearLayout llAccountProtecting,
      @NonNull LinearLayout llBonusDetail, @NonNull LinearLayoutCompat llCheckMore,
      @NonNull LinearLayoutCompat llFunction, @NonNull LinearLayoutCompat llNoLogin,
      @NonNull LinearLayoutCompat llTopView, @NonNull RecyclerView rvList,
      @NonNull ScrollViewNestedRecyclerView snrvScroll, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvLogin, @NonNull TextView tvMyWalletTitle) {
    this.rootView = rootView;
    this.bBalance = bBalance;
    this.bFunction = bFunction;
    this.llAccountProtecting = llAccountProtecting;
    this.llBonusDetail = llBonusDetail;
    this.llCheckMore = llCheckMore;
    this.llFunction = llFunction;
    this.llNoLogin = llNoLogin;
    this.llTopView = llTopView;
    this.rvList = rvList;
    this.snrvScroll = snrvScroll;
    this.srlRefresh = srlRefresh;
    this.tvLogin = tvLogin;
    this.tvMyWalletTitle = tvMyWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root. Attaching happens explicitly below, so bind always
    // receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Precondition: attachToParent true needs a non-null parent; otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the labeled block is left with
    // id still set, so the code after the block knows which view was absent.
    int id;
    // Each step looks below rootView for one ID and breaks out on null. The lookups run in this
    // order, so only the first missing ID is reported even when several are absent.
    missingId: {
      id = R.id.b_balance;
      Banner bBalance = ViewBindings.findChildViewById(rootView, id);
      if (bBalance == null) {
        break missingId;
      }

      id = R.id.b_function;
      Banner bFunction = ViewBindings.findChildViewById(rootView, id);
      if (bFunction == null) {
        break missingId;
      }

      id = R.id.ll_account_protecting;
      LinearLayout llAccountProtecting = ViewBindings.findChildViewById(rootView, id);
      if (llAccountProtecting == null) {
        break missingId;
      }

      id = R.id.ll_bonus_detail;
      LinearLayout llBonusDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBonusDetail == null) {
        break missingId;
      }

      id = R.id.ll_check_more;
      LinearLayoutCompat llCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (llCheckMore == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayoutCompat llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_no_login;
      LinearLayoutCompat llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayoutCompat llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.snrv_scroll;
      ScrollViewNestedRecyclerView snrvScroll = ViewBindings.findChildViewById(rootView, id);
      if (snrvScroll == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_title;
      TextView tvMyWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat, and that check happens only after the children are
      // found.
      return new FragmentAccountBinding((LinearLayoutCompat) rootView, bBalance, bFunction,
          llAccountProtecting, llBonusDetail, llCheckMore, llFunction, llNoLogin, llTopView, rvList,
          snrvScroll, srlRefresh, tvLogin, tvMyWalletTitle);
    }
    // Example: if ll_check_more is absent, id is R.id.ll_check_more here. getResourceName yields a
    // name of the form package:id/ll_check_more, so the message reads Missing required view with
    // ID: package:id/ll_check_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
