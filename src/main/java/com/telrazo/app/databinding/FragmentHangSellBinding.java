/*
 * Binds the fragment_hang_sell layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind, which finds eleven child views by id and hands them, with
 * the root, to the private constructor. bind is the only caller of that constructor, so every
 * public field of an instance is non-null. A missing id instead ends bind with a
 * NullPointerException naming that id. The root must be a LinearLayout, because bind casts it.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class FragmentHangSellBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child view that bind found by id. They are final, so they keep pointing
   * at the views of the tree this instance was built from.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvBottomInfo1;

  @NonNull
  public final TextView tvBottomInfo2;

  @NonNull
  public final TextView tvBottomInfo3;

  @NonNull
  public final TextView tvBottomInfo4;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private FragmentHangSellBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull LinearLayoutCompat llMoney, @NonNull TextView tvBalanceHint,
      @NonNull TextView tvBottomInfo1, @NonNull TextView tvBottomInfo2,
      @NonNull TextView tvBottomInfo3, @NonNull TextView tvBottomInfo4,
      @NonNull TextView tvRemainNum, @NonNull TextView tvSure, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.llMoney = llMoney;
    this.tvBalanceHint = tvBalanceHint;
    this.tvBottomInfo1 = tvBottomInfo1;
    this.tvBottomInfo2 = tvBottomInfo2;
    this.tvBottomInfo3 = tvBottomInfo3;
    this.tvBottomInfo4 = tvBottomInfo4;
    this.tvRemainNum = tvRemainNum;
    this.tvSure = tvSure;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentHangSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHangSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, the inflater would return parent instead of
    // the new root, and bind needs the root. parent is still passed so the root gets layout params
    // that match it.
    View root = inflater.inflate(R.layout.fragment_hang_sell, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHangSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with id
    // still set. Reaching the return means all eleven views were found. Example: if et_money
    // exists but ll_money doesn't, the block exits with id = R.id.ll_money, and the remaining nine
    // lookups never run.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayoutCompat llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info1;
      TextView tvBottomInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info2;
      TextView tvBottomInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info3;
      TextView tvBottomInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_info4;
      TextView tvBottomInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a LinearLayout.
      return new FragmentHangSellBinding((LinearLayout) rootView, etMoney, llMoney, tvBalanceHint,
          tvBottomInfo1, tvBottomInfo2, tvBottomInfo3, tvBottomInfo4, tvRemainNum, tvSure, vLine1,
          vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
