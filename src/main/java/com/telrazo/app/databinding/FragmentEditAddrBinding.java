/*
 * Binds the views of R.layout.fragment_edit_addr to its LinearLayout root: a Button, four
 * EditTexts, two LinearLayouts, a SwitchCompat and a TextView. inflate produces the layout and
 * hands it to bind, which is the single place where the nine views are resolved. bind looks up
 * each ID in turn and passes the complete set to the private constructor. If an ID is not found,
 * it throws NullPointerException with the name of the first such ID. Nothing in the binding
 * changes after construction.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class FragmentEditAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddrDetail;

  /**
   * Distinct from etAddrDetail: each has its own ID, and both must be present for bind to succeed.
   */
  @NonNull
  public final EditText etAddrDetail2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDefault;

  /**
   * If the view at sc_default is not a SwitchCompat, the assignment in bind throws
   * ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final SwitchCompat scDefault;

  @NonNull
  public final TextView tvAddr;

  private FragmentEditAddrBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddrDetail, @NonNull EditText etAddrDetail2, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout llAddress, @NonNull LinearLayout llDefault,
      @NonNull SwitchCompat scDefault, @NonNull TextView tvAddr) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddrDetail = etAddrDetail;
    this.etAddrDetail2 = etAddrDetail2;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llAddress = llAddress;
    this.llDefault = llDefault;
    this.scDefault = scDefault;
    this.tvAddr = tvAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root itself, which is what bind expects.
    // attachToParent true then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddrBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, then looks below rootView. On null it breaks out with id still
    // holding the failed lookup, for example R.id.et_phone when the four views before it were
    // found.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_addr_detail;
      EditText etAddrDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddrDetail == null) {
        break missingId;
      }

      id = R.id.et_addr_detail2;
      EditText etAddrDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddrDetail2 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.sc_default;
      SwitchCompat scDefault = ViewBindings.findChildViewById(rootView, id);
      if (scDefault == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      // Every local here is known to be non-null, which matches the constructor's annotations. The
      // root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentEditAddrBinding((LinearLayout) rootView, btnSave, etAddrDetail,
          etAddrDetail2, etName, etPhone, llAddress, llDefault, scDefault, tvAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
