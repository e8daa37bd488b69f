/*
 * Holds typed references to the views of the fragment_my_proxy layout so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up thirteen ids in a fixed order, wraps the included title view in its own binding,
 * and then calls the private constructor. All fields are final and set once. A layout lacking any
 * of the ids makes bind throw instead of returning a partly filled binding.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.ScrollViewNestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class FragmentMyProxyBinding implements ViewBinding {
  /**
   * Layout root, kept private so it is read only through getRoot. It is typed LinearLayout because
   * bind casts the root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final ScrollViewNestedRecyclerView nsvScroll;

  @NonNull
  public final RecyclerView rlContent;

  /**
   * The included title layout, held as its own binding rather than as a View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final LayoutTitle2Binding rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGeneralizeCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTeamPerformance;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null; it stores them without further checks.
   */
  private FragmentMyProxyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull FrameLayout llTop, @NonNull ScrollViewNestedRecyclerView nsvScroll,
      @NonNull RecyclerView rlContent, @NonNull LayoutTitle2Binding rlTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvGeneralizeCode,
      @NonNull TextView tvLevel, @NonNull TextView tvOtherInfo, @NonNull TextView tvShare,
      @NonNull TextView tvTeamPerformance, @NonNull TextView tvTotalNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTop = llTop;
    this.nsvScroll = nsvScroll;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGeneralizeCode = tvGeneralizeCode;
    this.tvLevel = tvLevel;
    this.tvOtherInfo = tvOtherInfo;
    this.tvShare = tvShare;
    this.tvTeamPerformance = tvTeamPerformance;
    this.tvTotalNum = tvTotalNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than parent,
    // which bind needs. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters: when several ids are absent, the first one in the order below is the one
   * named in the exception.
   */
  @NonNull
  public static FragmentMyProxyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      ScrollViewNestedRecyclerView nsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The include is found as a plain View first, so a missing title is reported by its rl_title
      // id like any other view, before the nested binding is built.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutTitle2Binding binding_rlTitle = LayoutTitle2Binding.bind(rlTitle);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_generalize_code;
      TextView tvGeneralizeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralizeCode == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_team_performance;
      TextView tvTeamPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPerformance == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example the root
      // of another layout.
      return new FragmentMyProxyBinding((LinearLayout) rootView, ivHead, llTop, nsvScroll,
          rlContent, binding_rlTitle, smartRefreshLayout, tvGeneralizeCode, tvLevel, tvOtherInfo,
          tvShare, tvTeamPerformance, tvTotalNum, tvUserName);
    }
    // getResourceName turns the int id into a full name of the form package:id/tv_level, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
