/*
 * Robolectric tests that drive the Mine tab of MainActivity, the settings screens it opens,
 * switching between saved accounts and the invite page, against the test server. Most tests call
 * logIn first, which stores the token and member in the login SharedPreferences and saves the
 * account in greenDAO. They then call mine to open tab 4 and wait for the member, and settings to
 * open the BaseNavActivity. Results are checked in three places: on screen, in the serialized
 * MemberBean cached in preferences, and on the server through AccountService with the decrypted
 * token. View lookups on MainActivity are scoped to the MineFragment view because other tabs reuse
 * some of its ids.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.base.BaseConstantValue;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.AESUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.App;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.LoginAccountBean;
import com.telrazo.app.bean.MemberBean;
import com.telrazo.app.greendao.LoginAccountBeanDao;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.main.fragment.MineFragment;
import com.telrazo.app.ui.mine.AllOrderActivity;
import com.telrazo.app.ui.mine.BankCardListActivity;
import com.telrazo.app.ui.mine.CollectManageActivity;
import com.telrazo.app.ui.mine.InviteActivity;
import com.telrazo.app.ui.mine.RealnameAuthActivity;
import com.telrazo.app.ui.mine.RealnameAuthResultActivity;
import com.telrazo.app.ui.mine.fragment.AcountListFragment;
import com.telrazo.app.ui.mine.fragment.SystemSetFragment;
import com.telrazo.app.ui.mine.fragment.UpdateNameFragment;
import com.telrazo.app.ui.start.LoginActivity;
import com.telrazo.app.ui.start.PrivacyAgreementActivity;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import com.blankj.utilcode.util.UtilsFileProvider;
import android.content.pm.PackageManager;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Mine tab, settings, saved accounts and the invite page. */
public class MineSettingsTest extends AppTest {

    /**
     * Ids of the confirm and cancel buttons in the base library's dialog layout;
     * shownDialog(BTN_OK) locates the open dialog by its confirm button and yields null when there
     * is none.
     */
    private static final int BTN_OK = com.galdelin.base.R.id.btn_ok;
    private static final int BTN_NO = com.galdelin.base.R.id.btn_no;

    /** Logs in on the login screen, which also saves the account for switching. */
    private void logIn(String account) {
        // The agreement box is ticked before the login tap, and success is taken as the login
        // screen finishing rather than any message.
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_protocal)).setChecked(true);
        click(login, R.id.tv_login);
        waitFor("logged in", login::isFinishing);
    }

    /** Main on the Mine tab, with the member loaded. */
    private MainActivity mine(String nameStart) {
        // setup() runs the activity through create, start and resume; the overload that takes a
        // controller lets a test keep it to pause and resume Main later.
        return mine(Robolectric.buildActivity(MainActivity.class).setup(), nameStart);
    }

    private MainActivity mine(ActivityController<MainActivity> controller, String nameStart) {
        MainActivity main = controller.get();
        click(main, R.id.main_tab4);
        // The name label carries a level suffix after the name, so only the prefix is matched; for
        // example "演示用户   代理等级：银牌代理" starts with "演示用户".
        waitFor("member", () -> text(main, R.id.tv_name).startsWith(nameStart));
        return main;
    }

    /** The Mine tab's own view (other tabs reuse some of its ids). */
    private static View mineView(MainActivity main) {
        // Only the attached MineFragment is searched; if it has no view yet, getView returns null
        // and the caller fails on it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        // Failing here keeps tap and text from silently hitting a view with the same id on another
        // tab.
        throw new AssertionError("no Mine tab");
    }

    private void tap(MainActivity main, int id) {
        click(mineView(main).findViewById(id));
    }

    private BaseNavActivity settings(MainActivity main) {
        tap(main, R.id.ll_setting);
        // The settings row launches a BaseNavActivity, which next returns as the started screen so
        // the test can work on it.
        return next(main, BaseNavActivity.class);
    }

    private static Fragment current(BaseNavActivity a) {
        // The activity's primary navigation fragment is the nav host, and its child manager's
        // primary fragment is the destination on screen, which is what the assertions on fragment
        // types inspect.
        return a.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(Activity a, int id) {
        // Main is read through the Mine tab view; every other activity is read from its whole
        // window.
        View root = a instanceof MainActivity ? mineView((MainActivity) a) : a.getWindow().getDecorView();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private SharedPreferences loginSp() {
        return context().getSharedPreferences(BaseConstantValue.LOGIN, Context.MODE_PRIVATE);
    }

    private MemberBean cached() throws Exception {
        // The cached member is Base64 text without line breaks wrapping a Java-serialized
        // MemberBean, so decoding and readObject reverse how it was stored.
        byte[] bytes = Base64.decode(loginSp().getString("userInfo", ""), Base64.NO_WRAP);
        return (MemberBean) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
    }

    /** The member the server holds for the stored token. */
    private MemberBean onServer() {
        // The stored token is AES-encrypted and must be decrypted before the API accepts it;
        // blockingFirst waits for the first response, giving the server's state independent of
        // anything the UI cached.
        String token = AESUtil.decrypt(loginSp().getString("token", ""));
        return RetrofitService.getService(AccountService.class).getAccountInfo(token).blockingFirst().getData();
    }

    private LoginAccountBeanDao dao() {
        return App.getInstance().getDaoSession().getLoginAccountBeanDao();
    }

    private LoginAccountBean saved(String account) {
        // unique() yields null when no saved row has this account, which the removal tests rely
        // on.
        return dao().queryBuilder().where(LoginAccountBeanDao.Properties.Account.eq(account)).unique();
    }

    @Test
    public void j61MineShowsTheMemberAndCachesIt() throws Exception {
        logIn(DEMO);
        MainActivity main = mine("演示用户");
        // Besides the labels, the saved account's avatar and name must match the cached member, so
        // the Mine load also updates the account list.
        assertEquals("演示用户   代理等级：银牌代理", text(main, R.id.tv_name));
        assertEquals(DEMO, text(main, R.id.tv_phone));
        assertEquals("已认证", text(main, R.id.tv_active));
        assertEquals(3f, ((RatingBar) mineView(main).findViewById(R.id.rb_star_num)).getRating(), 0f);
        MemberBean member = cached();
        assertEquals("演示用户", member.getName());
        assertEquals("13800000001", member.getMobile());
        assertEquals(member.getImage(), saved(DEMO).getUserHead());
        assertEquals("演示用户", saved(DEMO).getUserName());
    }

    @Test
    public void j62EntriesOpenTheirScreens() {
        logIn(DEMO);
        MainActivity main = mine("演示用户");
        // The certification label can arrive after the name, so it is waited for separately before
        // the rows are tapped.
        waitFor("certified", () -> text(main, R.id.tv_active).equals("已认证"));
        // Each row holds the view to tap, the activity it must start, the extra key to check (null
        // for none) and that extra's expected value.
        Object[][] entries = {
                {R.id.tv_all_order, AllOrderActivity.class, "tag", main.getString(R.string.txt_all)},
                {R.id.ll_daifk, AllOrderActivity.class, "tag", main.getString(R.string.txt_not_pay)},
                {R.id.ll_daifh, AllOrderActivity.class, "tag", main.getString(R.string.txt_not_send)},
                {R.id.ll_daish, AllOrderActivity.class, "tag", main.getString(R.string.txt_wait_receiver)},
                {R.id.ll_had_complete, AllOrderActivity.class, "tag", main.getString(R.string.txt_had_complete)},
                {R.id.tv_active, RealnameAuthResultActivity.class, "flag", 2},
                {R.id.ll_my_community, BaseNavActivity.class, "graphResId", R.navigation.nav_my_proxy},
                {R.id.ll_collect, CollectManageActivity.class, null, null},
                {R.id.ll_security, BaseNavActivity.class, "graphResId", R.navigation.nav_security_center_graph},
                {R.id.ll_invite, InviteActivity.class, null, null},
                {R.id.ll_add_bank_card, BankCardListActivity.class, null, null},
                {R.id.ll_message, BaseNavActivity.class, "graphResId", R.navigation.nav_anouncement},
                {R.id.ll_setting, BaseNavActivity.class, "graphResId", R.navigation.nav_system_set_graph},
                {R.id.ll_user_info, BaseNavActivity.class, "graphResId", R.navigation.nav_system_set_graph},
        };
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (Object[] e : entries) {
            tap(main, (Integer) e[0]);
            // getNextStartedActivity removes the intent from the queue, so each iteration sees
            // only the intent its own tap produced.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), intent.getComponent().getClassName());
            if (e[2] != null) {
                assertEquals(e[3], intent.getExtras().get((String) e[2]));
            }
            // Each screen (each graph) is opened once.
            if (opened.add(intent.getComponent().getClassName() + intent.getIntExtra("graphResId", 0))) {
                // Launching the intent shows the target screen can be built from exactly what the
                // row put in it.
                assertNotNull(start(intent, (Class<? extends Activity>) e[1]));
            }
        }
    }

    @Test
    public void certificationLabelFollowsTheServerAndReloads() {
        logIn("team01");
        MainActivity main = mine("李四");
        assertEquals("立即认证", text(main, R.id.tv_active));
        tap(main, R.id.tv_active);
        // The certify label uses startActivityForResult, so its intent is taken from the
        // for-result queue.
        ShadowActivity.IntentForResult apply = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RealnameAuthActivity.class.getName(), apply.intent.getComponent().getClassName());

        // The verification screen submits, then answers 302: the label reloads.
        String token = AESUtil.decrypt(loginSp().getString("token", ""));
        // The certification is submitted straight through the API, and result code 302 is then
        // delivered to Main as the verification screen's answer, which makes Main reload the
        // label.
        RetrofitService.getService(AccountService.class)
                .certification(token, "李四", "440305199001011235", "", "").blockingFirst();
        shadowOf(main).receiveResult(apply.intent, 302, null);
        waitFor("pending", () -> text(main, R.id.tv_active).equals("审核中"));
        tap(main, R.id.tv_active);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(RealnameAuthResultActivity.class.getName(), result.getComponent().getClassName());
        // A pending review opens the result screen with flag 1, while a certified member opens it
        // with flag 2 (see j62).
        assertEquals(1, result.getIntExtra("flag", 0));

        // Approved outside; a pull on the page shows it and the spinner stops.
        server.setCertification("team01", true);
        SmartRefreshLayout srl = mineView(main).findViewById(R.id.srl_refresh);
        // A refresh is started only while the layout is idle, so one already running isn't
        // restarted; each pass idles 100 ms and repeats until the label reflects the approval.
        waitFor("approved", () -> {
            if (srl.getState() == RefreshState.None) {
                srl.autoRefresh();
            }
            idleFor(100);
            return text(main, R.id.tv_active).equals("已认证");
        });
        // Checks that the refresh finishes once the data has arrived instead of leaving the
        // spinner running.
        waitFor("spinner stopped", () -> srl.getState() == RefreshState.None);
    }

    @Test
    public void j63AvatarIsUploadedAndTheProfileReloaded() throws Exception {
        logIn(DEMO);
        MainActivity main = mine("演示用户");
        String before = cached().getImage();
        BaseNavActivity set = settings(main);
        File jpg = jpeg();
        pickPicture(set, jpg);
        // cached() throws checked exceptions, which the condition lambda can't, so they are
        // rethrown as AssertionError.
        waitFor("new avatar cached", () -> {
            try {
                return !cached().getImage().equals(before);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("上传成功", toast());
        String url = cached().getImage();
        assertEquals(url, onServer().getImage());
        // Downloading the stored URL and comparing bytes shows the server kept exactly the
        // uploaded file, not just a new address.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(jpg.toPath()), in.readAllBytes()));
        }
    }

    @Test
    public void avatarCancelledOrRefused() throws Exception {
        logIn(DEMO);
        MainActivity main = mine("演示用户");
        String before = onServer().getImage();
        BaseNavActivity set = settings(main);

        // Picker cancelled: nothing is sent.
        int toasts = ShadowToast.shownToastCount();
        click(set, R.id.ll_head);
        Intent selector = shadowOf(set).getNextStartedActivity();
        shadowOf(set).receiveResult(selector, Activity.RESULT_CANCELED, null);
        // A full second of idling gives any upload that was wrongly started time to show a toast.
        idleFor(1000);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The login has expired meanwhile: the upload is refused with the server's message.
        String token = loginSp().getString("token", "");
        // commit writes synchronously, so the token is gone before the pick; it is put back
        // afterwards so onServer can still query with it and confirm the avatar is unchanged.
        loginSp().edit().remove("token").commit();
        pickPicture(set, jpeg());
        waitFor("refused", () -> "请先登录".equals(toast()));
        loginSp().edit().putString("token", token).commit();
        assertEquals(before, onServer().getImage());
    }

    private File jpeg() throws Exception {
        File f = new File(context().getFilesDir(), "head.jpg");
        // A 64×64 image of type TYPE_INT_RGB, which has no alpha channel for the JPEG format to
        // reject, is written with ImageIO.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    /** Taps the avatar row and picks f in the picker, handing its answer back to the settings. */
    private void pickPicture(BaseNavActivity set, File f) {
        click(set, R.id.ll_head);
        Intent selector = shadowOf(set).getNextStartedActivity();
        assertEquals(PictureSelectActivity.class.getName(), selector.getComponent().getClassName());
        // The picker runs as a real activity; its own launch of the system chooser is answered
        // with the file's Uri, after which it must finish.
        PictureSelectActivity picker = start(selector, PictureSelectActivity.class);
        Intent pick = shadowOf(picker).getNextStartedActivity();
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed back to settings under the intent that
        // started the picker, as Android would.
        shadowOf(set).receiveResult(selector, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void j64CachePrivacyAndAddresses() throws Exception {
        logIn(DEMO);
        MainActivity main = mine("演示用户");
        // As on a phone: storage mounted, and utilcode's provider (which sets the library up)
        // created at start, which Robolectric leaves to the test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The provider is found by its authority with GET_META_DATA so it is created with its
        // declared ProviderInfo.
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(context().getPackageManager()
                .resolveContentProvider("com.telrazo.app.utilcode.fileprovider", PackageManager.GET_META_DATA));
        // 1.5 MB inside, 1 MB outside.
        File inner = junk(context().getCacheDir(), 1536);
        File outer = junk(context().getExternalCacheDir(), 1024);
        BaseNavActivity set = settings(main);
        assertEquals("2M", text(set, R.id.tv_cache));
        click(set, R.id.ll_clear_cache);
        waitFor("cleared", () -> "清除成功".equals(toast()));
        assertEquals("0M", text(set, R.id.tv_cache));
        assertFalse(inner.exists() || outer.exists());

        click(set, R.id.ll_private_protocal);
        next(set, PrivacyAgreementActivity.class);
        click(set, R.id.ll_address);
        Intent address = shadowOf(set).getNextStartedActivity();
        assertEquals(R.navigation.nav_address_set, address.getIntExtra("graphResId", 0));
        start(address, BaseNavActivity.class);
    }

    private static File junk(File dir, int kb) throws Exception {
        File f = new File(dir, "junk.bin");
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            // setLength sizes the file without writing data; kb * 1024L is computed in long, so
            // 1536 gives 1572864 bytes with no int overflow.
            r.setLength(kb * 1024L);
        }
        return f;
    }

    @Test
    public void j64LogOutAfterConfirmAndLoginOpens() {
        logIn(DEMO);
        // The controller is kept so Main can be paused and resumed after logout.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mine(controller, "演示用户");
        BaseNavActivity set = settings(main);

        click(set, R.id.tv_exit);
        Dialog confirm = shownDialog(BTN_OK);
        assertEquals("确定退出？", ((TextView) confirm.findViewById(com.galdelin.base.R.id.txt_hint)).getText().toString());
        click(confirm.findViewById(BTN_NO));
        // Cancelling leaves the settings screen open and the token stored.
        assertFalse(set.isFinishing());
        assertTrue(loginSp().contains("token"));

        click(set, R.id.tv_exit);
        click(shownDialog(BTN_OK).findViewById(BTN_OK));
        assertTrue(set.isFinishing());
        // Confirming empties the whole login preferences file, not only the token.
        assertTrue(loginSp().getAll().isEmpty());

        // Back on Mine: the reload is refused without a login, which opens Login.
        controller.pause().resume();
        waitFor("login opened", () -> {
            Intent i = shadowOf(main).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }

    @Test
    public void j65NameIsChangedWithinTheServersLimit() throws Exception {
        logIn(DEMO);
        BaseNavActivity set = settings(mine("演示用户"));
        assertEquals("演示用户", text(set, R.id.tv_name));
        click(set, R.id.ll_update_name);
        assertTrue(current(set) instanceof UpdateNameFragment);
        assertEquals("修改昵称", text(set, R.id.tv_title));

        click(set, R.id.tv_save);
        // The empty-name check happens before any request, so its toast is read at once without
        // waiting.
        assertEquals("请输入昵称", toast());
        EditText name = set.findViewById(R.id.et_name);
        // Twenty-one characters, one over the server's limit; the refusal comes back
        // asynchronously and the server name stays unchanged.
        name.setText("一二三四五六七八九十一二三四五六七八九十一");
        click(set, R.id.tv_save);
        waitFor("refused", () -> "昵称不能超过20个字".equals(toast()));
        assertEquals("演示用户", onServer().getName());

        // Surrounding spaces are trimmed before saving, so screen, cache and server all hold
        // "新昵称".
        name.setText(" 新昵称 ");
        click(set, R.id.tv_save);
        waitFor("back on settings", () -> current(set) instanceof SystemSetFragment);
        assertEquals("修改成功", toast());
        assertEquals("新昵称", text(set, R.id.tv_name));
        assertEquals("新昵称", cached().getName());
        assertEquals("新昵称", onServer().getName());
    }

    /** Settings → 切换账号, with team01 saved before demo (the current one). */
    private BaseNavActivity accounts() {
        // team01 logs in first and demo second, so demo is the current account; the list is
        // expected to show demo first with the current marker.
        logIn("team01");
        logIn(DEMO);
        BaseNavActivity set = settings(mine("演示用户"));
        click(set, R.id.ll_change_account);
        assertTrue(current(set) instanceof AcountListFragment);
        // Idling lets the account list load its rows before they are read.
        idle();
        return set;
    }

    private static RecyclerView list(BaseNavActivity set) {
        RecyclerView rv = set.findViewById(R.id.rv_list);
        // The RecyclerView is measured and laid out at a fixed 1080×1920 so it binds rows;
        // getChildAt depends on that.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void j66SwitchToASavedAccount() {
        BaseNavActivity set = accounts();
        RecyclerView rv = list(set);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("账号：demo", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_account)).getText().toString());
        assertTrue(rv.getChildAt(0).findViewById(R.id.tv_now_account).isShown());
        assertFalse(rv.getChildAt(1).findViewById(R.id.tv_now_account).isShown());

        // Tapping team01 logs in with its saved password; on success the isLogin flag moves from
        // demo to team01 and the server sees team01 as the token's user.
        click(rv.getChildAt(1));
        waitFor("switched", set::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(1, saved("team01").getIsLogin());
        assertEquals(0, saved(DEMO).getIsLogin());
        assertEquals("team01", onServer().getUser_name());
    }

    @Test
    public void switchWithAStalePasswordDropsTheAccountAndOpensLogin() {
        BaseNavActivity set = accounts();
        LoginAccountBean team01 = saved("team01");
        // Saved passwords are stored AES-encrypted, so a different encrypted value makes the
        // server reject the switch.
        team01.setPwd(AESUtil.encrypt("changed elsewhere"));
        dao().update(team01);
        RecyclerView rv = list(set);
        click(rv.getChildAt(1));
        waitFor("login opened", set::isFinishing);
        assertEquals("账号或密码错误", toast());
        // The rejected account is deleted, the other saved account is kept and the login
        // preferences are cleared before Login opens with toFlag "main".
        assertNull(saved("team01"));
        assertNotNull(saved(DEMO));
        assertTrue(loginSp().getAll().isEmpty());
        Intent login = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("main", login.getStringExtra("toFlag"));
    }

    @Test
    public void switchWithoutNetworkKeepsTheAccountAndTheLogin() {
        BaseNavActivity set = accounts();
        RecyclerView rv = list(set);
        // With the server stopped the switch fails with the offline message, and the saved
        // account, the current login flag and the preferences all stay.
        server.stop();
        click(rv.getChildAt(1));
        waitFor("offline toast", () -> context().getString(R.string.txt_network_offline).equals(toast()));
        assertFalse(set.isFinishing());
        assertNotNull(saved("team01"));
        assertEquals(1, saved(DEMO).getIsLogin());
        assertFalse(loginSp().getAll().isEmpty());
    }

    @Test
    public void j67RemoveASavedAccountAfterConfirm() {
        BaseNavActivity set = accounts();
        RecyclerView rv = list(set);

        // The current account cannot be removed.
        click(rv.getChildAt(0).findViewById(R.id.delete_btn));
        // Deleting the current account's row shows no confirm dialog at all.
        assertNull(shownDialog(BTN_OK));

        click(rv.getChildAt(1).findViewById(R.id.delete_btn));
        Dialog confirm = shownDialog(BTN_OK);
        assertEquals("确定移除该账号吗", ((TextView) confirm.findViewById(com.galdelin.base.R.id.txt_hint)).getText().toString());
        click(confirm.findViewById(BTN_NO));
        assertNotNull(saved("team01"));

        click(rv.getChildAt(1).findViewById(R.id.delete_btn));
        click(shownDialog(BTN_OK).findViewById(BTN_OK));
        assertNull(saved("team01"));
        // The removal shows in both the adapter and the database, each dropping from two to one.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, dao().count());
    }

    @Test
    public void j81InvitePageOpensFromMine() {
        logIn(DEMO);
        MainActivity main = mine("演示用户");
        tap(main, R.id.ll_invite);
        InviteActivity invite = next(main, InviteActivity.class);
        // texts gathers the text under the window's decor view, and the invite title must be among
        // it.
        assertTrue(texts(invite.getWindow().getDecorView()).contains("邀请好友"));
    }
}
