/*
 * Binds the views of fragment_security_center: five linear containers plus an included title.
 * Inflation passes the root to bind, which checks ll_log_off, ll_modify_bind_phone,
 * ll_more_content, ll_update_login_pwd, ll_update_pay_pwd and then rl_title. The last is wrapped
 * in its own binding before the private constructor is called. A missing id stops bind with an
 * exception, so a returned binding always has every field set.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

/**
 * Binding for fragment_security_center. rlTitle is a LayoutTitleBinding from
 * com.galdelin.base.databinding, not a plain view.
 */
public final class FragmentSecurityCenterBinding implements ViewBinding {
  /**
   * Private root, read through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final LinearLayout llModifyBindPhone;

  /**
   * The one field of the appcompat LinearLayoutCompat type. The element under ll_more_content must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llMoreContent;

  @NonNull
  public final LinearLayout llUpdateLoginPwd;

  @NonNull
  public final LinearLayout llUpdatePayPwd;

  @NonNull
  public final LayoutTitleBinding rlTitle;

  /**
   * Called only by bind, after all six lookups have succeeded.
   */
  private FragmentSecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLogOff, @NonNull LinearLayout llModifyBindPhone,
      @NonNull LinearLayoutCompat llMoreContent, @NonNull LinearLayout llUpdateLoginPwd,
      @NonNull LinearLayout llUpdatePayPwd, @NonNull LayoutTitleBinding rlTitle) {
    this.rootView = rootView;
    this.llLogOff = llLogOff;
    this.llModifyBindPhone = llModifyBindPhone;
    this.llMoreContent = llMoreContent;
    this.llUpdateLoginPwd = llUpdateLoginPwd;
    this.llUpdatePayPwd = llUpdatePayPwd;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. When attachToParent is true, the
    // root is added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.ll_log_off;
      LinearLayout llLogOff = ViewBindings.findChildViewById(rootView, id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.ll_modify_bind_phone;
      LinearLayout llModifyBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llModifyBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_more_content;
      LinearLayoutCompat llMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (llMoreContent == null) {
        break missingId;
      }

      id = R.id.ll_update_login_pwd;
      LinearLayout llUpdateLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateLoginPwd == null) {
        break missingId;
      }

      id = R.id.ll_update_pay_pwd;
      LinearLayout llUpdatePayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePayPwd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rl_title is looked up last, so it is named only when all five containers were found.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSecurityCenterBinding((LinearLayout) rootView, llLogOff, llModifyBindPhone,
          llMoreContent, llUpdateLoginPwd, llUpdatePayPwd, binding_rlTitle);
    }
    // getResourceName gives a name like package:id/ll_update_pay_pwd, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
