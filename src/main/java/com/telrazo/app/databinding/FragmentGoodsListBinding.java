/*
 * Gives typed access to the views of the fragment_goods_list layout. Its root is the app's own
 * GoodsListFrameLayout, and it holds search and sort controls, a RecyclerView, a
 * SmartRefreshLayout and an included empty-state layout. inflate builds the tree and defers to
 * bind. bind first casts the root, then looks up sixteen children in a set order, wrapping the
 * empty-state child in its own LayoutListEmptyBinding. A missing child ends bind with a
 * NullPointerException naming that child's id; otherwise the constructor receives every reference
 * non-null.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;
import com.telrazo.app.view.GoodsListFrameLayout;

public final class FragmentGoodsListBinding implements ViewBinding {
  /**
   * The root returned by getRoot, typed as GoodsListFrameLayout; flRoot holds the same object.
   */
  @NonNull
  private final GoodsListFrameLayout rootView;

  @NonNull
  public final GoodsListFrameLayout flRoot;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCondition;

  /**
   * Nested binding for the included layout, built by LayoutListEmptyBinding.bind from the child
   * with id ll_goods_list_empty.
   */
  @NonNull
  public final LayoutListEmptyBinding llGoodsListEmpty;

  /**
   * Typed RelativeLayout, unlike the other ll-prefixed view fields, which are LinearLayouts; the
   * cast in bind requires the view with id ll_price to match.
   */
  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvVip;

  /**
   * Private; only bind calls it, passing the root object as both rootView and flRoot.
   */
  private FragmentGoodsListBinding(@NonNull GoodsListFrameLayout rootView,
      @NonNull GoodsListFrameLayout flRoot, @NonNull ImageButton ibBack,
      @NonNull ImageView ivPrice, @NonNull ImageView ivSearch, @NonNull LinearLayout llCondition,
      @NonNull LayoutListEmptyBinding llGoodsListEmpty, @NonNull RelativeLayout llPrice,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNew, @NonNull TextView tvPrice, @NonNull TextView tvSearch,
      @NonNull TextView tvSort, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ibBack = ibBack;
    this.ivPrice = ivPrice;
    this.ivSearch = ivSearch;
    this.llCondition = llCondition;
    this.llGoodsListEmpty = llGoodsListEmpty;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public GoodsListFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself; parent only supplies layout
    // params. addView follows when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks out with id holding the failing id and bypasses the
    // return. Lookups run in field order, so the earliest missing view is the one named.
    missingId: {
      // Cast before any lookup, so a root of another class fails at once with ClassCastException.
      // No id check is needed because this is the root itself, not a child.
      GoodsListFrameLayout flRoot = (GoodsListFrameLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_goods_list_empty;
      // Fetched as a plain View and handed to LayoutListEmptyBinding.bind, which checks the
      // included layout's own children and can throw for one missing there, before the later
      // lookups run.
      View llGoodsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListEmpty == null) {
        break missingId;
      }
      LayoutListEmptyBinding binding_llGoodsListEmpty = LayoutListEmptyBinding.bind(llGoodsListEmpty);

      id = R.id.ll_price;
      RelativeLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The view with this id must be the scwang SmartRefreshLayout or a subclass, or the implicit
      // cast throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root cast repeats the one done for flRoot and cannot fail here.
      return new FragmentGoodsListBinding((GoodsListFrameLayout) rootView, flRoot, ibBack, ivPrice,
          ivSearch, llCondition, binding_llGoodsListEmpty, llPrice, llRoot, llSearch, llTop,
          recyclerView, smartRefreshLayout, tvNew, tvPrice, tvSearch, tvSort, tvVip);
    }
    // Reached only through break; gives a name such as com.telrazo.app:id/tv_vip when tvVip was
    // absent, and that name is appended to the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
