/*
 * View binding for the activity_bind_bank_card layout: inputs for card number and name, a bank row
 * with its label, a title include, a confirm text view and a hint, under a LinearLayoutCompat
 * root. inflate creates the layout detached, adds it to the parent only when asked, and delegates
 * to bind. bind checks the seven views in a fixed order, builds a LayoutTitleBinding for the
 * include, and stops at the first missing one with a NullPointerException carrying its resource
 * name. A successful bind leaves every public field non-null.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayoutCompat llBankCard;

  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments come in the order bind collects them; adding a view needs a new field, a parameter
   * here and a lookup in bind.
   */
  private ActivityBindBankCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etCardNum, @NonNull EditText etName,
      @NonNull LinearLayoutCompat llBankCard, @NonNull LayoutTitleBinding rlTitle,
      @NonNull TextView tvBank, @NonNull TextView tvConfirm, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.llBankCard = llBankCard;
    this.rlTitle = rlTitle;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayoutCompat llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The title is an include, so it is looked up as a plain View and wrapped by
      // LayoutTitleBinding.bind just after.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout with another root type throws
      // ClassCastException.
      return new ActivityBindBankCardBinding((LinearLayoutCompat) rootView, etCardNum, etName,
          llBankCard, binding_rlTitle, tvBank, tvConfirm, tvHint);
    }
    // id holds the failed lookup, so the message names that view, for example tv_hint when the six
    // views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
