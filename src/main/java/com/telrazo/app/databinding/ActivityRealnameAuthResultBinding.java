/*
 * Binds the activity_realname_auth_result layout, a LinearLayoutCompat root with an image, an
 * included title layout and a content text view. inflate creates the tree and hands it to bind.
 * bind checks the three children in order, turns the title view into a LayoutTitleBinding, and
 * constructs the holder. If any id is missing, bind throws a NullPointerException carrying that
 * id's resource name.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.databinding.LayoutTitleBinding;
import com.telrazo.app.R;

public final class ActivityRealnameAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds a nested binding for the included title, not the title View itself.
   */
  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final TextView tvContent;

  private ActivityRealnameAuthResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivImage, @NonNull LayoutTitleBinding rlTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params during inflation; attaching is done separately through
    // addView, so passing a null parent requires attachToParent false.
    View root = inflater.inflate(R.layout.activity_realname_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameAuthResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The title is wrapped before tv_content is looked up, so a failure inside
      // LayoutTitleBinding.bind happens before tv_content is checked.
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's root; any other view type throws
      // ClassCastException.
      return new ActivityRealnameAuthResultBinding((LinearLayoutCompat) rootView, ivImage,
          binding_rlTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
