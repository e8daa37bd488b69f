/*
 * Drives the account screens under Robolectric against the test server from AppTest: each test
 * starts an activity, types straight into its EditTexts, clicks, and runs the main looper until a
 * toast, a finishing activity or server state shows the outcome. The helpers chain together: logIn
 * fills LoginActivity and waits for either success or the wrong-password toast, sendCode compares
 * the server's last SMS code before and after a click, and fillRegister leaves only the final
 * click to the test. Saved accounts are read back from the greenDAO LoginAccountBean table to
 * check the stored password and the isLogin flag.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.base.BaseConstantValue;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.AESUtil;
import com.galdelin.base.utils.SpUtil;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.App;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.LoginAccountBean;
import com.telrazo.app.greendao.LoginAccountBeanDao;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.ui.start.LoginActivity;
import com.telrazo.app.ui.start.PrivacyAgreementActivity;
import com.telrazo.app.ui.start.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, reset the password, look up accounts, the privacy policy. */
public class AccountAccessTest extends AppTest {
    /**
     * The phone the demo account is registered under: forgot-password for DEMO and lookup both
     * send their codes to it. NEW_MOBILE has no account, so registering it succeeds and looking it
     * up is refused.
     */
    private static final String DEMO_MOBILE = "13800000001";
    private static final String NEW_MOBILE = "13900000009";

    /**
     * setText replaces the whole field with no key events, so typing "" empties a field that an
     * earlier step filled.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks and waits for the toast. */
    private void clickFor(Activity a, int id, String expected) {
        // Resetting first matters because toast() reports only the latest toast, and an equal text
        // left from an earlier step would end the wait before this click is answered.
        ShadowToast.reset();
        click(a, id);
        waitFor("toast " + expected, () -> expected.equals(toast()));
    }

    /**
     * Resolves the app's string resources so checks follow the resource text rather than a copied
     * literal.
     */
    private String str(int id) {
        return context().getString(id);
    }

    /**
     * The privacy box is checked here, so the only answers left are success (the activity
     * finishes) or the wrong-password toast; the wait accepts either, and callers tell them apart
     * through isFinishing().
     */
    private LoginActivity logIn(Intent intent, String account, String password) {
        LoginActivity login = start(intent, LoginActivity.class);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.cb_protocal)).setChecked(true);
        ShadowToast.reset();
        click(login, R.id.tv_login);
        // Both outcomes come from a server answer on another thread, hence the looper-driven wait
        // rather than a single idle().
        waitFor("login answer", () -> login.isFinishing() || "账号或密码错误".equals(toast()));
        return login;
    }

    /**
     * A plain LoginActivity intent with no extras, for logins that need not go on to MainActivity.
     */
    private LoginActivity logIn(String account, String password) {
        return logIn(new Intent(context(), LoginActivity.class), account, password);
    }

    /**
     * unique() gives the single saved row for the account, or null if that account never logged in
     * on this device; callers dereference it, so they log in first.
     */
    private LoginAccountBean stored(String account) {
        return App.getInstance().getDaoSession().getLoginAccountBeanDao().queryBuilder()
                .where(LoginAccountBeanDao.Properties.Account.eq(account)).unique();
    }

    /**
     * Fills every field the form checks, with a six-character login password "abcdef" and pay
     * password "654321", and returns reg so it chains onto start(...).
     */
    private RegisterActivity fillRegister(RegisterActivity reg, String code, String account) {
        type(reg, R.id.et_phone, NEW_MOBILE);
        type(reg, R.id.et_verify_code, code);
        type(reg, R.id.et_login_account, account);
        type(reg, R.id.et_login_password, "abcdef");
        type(reg, R.id.et_pay_password, "654321");
        type(reg, R.id.et_user_name, "新用户");
        ((CheckBox) reg.findViewById(R.id.cb_protocal)).setChecked(true);
        return reg;
    }

    private String sendCode(Activity a, String phone, String purpose) {
        // The code seen before the click is kept so that a code left from an earlier send for the
        // same phone and purpose cannot satisfy the wait.
        String before = server.lastSmsCode(phone, purpose);
        click(a, R.id.tv_get_verify_code);
        waitFor("sms code", () -> server.lastSmsCode(phone, purpose) != null
                && !server.lastSmsCode(phone, purpose).equals(before));
        // Either a disabled or an unclickable button counts as the resend countdown having
        // started.
        waitFor("button disabled", () -> !a.findViewById(R.id.tv_get_verify_code).isEnabled()
                || !a.findViewById(R.id.tv_get_verify_code).isClickable());
        return server.lastSmsCode(phone, purpose);
    }

    /**
     * Forgot password and account lookup both open in a BaseNavActivity, checked only by class;
     * idle() lets its fragment attach before the test types into it.
     */
    private BaseNavActivity openFromLogin(int openerId) {
        LoginActivity login = start(LoginActivity.class);
        click(login, openerId);
        BaseNavActivity nav = next(login, BaseNavActivity.class);
        idle();
        return nav;
    }

    /**
     * Reads the first item of the primary clip; a test calls it only after an action that copied
     * something.
     */
    private static String clip(Context c) {
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void logInFromTheAccountTab() {
        MainActivity main = start(MainActivity.class);
        // With no token saved, the account tab shows a login prompt instead of member data.
        click(main, R.id.main_tab2);
        waitFor("login prompt", () -> main.findViewById(R.id.tv_login).isShown());
        click(main, R.id.tv_login);
        // getNextStartedActivity consumes the intent, which is then started by hand with the
        // toFlag-free login flow.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity login = logIn(opened, DEMO, PASSWORD);
        assertTrue(login.isFinishing());
        assertEquals("登录成功", toast());
        // The token LoginActivity saved must be one the server accepts: getAccountInfo answers
        // with error 0.
        String token = SpUtil.getToken(context());
        assertEquals(0, RetrofitService.getService(AccountService.class).getAccountInfo(token)
                .blockingFirst().getError());
        // The saved password is not the plain text, yet AES-decrypts back to it, so switching
        // accounts can log in again with it.
        assertNotEquals(PASSWORD, stored(DEMO).getPwd());
        assertEquals(PASSWORD, AESUtil.decrypt(stored(DEMO).getPwd()));
        assertEquals(1, stored(DEMO).getIsLogin());
    }

    @Test
    public void loginChecksWrongPasswordAndAccountSwitch() {
        LoginActivity login = start(LoginActivity.class);
        // Each click shows the first failing check; typing the missing field before the next click
        // walks the order: account, password, privacy box.
        clickFor(login, R.id.tv_login, "请输入您的账号");
        type(login, R.id.et_account, DEMO);
        clickFor(login, R.id.tv_login, "请输入您的密码");
        type(login, R.id.et_password, PASSWORD);
        clickFor(login, R.id.tv_login, "请先勾选同意隐私政策");

        assertFalse(logIn(DEMO, "654321").isFinishing());
        // A refused login leaves the token at "", so no session survives a wrong password.
        assertEquals("", SpUtil.getToken(context()));

        // As the account list opens it after switching accounts.
        Intent toMain = new Intent(context(), LoginActivity.class).putExtra("toFlag", "main");
        // With toFlag "main" a successful login starts MainActivity, which next() asserts by
        // class.
        next(logIn(toMain, DEMO, PASSWORD), MainActivity.class);
        // Logging in as team01 moves isLogin to its row and clears demo's; logging back in moves
        // it again. The count of 2 shows a repeat login updates demo's row instead of adding one.
        logIn("team01", PASSWORD);
        assertEquals(0, stored(DEMO).getIsLogin());
        assertEquals(1, stored("team01").getIsLogin());
        logIn(DEMO, PASSWORD);
        assertEquals(1, stored(DEMO).getIsLogin());
        assertEquals(0, stored("team01").getIsLogin());
        assertEquals(2, App.getInstance().getDaoSession().getLoginAccountBeanDao().count());
    }

    @Test
    public void privacyPolicyFromLogin() {
        LoginActivity login = start(LoginActivity.class);
        TextView link = login.findViewById(R.id.tv_protocal);
        Spanned text = (Spanned) link.getText();
        // Calls the first ClickableSpan in the agreement text directly, as a tap on the link
        // would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        PrivacyAgreementActivity policy = next(login, PrivacyAgreementActivity.class);
        // contains() on the list of texts needs a shown TextView whose whole text is that heading.
        waitFor("policy text", () -> texts(policy.findViewById(R.id.rv_content)).contains("一、我们收集的信息"));
    }

    @Test
    public void registerSendsACodeAndCountsDown() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_phone, NEW_MOBILE);
        sendCode(reg, NEW_MOBILE, "register");
        TextView button = reg.findViewById(R.id.tv_get_verify_code);
        assertTrue(button.getText().toString().startsWith("重新发送"));
        // 61 seconds of looper time is enough for the countdown to end, the button to re-enable
        // and its text to return to "获取验证码".
        idleFor(61_000);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        click(reg, R.id.ib_back);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_register);
        // Register is opened for a result; the intent is taken from that record so the result can
        // be delivered back below.
        Intent opened = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity reg = start(opened, RegisterActivity.class);
        type(reg, R.id.et_phone, NEW_MOBILE);
        String code = sendCode(reg, NEW_MOBILE, "register");
        fillRegister(reg, code, "newbie");
        clickFor(reg, R.id.tv_login, "注册成功");
        assertTrue(reg.isFinishing());

        // Handing RegisterActivity's result to LoginActivity is what puts the new account name
        // into et_account.
        shadowOf(login).receiveResult(opened, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        assertEquals("newbie", ((EditText) login.findViewById(R.id.et_account)).getText().toString());
        assertTrue(logIn("newbie", "abcdef").isFinishing());
    }

    @Test
    public void registerChecksItsFields() {
        RegisterActivity reg = start(RegisterActivity.class);
        // The invite-code field stays hidden on this screen.
        assertFalse("nothing sends an invite code", reg.findViewById(R.id.et_invite_code).isShown());
        clickFor(reg, R.id.tv_get_verify_code, "请输入手机号码");
        type(reg, R.id.et_phone, "123");
        clickFor(reg, R.id.tv_get_verify_code, "手机号格式有误");
        type(reg, R.id.et_phone, "");
        // Each row is {field id or 0, text to type, toast expected}; 0 means click with nothing
        // typed. Every row fixes the complaint of the row before, so the next check surfaces:
        // "abcde" (five chars) gives the login length message, "abcdef" moves on to the pay
        // password.
        Object[][] steps = {
                {0, "", "请输入手机号码"},
                {R.id.et_phone, "123", "手机号格式有误"},
                {R.id.et_phone, NEW_MOBILE, "请填写您的验证码"},
                {R.id.et_verify_code, "123456", "请填写您登录账号"},
                {R.id.et_login_account, "newbie", str(R.string.txt_set_login_pwd_hint)},
                {R.id.et_login_password, "abcde", str(R.string.txt_login_pwd_length)},
                {R.id.et_login_password, "abcdef", str(R.string.txt_set_pay_pwd_hint)},
                {R.id.et_pay_password, "12345", str(R.string.txt_pay_pwd_length3)},
                {R.id.et_pay_password, "123456", "请填写您真实姓名"},
                {R.id.et_user_name, "新用户", "请先勾选同意隐私政策"},
        };
        for (Object[] s : steps) {
            // Row 0 types nothing, so the first click meets an empty form.
            if ((int) s[0] != 0) {
                type(reg, (int) s[0], (String) s[1]);
            }
            clickFor(reg, R.id.tv_login, (String) s[2]);
        }
        // The privacy box is never checked, so the last click is refused too and nothing
        // registers.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void registerCodeMustBeRightFreshAndUnusedAndTheAccountNew() {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.et_phone, NEW_MOBILE);
        String code = sendCode(reg, NEW_MOBILE, "register");
        // Picks a code sure to differ from the real one: "222222" if the server sent "111111",
        // otherwise "111111".
        fillRegister(reg, code.equals("111111") ? "222222" : "111111", "newbie");
        clickFor(reg, R.id.tv_login, "验证码错误");
        type(reg, R.id.et_verify_code, code);
        type(reg, R.id.et_login_account, DEMO);
        // With the right code, an existing account name is refused before the code gets used, so
        // the same code still registers "newbie" next.
        clickFor(reg, R.id.tv_login, "该账号已被注册");
        type(reg, R.id.et_login_account, "newbie");
        clickFor(reg, R.id.tv_login, "注册成功");

        // A fresh screen reuses the code already spent on "newbie", which the server refuses as
        // used.
        RegisterActivity again = fillRegister(start(RegisterActivity.class), code, "newbie2");
        clickFor(again, R.id.tv_login, "验证码已使用，请重新获取");
        String fresh = sendCode(again, NEW_MOBILE, "register");
        // The server marks this phone's register codes expired, so the code just sent is refused
        // as expired rather than wrong.
        server.expireSmsCodes(NEW_MOBILE, "register");
        type(again, R.id.et_verify_code, fresh);
        clickFor(again, R.id.tv_login, "验证码已过期，请重新获取");
        assertFalse(again.isFinishing());
    }

    @Test
    public void forgotPasswordSendsACode() {
        BaseNavActivity nav = openFromLogin(R.id.tv_forget_pwd);
        type(nav, R.id.et_account, DEMO);
        sendCode(nav, DEMO_MOBILE, "forget");
        TextView button = nav.findViewById(R.id.tv_get_verify_code);
        // The countdown text starts with the txt_re_get resource followed by "(".
        assertTrue(button.getText().toString().startsWith(str(R.string.txt_re_get) + "("));
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        // Logging in first leaves a saved row for demo, whose stored password the reset must
        // update.
        assertTrue(logIn(DEMO, PASSWORD).isFinishing());
        BaseNavActivity nav = openFromLogin(R.id.tv_forget_pwd);
        type(nav, R.id.et_account, DEMO);
        type(nav, R.id.et_verify_code, sendCode(nav, DEMO_MOBILE, "forget"));
        type(nav, R.id.et_pwd, "newpass");
        type(nav, R.id.et_pwd2, "newpass");
        clickFor(nav, R.id.btn_next, str(R.string.txt_setting_success));
        assertTrue(nav.isFinishing());

        // After the reset the old password is refused and only "newpass" finishes the login
        // screen.
        assertFalse(logIn(DEMO, PASSWORD).isFinishing());
        assertTrue(logIn(DEMO, "newpass").isFinishing());
        // The saved account keeps the new password for switching back to it.
        assertEquals("newpass", AESUtil.decrypt(stored(DEMO).getPwd()));
    }

    @Test
    public void forgotPasswordChecksAndRefusals() {
        BaseNavActivity nav = openFromLogin(R.id.tv_forget_pwd);
        // Both buttons check the account first; each later click reveals the next missing or wrong
        // field, from an unknown account "nobody" to mismatched passwords.
        clickFor(nav, R.id.tv_get_verify_code, "请输入账号");
        clickFor(nav, R.id.btn_next, "请输入账号");
        type(nav, R.id.et_account, "nobody");
        clickFor(nav, R.id.tv_get_verify_code, str(R.string.txt_send_fail_retry));
        clickFor(nav, R.id.btn_next, str(R.string.txt_input_verify_code));
        type(nav, R.id.et_verify_code, "123456");
        clickFor(nav, R.id.btn_next, str(R.string.txt_input_pwd));
        type(nav, R.id.et_pwd, "12345");
        clickFor(nav, R.id.btn_next, str(R.string.txt_pwd_length));
        type(nav, R.id.et_pwd, "newpass");
        clickFor(nav, R.id.btn_next, str(R.string.txt_sure_pwd));
        type(nav, R.id.et_pwd2, "newpas");
        clickFor(nav, R.id.btn_next, str(R.string.txt_pwd_not_equal));

        // Only the verification code is left wrong here, so the failure toast comes from the
        // server and the old password must still log in.
        type(nav, R.id.et_account, DEMO);
        type(nav, R.id.et_pwd2, "newpass");
        String code = sendCode(nav, DEMO_MOBILE, "forget");
        type(nav, R.id.et_verify_code, code.equals("111111") ? "222222" : "111111");
        clickFor(nav, R.id.btn_next, str(R.string.txt_setting_failed));
        assertFalse(nav.isFinishing());
        assertTrue(logIn(DEMO, PASSWORD).isFinishing());
    }

    /**
     * Registers a second account, demo2, on the demo phone through the API with an empty invite
     * code, so the lookup has two accounts to list.
     */
    private BaseNavActivity lookedUp() {
        AccountService api = RetrofitService.getService(AccountService.class);
        api.registerSms(DEMO_MOBILE).blockingFirst();
        assertEquals(0, api.register(DEMO_MOBILE, "demo2", server.lastSmsCode(DEMO_MOBILE, "register"), "",
                "Android", "演示用户", "abcdef", "654321").blockingFirst().getError());

        BaseNavActivity nav = openFromLogin(R.id.tv_lookup_account);
        type(nav, R.id.et_phone, DEMO_MOBILE);
        // Reset before sending so the success toast checked below belongs to this send.
        ShadowToast.reset();
        type(nav, R.id.et_verify_code, sendCode(nav, DEMO_MOBILE, "find"));
        assertEquals("发送成功", toast());
        click(nav, R.id.tv_confirm);
        waitFor("account list", () -> texts(nav.getWindow().getDecorView()).contains("账号：demo2"));
        return nav;
    }

    @Test
    public void lookupSendsACode() {
        BaseNavActivity nav = openFromLogin(R.id.tv_lookup_account);
        type(nav, R.id.et_phone, DEMO_MOBILE);
        sendCode(nav, DEMO_MOBILE, "find");
        assertTrue(((TextView) nav.findViewById(R.id.tv_get_verify_code)).getText().toString().startsWith("重新发送("));
    }

    @Test
    public void lookupListsThePhonesAccounts() {
        BaseNavActivity nav = lookedUp();
        // Matches a row reading exactly "账号：demo", the account from the seed.
        assertTrue(texts(nav.findViewById(R.id.rv_list)).contains("账号：demo"));
        assertEquals("账号列表", ((TextView) nav.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void lookupCopiesOneOrAllAccounts() {
        BaseNavActivity nav = lookedUp();
        RecyclerView list = nav.findViewById(R.id.rv_list);
        // Child 1 is demo2's row, the second of the two accounts.
        click(list.getChildAt(1).findViewById(R.id.btn_copy));
        assertEquals("已复制到粘贴板", toast());
        assertEquals("demo2", clip(nav));
        click(nav, R.id.iv_right);
        // iv_right copies every account, joined by newlines in list order.
        assertEquals("demo\ndemo2", clip(nav));
        click(nav, R.id.ib_back);
        assertTrue(nav.isFinishing());
    }

    @Test
    public void lookupChecksAndRefusals() {
        BaseNavActivity nav = openFromLogin(R.id.tv_lookup_account);
        // The checks run in order: empty phone on either button, bad format on either, then a
        // missing SMS code on confirm and an unregistered phone on send.
        clickFor(nav, R.id.tv_get_verify_code, str(R.string.txt_please_input_phone_number));
        clickFor(nav, R.id.tv_confirm, str(R.string.txt_please_input_phone_number));
        type(nav, R.id.et_phone, "123");
        clickFor(nav, R.id.tv_get_verify_code, "手机号格式有误");
        clickFor(nav, R.id.tv_confirm, "手机号格式有误");
        type(nav, R.id.et_phone, NEW_MOBILE);
        clickFor(nav, R.id.tv_confirm, str(R.string.txt_please_input_sms_code));
        clickFor(nav, R.id.tv_get_verify_code, "该手机号未注册账号");

        type(nav, R.id.et_phone, DEMO_MOBILE);
        String code = sendCode(nav, DEMO_MOBILE, "find");
        type(nav, R.id.et_verify_code, code.equals("111111") ? "222222" : "111111");
        clickFor(nav, R.id.tv_confirm, "验证码错误");
        // A wrong code keeps the lookup screen open.
        assertNotNull(nav.findViewById(R.id.tv_confirm));
    }

    @Test
    public void anExpiredSessionOpensLogin() {
        // The token is saved encrypted like a real login's, but the server does not know it, so
        // opening the account tab has to send the user to LoginActivity.
        SpUtil.put(context(), BaseConstantValue.LOGIN, "token", AESUtil.encrypt("expired-token"));
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab2);
        // peekNextStartedActivity leaves the intent in place, so the check can run on each pass of
        // the wait.
        waitFor("login opened", () -> shadowOf(main).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
    }
}
