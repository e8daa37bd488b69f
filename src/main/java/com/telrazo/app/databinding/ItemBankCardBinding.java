/*
 * Binds the item_bank_card layout, whose root is a LinearLayoutCompat, to two ImageView and three
 * TextView fields. inflate builds the tree from that layout and passes its root to bind, which
 * looks the five ids up in order from iv_check_card_no to tv_user_name. It throws naming the first
 * id that is absent, and otherwise wraps the views with the root in a new instance.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCheckCardNo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvUserName;

  private ItemBankCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCheckCardNo, @NonNull ImageView ivDelete, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCheckCardNo = ivCheckCardNo;
    this.ivDelete = ivDelete;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; when attachToParent is true the
    // root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_check_card_no;
      ImageView ivCheckCardNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCardNo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; the two ImageView and three
      // TextView arguments must keep the constructor's order, since swapping two of one type would
      // still compile.
      return new ItemBankCardBinding((LinearLayoutCompat) rootView, ivCheckCardNo, ivDelete,
          tvCardNo, tvCardType, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
