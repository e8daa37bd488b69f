/*
 * Holds typed references to the activity_exchange layout under a plain android LinearLayout root:
 * an amount input, six text views and two divider views. The inflate overloads build the layout
 * and pass its root to bind, which can also wrap an already inflated tree. bind resolves nine ids
 * in a fixed order and creates the object only if all of them exist. Otherwise the exception names
 * the first id that failed, and any later ids are never checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * The root is android.widget.LinearLayout, unlike the LinearLayoutCompat roots of the sibling
   * bindings, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTopInfo;

  /**
   * Typed as plain View, so the lookup only checks that some view has this id, with no narrower
   * type expected.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null.
   */
  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvExchangeNum,
      @NonNull TextView tvMoneyHint, @NonNull TextView tvRemainNum, @NonNull TextView tvSure,
      @NonNull TextView tvTopInfo, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvBalanceHint = tvBalanceHint;
    this.tvExchangeNum = tvExchangeNum;
    this.tvMoneyHint = tvMoneyHint;
    this.tvRemainNum = tvRemainNum;
    this.tvSure = tvSure;
    this.tvTopInfo = tvTopInfo;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root is detached and has default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params for the root, but attaching is
    // always false here. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      TextView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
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

      id = R.id.tv_top_info;
      TextView tvTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopInfo == null) {
        break missingId;
      }

      // The divider lookups come last, so a missing divider is reported only after all the text
      // and input views were found.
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

      // The cast needs the layout root; a different view type throws ClassCastException before any
      // binding is returned.
      return new ActivityExchangeBinding((LinearLayout) rootView, etMoney, tvBalanceHint,
          tvExchangeNum, tvMoneyHint, tvRemainNum, tvSure, tvTopInfo, vLine1, vLine2);
    }
    // Example: if et_money resolves but tv_balance_hint does not, id holds R.id.tv_balance_hint
    // and the message names it as package:id/tv_balance_hint; the seven ids after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
