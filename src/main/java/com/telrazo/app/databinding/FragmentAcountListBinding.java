/*
 * Binds R.layout.fragment_acount_list, which has a title area wrapped in a nested
 * LayoutTitleBinding plus one RecyclerView under a LinearLayoutCompat root. inflate builds the
 * layout and delegates to bind, which resolves both views in order or throws naming the first
 * missing ID.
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

public final class FragmentAcountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTitleBinding rlTitle;

  @NonNull
  public final RecyclerView rvList;

  private FragmentAcountListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleBinding rlTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_title;
      // Found as a plain View because only the nested binding knows the structure of the included
      // layout. It is wrapped before rv_list is looked up, so anything LayoutTitleBinding.bind
      // throws surfaces ahead of a missing rv_list.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_rlTitle = LayoutTitleBinding.bind(rlTitle);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentAcountListBinding((LinearLayoutCompat) rootView, binding_rlTitle, rvList);
    }
    // id still names the lookup that broke out, either rl_title or rv_list, and the resource name
    // of that ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
