/*
 * Binds the function item layout: a LinearLayout root holding an icon and a name. inflate builds
 * the view and passes it to bind. bind finds both children by id and fails with the missing id's
 * resource name if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

/**
 * Binding for item_function_item: an icon and a name under a LinearLayout root.
 */
public final class ItemFunctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemFunctionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the view is added after inflation so that bind
   * still gets the item's own root.
   */
  @NonNull
  public static ItemFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with id already set to the view it was
    // seeking, so one throw serves both checks.
    missingId: {
      id = R.id.iv_icon;
      // Searches the root's children for the id; a null here means the layout lacks an iv_icon
      // view.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemFunctionItemBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_name is named
    // in the message, not given as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
