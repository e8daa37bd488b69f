/*
 * Binds the activity_login layout, whose root is a ScrollView, to eleven typed fields: a CheckBox,
 * two EditTexts, an ImageView, a QMUIRadiusImageView and six TextViews. A caller inflates through
 * one of the inflate overloads or passes an existing tree to bind. bind looks up each id in the
 * order of the fields and creates the object only when every view is present. Otherwise it throws
 * a NullPointerException that names the first id it could not find.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telrazo.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it without a cast and bind requires the layout root to
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbProtocal;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as QMUIRadiusImageView, so iv_logo in the layout must be that class or a subclass of it,
   * not a plain ImageView.
   */
  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLookupAccount;

  @NonNull
  public final TextView tvProtocal;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbProtocal,
      @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull ImageView ivBg,
      @NonNull QMUIRadiusImageView ivLogo, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvHint, @NonNull TextView tvLogin, @NonNull TextView tvLookupAccount,
      @NonNull TextView tvProtocal, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.cbProtocal = cbProtocal;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.tvForgetPwd = tvForgetPwd;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvLookupAccount = tvLookupAccount;
    this.tvProtocal = tvProtocal;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the ScrollView root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, so when several ids are missing, the error names the
    // earliest one. For example, if both cb_protocal and tv_register are absent, the message names
    // cb_protocal.
    missingId: {
      id = R.id.cb_protocal;
      CheckBox cbProtocal = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocal == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // Assigning the generic result to a QMUIRadiusImageView variable casts it, so a different
      // view class under iv_logo throws a ClassCastException here.
      QMUIRadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_lookup_account;
      TextView tvLookupAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookupAccount == null) {
        break missingId;
      }

      id = R.id.tv_protocal;
      TextView tvProtocal = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocal == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast then requires the root to be a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, cbProtocal, etAccount, etPassword,
          ivBg, ivLogo, tvForgetPwd, tvHint, tvLogin, tvLookupAccount, tvProtocal, tvRegister);
    }
    // id still holds the last id tried, which is the one that failed, so its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
