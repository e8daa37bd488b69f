/*
 * Inflates or wraps the dialog_date_picker layout and exposes typed references to its views. These
 * include five WheelViews for year, month, day, hour and minute, two step containers, and two
 * TextViews. bind looks up the children in a fixed order and throws a NullPointerException naming
 * the first one missing. Unlike the other fields, rlRoot is not looked up: it is the root view
 * itself, cast to RelativeLayout. So rlRoot and getRoot() return the same object.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.telrazo.app.R;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  /**
   * The same object as rootView, since bind passes its cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvMinute;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private DialogDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBack,
      @NonNull TextView tvNextStep, @NonNull WheelView wvDay, @NonNull WheelView wvHour,
      @NonNull WheelView wvMinute, @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.rlRoot = rlRoot;
    this.tvBack = tvBack;
    this.tvNextStep = tvNextStep;
    this.wvDay = wvDay;
    this.wvHour = wvHour;
    this.wvMinute = wvMinute;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params but returns the
    // root, which bind needs. Attaching, if requested, is done separately on a parent that must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to the id that failed. Checks run ll_parent,
    // ll_step_1, ll_step_2, tv_back, tv_next_step, wv_day, wv_hour, wv_minute, wv_month, wv_year,
    // so the earliest missing one in that order is reported.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the views beneath rootView and never rootView
      // itself, so the root's own id could not be found that way and the root is cast directly.
      // Because this cast comes before the tv_back lookup, a non-RelativeLayout root throws
      // ClassCastException. That happens even if later views are also missing, but only after the
      // three LinearLayouts have been checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_hour;
      WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wv_minute;
      WheelView wvMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvMinute == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // rlRoot is passed twice, once as rootView and once as the rlRoot field.
      return new DialogDatePickerBinding(rlRoot, llParent, llStep1, llStep2, rlRoot, tvBack,
          tvNextStep, wvDay, wvHour, wvMinute, wvMonth, wvYear);
    }
    // Reached only via a break, so id is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
