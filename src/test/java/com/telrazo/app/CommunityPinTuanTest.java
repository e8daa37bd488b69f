/*
 * Exercises the community screens (team list, share page) and the group-buy screens against the
 * test server, logging in through AppTest.loginAs so each screen starts with a token. The open
 * helpers build on each other: openPinTuan waits for two group buys, openDetail opens the first
 * and waits for its three rounds, and join taps the round at position 1 and pays in the password
 * dialog. Outcomes are read from toasts, from row texts gathered by texts(), and from wallet
 * balances fetched straight through BitCoinService; some tests call tuanAdd or tuanGift directly
 * to set up state or to show the server refusing on its own.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdelin.base.BaseConstantValue;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.WalletBean;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.ui.mine.fragment.GeneralizeFragment;
import com.telrazo.app.ui.mine.fragment.MyProxyFragment;
import com.telrazo.app.ui.pintuan.PinTuanActivity;
import com.telrazo.app.ui.pintuan.PinTuanDetailActivity;
import com.telrazo.app.ui.pintuan.PinTuanDingDanActivity;
import com.telrazo.app.ui.pintuan.PinTuanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Community, sharing and group buying; the invite page is MineSettingsTest's. */
public class CommunityPinTuanTest extends AppTest {

    /**
     * Joining with "|" lets a test check neighbouring fields in one string, as in "title|status|".
     */
    private static String rowTexts(RecyclerView rv) {
        return String.join("|", texts(rv));
    }

    /**
     * Counts the adapter's data, not laid-out views, so rows scrolled off screen are counted too.
     */
    private static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Row i of the list, scrolled into view. */
    private View row(RecyclerView rv, int i) {
        // Scrolling and idling lets the RecyclerView lay the row out;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        rv.scrollToPosition(i);
        idleFor(100);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Same reset-click-wait as AccountAccessTest's helper, but for a view that may sit in a row or
     * a dialog.
     */
    private void clickFor(View v, String expected) {
        ShadowToast.reset();
        click(v);
        waitFor("toast " + expected, () -> expected.equals(toast()));
    }

    /** Lets the pull refresh that an action started run, and waits for its answer. */
    private void refreshed(RecyclerView rv) {
        // The first second of looper time lets the refresh an action started run; the wait then
        // wants the detail's three rounds back.
        idleFor(1000);
        waitFor("refreshed", () -> rows(rv) == 3);
    }

    /**
     * Wallet 1 is read through getMoney_1 and any other number through getMoney_2; tests use 1 for
     * the pay balance and 2 for coupons. BigDecimal.equals compares scale too, so "105.00" is not
     * equal to "105".
     */
    private BigDecimal balance(String token, int wallet) {
        WalletBean w = RetrofitService.getService(BitCoinService.class).wallet(token).blockingFirst().getData();
        return new BigDecimal(wallet == 1 ? w.getMoney_1() : w.getMoney_2());
    }

    /**
     * The nav host is the activity's primary navigation fragment, and its child manager's primary
     * fragment is the screen now shown.
     */
    private static Fragment shown(Activity nav) {
        return ((BaseNavActivity) nav).getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Logged in as demo: the Mine tab (which keeps userInfo), then 我的社区. */
    private BaseNavActivity openCommunity() {
        // The wait on userInfo makes sure the Mine tab has saved the member before 我的社区 opens.
        loginAs(DEMO, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab4);
        waitFor("member info", () -> !context().getSharedPreferences(BaseConstantValue.LOGIN, Context.MODE_PRIVATE)
                .getString("userInfo", "").isEmpty());
        click(main, R.id.ll_my_community);
        BaseNavActivity nav = next(main, BaseNavActivity.class);
        assertTrue(shown(nav) instanceof MyProxyFragment);
        return nav;
    }

    /** Logged in as account: Home's 拼团, with its group buys loaded. */
    private PinTuanActivity openPinTuan(String account) {
        loginAs(account, PASSWORD);
        MainActivity main = start(MainActivity.class);
        // ll_pintuan on Home starts PinTuanActivity, which holds PinTuanFragment with the list.
        click(main, R.id.ll_pintuan);
        PinTuanActivity pt = next(main, PinTuanActivity.class);
        assertTrue(pt.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof PinTuanFragment);
        RecyclerView rv = pt.findViewById(R.id.recyclerView);
        waitFor("group buys", () -> rows(rv) == 2);
        return pt;
    }

    /** The first group buy's detail, opened from the list, with its rounds loaded (newest first). */
    private PinTuanDetailActivity openDetail(String account) {
        PinTuanActivity pt = openPinTuan(account);
        // Row 0 is the first group buy; its detail must carry that buy's title.
        click(row(pt.findViewById(R.id.recyclerView), 0));
        PinTuanDetailActivity detail = next(pt, PinTuanDetailActivity.class);
        assertEquals("春季拼券 · 购物节", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        waitFor("rounds", () -> rows(detail.findViewById(R.id.recyclerView)) == 3);
        return detail;
    }

    /** Taps 立即拼券 on the open round and pays in the dialog. */
    private void join(PinTuanDetailActivity detail, String money, String pwd) {
        // Row 1 is the round open for joining; its button opens the pay dialog found by its
        // tv_pwd_pay view.
        click(row(detail.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_pintuan));
        Dialog pay = shownDialog(R.id.tv_pwd_pay);
        ((EditText) pay.findViewById(R.id.et_pay_money)).setText(money);
        ((EditText) pay.findViewById(R.id.et_pwd)).setText(pwd);
        // Reset before paying so the caller's wait sees this attempt's toast, not one from a
        // previous join.
        ShadowToast.reset();
        // clickText asserts exactly one shown view reads the label before tapping it.
        clickText(pay.getWindow().getDecorView(), "确认支付");
    }

    /**
     * ZXing reads the bitmap's ARGB pixels; decode throws if no code is found, which fails the
     * test.
     */
    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void communityShowsTheMemberAndTheirTeam() {
        BaseNavActivity nav = openCommunity();
        assertEquals(DEMO, ((TextView) nav.findViewById(R.id.tv_user_name)).getText().toString());
        RecyclerView rv = nav.findViewById(R.id.rl_content);
        waitFor("team", () -> rows(rv) == 3);
        String text = rowTexts(rv);
        // The team list starts with team03 and holds team02 and team01 after it.
        assertTrue(text, text.startsWith("team03|") && text.contains("team02|") && text.contains("team01|"));
    }

    @Test
    public void shareShowsTheInviteCodeAndTheLinkAsQrCodeAndCopiesThem() throws Exception {
        BaseNavActivity nav = openCommunity();
        click(nav, R.id.tv_share);
        Fragment share = shown(nav);
        assertTrue(share instanceof GeneralizeFragment);
        TextView code = share.requireView().findViewById(R.id.tv_generalize_code);
        ImageView qr = share.requireView().findViewById(R.id.iv_qrcode);
        // The code view and the QR image are filled after the server answers, so both are awaited
        // together.
        waitFor("invite", () -> code.getText().toString().endsWith("DEMO01") && qr.getDrawable() instanceof BitmapDrawable);
        String link = server.baseUrl() + "share/DEMO01";
        // The QR code must decode to the server's base URL plus "share/DEMO01".
        assertEquals(link, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        // The code label must not be shown with "推广码" in place of the code.
        assertFalse(String.join("", texts(share.requireView())).contains("邀请码：推广码"));

        ClipboardManager cm = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        clickFor(code, "邀请码已复制");
        assertEquals("DEMO01", cm.getPrimaryClip().getItemAt(0).getText().toString());
        clickFor(share.requireView().findViewById(R.id.tv_share), "邀请链接已复制");
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void groupBuyListCountsDownAndOpensDetailAndOrders() {
        PinTuanActivity pt = openPinTuan(DEMO);
        RecyclerView rv = pt.findViewById(R.id.recyclerView);
        String text = rowTexts(rv);
        // Each row shows title|status| and a countdown: the joining buy counts to its close, the
        // preparing one to its opening.
        assertTrue(text, text.contains("春季拼券 · 购物节|拼券中|") && text.contains("|闭团计时 00天01时29分"));
        assertTrue(text, text.contains("限时拼券 · 生鲜专场|准备中|") && text.contains("|开团计时 00天00时59分"));
        TextView countdown = row(rv, 0).findViewById(R.id.tv_countdown_time);
        String before = countdown.getText().toString();
        idleFor(1000);
        // One second of looper time must change the countdown text.
        assertNotEquals(before, countdown.getText().toString());

        click(row(rv, 0));
        Intent detail = shadowOf(pt).getNextStartedActivity();
        assertEquals(PinTuanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PT1001", detail.getStringExtra("tuan_no"));
        assertEquals("春季拼券 · 购物节", detail.getStringExtra("title"));
        click(pt, R.id.iv_right);
        next(pt, PinTuanDingDanActivity.class);

        // Leaving the list stops its countdowns.
        ActivityController<PinTuanActivity> again = Robolectric.buildActivity(PinTuanActivity.class).setup();
        RecyclerView list = again.get().findViewById(R.id.recyclerView);
        waitFor("group buys again", () -> rows(list) == 2);
        TextView left = row(list, 0).findViewById(R.id.tv_countdown_time);
        again.pause().stop().destroy();
        String last = left.getText().toString();
        // After destroy, two more seconds of looper time must leave the countdown text as it was.
        idleFor(2000);
        assertEquals(last, left.getText().toString());
    }

    @Test
    public void joiningMovesTheMoneyAndASucceededRoundGivesItsCoupon() {
        String token = loginAs(DEMO, PASSWORD);
        BigDecimal pay = balance(token, 1), coupons = balance(token, 2);
        PinTuanDetailActivity detail = openDetail(DEMO);
        RecyclerView rv = detail.findViewById(R.id.recyclerView);
        join(detail, "50", PASSWORD);
        // The pay balance must drop by exactly 50; subtract keeps the server value's scale, so
        // equals can match the fresh balance.
        waitFor("paid", () -> pay.subtract(new BigDecimal("50")).equals(balance(token, 1)));
        refreshed(rv);
        assertEquals("您已参团", ((TextView) row(rv, 1).findViewById(R.id.tv_pintuan)).getText().toString());
        // A second join on the same round is refused by the app with the joined text already
        // showing.
        clickFor(row(rv, 1).findViewById(R.id.tv_pintuan), "您已参过团");

        // Row 2 is a round that has succeeded; claiming its coupon adds 105.00 to wallet 2, and a
        // second claim is refused.
        clickFor(row(rv, 2).findViewById(R.id.tv_get_coupon), "领券成功");
        assertEquals(coupons.add(new BigDecimal("105.00")), balance(token, 2));
        refreshed(rv);
        clickFor(row(rv, 2).findViewById(R.id.tv_get_coupon), "已领取过该券");
    }

    @Test
    public void ordersListTheMembersJoinsAndAResumeDoesNotRepeatThem() {
        PinTuanActivity pt = openPinTuan(DEMO);
        click(pt, R.id.iv_right);
        Intent intent = shadowOf(pt).getNextStartedActivity();
        ActivityController<PinTuanDingDanActivity> c = Robolectric.buildActivity(PinTuanDingDanActivity.class, intent).setup();
        RecyclerView rv = c.get().findViewById(R.id.recyclerView);
        waitFor("orders", () -> rows(rv) == 1);
        // Before any new join the orders hold one joined round of 100.00.
        assertTrue(rowTexts(rv), rowTexts(rv).contains("购物金额：100.00"));

        BitCoinService api = RetrofitService.getService(BitCoinService.class);
        String token = loginAs(DEMO, PASSWORD);
        String open = api.tuanChild(token, "PT1001").blockingFirst().getData().getList().get(1).getId();
        // Joins the open round for 20 through the API, behind the open screen's back.
        assertEquals(0, api.tuanAdd(token, open, "20", PASSWORD).blockingFirst().getError());
        c.pause().resume();
        // A resume reloads the orders; waiting for at least 2, idling 500 ms and then asserting
        // exactly 2 catches a resume that appends the list a second time.
        waitFor("reloaded", () -> rows(rv) >= 2);
        idleFor(500);
        assertEquals(2, rows(rv));
        assertTrue(rowTexts(rv), rowTexts(rv).contains("购物金额：20.00"));
    }

    @Test
    public void joinAndCouponAreRefusedOutsideTheRules() {
        BitCoinService api = RetrofitService.getService(BitCoinService.class);
        String other = loginAs("team01", PASSWORD);
        // team01 first joins the open round for 450, which leaves 250 for others, the remainder
        // the third limit message quotes.
        String open = api.tuanChild(other, "PT1001").blockingFirst().getData().getList().get(1).getId();
        assertEquals(0, api.tuanAdd(other, open, "450", PASSWORD).blockingFirst().getError());

        PinTuanDetailActivity detail = openDetail("team02");
        click(row(detail.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_pintuan));
        Dialog pay = shownDialog(R.id.tv_pwd_pay);
        ((EditText) pay.findViewById(R.id.et_pwd)).setText(PASSWORD);
        // Each pair is amount and toast: 5 is under the 10.00 minimum, 501 over the 500.00
        // maximum, and 300 over the 250.00 left.
        String[][] limits = {{"5", "参团金额不能小于10.00"}, {"501", "参团金额不能大于500.00"},
                {"300", "参团金额不能大于剩余金额：250.00"}};
        for (String[] l : limits) {
            ((EditText) pay.findViewById(R.id.et_pay_money)).setText(l[0]);
            clickFor(pay.findViewById(R.id.tv_pwd_pay), l[1]);
        }
        pay.dismiss();
        // A wrong pay password is refused; with the right one team02's balance is too low for 50.
        join(detail, "50", "654321");
        waitFor("wrong password", () -> "支付密码错误".equals(toast()));
        join(detail, "50", PASSWORD);
        waitFor("no balance", () -> "余额不足".equals(toast()));
        // team02 has not joined this round, so its coupon is refused before any success check.
        clickFor(row(detail.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_get_coupon), "您未参与该轮拼团");
        // the server keeps the rules on its own too
        String token = loginAs("team02", PASSWORD);
        // The API gives the same refusals as the screens, without any app-side check in front of
        // it.
        assertEquals("参团金额不能大于剩余金额：250.00", api.tuanAdd(token, open, "300", PASSWORD).blockingFirst().getMessage());
        assertEquals("您已参过团", api.tuanAdd(other, open, "10", PASSWORD).blockingFirst().getMessage());
        assertEquals("拼团未成功，暂不可领券", api.tuanGift(other, open).blockingFirst().getMessage());
    }

    @Test
    public void theTeamPagesOnToItsEnd() {
        AccountService api = RetrofitService.getService(AccountService.class);
        // Eight accounts join with demo's invite code DEMO01, so with the three seeded members the
        // team holds 11.
        for (int i = 1; i <= 8; i++) {
            String mobile = "1390000000" + i;
            api.registerSms(mobile).blockingFirst();
            assertEquals(0, api.register(mobile, "mate0" + i, server.lastSmsCode(mobile, "register"), "DEMO01",
                    "Android", "成员" + i, PASSWORD, PASSWORD).blockingFirst().getError());
        }
        BaseNavActivity nav = openCommunity();
        RecyclerView rv = nav.findViewById(R.id.rl_content);
        // The list must page on until all 11 are shown; after another 500 ms the count must still
        // be 11, so no extra page is appended, and the newest member, mate08, comes first.
        waitFor("both pages", () -> rows(rv) == 11);
        idleFor(500);
        assertEquals(11, rows(rv));
        String text = rowTexts(rv);
        assertTrue(text, text.startsWith("mate08|"));
    }
}
