/*
 * Robolectric tests of the money functions reached from the Account tab: transfer, withdraw,
 * refund and voucher gift, with their record lists and the server rules behind them. UI tests move
 * the balance banner to a page, tap a function, wait for the form's config, fill fields and pay
 * through the password dialog. They then check the toast, the fragment on show and balances read
 * back through the app's Retrofit services. Direct service calls set up data or probe server rules
 * without the UI. SMS codes are read from the test server after each request.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdelin.base.bean.BaseBean;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.WithdrawMoneyConfigBean;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.ui.account.HangSellActivity;
import com.telrazo.app.ui.account.HangSellRecordActivity;
import com.telrazo.app.ui.account.QRCodeActivity;
import com.telrazo.app.ui.account.RefundActivity;
import com.telrazo.app.ui.account.fragment.TransferAccountFragment;
import com.telrazo.app.ui.account.fragment.TransferAccountRecordFragment;
import com.telrazo.app.ui.account.fragment.WithdrawMoneyFragment;
import com.telrazo.app.ui.account.fragment.WithdrawMoneyRecordFragment;
import com.telrazo.app.ui.mine.BankCardListActivity;
import com.telrazo.app.ui.start.SplashActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Transfer, withdraw, refund and voucher gifts with their records. */
public class TransferWithdrawTest extends AppTest {
    /** Banner positions of the balances on the Account tab (BalanceUtil: 1, 2, 4, 3). */
    private static final int BALANCE = 0, POINTS = 2, VOUCHERS = 3;
    /**
     * The mobile number the server holds for DEMO; lastSmsCode lookups for DEMO's codes are keyed
     * by it.
     */
    private static final String DEMO_MOBILE = "13800000001";

    // ---- helpers ----

    /** On the Account tab, swipes the balance banner to the balance and taps its function. */
    private MainActivity openFunction(int balance, String function) {
        // Each call starts a new MainActivity; the tests log in first so the Account tab shows the
        // functions.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab2);
        Banner balances = main.findViewById(R.id.b_balance);
        // A swipe: the finger stops the banner's auto-loop, and the banner tells its listener only of
        // pages reached by scrolling.
        balances.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The argument is an offset from the banner's current item, not an absolute page, so
        // BALANCE (0) stays put while POINTS moves two pages on; this relies on the banner
        // starting on the balance page.
        balances.setCurrentItem(balances.getCurrentItem() + balance);
        // Idling between down and up lets the page change be handled while the finger is still
        // down.
        idle();
        balances.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // b_function holds the functions of the current balance; findText returns the shown label
        // matching the name.
        View item = findText(main.findViewById(R.id.b_function), function);
        assertNotNull(function, item);
        // The label sits inside the row layout; climbing until the parent is the RecyclerView
        // reaches the item view, whose click the adapter handles.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        click(item);
        return main;
    }

    /** Opens a nav-graph function of a balance and waits until its form has its config. */
    private BaseNavActivity openForm(int balance, String function) {
        // next takes the BaseNavActivity the tap started; the form counts as loaded once
        // tv_remain_num has text from the config answer.
        BaseNavActivity nav = next(openFunction(balance, function), BaseNavActivity.class);
        waitFor("config", () -> text(nav, R.id.tv_remain_num).length() > 0);
        return nav;
    }

    private static View findText(View v, String text) {
        // Depth-first in child order, so the first match wins; contentEquals compares the
        // CharSequence as it is. A hidden match is passed over and the search carries on into its
        // siblings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        // The loop condition is false for a view that is not a group, which falls straight through
        // to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** The fragment on show in a BaseNavActivity's graph. */
    private static Fragment shown(FragmentActivity nav) {
        // Two levels: the activity's primary navigation fragment hosts the graph, and the primary
        // one in its child manager is the destination on show.
        return nav.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The view of the pager page whose argument key has the value. */
    private static View page(FragmentManager fm, String key, String value) {
        // Pager pages are told apart by an argument: type out or in for transfer records, tag in
        // or out for gifts, tag 1 or 2 for gift records. A page not created yet is not in the
        // manager, which ends in the AssertionError.
        for (Fragment f : fm.getFragments()) {
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key))) {
                return f.requireView();
            }
        }
        throw new AssertionError("no page " + value);
    }

    private static List<?> rows(View page) {
        // The adapter's data is the rows loaded so far, so its size grows as each page loads.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** Types the pay password into the shown pay dialog and confirms. */
    private void pay(String password) {
        // The pay dialog is found by its confirm button; et_pwd is looked up inside ll_parent.
        Dialog d = shownDialog(R.id.tv_pwd_pay);
        assertNotNull("pay dialog", d);
        type(d.findViewById(R.id.ll_parent), R.id.et_pwd, password);
        click(d.findViewById(R.id.tv_pwd_pay));
    }

    /** Taps the view and returns the latest toast. */
    private String tap(View v) {
        click(v);
        return toast();
    }

    /** Pays with the password in the dialog that the click opened and returns the toast of the answer. */
    private String payAndAnswer(String password) {
        // Clearing the toasts first means the wait sees only the toast raised by the pay answer,
        // not one left over from the form.
        ShadowToast.reset();
        pay(password);
        waitFor("answer", () -> toast() != null);
        return toast();
    }

    /** Fills in the transfer form, submits it and pays. */
    private String transfer(Activity nav, String money, String code, String password) {
        // An empty code leaves the SMS field blank, as on a device that skips the code.
        type(nav, R.id.et_money, money);
        type(nav, R.id.et_sms_code, code);
        click(nav, R.id.tv_transfer);
        return payAndAnswer(password);
    }

    /** Taps 获取验证码 and types in the code the server sent to demo for the purpose. */
    private String sms(Activity form, String purpose) {
        click(form, R.id.tv_get_verify_code);
        // Waiting for the sent toast before reading the code makes sure the server has stored it;
        // purpose is transfer or draw.
        waitFor("code sent", () -> "发送成功".equals(toast()));
        String code = server.lastSmsCode(DEMO_MOBILE, purpose);
        type(form, R.id.et_sms_code, code);
        return code;
    }

    /** Leaves the recipient field as a user does, which looks the recipient up. */
    private static void leaveRecipient(Activity nav) {
        nav.findViewById(R.id.et_wallet_addr).requestFocus();
        // Moving focus from the recipient to the money field makes the recipient field lose focus.
        nav.findViewById(R.id.et_money).requestFocus();
    }

    /** Picks the first card of the bank card dialog that tv_bank opens. */
    private void pickCard(Activity a) {
        click(a, R.id.tv_bank);
        // The card dialog is found by its RecyclerView; child 0 is the first card laid out.
        RecyclerView cards = shownDialog(R.id.recyclerView).findViewById(R.id.recyclerView);
        click(cards.getChildAt(0));
    }

    private String token(String user) {
        // Logs in as user with the shared test password and platform Android. The untyped data
        // goes through a Gson round trip to reach the token field.
        Object data = RetrofitService.getService(AccountService.class)
                .login(user, PASSWORD, "Android", "").blockingFirst().getData();
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data), JsonObject.class).get("token").getAsString();
    }

    /** The user's balance in the wallet, as the server's wallet answer gives it. */
    private BigDecimal money(String user, int wallet) {
        // The wallet answer has money_N fields; the wallet number picks one. The tests read 1 for
        // the balance, 3 for vouchers and 4 for points, matching banner positions 0, 3 and 2. The
        // value is read as a string to keep the server's scale.
        Object data = RetrofitService.getService(BitCoinService.class).wallet(token(user)).blockingFirst().getData();
        return new BigDecimal(new Gson().toJsonTree(data).getAsJsonObject().get("money_" + wallet).getAsString());
    }

    private BitCoinService coin() {
        return RetrofitService.getService(BitCoinService.class);
    }

    /** A transfer through the app's client as the logged-in account, with the SMS code sent for it. */
    private void transferByClient(String mobile, String receiver, String money) {
        // The SMS is requested before transferV2 so lastSmsCode has a fresh code; mobile must
        // belong to the account loginAs last logged in, and error 0 means success.
        coin().transferSms().blockingFirst();
        assertEquals(0, coin().transferV2("1", money, receiver, PASSWORD,
                server.lastSmsCode(mobile, "transfer")).blockingFirst().getError());
    }

    /** A withdrawal (draw/v2) of the points through the app's client to demo's first card. */
    private BaseBean<Object> withdrawByClient(String money) {
        // The first bank of DEMO's withdraw config is the target card, with the draw code. The
        // whole answer is returned so callers can check the error or the message.
        WithdrawMoneyConfigBean config = coin().withdrawMoneyConfig(token(DEMO)).blockingFirst().getData();
        coin().cashDrawSms().blockingFirst();
        return coin().wrMoneyV2("1", money, config.getBanks().get(0).getId() + "", PASSWORD,
                server.lastSmsCode(DEMO_MOBILE, "draw")).blockingFirst();
    }

    // ---- one test a job ----

    @Test
    public void transferChecksTheDeviceLoadsTheConfigAndFindsTheRecipient() {
        loginAs(DEMO, PASSWORD);
        BaseNavActivity nav = openForm(BALANCE, "转账");
        assertTrue(shown(nav) instanceof TransferAccountFragment);
        // The form shows wallet 1 in the same plain string form as the server's value.
        assertEquals(money(DEMO, 1).toPlainString(), text(nav, R.id.tv_remain_num));
        assertEquals("3、转账手续费为转账金额的1.00%", text(nav, R.id.tv_transfer_fee3));
        // The SMS row shows because this device has not yet made an SMS-checked transfer.
        assertTrue(nav.findViewById(R.id.ll_sms_code_parent).isShown());

        // team01 is a server account; leaving the field fills in its name and masked phone.
        type(nav, R.id.et_wallet_addr, "team01");
        leaveRecipient(nav);
        waitFor("recipient", () -> nav.findViewById(R.id.ll_transfer_account_info).isShown());
        assertEquals("账号：李四", text(nav, R.id.tv_name));
        assertEquals("手机号：138****0002", text(nav, R.id.tv_phone));
    }

    @Test
    public void transferRecipientComesFromAScannedQrCode() {
        // Granted up front so the scan path does not stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        loginAs(DEMO, PASSWORD);
        BaseNavActivity nav = openForm(BALANCE, "转账");
        click(nav, R.id.iv_scan);
        Intent scan = shadowOf(nav).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
        QRCodeActivity qr = start(scan, QRCodeActivity.class);
        ((ZXingView) qr.findViewById(R.id.zxingview)).decodeQRCode(QRCodeEncoder.syncEncodeQRCode("team01", 400));
        assertTrue(qr.isFinishing());
        // Robolectric does not pass results between activities on its own, so receiveResult hands
        // the scanner's result to the form.
        shadowOf(nav).receiveResult(scan, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        idle();
        assertEquals("team01", text(nav, R.id.et_wallet_addr));
    }

    @Test
    public void transferWithSmsCodeAndPayPasswordMovesTheMoney() {
        loginAs(DEMO, PASSWORD);
        BigDecimal mine = money(DEMO, 1), theirs = money("team01", 1);
        BaseNavActivity nav = openForm(BALANCE, "转账");
        type(nav, R.id.et_wallet_addr, "team01");
        assertEquals("转账成功", transfer(nav, "300", sms(nav, "transfer"), PASSWORD));
        idle();
        // A successful transfer moves the graph on to the records destination.
        assertTrue(shown(nav) instanceof TransferAccountRecordFragment);
        // The sender loses the full 300, while 300 × 1% = 3.00 comes off what arrives, leaving
        // 297.00.
        assertEquals(mine.subtract(new BigDecimal("300")), money(DEMO, 1));
        // The recipient gets the amount less the 1% fee.
        assertEquals(theirs.add(new BigDecimal("297.00")), money("team01", 1));
    }

    @Test
    public void transferRecordsPageOutAndShowIn() {
        // One transfer in from team01 and 16 out to team02. With a first page of 15 rows, the
        // second page holds exactly one.
        loginAs("team01", PASSWORD);
        transferByClient("13800000002", DEMO, "100");
        loginAs(DEMO, PASSWORD);
        for (int i = 0; i < 16; i++) {
            transferByClient(DEMO_MOBILE, "team02", "100");
        }
        BaseNavActivity nav = openForm(BALANCE, "转账");
        // iv_right opens the records destination, whose pager holds the out and in pages.
        click(nav, R.id.iv_right);
        FragmentManager pages = shown(nav).getChildFragmentManager();
        View out = page(pages, "type", "out");
        waitFor("first page", () -> rows(out).size() == 15);
        assertTrue(texts(out).containsAll(List.of("team02", "100.00", "余额转账")));
        ((SmartRefreshLayout) out.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // autoLoadMore asks for the next page, and 16 rows show it was appended.
        waitFor("second page", () -> rows(out).size() == 16);

        // Tab 1 creates the in page; its one row shows the sender and 99.00, the 100 less the 1%
        // fee.
        click(((TabLayout) nav.findViewById(R.id.tl_top)).getTabAt(1).view);
        View in = page(pages, "type", "in");
        waitFor("in", () -> rows(in).size() == 1);
        assertTrue(texts(in).containsAll(List.of("team01", "99.00")));
    }

    @Test
    public void withdrawWithCardSmsAndPayPasswordIsPending() {
        loginAs(DEMO, PASSWORD);
        // Wallet 4 backs the points page, and the form shows it with two decimals, as %.2f does.
        BigDecimal points = money(DEMO, 4);
        BaseNavActivity nav = openForm(POINTS, "提现");
        assertTrue(shown(nav) instanceof WithdrawMoneyFragment);
        assertEquals(String.format("%.2f", points), text(nav, R.id.tv_remain_num));
        pickCard(nav);
        // The card label gives the bank and the last four digits of the card number.
        assertEquals("中国工商银行(3445)", text(nav, R.id.tv_bank));
        type(nav, R.id.et_money, "300");
        sms(nav, "draw");
        click(nav, R.id.tv_withdraw_money);
        assertEquals("提现申请已提交，请等待审核", payAndAnswer(PASSWORD));
        idle();
        assertTrue(shown(nav) instanceof WithdrawMoneyRecordFragment);
        // The points leave wallet 4 at once, even though the request waits for review.
        assertEquals(points.subtract(new BigDecimal("300")), money(DEMO, 4));
    }

    @Test
    public void withdrawRecordsListTheWithdrawalsNewestFirst() {
        loginAs(DEMO, PASSWORD);
        // Two withdrawals of 100 then 200, so the 200 one is the newest.
        assertEquals(0, withdrawByClient("100").getError());
        assertEquals(0, withdrawByClient("200").getError());
        BaseNavActivity nav = openForm(POINTS, "提现");
        click(nav, R.id.iv_right);
        View list = shown(nav).requireView();
        waitFor("records", () -> rows(list).size() == 2);
        List<String> texts = texts(list);
        // The first text of the list view is the page title.
        assertEquals("提现记录", texts.get(0));
        assertTrue(texts.containsAll(List.of("审核中", "中国工商银行(尾号3445)", "100.00")));
        // Newest first: 200.00 must come before 100.00 in text order.
        assertTrue(texts.indexOf("200.00") < texts.indexOf("100.00"));
        // Back from the records returns to the withdraw form in the same graph.
        click(list.findViewById(R.id.ib_back));
        assertTrue(shown(nav) instanceof WithdrawMoneyFragment);
    }

    @Test
    public void refundTakesTheBalanceToABankCard() {
        loginAs(DEMO, PASSWORD);
        BigDecimal balance = money(DEMO, 1);
        // Refund is its own activity, not a nav graph, so its form is waited on directly.
        RefundActivity refund = next(openFunction(BALANCE, "退款"), RefundActivity.class);
        waitFor("config", () -> text(refund, R.id.tv_remain_num).length() > 0);
        assertEquals(String.format("%.2f", balance), text(refund, R.id.tv_remain_num));
        assertEquals("退款收取0.01手续费", text(refund, R.id.tv_withdraw_money_bottom_info0));
        pickCard(refund);
        type(refund, R.id.et_money, "200");
        click(refund, R.id.tv_withdraw_money);
        assertEquals("退款申请已提交，请等待审核", payAndAnswer(PASSWORD));
        // The wallet drops by exactly 200, so the refund fee is not taken from it.
        assertEquals(balance.subtract(new BigDecimal("200")), money(DEMO, 1));
        String left = String.format("%.2f", balance.subtract(new BigDecimal("200")));
        // The form reloads its figure afterwards; a balance of 1000 would then read 800.00.
        waitFor("balance reloaded", () -> left.equals(text(refund, R.id.tv_remain_num)));
        type(refund, R.id.et_money, "100");
        // After a submit the card choice is cleared, so a second submit without picking a card is
        // refused at the tap.
        ShadowToast.reset();
        click(refund, R.id.tv_withdraw_money);
        assertEquals("请选择退款银行卡", toast());
    }

    @Test
    public void giftsSellAndBuyVouchersWithThePayPassword() {
        loginAs(DEMO, PASSWORD);
        BigDecimal balance = money(DEMO, 1);
        HangSellActivity gift = next(openFunction(VOUCHERS, "转赠"), HangSellActivity.class);
        // Tag in is the buy page and tag out the sell page of the gift pager.
        View buy = page(gift.getSupportFragmentManager(), "tag", "in");
        waitFor("config", () -> ((TextView) buy.findViewById(R.id.tv_remain_num)).length() > 0);

        TabLayout tabs = gift.findViewById(R.id.tl_top);
        click(tabs.getTabAt(1).view);
        assertNotEquals(context().getColor(R.color.color_main),
                tabs.getTabTextColors().getColorForState(new int[] {android.R.attr.state_selected}, 0));
        View sell = page(gift.getSupportFragmentManager(), "tag", "out");
        // DEMO starts with 1000.00 in vouchers on the sell page.
        assertEquals("1000.00", ((TextView) sell.findViewById(R.id.tv_remain_num)).getText().toString());
        type(sell, R.id.et_money, "200");
        click(sell.findViewById(R.id.tv_sure));
        pay(PASSWORD);
        // Selling 200 takes the sell page from 1000.00 to 800.00.
        waitFor("sold", () -> "800.00".equals(((TextView) sell.findViewById(R.id.tv_remain_num)).getText().toString()));
        assertEquals("操作成功", toast());

        click(((TabLayout) gift.findViewById(R.id.tl_top)).getTabAt(0).view);
        type(buy, R.id.et_money, "100");
        click(buy.findViewById(R.id.tv_sure));
        pay(PASSWORD);
        // Buying 100 takes 100 from the balance at once.
        String left = String.format("%.2f", balance.subtract(new BigDecimal("100")));
        waitFor("bought", () -> left.equals(((TextView) buy.findViewById(R.id.tv_remain_num)).getText().toString()));

        // Another account's buy is paired with the open sell: balance to the seller, vouchers to the buyer.
        assertEquals(0, coin().trade("in", token("team01"), "100.00", PASSWORD).blockingFirst().getError());
        // team01's 100 pairs with DEMO's open sell and its balance goes to DEMO, so DEMO's balance
        // is back where it started: balance − 100 + 100.
        assertEquals(balance, money(DEMO, 1));
        assertEquals(new BigDecimal("100.00"), money("team01", 3));
    }

    @Test
    public void giftRecordsOfEachSideAndCancelOfAnOpenOne() {
        loginAs(DEMO, PASSWORD);
        String token = token(DEMO);
        // A sell of 200 and a buy of 300 are placed directly; the records screen shows sells under
        // tag 1 and buys under tag 2.
        assertEquals(0, coin().trade("out", token, "200.00", PASSWORD).blockingFirst().getError());
        assertEquals(0, coin().trade("in", token, "300.00", PASSWORD).blockingFirst().getError());
        HangSellActivity gift = next(openFunction(VOUCHERS, "转赠"), HangSellActivity.class);
        click(gift, R.id.iv_right);
        HangSellRecordActivity records = next(gift, HangSellRecordActivity.class);
        View sold = page(records.getSupportFragmentManager(), "tag", "1");
        waitFor("sell records", () -> rows(sold).size() == 1);
        assertTrue(texts(sold).contains("200.00"));
        // The open sell holds 200 of the 1000.00 vouchers.
        assertEquals(new BigDecimal("800.00"), money(DEMO, 3));

        click(((RecyclerView) sold.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_cancel));
        // Cancelling returns the open 200, back to 1000.00, and the reloaded list still lists the
        // sell.
        waitFor("voucher back", () -> new BigDecimal("1000.00").equals(money(DEMO, 3)));
        waitFor("reloaded", () -> rows(sold).size() == 1);

        click(((TabLayout) records.findViewById(R.id.tl_top)).getTabAt(1).view);
        View bought = page(records.getSupportFragmentManager(), "tag", "2");
        waitFor("buy records", () -> rows(bought).size() == 1);
        assertTrue(texts(bought).contains("300.00"));
    }

    // ---- rules ----

    @Test
    public void transferFormChecksComeBeforeAnyPayment() {
        loginAs(DEMO, PASSWORD);
        BaseNavActivity nav = openForm(BALANCE, "转账");
        // Each tap names the first problem in order: recipient, amount, amount rule, SMS code; no
        // pay dialog opens along the way.
        assertEquals("请输入收款人账号", tap(nav.findViewById(R.id.tv_transfer)));
        type(nav, R.id.et_wallet_addr, "team01");
        assertEquals("请输入转账金额", tap(nav.findViewById(R.id.tv_transfer)));
        // 250 and 50 are refused by the amount rule while 300 goes on to the SMS check.
        for (String illegal : new String[]{"250", "50"}) {
            type(nav, R.id.et_money, illegal);
            assertEquals("输入的金额不符合规则", tap(nav.findViewById(R.id.tv_transfer)));
        }
        type(nav, R.id.et_money, "300");
        assertEquals("请输入短信验证码", tap(nav.findViewById(R.id.tv_transfer)));
        assertNull(shownDialog(R.id.tv_pwd_pay));

        // An unknown account gives a toast on leaving the field, and the recipient info stays
        // hidden.
        type(nav, R.id.et_wallet_addr, "nobody");
        leaveRecipient(nav);
        waitFor("lookup", () -> "用户不存在".equals(toast()));
        assertFalse(nav.findViewById(R.id.ll_transfer_account_info).isShown());
    }

    @Test
    public void transferRefusalsMoveNoMoney() {
        loginAs(DEMO, PASSWORD);
        BigDecimal mine = money(DEMO, 1);
        BaseNavActivity nav = openForm(BALANCE, "转账");
        type(nav, R.id.et_wallet_addr, "team01");
        String code = sms(nav, "transfer");
        // The same code is reused through a wrong code (prefixed x), a wrong pay password and too
        // high an amount. None of them uses the code up, since the fourth transfer with it
        // succeeds.
        assertEquals("验证码错误", transfer(nav, "100", "x" + code, PASSWORD));
        assertEquals("支付密码错误", transfer(nav, "100", code, "654321"));
        // mine + 100, rounded down to whole hundreds, always stays above the balance because
        // rounding loses less than 100; 1234.56 + 100 = 1334.56 gives 1300.
        assertEquals("余额不足", transfer(nav, mine.add(new BigDecimal("100")).setScale(-2, RoundingMode.DOWN).toPlainString(), code, PASSWORD));
        assertEquals(mine, money(DEMO, 1));
        assertEquals("转账成功", transfer(nav, "100", code, PASSWORD));

        // A spent code is refused, and expireSmsCodes ages a fresh one so it is refused as
        // expired; only the one successful 100 leaves the wallet.
        assertEquals("验证码已使用，请重新获取",
                coin().transferV2("1", "100", "team01", PASSWORD, code).blockingFirst().getMessage());
        coin().transferSms().blockingFirst();
        server.expireSmsCodes(DEMO_MOBILE, "transfer");
        assertEquals("验证码已过期，请重新获取", coin().transferV2("1", "100", "team01", PASSWORD,
                server.lastSmsCode(DEMO_MOBILE, "transfer")).blockingFirst().getMessage());
        assertEquals(mine.subtract(new BigDecimal("100")), money(DEMO, 1));
    }

    @Test
    public void aDeviceTrustedByOneSmsCheckedTransferSkipsTheCode() {
        // The splash run stores the uuid first; after one SMS-checked transfer, the form hides the
        // SMS row and accepts a blank code.
        start(SplashActivity.class);
        loginAs(DEMO, PASSWORD);
        transferByClient(DEMO_MOBILE, "team01", "100");
        BaseNavActivity nav = openForm(BALANCE, "转账");
        assertFalse(nav.findViewById(R.id.ll_sms_code_parent).isShown());
        type(nav, R.id.et_wallet_addr, "team01");
        assertEquals("转账成功", transfer(nav, "100", "", PASSWORD));
    }

    @Test
    public void withdrawChecksTheFormTheDailyCountAndTheBalanceAndTakesTheFee() {
        loginAs(DEMO, PASSWORD);
        BaseNavActivity nav = openForm(POINTS, "提现");
        // The form checks the amount, the amount rule, the card and then the SMS code, each before
        // anything is sent.
        assertEquals("请输入提现金额", tap(nav.findViewById(R.id.tv_withdraw_money)));
        type(nav, R.id.et_money, "250");
        assertEquals("输入的金额不符合规则", tap(nav.findViewById(R.id.tv_withdraw_money)));
        type(nav, R.id.et_money, "300");
        assertEquals("请选择提现银行卡", tap(nav.findViewById(R.id.tv_withdraw_money)));
        pickCard(nav);
        assertEquals("请输入短信验证码", tap(nav.findViewById(R.id.tv_withdraw_money)));

        // 9000 exceeds the points wallet and is refused by the server.
        assertEquals("积分中心余额不足", withdrawByClient("9000").getMessage());
        // Three withdrawals succeed and a fourth on the same day is refused, so the daily count
        // here is three.
        for (int i = 0; i < 3; i++) {
            assertEquals(0, withdrawByClient("100").getError());
        }
        assertEquals("今日提现次数已用完", withdrawByClient("100").getMessage());
        // The wallet gives the whole amount; the 2% fee comes off what the bank pays out.
        Object top = coin().walletLogTop(token(DEMO), "4").blockingFirst().getData();
        // For a 100 withdrawal at 2%, the newest wallet 4 log title ends with a fee of 2.00.
        assertTrue(new Gson().toJsonTree(top).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject()
                .get("title").getAsString().endsWith("手续费2.00"));
    }

    @Test
    public void withdrawWithoutACardBindsOneFirst() {
        // team01 has no bank card bound.
        loginAs("team01", PASSWORD);
        BaseNavActivity nav = openForm(POINTS, "提现");
        click(nav, R.id.tv_bank);
        // The empty-card prompt is the shared btn_ok dialog, and its OK starts
        // BankCardListActivity.
        Dialog ask = shownDialog(com.galdelin.base.R.id.btn_ok);
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您的银行卡为空，请先绑定银行卡"));
        click(ask.findViewById(com.galdelin.base.R.id.btn_ok));
        Intent bind = shadowOf(nav).getNextStartedActivity();
        assertEquals(BankCardListActivity.class.getName(), bind.getComponent().getClassName());
        // The bank card screens bind the card through this call.
        assertEquals(0, RetrofitService.getService(AccountService.class)
                .bankAdd(token("team01"), "6216610200016587010", "中国银行", "李四").blockingFirst().getError());
        // tv_top_info is blanked so the wait below sees only a fresh config, which loads when the
        // bind screen returns, even cancelled.
        type(nav, R.id.tv_top_info, "");
        shadowOf(nav).receiveResult(bind, Activity.RESULT_CANCELED, null);
        waitFor("config again", () -> text(nav, R.id.tv_top_info).length() > 0);
        pickCard(nav);
        // The new card is shown by its bank and last four digits, 7010.
        assertEquals("中国银行(7010)", text(nav, R.id.tv_bank));
        type(nav, R.id.et_money, "100");
        // team01 has no points, so the tap is refused before any pay dialog.
        assertEquals("余额不足，无法提现", tap(nav.findViewById(R.id.tv_withdraw_money)));
    }

    @Test
    public void giftChecksPayPasswordBalanceAndCancelOfAnOpenTrade() {
        loginAs(DEMO, PASSWORD);
        HangSellActivity gift = next(openFunction(VOUCHERS, "转赠"), HangSellActivity.class);
        View buy = page(gift.getSupportFragmentManager(), "tag", "in");
        waitFor("config", () -> ((TextView) buy.findViewById(R.id.tv_remain_num)).length() > 0);
        // The amount checks come first: empty, then 5100, which breaks the rule.
        assertEquals("请输入交易金额", tap(buy.findViewById(R.id.tv_sure)));
        type(buy, R.id.et_money, "5100");
        assertEquals("输入的金额不符合规则", tap(buy.findViewById(R.id.tv_sure)));
        type(buy, R.id.et_money, "5000");
        click(buy.findViewById(R.id.tv_sure));
        // 5000 passes the amount rule; the pay password is checked before the balance, which is
        // refused only once the right password is given.
        assertEquals("支付密码错误", payAndAnswer("654321"));
        click(buy.findViewById(R.id.tv_sure));
        assertEquals("余额不足", payAndAnswer(PASSWORD));

        // A cancel gives back only what is still open, once.
        String token = token(DEMO);
        // DEMO sells 300 and team01 buys 100 of it, leaving 200 open. The cancel returns those
        // 200: 1000.00 − 300 + 200 = 900.00. A second cancel is refused.
        Object sell = coin().trade("out", token, "300.00", PASSWORD).blockingFirst().getData();
        String no = new Gson().toJsonTree(sell).getAsJsonObject().get("out_trade_no").getAsString();
        assertEquals(0, coin().trade("in", token("team01"), "100.00", PASSWORD).blockingFirst().getError());
        assertEquals(0, coin().tradeCancel(no, token).blockingFirst().getError());
        assertEquals(new BigDecimal("900.00"), money(DEMO, 3));
        assertEquals("该订单不可撤销", coin().tradeCancel(no, token).blockingFirst().getMessage());
    }
}
