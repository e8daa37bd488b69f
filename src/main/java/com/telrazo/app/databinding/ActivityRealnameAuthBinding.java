/*
 * Binds the activity_realname_auth form, a LinearLayoutCompat root holding a confirm button, two
 * text inputs, front and back image views, their two add containers, and an included title layout.
 * inflate builds the tree and calls bind. bind looks up all eight children in a fixed order,
 * wrapping the title view in its own LayoutTitleBinding, and returns the holder only when every
 * one is present. The first missing id stops bind with a NullPointerException naming that id, so
 * no holder is ever built with a null field.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

public final class ActivityRealnameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etIdnum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final LinearLayout llIdcardBackAdd;

  @NonNull
  public final LinearLayout llIdcardFrontAdd;

  @NonNull
  public final LayoutTitleBinding rlTitle;

  /**
   * Private, so bind is the only way to construct the holder, which keeps every field non-null.
   */
  private ActivityRealnameAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnConfirm, @NonNull EditText etIdnum, @NonNull EditText etName,
      @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardFront,
      @NonNull LinearLayout llIdcardBackAdd, @NonNull LinearLayout llIdcardFrontAdd,
      @NonNull LayoutTitleBinding rlTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etIdnum = etIdnum;
    this.etName = etName;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.llIdcardBackAdd = llIdcardBackAdd;
    this.llIdcardFrontAdd = llIdcardFrontAdd;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout params, and attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_realname_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with both et_name and rl_title
      // absent, only et_name is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_idnum;
      EditText etIdnum = ViewBindings.findChildViewById(rootView, id);
      if (etIdnum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.ll_idcard_back_add;
      LinearLayout llIdcardBackAdd = ViewBindings.findChildViewById(rootView, id);
      if (llIdcardBackAdd == null) {
        break missingId;
      }

      id = R.id.ll_idcard_front_add;
      LinearLayout llIdcardFrontAdd = ViewBindings.findChildViewById(rootView, id);
      if (llIdcardFrontAdd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Found as a plain View because the field is a nested binding; the view is only checked for
      // presence here before being wrapped.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs last, after all seven other views have been found.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, e.g. when bind
      // gets an inner view instead of the root.
      return new ActivityRealnameAuthBinding((LinearLayoutCompat) rootView, btnConfirm, etIdnum,
          etName, ivIdcardBack, ivIdcardFront, llIdcardBackAdd, llIdcardFrontAdd, binding_rlTitle);
    }
    // id holds the id whose lookup failed; getResourceName turns it into a form like
    // com.telrazo.app:id/iv_idcard_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
