/*
 * Binds R.layout.fragment_classify, whose FrameLayout root contains an ImageButton, an ImageView,
 * two LinearLayouts, two RecyclerViews and a TextView. inflate builds the layout and passes the
 * root to bind, and bind can also be called on a tree built elsewhere. bind fetches the seven
 * children one after another and stops at the first absent ID with a NullPointerException carrying
 * its resource name. Otherwise the private constructor stores the seven views in final fields.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHint;

  /**
   * Holds a RecyclerView despite the rl prefix; the type comes from the variable it is assigned to
   * in bind, not from the name.
   */
  @NonNull
  public final RecyclerView rlClassifyContent;

  @NonNull
  public final RecyclerView rvClassifyTag;

  @NonNull
  public final TextView tvSearch;

  private FragmentClassifyBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchHint, @NonNull RecyclerView rlClassifyContent,
      @NonNull RecyclerView rvClassifyTag, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSearchHint = llSearchHint;
    this.rlClassifyContent = rlClassifyContent;
    this.rvClassifyTag = rvClassifyTag;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. If attachToParent is
    // true the root is added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from ib_back to tv_search. The first null breaks out of the
    // block with id naming that view, and the IDs after it are not checked.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_hint;
      LinearLayout llSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHint == null) {
        break missingId;
      }

      id = R.id.rl_classify_content;
      RecyclerView rlClassifyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlClassifyContent == null) {
        break missingId;
      }

      id = R.id.rv_classify_tag;
      RecyclerView rvClassifyTag = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyTag == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentClassifyBinding((FrameLayout) rootView, ibBack, ivSearch, llSearch,
          llSearchHint, rlClassifyContent, rvClassifyTag, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as package:id/tv_search instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
