/*
 * Connects ModifyBindedPhoneSMSFragment to its inflated layout. The constructor finds each
 * required view by id, assigns the typed views to the fragment's fields, and hooks debouncing
 * click listeners on tv_resend and ib_back. Both listeners forward to onViewClicked. unbind clears
 * the fields and listeners, and a second call throws.
 */
package com.telrazo.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.base.view.MNPasswordEditText;
import com.telrazo.app.R;

public class ModifyBindedPhoneSMSFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null marks released bindings.
   */
  private ModifyBindedPhoneSMSFragment target;

  /**
   * The tv_resend view, bound both to tvResend and as a click source; kept so unbind can remove
   * its listener.
   */
  private View view2131297314;

  /**
   * The ib_back view, kept only so its listener can be removed.
   */
  private View view2131296687;

  public ModifyBindedPhoneSMSFragment_ViewBinding(final ModifyBindedPhoneSMSFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'tvRight'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", MNPasswordEditText.class);
    // One lookup feeds both the click listener and, after castView checks the type, the tvResend
    // field.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    view2131297314 = view;
    // DebouncingOnClickListener drops clicks arriving too close together, before the fragment's
    // own fast-click check.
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
  }

  @Override
  public void unbind() {
    ModifyBindedPhoneSMSFragment target = this.target;
    // A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvHint = null;
    target.etCode = null;
    target.tvResend = null;

    // Detaching listeners drops the views' references to code that points back at the fragment.
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
  }
}
