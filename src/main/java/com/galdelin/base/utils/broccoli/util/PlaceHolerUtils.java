package com.galdelin.base.utils.broccoli.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.galdelin.base.utils.broccoli.PlaceholderParameter;

public class PlaceHolerUtils {

    /**
     * Light grey placeholder that reads as "loading" on the white pages.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;

    public static PlaceholderParameter createPlaceHoler(View view) {
        return new PlaceholderParameter(view, new ColorDrawable(PLACEHOLDER_COLOR));
    }
}
