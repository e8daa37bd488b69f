/*
 * Binds R.layout.fragment_anouncement_detail: a NestedScrollView and three TextViews (tv_content,
 * tv_content_title, tv_time) under a LinearLayout root. Both inflate overloads end in bind. bind
 * resolves the four views in declaration order and passes them to the private constructor, or
 * throws naming the first missing ID. The binding keeps strong references to these views for as
 * long as the instance is held.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class FragmentAnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTime;

  private FragmentAnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsvRoot, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.nsvRoot = nsvRoot;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is the layout's own LinearLayout. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_anouncement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnouncementDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the failure path below can report it. For example, a layout
    // lacking tv_time leaves id as R.id.tv_time once the first three lookups have succeeded.
    int id;
    missingId: {
      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a wrong root type surfaces as
      // ClassCastException and not as the missing-ID message.
      return new FragmentAnouncementDetailBinding((LinearLayout) rootView, nsvRoot, tvContent,
          tvContentTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
