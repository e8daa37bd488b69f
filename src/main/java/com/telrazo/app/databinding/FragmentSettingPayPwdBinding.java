/*
 * Gathers typed references to the views of fragment_setting_pay_pwd. It has the same field names,
 * types and lookup order as FragmentSettingLoginPwdBinding but a different layout resource. The
 * inflate overloads pass the root to bind, which checks seven ids one by one, wraps rl_title in a
 * LayoutTitleBinding, and builds the instance only when every id was found. Otherwise it throws,
 * naming the first missing id.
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

public final class FragmentSettingPayPwdBinding implements ViewBinding {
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
   * The title layout as its own binding; its inner views are reached through this field rather
   * than through a plain View.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Only bind calls this, after each view was found, so the stored references are non-null.
   */
  private FragmentSettingPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static FragmentSettingPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false means the call yields the layout root instead of parent. parent must be
    // non-null when attachToParent is true, because it receives addView.
    View root = inflater.inflate(R.layout.fragment_setting_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if btn_next is missing, the exception names btn_next and no later id is looked
   * up, whatever else is absent.
   */
  @NonNull
  public static FragmentSettingPayPwdBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentSettingPayPwdBinding((LinearLayout) rootView, btnNext, etPwd, etPwd2,
          etVerifyCode, binding_rlTitle, tvAccountInfo, tvGetVerifyCode);
    }
    // getResourceName yields a name like package:id/tv_get_verify_code, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
