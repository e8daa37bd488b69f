/*
 * Binds the fragment_modify_binded_phone_s_m_s layout: a LinearLayout root holding an
 * MNPasswordEditText and two TextViews. inflate creates the tree and delegates to bind. bind looks
 * up et_code, tv_hint and tv_resend in that order and stops at the first absent id, throwing
 * NullPointerException with its resource name; otherwise all three go to the private constructor.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

public final class FragmentModifyBindedPhoneSMSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MNPasswordEditText, so the view at et_code must be an instance of that class, or bind
   * fails with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final MNPasswordEditText etCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResend;

  private FragmentModifyBindedPhoneSMSBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText etCode, @NonNull TextView tvHint, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvHint = tvHint;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyBindedPhoneSMSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyBindedPhoneSMSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; attaching, when asked,
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_binded_phone_s_m_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBindedPhoneSMSBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break leaves id at the failed lookup: if only tv_resend is missing, et_code and tv_hint
    // are found and tv_resend is the id reported.
    missingId: {
      id = R.id.et_code;
      MNPasswordEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new FragmentModifyBindedPhoneSMSBinding((LinearLayout) rootView, etCode, tvHint,
          tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
