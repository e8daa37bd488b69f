/*
 * Binds layout_data_list_empty, whose LinearLayout root also serves as llGoodsListEmpty and
 * contains one required ImageView. inflate loads the view, attaches it to the parent only when
 * asked, and hands it to bind. bind finds the image before casting the root, then either returns
 * the binding or throws naming the missing id.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class LayoutDataListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * The same object as rootView: bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout llGoodsListEmpty;

  private LayoutDataListEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull LinearLayout llGoodsListEmpty) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.llGoodsListEmpty = llGoodsListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root, not the parent. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_data_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataListEmptyBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id".
    int id;
    missingId: {
      // findChildViewById searches only below the root, so iv_content must sit on a descendant. If
      // the root has no such child, the lookup yields null and this id ends up in the exception.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      LinearLayout llGoodsListEmpty = (LinearLayout) rootView;

      return new LayoutDataListEmptyBinding((LinearLayout) rootView, ivContent, llGoodsListEmpty);
    }
    // Produces the package:type/entry name, ending in id/iv_content, since that is the only id
    // this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
