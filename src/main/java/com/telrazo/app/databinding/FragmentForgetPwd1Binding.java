/*
 * Binds the views of R.layout.fragment_forget_pwd1 under a LinearLayout root: a Button, four
 * EditTexts, an included title wrapped as a LayoutTitleBinding, and a TextView. inflate builds the
 * layout and calls bind. bind finds the views in a fixed order, builds the nested title binding as
 * soon as its view is found, then calls the private constructor. The first ID not found ends bind
 * with a NullPointerException carrying that ID's resource name.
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

public final class FragmentForgetPwd1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A nested binding rather than a view: the children of the included title are reached through
   * it, and its root is the view found at rl_title.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TextView tvGetVerifyCode;

  private FragmentForgetPwd1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull EditText etPwd2,
      @NonNull EditText etVerifyCode, @NonNull LayoutTitleBinding rlTitle,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.etVerifyCode = etVerifyCode;
    this.rlTitle = rlTitle;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the layout's own LinearLayout. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_forget_pwd1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwd1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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
      // Looked up as a plain View because only LayoutTitleBinding.bind knows the children of the
      // included layout. That call runs before tv_get_verify_code is searched, so anything it
      // throws comes first.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      return new FragmentForgetPwd1Binding((LinearLayout) rootView, btnNext, etAccount, etPwd,
          etPwd2, etVerifyCode, binding_rlTitle, tvGetVerifyCode);
    }
    // Example: with rl_title present but tv_get_verify_code missing, id ends as
    // R.id.tv_get_verify_code and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
