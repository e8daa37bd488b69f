package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galdelin.base.BaseConstantValue;
import com.galdelin.base.utils.AESUtil;
import com.galdelin.base.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrazo.app.api.AccountService;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.telrazo.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against a fresh stand-in server (stubs/server) per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seed's account, with login and pay password 123456. */
    protected static final String DEMO = "demo";
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        BaseConstantValue.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Screens of this test stay registered on EventBus's process-wide default bus: start the
        // next test with a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, its clock moving on, until cond holds; answers from the server arrive on
     * other threads, and what they post for later must come due.
     */
    protected void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idleFor(10);
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <A extends Activity> A start(Class<A> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected <A extends Activity> A start(Intent intent, Class<A> cls) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that from asked for last, checking its class. */
    protected <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(intent, cls);
    }

    /** Taps v as a user would: later than the app's fast-click guard allows. */
    protected void click(View v) {
        idleFor(600);
        assertNotNull(v);
        v.performClick();
        idle();
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog on show that holds a view with this id, or null. */
    protected Dialog shownDialog(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** Logs in through the app's own client and keeps the token as LoginActivity does. */
    protected String loginAs(String account, String password) {
        Object data = RetrofitService.getService(AccountService.class)
                .login(account, password, "Android", "")
                .blockingFirst().getData();
        Gson gson = new Gson();
        String token = gson.fromJson(gson.toJson(data), JsonObject.class).get("token").getAsString();
        SpUtil.put(context(), BaseConstantValue.LOGIN, "token", AESUtil.encrypt(token));
        return token;
    }

    /** Taps the shown view below root that reads word, as a user finds a button. */
    protected void clickText(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown());
        assertEquals("shown " + word, 1, found.size());
        click(found.get(0));
    }

    /** The text of every shown TextView below v, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
