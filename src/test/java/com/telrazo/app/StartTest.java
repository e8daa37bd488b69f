/*
 * Robolectric tests of the launch path. They cover the splash screen's first-run agreement dialog,
 * the move on to MainActivity, the stored uuid, the Main tabs filled from the test server, the
 * double-back exit, and the version and area-cache fetches. Each test builds activities through
 * the AppTest helpers and advances the Robolectric clock with idleFor before checking what started
 * next. The idle times chosen here decide how much scheduled work has run when an assertion is
 * made.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.galdelin.base.BaseConstantValue;
import com.telrazo.app.base.ConstantValue;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.ui.start.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;

/** The start: splash, first-run agreement, Main with its four tabs. */
public class StartTest extends AppTest {

    /**
     * Returns the showing dialog that holds fl_continue and fails the test when none is shown;
     * fl_continue and fl_exit are the two choices the tests below tap in it.
     */
    private Dialog agreement() {
        Dialog d = shownDialog(R.id.fl_continue);
        assertNotNull("agreement shown", d);
        return d;
    }

    @Test
    public void agreeingOpensMainAndIsNotAskedAgain() {
        SplashActivity splash = start(SplashActivity.class);
        click(agreement().findViewById(R.id.fl_continue));
        // The splash does not move on at once: 2000 ms of clock time is let run before
        // MainActivity is expected as the next started activity.
        idleFor(2000);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        // A second splash after agreeing must show no agreement, so the acceptance outlives the
        // first activity instance.
        SplashActivity again = start(SplashActivity.class);
        assertNull(shownDialog(R.id.fl_continue));
        idleFor(2000);
        next(again, MainActivity.class);
    }

    @Test
    public void decliningFinishesAndAsksAgain() {
        SplashActivity splash = start(SplashActivity.class);
        click(agreement().findViewById(R.id.fl_exit));
        idleFor(2000);
        assertTrue(splash.isFinishing());
        // Declining starts no activity at all, so getNextStartedActivity gives null.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Declining is not remembered: a new splash shows the agreement again.
        SplashActivity again = start(SplashActivity.class);
        assertTrue(agreement().isShowing());
    }

    @Test
    public void uuidIsMadeOnce() {
        start(SplashActivity.class);
        String uuid = context().getSharedPreferences(BaseConstantValue.GLOBE, Context.MODE_PRIVATE)
                .getString("uuid", "");
        // 36 is the length of a UUID's hyphenated string form; the empty default would give 0 if
        // nothing had been stored.
        assertEquals(36, uuid.length());
        // A second splash must leave the stored value unchanged.
        start(SplashActivity.class);
        assertEquals(uuid, context().getSharedPreferences(BaseConstantValue.GLOBE, Context.MODE_PRIVATE)
                .getString("uuid", ""));
    }

    @Test
    public void tabsSwitchAndShowTheServersData() {
        MainActivity main = start(MainActivity.class);
        waitFor("home goods", () -> texts(main.getWindow().getDecorView()).contains("星辰X5 智能手机"));
        // Tab 3 then shows the category names, and tab 2, with nobody logged in, shows the
        // tv_login prompt.
        click(main, R.id.main_tab3);
        waitFor("categories", () -> texts(main.getWindow().getDecorView()).contains("数码家电"));
        click(main, R.id.main_tab2);
        waitFor("login prompt", () -> main.findViewById(R.id.tv_login).isShown());
    }

    @Test
    @Config(instrumentedPackages = "com.telrazo.app.main") // its System.currentTimeMillis on Robolectric's clock
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = start(MainActivity.class);
        // The config line makes MainActivity's System.currentTimeMillis read Robolectric's clock,
        // so idleFor moves the time it compares; the first 3000 ms keep the first press clear of
        // the clock's start.
        idleFor(3000);
        main.onBackPressed();
        idle();
        assertEquals("再按一次退出应用", toast());
        // 2500 ms later the first press is stale, so the second press only shows the prompt again;
        // the third, 1000 ms after that, lands inside two seconds and finishes Main.
        idleFor(2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idleFor(1000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        MainActivity main = start(MainActivity.class);
        // The area file is waited on before checking that the server's default version brings up
        // no btn_ok update dialog.
        waitFor("area fetched", () -> new File(main.getExternalCacheDir(), ConstantValue.PCA_File_Name).exists());
        assertNull(shownDialog(com.galdelin.base.R.id.btn_ok));

        // After the server publishes version code 222, name 2.2.2, a fresh MainActivity shows the
        // update dialog with the name prefixed by V.
        server.publishAppVersion(222, "2.2.2");
        start(MainActivity.class);
        waitFor("update dialog", () -> shownDialog(com.galdelin.base.R.id.btn_ok) != null);
        assertTrue(texts(shownDialog(com.galdelin.base.R.id.btn_ok).getWindow().getDecorView()).toString()
                .contains("V2.2.2"));
    }

    @Test
    public void areaIsFetchedOnceAndCached() throws Exception {
        MainActivity main = start(MainActivity.class);
        File file = new File(main.getExternalCacheDir(), ConstantValue.PCA_File_Name);
        waitFor("area cache", () -> file.length() > 0);
        // Taken once the file has content; a second Main after 500 ms of idling must leave
        // lastModified as it was, so an existing cache is not rewritten.
        long written = file.lastModified();
        start(MainActivity.class);
        idleFor(500);
        assertEquals(written, file.lastModified());
    }
}
