/*
 * Inflates the my_srl_classics_header layout straight into a supplied parent and binds that
 * parent, exposing the progress ImageView found beneath it.
 */
package com.galdelin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.base.R;

public final class MySrlClassicsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsProgress;

  private MySrlClassicsHeaderBinding(@NonNull View rootView,
      @NonNull ImageView srlClassicsProgress) {
    this.rootView = rootView;
    this.srlClassicsProgress = srlClassicsProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MySrlClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added to it directly; this class offers no inflate
    // that works without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.my_srl_classics_header, parent);
    // The parent, not a newly inflated view, becomes the binding's root, so getRoot returns the
    // container that was passed in.
    return bind(parent);
  }

  @NonNull
  public static MySrlClassicsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      return new MySrlClassicsHeaderBinding(rootView, srlClassicsProgress);
    }
    // Reached only when srl_classics_progress is absent; its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
