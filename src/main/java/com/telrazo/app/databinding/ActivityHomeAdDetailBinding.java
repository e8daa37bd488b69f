/*
 * Binds the activity_home_ad_detail layout: a LinearLayout root with an ImageView, a
 * NestedScrollView and three text views, one of them a MediumBoldTextView. inflate creates the
 * view tree and passes its root to bind, which looks up iv_image, nsv_root, tv_content,
 * tv_content_title and tv_time in that order. Only when all five are found does it call the
 * private constructor; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.view.MediumBoldTextView;
import com.telrazo.app.R;

public final class ActivityHomeAdDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Stored as NestedScrollView, so the layout's nsv_root must be that class or a subclass of it.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as MediumBoldTextView, not TextView, so the layout must declare that class for
   * tv_content_title.
   */
  @NonNull
  public final MediumBoldTextView tvContentTitle;

  @NonNull
  public final TextView tvTime;

  private ActivityHomeAdDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull NestedScrollView nsvRoot, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvContentTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static ActivityHomeAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the value passed to bind is the layout root.
    View root = inflater.inflate(R.layout.activity_home_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAdDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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
      // The generic lookup result is cast to MediumBoldTextView on assignment; a plain TextView
      // under this id throws a ClassCastException rather than breaking out.
      MediumBoldTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five children are non-null by this point; the root must be a LinearLayout for the
      // cast.
      return new ActivityHomeAdDetailBinding((LinearLayout) rootView, ivImage, nsvRoot, tvContent,
          tvContentTitle, tvTime);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
