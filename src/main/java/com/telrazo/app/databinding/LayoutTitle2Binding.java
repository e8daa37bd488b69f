/*
 * Binds the layout_title2 layout, a RelativeLayout root with an ImageButton and two TextViews. The
 * inflate overloads inflate without letting the inflater attach, add the root to the parent on
 * request, and end in bind. bind looks up the three children in a fixed order and stops at the
 * first missing one, reporting its id in a NullPointerException.
 */
package com.telrazo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrazo.app.R;

public final class LayoutTitle2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final TextView ivRight;

    /**
     * Refers to the same object as rootView; bind fills it with the root itself, not with a child
     * lookup, so it can never be reported missing.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTitle;

    private LayoutTitle2Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBack,
            @NonNull TextView ivRight, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ivRight = ivRight;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitle2Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so after a break id names the first missing
        // view; with ib_back present but iv_right absent the message names iv_right and tv_title
        // is never checked.
        missingId: {
            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            TextView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a RelativeLayout
            // throws ClassCastException before tv_title is searched.
            RelativeLayout rlTitle = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutTitle2Binding((RelativeLayout) rootView, ibBack, ivRight, rlTitle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
