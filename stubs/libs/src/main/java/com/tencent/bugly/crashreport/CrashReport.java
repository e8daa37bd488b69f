// Stand-in for Tencent Bugly's CrashReport: the real one sends crash reports off the device, which
// is not allowed here, so this one appends uncaught exceptions to files/crash.log and passes them on.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof Recorder) {
            // Initialised again (a new Application in the same process): record for the new one.
            ((Recorder) current).set(context, appId, isDebug);
            return;
        }
        Recorder recorder = new Recorder(current);
        recorder.set(context, appId, isDebug);
        Thread.setDefaultUncaughtExceptionHandler(recorder);
    }

    private static final class Recorder implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;
        private volatile Context context;
        private volatile String appId;
        private volatile boolean debug;

        Recorder(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        void set(Context context, String appId, boolean debug) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appId = appId;
            this.debug = debug;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
                out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
                        + " app " + appId + " thread " + thread.getName());
                e.printStackTrace(out);
                out.println();
            } catch (Throwable ignored) {
                // Recording must never hide the original crash.
            }
            if (debug) {
                Log.e("CrashReport", "Uncaught exception in " + thread.getName(), e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
