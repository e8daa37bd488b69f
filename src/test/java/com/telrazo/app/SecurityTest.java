/*
 * Walks through the security centre the way a user reaches it: it logs in on the login screen,
 * opens the Mine tab and taps 安全中心. Each test then checks the outcome on the screen, in the shared
 * preferences, in the greenDAO store, or by calling the account API again. SMS codes are taken
 * from the test server by phone number and purpose, so a flow can use the code it just triggered.
 * Success and refusal are read from toasts, from which fragment the navigation host shows, and
 * from whether the activity finishes.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdelin.base.BaseConstantValue;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.SpUtil;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.App;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.LoginAccountBean;
import com.telrazo.app.greendao.LoginAccountBeanDao;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.main.WebActivity;
import com.telrazo.app.ui.mine.fragment.ModifyBindedPhoneEndFragment;
import com.telrazo.app.ui.mine.fragment.ModifyBindedPhoneSMSFragment;
import com.telrazo.app.ui.mine.fragment.SecurityCenterFragment;
import com.telrazo.app.ui.mine.fragment.SettingLoginPwdFragment;
import com.telrazo.app.ui.mine.fragment.SettingPayPwdFragment;
import com.telrazo.app.ui.start.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Security centre: safe links, closing the account, login and pay passwords, phone number. */
public class SecurityTest extends AppTest {
    /**
     * The mobile number bound to DEMO, which SMS codes are sent to before any phone change.
     */
    private static final String DEMO_MOBILE = "13800000001";
    private static final String NEW_MOBILE = "13900000009";

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the toast. */
    private void clickFor(Activity a, int id, String expected) {
        // Clears earlier toasts so that a leftover toast with the same text cannot satisfy the
        // wait.
        ShadowToast.reset();
        click(a, id);
        waitFor("toast " + expected, () -> expected.equals(toast()));
    }

    private static Fragment shown(Activity nav) {
        return ((BaseNavActivity) nav).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String loginSp(String key) {
        // Reads the login preferences file and returns "" when a key is missing. That is how
        // cleared values are asserted.
        return context().getSharedPreferences(BaseConstantValue.LOGIN, Context.MODE_PRIVATE).getString(key, "");
    }

    private int loginError(String account, String password) {
        // Logs in through the API without touching the UI. 0 means accepted, and the last argument
        // goes as an empty string.
        return RetrofitService.getService(AccountService.class).login(account, password, "Android", "")
                .blockingFirst().getError();
    }

    private LoginAccountBean saved() {
        // Returns null when no saved account matches DEMO. greenDAO's unique throws if more than
        // one row matches.
        return App.getInstance().getDaoSession().getLoginAccountBeanDao().queryBuilder()
                .where(LoginAccountBeanDao.Properties.Account.eq(DEMO)).unique();
    }

    /** Logs in on the login screen, opens the Mine tab, then 安全中心 as the tab starts it. */
    private BaseNavActivity openSecurity() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, DEMO);
        type(login, R.id.et_password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_protocal)).setChecked(true);
        click(login, R.id.tv_login);
        waitFor("logged in", login::isFinishing);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab4);
        // The security row is only opened once the Mine tab has stored the member info.
        waitFor("member info", () -> !loginSp("userInfo").isEmpty());
        click(main, R.id.ll_security);
        BaseNavActivity nav = next(main, BaseNavActivity.class);
        assertTrue(shown(nav) instanceof SecurityCenterFragment);
        return nav;
    }

    /** Taps the row, then the code button, and returns the code the server sent to the phone. */
    private String openWithCode(BaseNavActivity nav, int row, String purpose) {
        click(nav, row);
        // Remembers the previous code for this purpose, so that a code sent earlier is not taken
        // as the new one.
        String before = server.lastSmsCode(DEMO_MOBILE, purpose);
        click(nav, R.id.tv_get_verify_code);
        waitFor("sms " + purpose, () -> server.lastSmsCode(DEMO_MOBILE, purpose) != null
                && !server.lastSmsCode(DEMO_MOBILE, purpose).equals(before));
        // A disabled button means the resend countdown has started, which happens only once the
        // code has gone out.
        waitFor("countdown", () -> !nav.findViewById(R.id.tv_get_verify_code).isEnabled());
        return server.lastSmsCode(DEMO_MOBILE, purpose);
    }

    private void submitPwd(BaseNavActivity nav, String code, String pwd, String expected) {
        type(nav, R.id.et_verify_code, code);
        type(nav, R.id.et_pwd, pwd);
        type(nav, R.id.et_pwd2, pwd);
        clickFor(nav, R.id.btn_next, expected);
    }

    @Test
    public void safeLinksOpenInTheAppOrTheBrowser() {
        BaseNavActivity nav = openSecurity();
        ViewGroup links = nav.findViewById(R.id.ll_more_content);
        // The security centre loads two links from the server.
        waitFor("links", () -> links.getChildCount() == 2);
        click(links.getChildAt(0));
        Intent web = shadowOf(nav).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "pages/safe-tips", web.getStringExtra("url"));
        start(web, WebActivity.class);

        String url = server.baseUrl() + "pages/anti-fraud";
        click(links.getChildAt(1));
        // With nothing on the device to handle ACTION_VIEW for the URL, the link falls back to the
        // in-app WebActivity.
        Intent fallback = shadowOf(nav).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), fallback.getComponent().getClassName());
        assertEquals(url, fallback.getStringExtra("url"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Once a browser is registered for this exact view intent, the same link is handed to it
        // rather than to WebActivity.
        shadowOf(nav.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        click(links.getChildAt(1));
        Intent view = shadowOf(nav).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void closingTheAccountRemovesItAndItCanNoLongerLogIn() {
        BaseNavActivity nav = openSecurity();
        assertNotNull(saved());
        click(nav, R.id.ll_log_off);
        // Closing the account asks twice: first a confirm dialog, then the pay-password dialog.
        click(shownDialog(com.galdelin.base.R.id.btn_ok).findViewById(com.galdelin.base.R.id.btn_ok));
        Dialog pay = shownDialog(R.id.tv_pwd_pay);
        ((EditText) pay.findViewById(R.id.et_pwd)).setText(PASSWORD);
        clickText(pay.getWindow().getDecorView(), "确认注销");
        waitFor("closed", nav::isFinishing);
        assertNull(saved());
        // Both the token and the user info are cleared from preferences, and the saved account row
        // is gone.
        assertEquals("", loginSp("token"));
        assertEquals("", loginSp("userInfo"));
        assertTrue(loginError(DEMO, PASSWORD) != 0);
    }

    @Test
    public void closingTheAccountNeedsTheRightPayPassword() {
        BaseNavActivity nav = openSecurity();
        click(nav, R.id.ll_log_off);
        click(shownDialog(com.galdelin.base.R.id.btn_ok).findViewById(com.galdelin.base.R.id.btn_ok));
        Dialog pay = shownDialog(R.id.tv_pwd_pay);
        ((EditText) pay.findViewById(R.id.et_pwd)).setText("111111");
        ShadowToast.reset();
        // Taps the confirm view by id, which is the same button that the other test finds by its
        // label.
        click(pay.findViewById(R.id.tv_pwd_pay));
        waitFor("refused", () -> "支付密码错误".equals(toast()));
        // After a refused password nothing changes: the screen stays, and the saved account, the
        // token and the server login all remain.
        assertTrue(!nav.isFinishing());
        assertNotNull(saved());
        assertTrue(!SpUtil.getToken(context()).isEmpty());
        assertEquals(0, loginError(DEMO, PASSWORD));
    }

    @Test
    public void loginPasswordChangesWithTheSmsCode() {
        BaseNavActivity nav = openSecurity();
        String code = openWithCode(nav, R.id.ll_update_login_pwd, "change_login_pass");
        assertTrue(shown(nav) instanceof SettingLoginPwdFragment);
        assertTrue(((TextView) nav.findViewById(R.id.tv_account_info)).getText().toString().contains(DEMO_MOBILE));
        // Five characters fall below the six-character minimum.
        submitPwd(nav, code, "abc12", "密码不能少于6位");
        // Only the two password fields change. The code typed by the last call is still in its
        // field.
        type(nav, R.id.et_pwd2, "abc124");
        type(nav, R.id.et_pwd, "abc123");
        clickFor(nav, R.id.btn_next, "两次输入的密码不一致");
        submitPwd(nav, code, "abc123", "设置成功");
        assertTrue(shown(nav) instanceof SecurityCenterFragment);
        // The old password no longer logs in and the new one does.
        assertTrue(loginError(DEMO, PASSWORD) != 0);
        assertEquals(0, loginError(DEMO, "abc123"));
    }

    @Test
    public void payPasswordChangesWithTheSmsCode() {
        BaseNavActivity nav = openSecurity();
        String code = openWithCode(nav, R.id.ll_update_pay_pwd, "change_pay_pass");
        assertTrue(shown(nav) instanceof SettingPayPwdFragment);
        submitPwd(nav, code, "654321", "设置成功");
        assertTrue(shown(nav) instanceof SecurityCenterFragment);
        AccountService api = RetrofitService.getService(AccountService.class);
        // revoke's answers show which pay password the server now accepts: the old one is refused
        // and the new one passes.
        assertEquals("支付密码错误", api.revoke(SpUtil.getToken(context()), PASSWORD).blockingFirst().getMessage());
        assertEquals(0, api.revoke(SpUtil.getToken(context()), "654321").blockingFirst().getError());
    }

    @Test
    public void smsCodeMustBeRightAndUnused() {
        BaseNavActivity nav = openSecurity();
        String code = openWithCode(nav, R.id.ll_update_pay_pwd, "change_pay_pass");
        // Picks a six-digit code that is sure to differ from the real one.
        String wrong = code.equals("000000") ? "000001" : "000000";
        submitPwd(nav, wrong, "654321", "验证码错误");
        submitPwd(nav, code, "654321", "设置成功");
        click(nav, R.id.ll_update_pay_pwd);
        // Reopens the pay-password form and reuses the code that has already succeeded once, which
        // the server refuses as used.
        submitPwd(nav, code, "222222", "验证码已使用，请重新获取");
        assertTrue(shown(nav) instanceof SettingPayPwdFragment);
    }

    @Test
    public void phoneChangesInThreeStepsAndEndsTheSession() {
        BaseNavActivity nav = openSecurity();
        click(nav, R.id.ll_modify_bind_phone);
        assertEquals(DEMO_MOBILE, ((TextView) nav.findViewById(R.id.tv_user_phoner)).getText().toString());
        // Moves on from the current number, which sends a code to the old phone for the SMS step.
        click(nav, R.id.tv_next);
        waitFor("sms step", () -> shown(nav) instanceof ModifyBindedPhoneSMSFragment);
        String oldCode = server.lastSmsCode(DEMO_MOBILE, "change_mobile");
        type(nav, R.id.et_code, oldCode);
        // No tap is needed: once the full code is typed, the screen moves on to the final step.
        idle();
        assertTrue(shown(nav) instanceof ModifyBindedPhoneEndFragment);

        type(nav, R.id.et_phone, NEW_MOBILE);
        click(nav, R.id.tv_get_verify_code);
        // Waits until the new phone has its own code before the wrong code is tried.
        waitFor("new phone's code", () -> server.lastSmsCode(NEW_MOBILE, "change_mobile") != null);
        // The code sent to the old phone does not stand for the new one.
        type(nav, R.id.et_verify_code, oldCode);
        clickFor(nav, R.id.tv_confirm, "验证码错误");
        type(nav, R.id.et_verify_code, server.lastSmsCode(NEW_MOBILE, "change_mobile"));
        click(nav, R.id.tv_confirm);
        // A phone change ends the session. The screen finishes, starts LoginActivity with toFlag
        // "main" and clears the token.
        waitFor("session ended", nav::isFinishing);
        Intent login = shadowOf(nav).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("main", login.getStringExtra("toFlag"));
        assertEquals("", loginSp("token"));

        // Logs in again with the unchanged password to read back the number now bound to the
        // account.
        loginAs(DEMO, PASSWORD);
        assertEquals(NEW_MOBILE, RetrofitService.getService(AccountService.class)
                .getAccountInfo(SpUtil.getToken(context())).blockingFirst().getData().getMobile());
    }
}
