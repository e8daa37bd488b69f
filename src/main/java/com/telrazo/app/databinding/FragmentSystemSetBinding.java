/*
 * Wraps the view tree inflated from R.layout.fragment_system_set and exposes its named child views
 * as typed final fields, so settings screen code reaches each row, switch and label without
 * repeated lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind resolves every required ID in a fixed
 * order inside a labeled block and builds the instance only when all of them are found. The first
 * lookup that returns null breaks out of the block and becomes a NullPointerException naming that
 * ID.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telrazo.app.R;

/**
 * Every field is assigned once in the private constructor, so a binding always describes the
 * single root it was created from; a newly inflated view tree needs a fresh binding.
 */
public final class FragmentSystemSetBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; getRoot hands
   * it out with that narrowed return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFingerprintSwitch;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final QMUIRadiusImageView2 ivHead;

  @NonNull
  public final LinearLayout llAccountId;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llChangeAccount;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llFaceIdProtocal;

  @NonNull
  public final LinearLayout llFingerprintProtocal;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPrivateProtocal;

  @NonNull
  public final LinearLayout llUpdateName;

  /**
   * Holds a nested binding rather than a raw view. bind finds the container with ID rl_title and
   * lets LayoutTitleBinding wrap it, so the title widgets are reached through this field's own
   * members.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final SwitchCompat scFaceId;

  @NonNull
  public final SwitchCompat scFingerprint;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFaceIdProtocal;

  @NonNull
  public final TextView tvFingerprintProtocal;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null. Many parameters share a type, so the argument order in bind must match this
   * list exactly; a swapped pair would still compile and put the wrong widget in a field.
   */
  private FragmentSystemSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFingerprintSwitch, @NonNull FrameLayout flSwitch,
      @NonNull QMUIRadiusImageView2 ivHead, @NonNull LinearLayout llAccountId,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llChangeAccount,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llFaceIdProtocal,
      @NonNull LinearLayout llFingerprintProtocal, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPrivateProtocal, @NonNull LinearLayout llUpdateName,
      @NonNull LayoutTitleBinding rlTitle, @NonNull SwitchCompat scFaceId,
      @NonNull SwitchCompat scFingerprint, @NonNull TextView tvAccountId, @NonNull TextView tvCache,
      @NonNull TextView tvExit, @NonNull TextView tvFaceIdProtocal,
      @NonNull TextView tvFingerprintProtocal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flFingerprintSwitch = flFingerprintSwitch;
    this.flSwitch = flSwitch;
    this.ivHead = ivHead;
    this.llAccountId = llAccountId;
    this.llAddress = llAddress;
    this.llChangeAccount = llChangeAccount;
    this.llClearCache = llClearCache;
    this.llFaceIdProtocal = llFaceIdProtocal;
    this.llFingerprintProtocal = llFingerprintProtocal;
    this.llHead = llHead;
    this.llPrivateProtocal = llPrivateProtocal;
    this.llUpdateName = llUpdateName;
    this.rlTitle = rlTitle;
    this.scFaceId = scFaceId;
    this.scFingerprint = scFingerprint;
    this.tvAccountId = tvAccountId;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvFaceIdProtocal = tvFaceIdProtocal;
    this.tvFingerprintProtocal = tvFingerprintProtocal;
    this.tvName = tvName;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to LinearLayout; this is the view to
   * attach or to return as the screen's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element are not turned into
   * LayoutParams; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentSystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. parent only supplies LayoutParams here,
    // and attaching is done separately below, so root stays the inflated layout itself rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_system_set, parent, false);
    if (attachToParent) {
      // Callers must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same bind as a tree inflated elsewhere, so both
    // paths share one validation.
    return bind(root);
  }

  @NonNull
  public static FragmentSystemSetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the error message below.
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out, skipping the
    // remaining lookups and the constructor. Only the first missing view in this order is
    // reported: if both fl_switch and tv_name are absent, the message names fl_switch.
    missingId: {
      id = R.id.fl_fingerprint_switch;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared variable type, so a view with this ID but a different class throws
      // ClassCastException instead of taking the missing-ID path.
      FrameLayout flFingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flFingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView2 ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_account_id;
      LinearLayout llAccountId = ViewBindings.findChildViewById(rootView, id);
      if (llAccountId == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_change_account;
      LinearLayout llChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_face_id_protocal;
      LinearLayout llFaceIdProtocal = ViewBindings.findChildViewById(rootView, id);
      if (llFaceIdProtocal == null) {
        break missingId;
      }

      id = R.id.ll_fingerprint_protocal;
      LinearLayout llFingerprintProtocal = ViewBindings.findChildViewById(rootView, id);
      if (llFingerprintProtocal == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_private_protocal;
      LinearLayout llPrivateProtocal = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateProtocal == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a plain View because LayoutTitleBinding decides its inner types. It is bound
      // right after the null check, so a missing title container is reported under rl_title.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.sc_face_id;
      SwitchCompat scFaceId = ViewBindings.findChildViewById(rootView, id);
      if (scFaceId == null) {
        break missingId;
      }

      id = R.id.sc_fingerprint;
      SwitchCompat scFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (scFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_face_id_protocal;
      TextView tvFaceIdProtocal = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceIdProtocal == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_protocal;
      TextView tvFingerprintProtocal = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintProtocal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentSystemSetBinding((LinearLayout) rootView, flFingerprintSwitch, flSwitch,
          ivHead, llAccountId, llAddress, llChangeAccount, llClearCache, llFaceIdProtocal,
          llFingerprintProtocal, llHead, llPrivateProtocal, llUpdateName, binding_rlTitle,
          scFaceId, scFingerprint, tvAccountId, tvCache, tvExit, tvFaceIdProtocal,
          tvFingerprintProtocal, tvName);
    }
    // Reached only through a break. getResourceName returns a "package:type/entry" name, for
    // example "com.telrazo.app:id/tv_name" when tv_name is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
