package com.galdelin.base.utils;

import android.app.Application;
import android.os.SystemClock;

import com.galdelin.base.BaseApp;

/**
 * Drops repeated clicks: a click less than MIN_INTERVAL ms after the last accepted one counts as
 * fast. Shared by every screen, so it also spaces clicks on different buttons.
 */
public class ClickIntervalUtil {

    private static final long MIN_INTERVAL = 500;

    private static long lastClickTime;
    /**
     * The application of the last accepted click; a new application (a new process, or a new
     * test) starts with no last click.
     */
    private static Application lastClickApp;

    /**
     * Returns true for a fast (repeated) click, which callers ignore. Only an accepted click
     * moves the reference time.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long passed = now - lastClickTime;
        // A clock that went backwards counts as a long pause.
        if (lastClickApp != null && lastClickApp == BaseApp.mApp && passed >= 0 && passed < MIN_INTERVAL) {
            return true;
        }
        lastClickApp = BaseApp.mApp;
        lastClickTime = now;
        return false;
    }
}
