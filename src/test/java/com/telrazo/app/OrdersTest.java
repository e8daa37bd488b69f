/*
 * Drives the shop's checkout and order screens under Robolectric, and checks each visible result
 * against what the app's own Retrofit client reads back from the test server. Each test first logs
 * in and keeps the token, because every server helper below depends on it. Orders are usually
 * placed straight through the API so that a screen can be opened on a known order. A screen is
 * then driven by clicks, and the test waits on its text views, toasts and started intents. Server
 * status numbers are asserted as the tests find them: 0 unpaid, 1 paid and waiting to ship, 2
 * shipped, 9 completed and 10 cancelled.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdelin.base.network.retrofit.RetrofitService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.adapter.MyOrderListAdapter;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.api.BitCoinService;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.GoodsDetailBean;
import com.telrazo.app.bean.GoodsSpecInfoBean;
import com.telrazo.app.bean.OrderDetailBean;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.main.WebActivity;
import com.telrazo.app.ui.home.ClientConsultationActivity;
import com.telrazo.app.ui.mine.AllOrderActivity;
import com.telrazo.app.ui.mine.MyOrderDetailActivity;
import com.telrazo.app.ui.mine.MyOrderExpressActivity;
import com.telrazo.app.ui.mine.fragment.MyOrderListFragment;
import com.telrazo.app.ui.shop.GoodsOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Checkout and orders: place, list, pay, cancel, receive, track. */
public class OrdersTest extends AppTest {
    /**
     * Two units of this SKU cost 2 × 49.90 = 99.80 in goods, plus 8.00 postage, for 107.80 in
     * total. That total is asserted in the checkout preview, on the detail screen and as the
     * wallet debit.
     */
    private static final String ORANGES = "901"; // 赣南脐橙 5斤装 49.90, postage 8.00
    /**
     * In these tests only this SKU shows the pickup-code field at checkout. Submitting it without
     * a code is refused.
     */
    private static final String GIFT_CARD = "1801"; // 门店自提礼品卡 200.00, picked up with a code
    /**
     * Status line shown on the detail screen for an order that the server holds at status 0.
     */
    private static final String WAIT_PAY = "等待买家付款";

    /**
     * Set at the start of every test from loginAs. The server helpers read it, so they must not be
     * called before login.
     */
    private String token;

    /**
     * Casts to TextView. The cast fails if the id is missing or names another kind of view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Reads the first item of the primary clip. It fails if nothing has been copied yet.
     */
    private String clip() {
        return ((ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    private ShopService shop() {
        return RetrofitService.getService(ShopService.class);
    }

    /** Checkout as the goods detail's 立即购买 opens it: the chosen SKU with its count and pay type. */
    private GoodsOrderActivity checkout(String skuId, int num, int payType) {
        // Gson fills sku_id and the pay type's id from small JSON objects, and the count is set
        // directly. The result is the same serialized bean that the goods detail would pass.
        Gson gson = new Gson();
        GoodsSpecInfoBean spec = gson.fromJson("{\"sku_id\":\"" + skuId + "\"}", GoodsSpecInfoBean.class);
        spec.setGoods_num(num);
        spec.setPayType(gson.fromJson("{\"id\":" + payType + "}", GoodsDetailBean.PayTypeBean.class));
        Bundle bundle = new Bundle();
        // GoodsOrderActivity reads the bean under the key "orderParam".
        bundle.putSerializable("orderParam", spec);
        GoodsOrderActivity order = start(new Intent(context(), GoodsOrderActivity.class).putExtras(bundle),
                GoodsOrderActivity.class);
        // tv_money stays empty until the preview answer has been shown, so a non-empty value means
        // the screen is ready.
        waitFor("preview", () -> text(order, R.id.tv_money).length() > 0);
        return order;
    }

    /** Places an order to the default address through the app's client; its number. */
    private String placed(String skuId, int num, int payType, String thCode) {
        // Takes the first address that getMyAddr returns. An account with no address makes get(0)
        // throw, so this helper cannot be used for such accounts.
        int address = RetrofitService.getService(AccountService.class).getMyAddr(token).blockingFirst()
                .getData().get(0).getId();
        // Every number goes over as a string. An empty thCode means no pickup code, and the
        // response data is the new order number.
        return (String) shop().order(token, skuId, "" + address, "" + payType, "" + num, thCode)
                .blockingFirst().getData();
    }

    /**
     * Places one unit paid from the wallet (type 1) and pays for it at once, so the order is at
     * status 1 before a test ships it.
     */
    private String paid(String skuId) {
        String no = placed(skuId, 1, 1, "");
        assertEquals(0, shop().orderPay(no, PASSWORD).blockingFirst().getError());
        return no;
    }

    private OrderDetailBean onServer(String no) {
        return shop().getOrderDetail(no, token).blockingFirst().getData();
    }

    /** How many orders the server lists under this tab. */
    private int onServerList(String tab) {
        // Asks for page 1 with 15 per page and reads the "count" field of the map-shaped data.
        Object data = shop().getOrderList(token, 1, 15, tab).blockingFirst().getData();
        return ((Number) ((Map<?, ?>) data).get("count")).intValue();
    }

    /**
     * BigDecimal keeps the wallet arithmetic exact, so before minus 107.80 can be compared with
     * equals. equals also compares scale, so 100.0 and 100.00 would count as different.
     */
    private BigDecimal balance() {
        return new BigDecimal(RetrofitService.getService(BitCoinService.class).wallet(token).blockingFirst()
                .getData().getMoney_1());
    }

    /** The detail screen as the order list and checkout open it, once loaded. */
    private MyOrderDetailActivity detail(String no) {
        // The detail screen takes the order number from the "orderNo" extra, as the list and
        // checkout pass it.
        MyOrderDetailActivity d = start(new Intent(context(), MyOrderDetailActivity.class).putExtra("orderNo", no),
                MyOrderDetailActivity.class);
        // The number appears only once the detail request has answered, so the other fields are
        // filled by then.
        waitFor("detail", () -> text(d, R.id.tv_order_no).equals(no));
        return d;
    }

    private void waitForStatus(MyOrderDetailActivity d, String status) {
        waitFor(status, () -> text(d, R.id.tv_status).equals(status));
    }

    private Dialog payDialog(MyOrderDetailActivity d) {
        // shownDialog finds the open dialog that contains the given view id. The pay dialog is
        // recognised by its confirm view tv_pwd_pay.
        click(d, R.id.tv_to_pay);
        Dialog pay = shownDialog(R.id.tv_pwd_pay);
        assertNotNull("pay password dialog", pay);
        return pay;
    }

    private void enterPayPassword(Dialog pay, String password) {
        ((EditText) pay.findViewById(R.id.et_pwd)).setText(password);
        // The pay button is found by its label rather than by an id.
        clickText(pay.getWindow().getDecorView(), "确认支付");
    }

    /** 取消订单, then the confirm dialog's right button. */
    private void cancelConfirmed(MyOrderDetailActivity d) {
        // The confirm dialog comes from the base library, so its buttons use that library's R ids.
        click(d, R.id.tv_cancel_order);
        click(shownDialog(com.galdelin.base.R.id.btn_ok).findViewById(com.galdelin.base.R.id.btn_ok));
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // A RecyclerView binds no rows until it has been measured and laid out. A 1080×1920 pass
        // lets findViewHolderForAdapterPosition return holders for the rows that fit on that
        // screen, and null for the rest.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    // ---- checkout ----

    @Test
    public void checkoutShowsDefaultAddressAndPreview() {
        token = loginAs(DEMO, PASSWORD);
        GoodsOrderActivity order = checkout(ORANGES, 2, 1);
        // 2 × 49.90 + 8.00 postage gives 107.80, with the postage repeated in brackets.
        assertEquals("107.80（邮费：8.00）", text(order, R.id.tv_money));
        assertEquals("余额支付", text(order, R.id.tv_pay_way));
        assertEquals("张三", text(order, R.id.tv_buyer_name));
        assertEquals("广东省 深圳市 南山区", text(order, R.id.tv_buyer_address));
        assertEquals("科技园路1号A座1001", text(order, R.id.tv_buyer_address_detial));
        assertTrue(texts(order.findViewById(R.id.rl_buyed_goods)).containsAll(List.of("赣南脐橙", "5斤装", "x2")));
        // The pickup-code block stays hidden for a SKU that is delivered to an address.
        assertEquals(View.GONE, order.findViewById(R.id.ll_pick_up_goods_code).getVisibility());
    }

    @Test
    public void checkoutTakesTheAddressChosenInTheAddressList() {
        token = loginAs(DEMO, PASSWORD);
        GoodsOrderActivity order = checkout(ORANGES, 1, 1);
        click(order, R.id.cl_address);
        // The address list is started for a result with request code 103, which the checkout then
        // matches when the result comes back.
        ShadowActivity.IntentForResult asked = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(103, asked.requestCode);
        BaseNavActivity nav = start(asked.intent, BaseNavActivity.class);
        // The activity's primary navigation fragment is a host, and the fragment actually on
        // screen is the primary navigation fragment of its child manager.
        Fragment list = nav.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rv = list.requireView().findViewById(R.id.recyclerView);
        // Waits for both addresses and for row 1 to be bound, because the click below needs that
        // row's view.
        waitFor("addresses", () -> rv.getAdapter().getItemCount() == 2 && row(rv, 1) != null);
        click(row(rv, 1).itemView.findViewById(R.id.cl_root));
        assertTrue(nav.isFinishing());
        // The list answers with result code 301, not RESULT_OK.
        assertEquals(301, shadowOf(nav).getResultCode());
        // Robolectric does not pass results between activities by itself, so the chosen address is
        // handed to the checkout by hand.
        shadowOf(order).receiveResult(asked.intent, shadowOf(nav).getResultCode(), shadowOf(nav).getResultIntent());
        waitFor("chosen address", () -> text(order, R.id.tv_buyer_address_detial).equals("海淀大街8号"));
        assertEquals("北京市 北京市 海淀区", text(order, R.id.tv_buyer_address));
    }

    @Test
    public void submitWithPickupCodePlacesTheOrderAndOpensIt() {
        token = loginAs(DEMO, PASSWORD);
        GoodsOrderActivity order = checkout(GIFT_CARD, 1, 1);
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_pick_up_goods_code).getVisibility());
        ((EditText) order.findViewById(R.id.et_pick_up_goods_code)).setText("6688");
        click(order, R.id.tv_commit);
        waitFor("order placed", () -> order.isFinishing());
        assertEquals("下单成功", toast());
        MyOrderDetailActivity d = next(order, MyOrderDetailActivity.class);
        String no = d.getIntent().getStringExtra("orderNo");
        waitFor("detail", () -> text(d, R.id.tv_order_no).equals(no));
        assertEquals(WAIT_PAY, text(d, R.id.tv_status));
        assertEquals("6688", text(d, R.id.tv_pug_code));
        assertEquals("6688", onServer(no).getTh_code());
    }

    @Test
    public void submitNeedsAnAddress() {
        // This account has no saved address, so the checkout shows ll_no_address in place of a
        // buyer.
        token = loginAs("team02", PASSWORD);
        GoodsOrderActivity order = checkout(ORANGES, 1, 1);
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_no_address).getVisibility());
        click(order, R.id.tv_commit);
        assertEquals("请设置收货地址", toast());
        // Leaves a second for any late request to finish before the test asserts that the screen
        // stayed open.
        idleFor(1000);
        assertFalse(order.isFinishing());
    }

    @Test
    public void aRefusedSubmitMayBeRetriedButASecondTapWhilePendingIsNot() {
        token = loginAs(DEMO, PASSWORD);
        GoodsOrderActivity order = checkout(GIFT_CARD, 1, 1);
        click(order, R.id.tv_commit);
        // The first tap has no pickup code and is refused locally. The test then checks that the
        // refusal does not block a retry.
        waitFor("refused", () -> "请输入提货码".equals(toast()));
        ((EditText) order.findViewById(R.id.et_pick_up_goods_code)).setText("6688");
        View commit = order.findViewById(R.id.tv_commit);
        // Waits long enough after the refused tap that the fast-click guard does not swallow the
        // next tap.
        idleFor(600);
        commit.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600)); // past the fast-click guard, the answer not yet handled
        commit.performClick();
        // The second tap gets past the click guard, but the order request is still pending, so it
        // is refused with a toast.
        assertEquals("请勿重复下单", toast());
        waitFor("order placed", () -> order.isFinishing());
        // The refused second tap placed nothing, so the server lists exactly one unpaid order.
        assertEquals(1, onServerList("待付款"));
    }

    // ---- orders list ----

    private MyOrderListFragment shownList(AllOrderActivity all) {
        // A ViewPager keeps the neighbouring pages created, but only the current page is resumed,
        // so isResumed picks the visible list.
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f instanceof MyOrderListFragment) {
                return (MyOrderListFragment) f;
            }
        }
        throw new AssertionError("no list shown");
    }

    @Test
    public void ordersListByStatusPagesAndFollowsTheDetail() {
        token = loginAs(DEMO, PASSWORD);
        // Sixteen orders make one full page of 15 plus a second page of one.
        for (int i = 0; i < 16; i++) {
            placed("801", 1, 1, "");
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab4);
        click(main, R.id.ll_daifk);
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), asked.getComponent().getClassName());
        // The activity is built through a controller so the test can destroy it at the end.
        ActivityController<AllOrderActivity> opened = Robolectric.buildActivity(AllOrderActivity.class, asked).setup();
        AllOrderActivity all = opened.get();
        // The unpaid shortcut opens the pager on page 1.
        assertEquals(1, ((ViewPager) all.findViewById(R.id.vp_main)).getCurrentItem());
        RecyclerView rv = shownList(all).requireView().findViewById(R.id.recyclerView);
        waitFor("first page", () -> rv.getAdapter().getItemCount() == 15);
        SmartRefreshLayout srl = shownList(all).requireView().findViewById(R.id.smartRefreshLayout);
        // autoLoadMore asks for page 2, which brings the adapter from 15 rows to 16.
        srl.autoLoadMore();
        waitFor("second page", () -> rv.getAdapter().getItemCount() == 16);

        // Holds the TextView before the click, while it still shows row 0's number, so that it can
        // be matched to the number passed to the detail screen.
        TextView no = row(rv, 0).itemView.findViewById(R.id.tv_order_no);
        click(row(rv, 0).itemView.findViewById(R.id.rl_main));
        MyOrderDetailActivity d = next(all, MyOrderDetailActivity.class);
        String orderNo = d.getIntent().getStringExtra("orderNo");
        assertEquals("订单编号：" + orderNo, no.getText().toString());
        waitFor("detail", () -> text(d, R.id.tv_order_no).equals(orderNo));
        cancelConfirmed(d);
        waitFor("cancelled", d::isFinishing);
        // Cancelling on the detail screen makes the list reload, and 16 unpaid orders minus the
        // cancelled one leave 15.
        waitFor("list refreshed", () -> rv.getAdapter().getItemCount() == 15);

        ((TabLayout) all.findViewById(R.id.tl_top)).getTabAt(3).select();
        idle();
        RecyclerView shipped = shownList(all).requireView().findViewById(R.id.recyclerView);
        // The shipped tab is expected to hold exactly one order. The wait also needs row 0 to be
        // bound before it is read.
        waitFor("shipped tab", () -> ((MyOrderListAdapter) shipped.getAdapter()).getData().size() == 1
                && row(shipped, 0) != null);
        assertEquals("待收货", text(row(shipped, 0).itemView, R.id.tv_order_status));
        opened.destroy(); // its lists leave the EventBus, which outlives this test
    }

    // ---- detail ----

    @Test
    public void detailShowsTheOrderAndCountsDown() {
        token = loginAs(DEMO, PASSWORD);
        // Two units of ORANGES, so the goods line reads 99.80 and the total reads 107.80.
        MyOrderDetailActivity d = detail(placed(ORANGES, 2, 1, ""));
        assertEquals(WAIT_PAY, text(d, R.id.tv_status));
        assertTrue(texts(d.findViewById(R.id.ll_goods_info)).containsAll(List.of("赣南脐橙", "99.80", "5斤装")));
        assertEquals("99.80", text(d, R.id.tv_pay_type_money));
        assertEquals("8.00", text(d, R.id.tv_express_money));
        assertEquals("107.80", text(d, R.id.tv_pay_money));
        assertEquals("余额支付", text(d, R.id.tv_pay_type));
        // The phone number is shown masked and set apart from the name by two spaces.
        assertEquals("张三  138****0001", text(d, R.id.tv_buyer_name_phone));
        assertEquals("收货地址：广东省深圳市南山区粤海街道科技园路1号A座1001", text(d, R.id.tv_buyer_addr));
        assertTrue(text(d, R.id.tv_order_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        idleFor(1000);
        // After one second the countdown shows 29 minutes left. The seconds are not pinned,
        // because the order was placed a moment before the screen opened.
        assertTrue(text(d, R.id.tv_status_info), text(d, R.id.tv_status_info).matches("剩余00小时29分\\d\\d秒自动关闭该订单"));
        idleFor(60_000);
        // Sixty seconds later the minute digit has dropped from 29 to 28, which shows that the
        // timer keeps ticking while the screen is open.
        assertTrue(text(d, R.id.tv_status_info), text(d, R.id.tv_status_info).matches("剩余00小时28分\\d\\d秒自动关闭该订单"));
    }

    // ---- pay ----

    @Test
    public void payWithTheWalletAndPayPassword() {
        token = loginAs(DEMO, PASSWORD);
        String no = placed(ORANGES, 2, 1, "");
        // Read before paying so that the debit can be checked exactly afterwards.
        BigDecimal before = balance();
        MyOrderDetailActivity d = detail(no);
        Dialog pay = payDialog(d);
        assertEquals("余额支付：", text(pay.getWindow().getDecorView(), R.id.tv_pay_type));
        enterPayPassword(pay, PASSWORD);
        waitForStatus(d, "等待商家发货");
        idleFor(2000);
        assertEquals("", text(d, R.id.tv_status_info)); // the countdown stopped with the payment
        // The wallet loses exactly the 107.80 order total.
        assertEquals(before.subtract(new BigDecimal("107.80")), balance());
        // Status 1 is the server's paid, waiting-to-ship state.
        assertEquals(1, onServer(no).getStatus());
    }

    @Test
    public void payIsRefusedForAWrongPasswordOrAShortBalance() {
        token = loginAs(DEMO, PASSWORD);
        BigDecimal before = balance();
        MyOrderDetailActivity d = detail(placed(ORANGES, 1, 1, ""));
        Dialog pay = payDialog(d);
        // Three digits are refused locally with a prompt and the dialog stays open. The six-digit
        // attempt below is the one that reaches the server.
        enterPayPassword(pay, "123");
        assertEquals("请输入支付密码", toast());
        assertTrue(pay.isShowing());
        enterPayPassword(pay, "654321");
        waitFor("refused", () -> "支付密码错误".equals(toast()));

        // Three units of SKU 101 cost more than the wallet holds, so the server answers that the
        // balance is short.
        MyOrderDetailActivity dear = detail(placed("101", 3, 1, ""));
        enterPayPassword(payDialog(dear), PASSWORD);
        waitFor("refused", () -> "余额不足".equals(toast()));
        // Lets any pending refresh finish before checking that neither refused payment changed an
        // order or the wallet.
        idle();
        assertEquals(WAIT_PAY, text(d, R.id.tv_status));
        assertEquals(WAIT_PAY, text(dear, R.id.tv_status));
        assertEquals(before, balance());
    }

    @Test
    public void thirdPartyPayOpensItsPageAndStaysUnpaid() {
        token = loginAs(DEMO, PASSWORD);
        // Pay type 900 is paid on a web page rather than with the wallet password.
        String no = placed(ORANGES, 1, 900, "");
        MyOrderDetailActivity d = detail(no);
        click(d, R.id.tv_to_pay);
        // No password dialog opens. The screen goes straight to the pay page instead.
        assertNull(shownDialog(R.id.tv_pwd_pay));
        waitFor("pay page", () -> shadowOf(d).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(d).getNextStartedActivityForResult();
        // The pay page is started for a result with request code 405.
        assertEquals(405, asked.requestCode);
        WebActivity web = start(asked.intent, WebActivity.class);
        // WebActivity adds its WebView as the first child of ll_web.
        WebView page = (WebView) ((LinearLayout) web.findViewById(R.id.ll_web)).getChildAt(0);
        assertEquals(server.baseUrl() + "pay/page/" + no, shadowOf(page).getLastLoadedUrl());
        web.finish();
        // A cancelled result from the pay page must leave the order unpaid, both on screen and at
        // status 0 on the server.
        shadowOf(d).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        idleFor(1000);
        assertEquals(WAIT_PAY, text(d, R.id.tv_status));
        assertEquals(0, onServer(no).getStatus());
    }

    // ---- cancel, confirm ----

    @Test
    public void cancelAsksFirstThenClosesTheOrder() {
        token = loginAs(DEMO, PASSWORD);
        String no = placed(ORANGES, 1, 1, "");
        MyOrderDetailActivity d = detail(no);
        click(d, R.id.tv_cancel_order);
        Dialog ask = shownDialog(com.galdelin.base.R.id.btn_ok);
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确定要取消该订单吗？"));
        // Answering no closes the dialog without any request, so the order stays at status 0.
        click(ask.findViewById(com.galdelin.base.R.id.btn_no));
        idleFor(1000);
        assertFalse(d.isFinishing());
        assertEquals(0, onServer(no).getStatus());
        cancelConfirmed(d);
        waitFor("cancelled", d::isFinishing);
        assertEquals("取消成功", toast());
        // Status 10 is what the server holds after a cancel.
        assertEquals(10, onServer(no).getStatus());
    }

    @Test
    public void confirmReceiptCompletesAShippedOrder() {
        token = loginAs(DEMO, PASSWORD);
        String no = paid(ORANGES);
        // Marks the order shipped with a company, a tracking number and one trace line, which
        // moves it to the 待收货 state.
        server.shipOrder(no, "顺丰速运", "SF5550001", "【深圳】快件已揽收");
        MyOrderDetailActivity d = detail(no);
        assertEquals("待收货", text(d, R.id.tv_status));
        assertEquals("物流单号：SF5550001", text(d, R.id.tv_express_info));
        click(d, R.id.tv_confirm_receiver);
        waitForStatus(d, "订单已完成");
        assertEquals("确认收货成功", toast());
        // Status 9 is the completed state after confirming receipt.
        assertEquals(9, onServer(no).getStatus());
        click(d, R.id.tv_apply_after_saler_service);
        Intent chat = shadowOf(d).getNextStartedActivity();
        assertEquals(ClientConsultationActivity.class.getName(), chat.getComponent().getClassName());
        // The after-sales chat gets type 2, the order number and the whole detail bean, which must
        // already show the completed status.
        assertEquals(2, chat.getIntExtra("type", 0));
        assertEquals(no, chat.getStringExtra("out_trade_no"));
        assertEquals(9, ((OrderDetailBean) chat.getSerializableExtra("orderData")).getStatus());
    }

    @Test
    public void cancelAndConfirmFollowTheServersStatus() {
        token = loginAs(DEMO, PASSWORD);
        String no = placed(ORANGES, 1, 1, "");
        MyOrderDetailActivity d = detail(no);
        // Pays and ships behind the screen's back, so the screen still offers cancel while the
        // server already holds status 2.
        assertEquals(0, shop().orderPay(no, PASSWORD).blockingFirst().getError());
        server.shipOrder(no, "顺丰速运", "SF5550002");
        cancelConfirmed(d);
        waitFor("refused", () -> "当前订单状态不可取消".equals(toast()));
        assertFalse(d.isFinishing());
        // The server refuses to cancel a shipped order and keeps status 2.
        assertEquals(2, onServer(no).getStatus());

        MyOrderDetailActivity shipped = detail(no);
        // Confirms through the API first, so that the screen's own confirm meets an order that is
        // already at 9 and is refused.
        assertEquals(0, shop().orderConfirm(no, token).blockingFirst().getError());
        click(shipped, R.id.tv_confirm_receiver);
        waitFor("refused", () -> "当前订单状态不可确认收货".equals(toast()));
        assertEquals(9, onServer(no).getStatus());
    }

    // ---- copy, logistics ----

    @Test
    public void copiesTheOrderNumberAndPickupCode() {
        token = loginAs(DEMO, PASSWORD);
        // A pickup code is given when the order is placed, so the detail screen has one to copy.
        String no = placed(GIFT_CARD, 1, 1, "6688");
        MyOrderDetailActivity d = detail(no);
        click(d, R.id.btn_copy1);
        assertEquals(no, clip());
        assertEquals("复制成功", toast());
        click(d, R.id.btn_copy_pug_code);
        assertEquals("6688", clip());
    }

    @Test
    public void logisticsShowsTheTraceAndCopiesTheTrackingNumber() {
        token = loginAs(DEMO, PASSWORD);
        String no = paid(ORANGES);
        // Two trace lines are given. Row 0 of the trace shows the last of them, so the newest line
        // is listed first.
        server.shipOrder(no, "中通快递", "ZT5550003", "【赣州】快件已揽收", "【深圳】派送中");
        MyOrderDetailActivity d = detail(no);
        click(d, R.id.ll_express_info);
        MyOrderExpressActivity trace = next(d, MyOrderExpressActivity.class);
        assertEquals("中通快递", text(trace, R.id.tv_express_company));
        assertEquals("ZT5550003", text(trace, R.id.tv_order_no));
        RecyclerView rv = trace.findViewById(R.id.recyclerView);
        // One row for each trace line.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0).itemView).contains("【深圳】派送中"));
        click(trace, R.id.tv_copy);
        assertEquals("ZT5550003", clip());
    }
}
