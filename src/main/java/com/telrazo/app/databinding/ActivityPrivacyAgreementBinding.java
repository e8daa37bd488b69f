/*
 * Binds the activity_privacy_agreement layout, a LinearLayoutCompat root containing an included
 * title layout and a RecyclerView for the content. inflate creates the tree and calls bind. bind
 * finds the title view, wraps it in its own LayoutTitleBinding, then finds the list. Any missing
 * id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

public final class ActivityPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a nested binding rather than a View, so the title's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityPrivacyAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleBinding rlTitle, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater's layout params use parent; attaching is left to addView, so a null parent
    // must come with attachToParent false.
    View root = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs before rv_content is looked up, so any failure while binding
      // the title surfaces before the list is checked.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if bind receives a view that is
      // not the layout's root.
      return new ActivityPrivacyAgreementBinding((LinearLayoutCompat) rootView, binding_rlTitle,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
