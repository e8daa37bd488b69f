/*
 * Holds typed references to the views of the activity_client_consultation layout under a
 * LinearLayoutCompat root. These are an input field, five icons, four row containers, a
 * RecyclerView list, a SmartRefreshLayout and an included title section, which is bound through
 * its own LayoutTitleBinding. Instances come from the two inflate overloads or from bind on an
 * existing tree. bind checks thirteen ids in a fixed order and constructs the object only when all
 * of them resolve. Otherwise it throws for the first id that was missing.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.R;

public final class ActivityClientConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final LinearLayoutCompat llImage;

  @NonNull
  public final LinearLayoutCompat llInputMore;

  @NonNull
  public final LinearLayoutCompat llOrder;

  /**
   * Holds the binding of the included title layout, not a plain view, so the title's own views are
   * reached through this field.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlView;

  /**
   * Private, so bind is the only caller; it passes the title's binding object rather than the raw
   * title view.
   */
  private ActivityClientConsultationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etInput, @NonNull ImageView ivCamera, @NonNull ImageView ivImage,
      @NonNull ImageView ivMore, @NonNull ImageView ivOrder, @NonNull ImageView ivSend,
      @NonNull LinearLayoutCompat llCamera, @NonNull LinearLayoutCompat llImage,
      @NonNull LinearLayoutCompat llInputMore, @NonNull LinearLayoutCompat llOrder,
      @NonNull LayoutTitleBinding rlTitle, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlView) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.ivSend = ivSend;
    this.llCamera = llCamera;
    this.llImage = llImage;
    this.llInputMore = llInputMore;
    this.llOrder = llOrder;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.srlView = srlView;
  }

  /**
   * Returns the LinearLayoutCompat that bind cast from its argument, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater sees the parent here, so it can create layout params. Attaching happens in
    // the separate addView step, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_client_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientConsultationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayoutCompat llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayoutCompat llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_input_more;
      LinearLayoutCompat llInputMore = ViewBindings.findChildViewById(rootView, id);
      if (llInputMore == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayoutCompat llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // The title is found as a plain View because it is an included layout; its child views are
      // reached through the binding made below.
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // This runs before rv_list and srl_view are checked, so the title gets bound even when a
      // later lookup fails and bind then throws.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SmartRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      // The cast requires the layout root itself; any other view type throws ClassCastException
      // here instead of the missing-view exception.
      return new ActivityClientConsultationBinding((LinearLayoutCompat) rootView, etInput, ivCamera,
          ivImage, ivMore, ivOrder, ivSend, llCamera, llImage, llInputMore, llOrder, binding_rlTitle,
          rvList, srlView);
    }
    // Example: if the first nine views are found but rl_title is not, id holds R.id.rl_title, and
    // the message names that resource as package:id/rl_title; rv_list and srl_view are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
