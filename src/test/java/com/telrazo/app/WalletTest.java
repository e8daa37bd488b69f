/*
 * Exercises the wallet screens in Robolectric against the server that the app's own Retrofit
 * client reaches. Most tests first log in with loginAs, which also keeps the token in the shared
 * token field. That field must be set before wallet() or convert() is called, because both send it
 * straight to BitCoinService. The tests change server state with those calls, then check what the
 * Account tab, balance detail, bonus detail and exchange screens show against fresh wallet data.
 * UI steps that load data asynchronously are followed by waitFor or idle before anything is
 * asserted.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.contrarywind.view.WheelView;
import com.galdelin.base.BaseConstantValue;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.galdelin.base.utils.AESUtil;
import com.galdelin.base.utils.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.adapter.BanlanceDetailAdapter;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.WalletBean;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.main.fragment.AccountFragment;
import com.telrazo.app.ui.account.BalanceDetailActivity;
import com.telrazo.app.ui.account.BonusDetailActivity;
import com.telrazo.app.ui.account.ExchangeActivity;
import com.telrazo.app.ui.start.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.List;

/** The wallet: Account tab balances and records, balance detail, bonus detail, exchange. */
public class WalletTest extends AppTest {

    /** Days ago of the seed's bonus entries of demo. */
    private static final double[] BONUS_DAYS = {65, 45, 33, 20, 6, 0.5};

    /**
     * Set only by loginAs in each test; the helper calls below send whatever value it holds, so a
     * test must log in before using them.
     */
    private String token;

    private WalletBean wallet() {
        // Blocks on the first response and returns only its data, so the test reads the server's
        // current balances in the same call.
        return RetrofitService.getService(BitCoinService.class).wallet(token).blockingFirst().getData();
    }

    /** Moves money from the balance to vouchers through the app's client, making two log entries. */
    private void convert(String money) {
        // Error 0 means the call succeeded; any other error fails the test with that code. Type 1
        // takes money from the balance (money_1), as the exchange test's rate line for type 1
        // shows.
        assertEquals(0, RetrofitService.getService(BitCoinService.class)
                .walletConvert(token, money, PASSWORD, 1).blockingFirst().getError());
    }

    /** Logged in as demo, on the Account tab with the balances loaded; the carousel held still. */
    private MainActivity accountTab() {
        token = loginAs(DEMO, PASSWORD);
        // The carousel shows balances with two decimals, so "1000" is looked for as "1000.00";
        // waiting for that text is how the test knows the balances have loaded.
        String money = String.format("%.2f", Double.parseDouble(wallet().getMoney_1()));
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab2);
        Banner<?, ?> balances = tab(main).findViewById(R.id.b_balance);
        waitFor("balances", () -> texts(balances).contains(money));
        // Without stopping, the carousel would keep turning, so the page that showBalance picks,
        // and the records listed for it, could change between assertions.
        balances.stop();
        return main;
    }

    /** Shows the carousel page of the balance at this place of getBalanceData() (1, 2, 4, 3). */
    private void showBalance(MainActivity main, int index) {
        Banner<?, ?> balances = tab(main).findViewById(R.id.b_balance);
        // The looping carousel's pager is one page ahead of the balance list, so index 2 (the
        // fourth balance, type 4) is pager page 3; idleFor gives the page change time to take
        // effect.
        balances.setCurrentItem(index + 1);
        idleFor(1000);
    }

    /**
     * Depth-first search for the first shown TextView whose text matches exactly. isShown skips
     * copies on hidden carousel pages or other tabs. Returns null when nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list item that shows this text. */
    private void clickItem(View root, String text) {
        View v = withText(root, text);
        assertNotNull(text, v);
        // Climbs from the text to the RecyclerView's direct child, the whole item view, so the tap
        // lands where the list item takes clicks.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The Account tab's view (other tabs have views of the same ids). */
    private static View tab(MainActivity main) {
        // Picks the AccountFragment among the activity's fragments, so id lookups cannot hit a
        // same-id view on another tab. Fails with an AssertionError if that fragment is absent.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no account tab");
    }

    /**
     * The texts of the records list shown under the carousel, for whichever balance page is
     * current.
     */
    private static List<String> records(MainActivity main) {
        // The function pages above hold lists of the same id.
        return texts(tab(main).findViewById(R.id.ll_account_protecting).findViewById(R.id.rv_list));
    }

    // ---- the Account tab ----

    @Test
    public void accountTabShowsEachBalanceWithItsRecordsAndFunctions() {
        // This part runs before any login, so the tab shows the login prompt and the wallet
        // request is refused.
        MainActivity out = start(MainActivity.class);
        click(out, R.id.main_tab2);
        assertTrue(out.findViewById(R.id.tv_login).isShown());
        // The wallet's answer 401 opens the login page by itself (ConsumerObserver) as well.
        waitFor("wallet refused", () -> "请求失败，请稍后重试".equals(toast()));
        // getNextStartedActivity consumes each start it returns. This assertion sees the start
        // caused by the refused request; the one after the tv_login tap sees a second, separate
        // start.
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        click(out, R.id.tv_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = accountTab();
        // Read before convert("100"), which moves money_1 but not the points (money_4), so w still
        // holds the right points value later.
        WalletBean w = wallet();
        View balances = tab(main).findViewById(R.id.b_balance);
        waitFor("balance records", () -> records(main).contains("说明：账户充值"));
        assertTrue(withText(tab(main).findViewById(R.id.b_function), "兑换").isShown());
        // The conversion goes through the client, not the UI; the pull-to-refresh must then reload
        // both the records and the carousel for the new entry and balance to appear.
        convert("100");
        ((SmartRefreshLayout) tab(main).findViewById(R.id.srl_refresh)).autoRefresh();
        waitFor("refreshed", () -> records(main).contains("说明：兑换为购物券"));
        // Reads the wallet again because money_1 dropped by 100 after the conversion.
        assertTrue(texts(balances).contains(String.format("%.2f", Double.parseDouble(wallet().getMoney_1()))));

        showBalance(main, 2);
        waitFor("points records", () -> records(main).contains("说明：签到奖励"));
        assertTrue(texts(balances).containsAll(List.of("积分中心", String.format("%.2f", Double.parseDouble(w.getMoney_4())))));
        // The recharge entry belongs to the first balance, so its absence shows the list switched
        // to the points records.
        assertFalse(records(main).contains("说明：账户充值"));
        assertNotNull(withText(tab(main).findViewById(R.id.b_function), "提现"));

        showBalance(main, 1);
        waitFor("voucher records", () -> records(main).contains("说明：新人活动赠送"));
        // The balance at index 1 has no function strip at all.
        assertFalse(tab(main).findViewById(R.id.ll_function).isShown());
    }

    @Test
    public void accountTabOpensDetailBonusAndFunctions() {
        MainActivity main = accountTab();
        View functions = tab(main).findViewById(R.id.b_function);
        // On the first balance, the exchange entry opens ExchangeActivity with type 1.
        clickItem(functions, "兑换");
        Intent exchange = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals(1, exchange.getIntExtra("type", -1));

        showBalance(main, 2);
        clickItem(functions, "兑换");
        // On the points page (index 2, balance type 4), the same entry passes type 2 instead.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        clickItem(functions, "转账");
        Intent transfer = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseNavActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(R.navigation.nav_transfer_account, transfer.getIntExtra("graphResId", 0));
        assertEquals(4, transfer.getIntExtra("toType", 0));
        clickItem(functions, "提现");
        assertEquals(R.navigation.nav_withdraw_money, shadowOf(main).getNextStartedActivity().getIntExtra("graphResId", 0));

        // The carousel is still on the points page, so "check more" passes balanceType 4.
        click(tab(main).findViewById(R.id.ll_check_more));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("balanceType", -1));
        click(tab(main).findViewById(R.id.ll_bonus_detail));
        next(main, BonusDetailActivity.class);
    }

    // ---- balance detail ----

    private BalanceDetailActivity balanceDetail(int type) {
        // Waits until the adapter holds at least one row, meaning the first page of records has
        // arrived.
        BalanceDetailActivity a = start(new Intent(context(), BalanceDetailActivity.class).putExtra("balanceType", type),
                BalanceDetailActivity.class);
        waitFor("records", () -> !((BanlanceDetailAdapter) ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter())
                .getData().isEmpty());
        return a;
    }

    private static BanlanceDetailAdapter rows(Activity a) {
        return (BanlanceDetailAdapter) ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter();
    }

    @Test
    public void balanceDetailListsTheBalancesRecordsAndRefreshes() {
        token = loginAs(DEMO, PASSWORD);
        BalanceDetailActivity a = balanceDetail(4);
        assertEquals("全部", ((TextView) a.findViewById(R.id.tv_month)).getText().toString());
        // The seeded demo account has six type-4 records; the newest, the sign-in reward, is
        // listed first.
        assertEquals(6, rows(a).getData().size());
        assertEquals("签到奖励", rows(a).getData().get(0).getTitle());

        // Type 2 converts points into the balance, adding one type-4 record. That makes seven rows
        // after the refresh, with the new conversion at the top.
        RetrofitService.getService(BitCoinService.class).walletConvert(token, "10", PASSWORD, 2).blockingFirst();
        ((SmartRefreshLayout) a.findViewById(R.id.srl_refresh)).autoRefresh();
        waitFor("refreshed", () -> rows(a).getData().size() == 7);
        assertEquals("兑换为余额", rows(a).getData().get(0).getTitle());
    }

    @Test
    public void balanceDetailFiltersBySortAndPagesToTheEnd() {
        token = loginAs(DEMO, PASSWORD);
        // Sixteen one-unit conversions give the balance log more records than the first page of 15
        // holds, so scrolling has to load a second page.
        for (int i = 0; i < 16; i++) {
            convert("1");
        }
        BalanceDetailActivity a = balanceDetail(1);
        assertEquals(15, rows(a).getData().size());
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Scrolling to the last row triggers load-more. The End status afterwards shows the server
        // had no further page.
        list.scrollToPosition(rows(a).getItemCount() - 1);
        waitFor("second page", () -> rows(a).getData().size() > 15);
        int all = rows(a).getData().size();
        assertEquals(LoadMoreStatus.End, rows(a).getLoadMoreModule().getLoadMoreStatus());

        click(a, R.id.ll_select_month);
        ((WheelView) shownDialog(R.id.wv_content).findViewById(R.id.wv_content)).setCurrentItem(1);
        // Leaving the picker with Back discards the wheel choice, so neither the label nor the row
        // count changes; only tv_confirm applies a choice.
        shownDialog(R.id.wv_content).onBackPressed();
        idle();
        assertNotEquals("充值", ((TextView) a.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(all, rows(a).getData().size());

        click(a, R.id.ll_select_month);
        Dialog picker = shownDialog(R.id.wv_content);
        assertNotNull("sort picker", picker);
        WheelView wheel = picker.findViewById(R.id.wv_content);
        wheel.setCurrentItem(1);
        // Wheel item 1 is the recharge sort. The label (tv_month, reused for the sort) shows it,
        // and exactly one record with sort_id 1 remains.
        click(picker.findViewById(R.id.tv_confirm));
        waitFor("recharges only", () -> rows(a).getData().size() < all);
        assertEquals("充值", ((TextView) a.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(1, rows(a).getData().size());
        assertEquals(1, rows(a).getData().get(0).getSort_id());
    }

    // ---- bonus detail ----

    private static int bonusRows(YearMonth month) {
        // Counts the seeded bonus entries that fall in the given month. Each entry's time is now
        // minus its age in minutes, so 0.5 day is 720 minutes. That entry belongs to the previous
        // month only during the first 12 hours of a month.
        int n = 0;
        for (double d : BONUS_DAYS) {
            if (YearMonth.from(LocalDateTime.now().minusMinutes((long) (d * 24 * 60))).equals(month)) {
                n++;
            }
        }
        return n;
    }

    private static List<?> table(Activity a) {
        SmartTable<?> t = a.findViewById(R.id.smartTable);
        // Before the response arrives the table has no data, which is counted as zero rows.
        return t.getTableData() == null ? List.of() : t.getTableData().getT();
    }

    @Test
    public void bonusDetailShowsTheMonthsBonusesAndChangesMonth() {
        token = loginAs(DEMO, PASSWORD);
        BonusDetailActivity a = start(BonusDetailActivity.class);
        YearMonth now = YearMonth.now();
        int expected = bonusRows(now);
        waitFor("this month", () -> table(a).size() == expected
                && a.findViewById(R.id.iv_empty).getVisibility() == (expected == 0 ? View.VISIBLE : View.GONE));
        assertEquals(String.valueOf(now.getMonthValue()), ((TextView) a.findViewById(R.id.tv_month)).getText().toString());

        // Forty-five days back matches a seeded entry's age, so the chosen earlier month always
        // contains at least one bonus.
        YearMonth earlier = YearMonth.from(LocalDateTime.now().minusDays(45));
        click(a, R.id.ll_select_month);
        Dialog picker = shownDialog(R.id.wv_month);
        assertNotNull("month picker", picker);
        // The month wheel is 0-based and opens on the current month.
        assertEquals(now.getMonthValue() - 1, ((WheelView) picker.findViewById(R.id.wv_month)).getCurrentItem());
        ((WheelView) picker.findViewById(R.id.wv_year)).setCurrentItem(60 - (now.getYear() - earlier.getYear()));
        ((WheelView) picker.findViewById(R.id.wv_month)).setCurrentItem(earlier.getMonthValue() - 1);
        click(picker.findViewById(R.id.tv_confirm));
        waitFor("earlier month", () -> table(a).size() == bonusRows(earlier));
        assertEquals(String.valueOf(earlier.getMonthValue()), ((TextView) a.findViewById(R.id.tv_month)).getText().toString());
        assertTrue(table(a).toString().contains("推荐奖励"));
    }

    @Test
    public void bonusDetailShowsTheServersMessage() {
        // Stores a token the server rejects, encrypted as the app stores its login token, so the
        // screen sends it and shows the server's message.
        SpUtil.put(context(), BaseConstantValue.LOGIN, "token", AESUtil.encrypt("expired"));
        BonusDetailActivity a = start(BonusDetailActivity.class);
        waitFor("message", () -> "登录已失效，请重新登录".equals(toast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_empty).getVisibility());
    }

    // ---- exchange ----

    private ExchangeActivity exchange(Intent intent) {
        ExchangeActivity a = start(intent, ExchangeActivity.class);
        // idle lets the activity's startup requests and posts run before the caller continues.
        idle();
        return a;
    }

    private ExchangeActivity exchange(int type) {
        ExchangeActivity a = exchange(new Intent(context(), ExchangeActivity.class).putExtra("type", type));
        // The rate line contains "=" only once the exchange configuration has loaded.
        waitFor("config", () -> ((TextView) a.findViewById(R.id.tv_top_info)).getText().toString().contains("="));
        return a;
    }

    private void pay(String password) {
        // Finds the payment dialog by its password field, types the password, then taps the button
        // found by its text.
        Dialog d = shownDialog(R.id.et_pwd);
        assertNotNull("pay dialog", d);
        ((EditText) d.findViewById(R.id.et_pwd)).setText(password);
        clickText(d.getWindow().getDecorView(), "确认支付");
    }

    @Test
    public void exchangeMovesMoneyAtTheRate() {
        token = loginAs(DEMO, PASSWORD);
        WalletBean before = wallet();
        ExchangeActivity a = exchange(1);
        assertEquals("1余额 = 1.20购物券", ((TextView) a.findViewById(R.id.tv_top_info)).getText().toString());
        assertEquals(before.getMoney_1(), ((TextView) a.findViewById(R.id.tv_remain_num)).getText().toString());
        ((EditText) a.findViewById(R.id.et_money)).setText("10");
        // The estimate follows the typed amount at the configured rate: 10 × 1.20 gives 12.00.
        assertEquals("≈ 12.00 购物券", ((TextView) a.findViewById(R.id.tv_exchange_num)).getText().toString());
        click(a, R.id.tv_sure);
        pay(PASSWORD);
        waitFor("done", () -> "操作成功".equals(toast()));
        WalletBean after = wallet();
        // After the exchange the balance is 10 lower and the vouchers (money_3) are 12 higher,
        // matching the displayed rate.
        assertEquals(0, Double.compare(Double.parseDouble(before.getMoney_1()) - 10, Double.parseDouble(after.getMoney_1())));
        assertEquals(0, Double.compare(Double.parseDouble(before.getMoney_3()) + 12, Double.parseDouble(after.getMoney_3())));
        assertTrue(RetrofitService.getService(BitCoinService.class).walletLogTop(token, "3").blockingFirst().getData()
                .toString().contains("由余额兑换"));
        // After success the screen reloads the remaining balance from the server and clears the
        // amount field.
        waitFor("reloaded", () -> after.getMoney_1().equals(((TextView) a.findViewById(R.id.tv_remain_num)).getText().toString()));
        assertEquals("", ((EditText) a.findViewById(R.id.et_money)).getText().toString());
    }

    @Test
    public void exchangeChecksBeforeAskingForThePassword() {
        token = loginAs(DEMO, PASSWORD);
        // With no type extra, the server refuses the configuration. Confirming then fails on the
        // missing configuration before any password is asked.
        ExchangeActivity noConfig = exchange(new Intent(context(), ExchangeActivity.class));
        waitFor("config refused", () -> "兑换类型有误".equals(toast()));
        ((EditText) noConfig.findViewById(R.id.et_money)).setText("1");
        click(noConfig, R.id.tv_sure);
        assertEquals("交易配置获取失败，请稍后重试", toast());

        ExchangeActivity a = exchange(2);
        click(a, R.id.tv_sure);
        assertEquals("请输入交易金额", toast());
        ((EditText) a.findViewById(R.id.et_money)).setText("0");
        click(a, R.id.tv_sure);
        // A zero amount opens no payment dialog.
        assertEquals(null, shownDialog(R.id.et_pwd));
        ((EditText) a.findViewById(R.id.et_money)).setText("5000");
        click(a, R.id.tv_sure);
        // 5000 exceeds demo's points, so the screen refuses locally and no dialog opens.
        assertEquals("余额不足", toast());
        assertEquals(null, shownDialog(R.id.et_pwd));

        // team02 has nothing to exchange: the screen refuses with its own message, and the server,
        // called directly, refuses with this error as well.
        token = loginAs("team02", PASSWORD);
        ExchangeActivity empty = exchange(1);
        ((EditText) empty.findViewById(R.id.et_money)).setText("1");
        click(empty, R.id.tv_sure);
        assertEquals("余额不足，无法交易", toast());
        assertEquals(null, shownDialog(R.id.et_pwd));
        assertEquals(1006, RetrofitService.getService(BitCoinService.class)
                .walletConvert(token, "1", PASSWORD, 1).blockingFirst().getError());
    }

    @Test
    public void exchangeWithAWrongPayPasswordMovesNothing() {
        token = loginAs(DEMO, PASSWORD);
        WalletBean before = wallet();
        ExchangeActivity a = exchange(2);
        ((EditText) a.findViewById(R.id.et_money)).setText("10");
        click(a, R.id.tv_sure);
        // The five-digit entry is refused inside the dialog with a prompt and no request; the
        // six-digit wrong password reaches the server.
        pay("12345");
        assertEquals("请输入支付密码", toast());
        pay("000000");
        waitFor("refused", () -> "支付密码错误".equals(toast()));
        // A refused payment keeps the typed amount and leaves both balances unchanged.
        assertEquals("10", ((EditText) a.findViewById(R.id.et_money)).getText().toString());
        assertEquals(before.getMoney_4(), wallet().getMoney_4());
        assertEquals(before.getMoney_1(), wallet().getMoney_1());
    }
}
