/*
 * Binds the fragment_goods_unions layout, whose root is a LinearLayoutCompat, to typed fields: a
 * back button, a title, a LinearLayout, a RecyclerView, a SmartRefreshLayout and an included
 * empty-state layout. inflate creates the tree and calls bind. bind looks up six children by id in
 * order and wraps the empty-state child in a LayoutListEmptyBinding. The first missing child
 * aborts binding with a NullPointerException naming its id.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class FragmentGoodsUnionsBinding implements ViewBinding {
  /**
   * No public field repeats the root; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LayoutListEmptyBinding llGoodsListEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and checks every argument before the call.
   */
  private FragmentGoodsUnionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibBack, @NonNull LayoutListEmptyBinding llGoodsListEmpty,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llGoodsListEmpty = llGoodsListEmpty;
    this.llTop = llTop;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsUnionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsUnionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root for bind. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_goods_unions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsUnionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to its value, so the exception
    // below names the first missing view in this order.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_goods_list_empty;
      View llGoodsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListEmpty == null) {
        break missingId;
      }
      // Delegates to LayoutListEmptyBinding.bind, which checks the included layout's children and
      // can throw before the remaining lookups run.
      LayoutListEmptyBinding binding_llGoodsListEmpty = LayoutListEmptyBinding.bind(llGoodsListEmpty);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast only after all lookups succeed; a root of another class throws ClassCastException
      // here.
      return new FragmentGoodsUnionsBinding((LinearLayoutCompat) rootView, ibBack,
          binding_llGoodsListEmpty, llTop, rvList, srlRefresh, tvTitle);
    }
    // Reached only through break; getResourceName gives, for example, com.telrazo.app:id/rv_list
    // if rvList was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
