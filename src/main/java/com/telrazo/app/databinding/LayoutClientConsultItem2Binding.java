/*
 * Wraps a layout whose root is one TextView, so getRoot and tvContent return the same object.
 * Callers either inflate layout_client_consult_item2, which optionally attaches the view and then
 * passes it to bind, or call bind on a view already inflated from that layout.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.app.R;

public final class LayoutClientConsultItem2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutClientConsultItem2Binding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientConsultItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientConsultItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; attaching is done separately so that
    // the new view, not the parent, reaches bind. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_client_consult_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientConsultItem2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new LayoutClientConsultItem2Binding((TextView) rootView, tvContent);
  }
}
