/*
 * Application subclass that sets up crash reporting and a greenDAO session on the "ybyg2-db"
 * database at start. It then publishes itself through a static accessor so other code can reach
 * that session.
 */
package com.telrazo.app.base;

import com.galdelin.base.BaseApp;
import com.telrazo.app.greendao.DaoMaster;
import com.telrazo.app.greendao.DaoSession;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.greendao.database.Database;

public class App extends BaseApp {

    /**
     * Assigned last in onCreate, so getInstance returns null until the application has been
     * created.
     */
    private static App nowApp;

    private DaoSession daoSession;
    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initGreenDao();
        nowApp = this;
    }
    private void initGreenDao() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "ybyg2-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

    }
    public static App getInstance() {
        return nowApp;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
