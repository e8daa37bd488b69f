// Stand-in for SmartTable's DensityUtils (com.bin.david.form, not served here).
package com.bin.david.form.utils;

import android.content.Context;

public class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
