/*
 * Binds the fragment_modify_binded_phone_start layout, a LinearLayout root with the TextViews
 * tv_next and tv_user_phoner. inflate delegates to bind, which checks both ids in that order and
 * throws NullPointerException naming the first absent one. The private constructor therefore only
 * ever receives two non-null views.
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

import com.telrazo.app.R;

public final class FragmentModifyBindedPhoneStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUserPhoner;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private FragmentModifyBindedPhoneStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNext, @NonNull TextView tvUserPhoner) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvUserPhoner = tvUserPhoner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyBindedPhoneStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyBindedPhoneStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attachToParent is
    // applied afterwards with addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_modify_binded_phone_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBindedPhoneStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If tv_next is missing, the block exits before tv_user_phoner is searched, so only the first
    // absent id is ever reported.
    missingId: {
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_user_phoner;
      TextView tvUserPhoner = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoner == null) {
        break missingId;
      }

      return new FragmentModifyBindedPhoneStartBinding((LinearLayout) rootView, tvNext,
          tvUserPhoner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
