/*
 * Gives typed access to the views of the activity_main layout: a fragment container, four radio
 * buttons, a radio group and a plain View under a ConstraintLayout root. Both inflate methods end
 * in bind, which looks up every required view and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final RadioButton mainTab1;

  @NonNull
  public final RadioButton mainTab2;

  @NonNull
  public final RadioButton mainTab3;

  @NonNull
  public final RadioButton mainTab4;

  @NonNull
  public final RadioGroup mainTabGroup;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already null-checked.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flFragment, @NonNull RadioButton mainTab1,
      @NonNull RadioButton mainTab2, @NonNull RadioButton mainTab3, @NonNull RadioButton mainTab4,
      @NonNull RadioGroup mainTabGroup, @NonNull View vLine) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.mainTab1 = mainTab1;
    this.mainTab2 = mainTab2;
    this.mainTab3 = mainTab3;
    this.mainTab4 = mainTab4;
    this.mainTabGroup = mainTabGroup;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent rather than the new
    // view that bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed view; if fl_fragment
      // and main_tab1 are both absent, only fl_fragment is reported.
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.main_tab1;
      RadioButton mainTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab1 == null) {
        break missingId;
      }

      id = R.id.main_tab2;
      RadioButton mainTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab2 == null) {
        break missingId;
      }

      id = R.id.main_tab3;
      RadioButton mainTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab3 == null) {
        break missingId;
      }

      id = R.id.main_tab4;
      RadioButton mainTab4 = ViewBindings.findChildViewById(rootView, id);
      if (mainTab4 == null) {
        break missingId;
      }

      id = R.id.mainTabGroup;
      RadioGroup mainTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainTabGroup == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, flFragment, mainTab1, mainTab2,
          mainTab3, mainTab4, mainTabGroup, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
