/*
 * Wraps the layout_search_history_item layout, whose root is itself a single TextView, and gives
 * typed access to it. Both inflate overloads end in bind, so the binding's root and tvText are
 * always the same object.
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

public final class LayoutSearchHistoryItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private LayoutSearchHistoryItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params; attaching is done by
        // addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchHistoryItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has no child to look up, so the root is reused as tvText; a root that is not
        // a TextView throws ClassCastException here.
        TextView tvText = (TextView) rootView;

        return new LayoutSearchHistoryItemBinding((TextView) rootView, tvText);
    }
}
