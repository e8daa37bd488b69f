package com.galdelin.base.utils.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One view to cover while data loads and the drawable to cover it with.
 */
public class PlaceholderParameter {

    final View view;
    final Drawable placeholder;

    public PlaceholderParameter(View view, Drawable placeholder) {
        this.view = view;
        this.placeholder = placeholder;
    }
}
