// Stand-in for the old support library's ContextCompat, which refresh-header-material 2.1.0 (the
// newest served MaterialHeader, built against the support library) still calls.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
