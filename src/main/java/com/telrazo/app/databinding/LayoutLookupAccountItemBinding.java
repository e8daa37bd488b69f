/*
 * Binds the layout_lookup_account_item layout, exposing a copy button, an image and three text
 * views. inflate creates the layout and passes its root to bind. bind finds the five children by
 * id in a fixed order and only then builds the binding through the private constructor, so every
 * field is non-null. A missing child stops binding with a NullPointerException that names it.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class LayoutLookupAccountItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the passed view to LinearLayoutCompat, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final QMUIRadiusImageView ivGoods;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private LayoutLookupAccountItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCopy, @NonNull QMUIRadiusImageView ivGoods, @NonNull TextView tvAccount,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivGoods = ivGoods;
    this.tvAccount = tvAccount;
    this.tvRegisterTime = tvRegisterTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLookupAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookupAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params fit parent, but not attached by the inflater,
    // which keeps the returned view the item root.
    View root = inflater.inflate(R.layout.layout_lookup_account_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookupAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If btn_copy and iv_goods exist
    // but tv_account does not, id ends as R.id.tv_account and the last two ids are never searched.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      QMUIRadiusImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutLookupAccountItemBinding((LinearLayoutCompat) rootView, btnCopy, ivGoods,
          tvAccount, tvRegisterTime, tvUserName);
    }
    // Runs only after a break; the message carries the resource name, such as
    // "com.telrazo.app:id/tv_account".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
