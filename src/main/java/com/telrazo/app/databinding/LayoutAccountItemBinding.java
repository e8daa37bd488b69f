/*
 * Binds one saved-account row whose root is a SwipeItemLayout, with a delete button, an image, and
 * account, current-account and user-name texts. inflate builds the view and passes it to bind.
 * bind looks up the children in a fixed order and throws on the first one missing. The root also
 * serves as the silParent field.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.SwipeItemLayout;
import com.telrazo.app.R;

/**
 * Binding for layout_account_item, one saved login account. The root is the SwipeItemLayout
 * sil_parent, so rootView and silParent are the same view.
 */
public final class LayoutAccountItemBinding implements ViewBinding {
  /**
   * The same object as silParent; getRoot returns it typed as SwipeItemLayout.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * deleteBtn is a TextView in this layout, not a Button, so it is reached as a TextView.
   */
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final SwipeItemLayout silParent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNowAccount;

  @NonNull
  public final TextView tvUserName;

  private LayoutAccountItemBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView deleteBtn,
      @NonNull ImageView ivGoods, @NonNull SwipeItemLayout silParent, @NonNull TextView tvAccount,
      @NonNull TextView tvNowAccount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivGoods = ivGoods;
    this.silParent = silParent;
    this.tvAccount = tvAccount;
    this.tvNowAccount = tvNowAccount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added by hand when asked, so the value bound is the row and
    // not the parent; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run delete_btn, iv_goods, tv_account, tv_now_account, tv_user_name; if, say,
      // iv_goods and tv_account are both missing, only iv_goods is reported.
      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // No lookup here: the root is sil_parent itself, so it is cast and id is left at the last
      // searched view.
      SwipeItemLayout silParent = (SwipeItemLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_now_account;
      TextView tvNowAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView and silParent are passed the same object, so either field reaches the swipe
      // container.
      return new LayoutAccountItemBinding((SwipeItemLayout) rootView, deleteBtn, ivGoods,
          silParent, tvAccount, tvNowAccount, tvUserName);
    }
    // Builds the error from the resource name of the first missing id, so the message names the
    // view that stopped the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
