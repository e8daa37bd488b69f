/*
 * Walks the app start as a user would and records each screen along the way. It agrees on the
 * splash, builds MainActivity from the intent the splash started, closes a notice dialog if one
 * shows, visits the wallet tab, logs in, then opens the category and profile tabs. The shot helper
 * renders the window and every showing dialog into a numbered PNG and prints the visible texts,
 * with the count field ordering files by call order. Main runs under its own ActivityController,
 * so it can be paused and stopped while LoginActivity is in front and resumed afterwards.
 */
package com.telrazo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.telrazo.app.main.MainActivity;
import com.telrazo.app.ui.start.LoginActivity;
import com.telrazo.app.ui.start.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The program's start as a user goes through it (the README's start command, not part of the test
 * run): splash and first-run agreement, Main, each of the four tabs, logging in from the wallet tab.
 * Each screen reached is saved as a PNG under target/screens/ and its visible text is printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTour extends AppTest {
    /**
     * Relative to the working directory of the test run; tour creates it before the first shot.
     */
    private final File dir = new File("target/screens");
    /**
     * Incremented before each file name is formed, so the first shot is numbered 01.
     */
    private int count;

    @Test
    public void tour() throws IOException {
        dir.mkdirs();
        SplashActivity splash = start(SplashActivity.class);
        shot("splash-agreement", splash);
        click(shownDialog(R.id.fl_continue).findViewById(R.id.fl_continue));
        idleFor(2000);

        Intent toMain = shadowOf(splash).getNextStartedActivity();
        // The splash's own intent is used so any extras it carries reach Main; setup drives the
        // activity through create, start and resume.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = mainController.get();
        // More than 40 texts in the window are taken as the home page having its goods.
        waitFor("home goods", () -> texts(main.getWindow().getDecorView()).size() > 40);
        shot("home-notice", main);
        // The notice is optional: it is closed only when a dialog with iv_close is showing, and
        // both home shots are taken either way.
        Dialog notice = shownDialog(R.id.iv_close);
        if (notice != null) {
            click(notice.findViewById(R.id.iv_close));
        }
        shot("home", main);

        click(main, R.id.main_tab2);
        shot("wallet-logged-out", main);
        click(main, R.id.tv_login);
        // Main is paused and stopped by hand, as a real device would do when LoginActivity covers
        // it; the restart, start and resume after login bring it back to the front.
        mainController.pause().stop();
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(DEMO);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        // The agreement checkbox is ticked before the login tap.
        click(login, R.id.cb_protocal);
        shot("login", login);
        click(login, R.id.tv_login);
        // LoginActivity finishing marks the login answer as handled.
        waitFor("logged in", login::isFinishing);
        mainController.restart().start().resume();
        // Once tv_login is no longer shown, the wallet tab has taken the logged-in state.
        waitFor("wallet", () -> !main.findViewById(R.id.tv_login).isShown());
        idleFor(1000);
        shot("wallet", main);

        click(main, R.id.main_tab3);
        waitFor("categories", () -> texts(main.findViewById(R.id.fl_fragment)).size() > 5);
        shot("classify", main);

        click(main, R.id.main_tab4);
        // The profile tab is ready once it shows the DEMO account name.
        waitFor("profile", () -> texts(main.findViewById(R.id.fl_fragment)).toString().contains(DEMO));
        idleFor(1000);
        shot("mine", main);
    }

    /** Draws the activity and the dialogs it shows into target/screens/NN-name.png; prints the texts. */
    private void shot(String name, Activity activity) throws IOException {
        // Images come from the server on Glide's threads: give them a moment.
        long end = System.currentTimeMillis() + 1500;
        // Waits 1500 ms of wall time rather than clock time, calling idle on each pass and
        // yielding so Glide's threads can post their results.
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.yield();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view; with NATIVE graphics mode, draw paints
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder text = new StringBuilder(String.join(" | ", texts(root)));
        // ShadowDialog also lists dialogs shown earlier and since dismissed, so those no longer
        // showing are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            View view = dialog.getWindow().getDecorView();
            // Each dialog gets a half-transparent black wash over what is drawn so far and is then
            // drawn centred; save and restore undo the shift before the next dialog. At 360dp and
            // xhdpi the root is 720 px wide, so a 600 px dialog is shifted 60 px right.
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
            text.append("\n  [dialog] ").append(String.join(" | ", texts(view)));
        }
        // Names look like 03-home.png, with %02d padding the counter to two digits.
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file + "\n  " + text);
    }
}
