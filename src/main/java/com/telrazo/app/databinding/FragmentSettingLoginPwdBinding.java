/*
 * Gathers typed references to the views of fragment_setting_login_pwd: a button, three text
 * inputs, two text views and an included title. The inflate overloads hand the root to bind, which
 * checks seven ids in order. It wraps rl_title in a LayoutTitleBinding as soon as that view is
 * found, and calls the private constructor only when no id is missing. The first absent id ends
 * bind with an exception that names it.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

public final class FragmentSettingLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Held as the title layout's own binding, so callers reach the title's views through this field
   * instead of through a View.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private FragmentSettingLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPwd, @NonNull EditText etPwd2, @NonNull EditText etVerifyCode,
      @NonNull LayoutTitleBinding rlTitle, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.etVerifyCode = etVerifyCode;
    this.rlTitle = rlTitle;
    this.tvAccountInfo = tvAccountInfo;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the call return the layout root for bind. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order btn_next, et_pwd, et_pwd2, et_verify_code, rl_title, tv_account_info,
   * tv_get_verify_code. For example, with et_pwd2 and tv_account_info both absent, only et_pwd2 is
   * reported.
   */
  @NonNull
  public static FragmentSettingLoginPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the remaining lookups, so
      // tv_account_info and tv_get_verify_code are still checked afterwards.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.tv_account_info;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new FragmentSettingLoginPwdBinding((LinearLayout) rootView, btnNext, etPwd, etPwd2,
          etVerifyCode, binding_rlTitle, tvAccountInfo, tvGetVerifyCode);
    }
    // The int id is turned into a readable name like package:id/et_verify_code for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
