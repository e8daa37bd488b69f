/*
 * Connects ModifyBindedPhoneEndFragment to its inflated layout. The constructor looks up each
 * required view by id and stores the typed views in the fragment's fields. It then attaches a
 * debouncing click listener to each of the three clickable views, and each listener forwards to
 * onViewClicked. Those clickable views are also kept in this object's own fields so unbind can
 * detach their listeners later. unbind nulls the fragment's view fields, removes the listeners,
 * and may run only once.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrazo.app.R;

public class ModifyBindedPhoneEndFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings were already
   * released.
   */
  private ModifyBindedPhoneEndFragment target;

  /**
   * The tv_get_verify_code view, bound both to the tvGetVerifyCode field and as a click source;
   * kept so unbind can remove its listener.
   */
  private View view2131297249;

  /**
   * The tv_confirm view, kept only so its listener can be removed.
   */
  private View view2131297223;

  /**
   * The ib_back view, kept only so its listener can be removed.
   */
  private View view2131296687;

  public ModifyBindedPhoneEndFragment_ViewBinding(final ModifyBindedPhoneEndFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // One lookup serves both the click listener and, after castView checks the type, the
    // tvGetVerifyCode field.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    view2131297249 = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely, before the
    // fragment's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyBindedPhoneEndFragment target = this.target;
    // A second call throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTitle = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;

    // Removing the listeners drops the views' references to listeners that point back at the
    // fragment.
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
  }
}
