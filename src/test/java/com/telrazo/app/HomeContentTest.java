/*
 * Robolectric tests drive MainActivity's home tab, the announcement screens and the customer
 * service chat against a test server, and check list contents, paging, navigation extras and
 * toasts. The helpers read a RecyclerView's BaseQuickAdapter data and load-more status, scroll a
 * row into layout, and find the destination shown inside a BaseNavActivity's nested navigation
 * host. Most tests begin with home(), which waits for the first page of goods, then click a view
 * and check the activity started next. Server calls seed announcements and service replies before
 * a screen opens, so they show on its first load. Chat tests log in first, because a guest who
 * opens the chat is sent to the login screen.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.AnouncementBean;
import com.telrazo.app.bean.ClientConsultBean;
import com.telrazo.app.bean.GoodsItemBean;
import com.telrazo.app.main.HomeAdDetailActivity;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.ui.home.ClientConsultationActivity;
import com.telrazo.app.ui.mine.MyOrderDetailActivity;
import com.telrazo.app.ui.mine.fragment.AnouncementDetailFragment;
import com.telrazo.app.ui.mine.fragment.AnouncementFragment;
import com.telrazo.app.ui.pintuan.PinTuanActivity;
import com.telrazo.app.ui.shop.GoodsUnionsListActivity;
import com.telrazo.app.ui.shop.fragment.GoodsDetailFragment;
import com.telrazo.app.ui.shop.fragment.GoodsListFragment;
import com.telrazo.app.ui.start.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/** Home tab, announcements and customer service. */
public class HomeContentTest extends AppTest {

    /**
     * Casts the view's adapter to BaseQuickAdapter and returns its data list, so a size check made
     * later sees rows that paging or a refresh has added since.
     */
    private static List<?> data(Activity a, int recyclerId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(recyclerId)).getAdapter()).getData();
    }

    /**
     * Reads the adapter's load-more state; End means the last page has been appended and no
     * further request is made.
     */
    private static LoadMoreStatus loadMore(Activity a, int recyclerId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(recyclerId)).getAdapter())
                .getLoadMoreModule().getLoadMoreStatus();
    }

    /** The row at position once laid out. */
    private View row(Activity a, int recyclerId, int position) {
        // A view holder exists only for a row that has been laid out, so the list is scrolled to
        // the position first and the lookup is polled until it returns non-null.
        RecyclerView rv = a.findViewById(recyclerId);
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        // Runs only after the wait has seen a holder, so this second lookup is expected to find
        // it.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The activity's primary navigation fragment is the nav host, and the host's child manager
     * holds the destination on screen. This throws NullPointerException if no host has been set
     * yet.
     */
    private static Fragment current(FragmentActivity a) {
        return a.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String shown(Activity a) {
        // Joins every text in the window into one string, so contains matches a substring of any
        // visible text.
        return texts(a.getWindow().getDecorView()).toString();
    }

    private MainActivity home() {
        MainActivity main = start(MainActivity.class);
        // Ten goods is the first page of the feed; later tests count from there to 16.
        waitFor("home feed", () -> data(main, R.id.rv_list).size() >= 10);
        return main;
    }

    private Dialog notice() {
        // The notice dialog is found by its check-detail button, and the helper returns it only
        // once it is shown.
        waitFor("notice", () -> shownDialog(R.id.tv_check_detail) != null);
        return shownDialog(R.id.tv_check_detail);
    }

    @SuppressWarnings("unchecked")
    private List<ClientConsultBean> chat(Activity a) {
        // The chat screen's list holds ClientConsultBean messages, which makes the unchecked cast
        // hold for that screen.
        return (List<ClientConsultBean>) data(a, R.id.rv_list);
    }

    private static String last(List<ClientConsultBean> chat) {
        // Returns the newest message's value and throws if the list is empty.
        return chat.get(chat.size() - 1).getValue();
    }

    private void send(ClientConsultationActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_input)).setText(text);
        // The text is typed before send is tapped; an empty string is used elsewhere to check that
        // nothing is added.
        click(chat, R.id.iv_send);
    }

    private ClientConsultationActivity openChat(MainActivity main) {
        click(main, R.id.ll_contact_service);
        ClientConsultationActivity chat = next(main, ClientConsultationActivity.class);
        // Returns only once history holds at least one message, so callers need a logged-in
        // account; a guest chat never fills and this wait would fail.
        waitFor("chat history", () -> !chat(chat).isEmpty());
        return chat;
    }

    @Test
    public void homeShowsTheFeedAndRefreshes() {
        MainActivity main = home();
        Banner<?, ?> banner = main.findViewById(R.id.banner_ad);
        // The feed is ready only when the banner has its three ads and the package row has five
        // goods.
        waitFor("banner and packages", () -> banner.getRealCount() == 3 && data(main, R.id.rv_package).size() == 5);
        assertEquals("星辰X5 智能手机", ((GoodsItemBean) data(main, R.id.rv_list).get(0)).getTitle());
        // Closes the first notice so that the wait after the refresh has to see a newly shown one.
        click(notice().findViewById(R.id.iv_close));

        // Publishing with the flag set makes the pull-to-refresh bring up a notice again, this
        // time with the new title.
        server.publishNews("618大促预告", true, "大促6月1日开始。");
        ((SmartRefreshLayout) main.findViewById(R.id.srl_refresh)).autoRefresh();
        waitFor("new notice", () -> shownDialog(R.id.tv_check_detail) != null
                && texts(notice().getWindow().getDecorView()).contains("618大促预告"));
        assertEquals(5, data(main, R.id.rv_package).size());
        assertEquals(3, banner.getRealCount());
        // A refresh reloads page one and paging continues, so the list returns to all 16 index
        // goods with load-more at End.
        waitFor("goods paged again", () -> data(main, R.id.rv_list).size() == 16
                && loadMore(main, R.id.rv_list) == LoadMoreStatus.End);
    }

    @Test
    public void homeLoadsMoreGoodsUntilTheLastPage() {
        MainActivity main = home();
        // Row 9 is the last of the first ten, and laying it out makes the adapter request the next
        // page.
        row(main, R.id.rv_list, 9);
        waitFor("all 16 index goods", () -> data(main, R.id.rv_list).size() == 16
                && loadMore(main, R.id.rv_list) == LoadMoreStatus.End);
        // Sixteen distinct entries show that each page was appended once and none was fetched
        // twice.
        assertEquals("16 goods, no repeats", 16, data(main, R.id.rv_list).stream().distinct().count());
    }

    @Test
    public void unreadNoticeClosesOrOpensItsDetailAndIsThenRead() {
        // The token is kept to ask the server directly, at the end, whether news is still unread.
        String token = loginAs(DEMO, PASSWORD);
        MainActivity main = start(MainActivity.class);
        Dialog first = notice();
        assertTrue(texts(first.getWindow().getDecorView()).contains("系统维护通知"));
        click(first.findViewById(R.id.iv_close));
        assertFalse(first.isShowing());
        // Closing the notice starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The notice shows again on this second start, so closing it left the announcement unread.
        MainActivity again = start(MainActivity.class);
        click(notice().findViewById(R.id.tv_check_detail));
        BaseNavActivity detail = next(again, BaseNavActivity.class);
        assertEquals(R.navigation.nav_anouncement_detail_graph, detail.getIntent().getIntExtra("graphResId", 0));
        // The fromTag extra marks a detail opened from the dialog, and back then finishes the
        // detail activity.
        assertEquals("dialog", detail.getIntent().getStringExtra("fromTag"));
        waitFor("notice detail", () -> shown(detail).contains("本周六凌晨2:00-4:00系统维护"));
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(detail.isFinishing());
        // After the detail has been shown, the server reports no unread news for this account.
        assertFalse(RetrofitService.getService(AccountService.class).anouncementTop(token)
                .blockingFirst().getData().getHas_news());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        MainActivity main = home();
        // Each row holds the shortcut's view id, the extra key it sets and the value expected; all
        // four open the goods list graph.
        Object[][] lists = {{R.id.ll_recharge, "categoryId", "110"}, {R.id.ll_group_buy, "adType", "taocan"},
                {R.id.iv_package, "adType", "fugou"}, {R.id.iv_more_goods, "adType", "index"}};
        for (Object[] l : lists) {
            click(main, (Integer) l[0]);
            BaseNavActivity list = next(main, BaseNavActivity.class);
            assertEquals(R.navigation.nav_goods_list_graph, list.getIntent().getIntExtra("graphResId", 0));
            assertEquals(l[2], list.getIntent().getStringExtra((String) l[1]));
            assertTrue(current(list) instanceof GoodsListFragment);
        }
        click(main, R.id.ll_pintuan);
        // The group-buy page is started directly, without a BaseNavActivity, so only its class
        // name is checked.
        assertEquals(PinTuanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.iv_banner);
        assertEquals(GoodsUnionsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.ll_contact_service);
        // The chat opens for a guest; the login redirect is checked in its own test.
        next(main, ClientConsultationActivity.class);
        click(main, R.id.ll_news);
        assertTrue(current(next(main, BaseNavActivity.class)) instanceof AnouncementFragment);
        // The wallet shortcut switches the bottom tab in place instead of starting a screen, and a
        // guest sees its login button.
        click(main, R.id.ll_wallet);
        assertTrue(((CompoundButton) main.findViewById(R.id.main_tab2)).isChecked());
        waitFor("wallet tab", () -> main.findViewById(R.id.tv_login).isShown());
    }

    @Test
    public void homeGoodsOpenTheirDetail() {
        MainActivity main = home();
        waitFor("packages", () -> data(main, R.id.rv_package).size() == 5);
        // Row 1 in both the feed and the package list must open goods detail with that row's id.
        int[] lists = {R.id.rv_list, R.id.rv_package};
        for (int id : lists) {
            GoodsItemBean goods = (GoodsItemBean) data(main, id).get(1);
            click(row(main, id, 1));
            BaseNavActivity detail = next(main, BaseNavActivity.class);
            assertEquals(R.navigation.nav_goods_detail_graph, detail.getIntent().getIntExtra("graphResId", 0));
            assertEquals(goods.getId(), detail.getIntent().getStringExtra("goodsId"));
            assertTrue(current(detail) instanceof GoodsDetailFragment);
        }
    }

    @Test
    public void bannerAdsOpenByTheirKind() {
        MainActivity main = home();
        Banner<?, ?> banner = main.findViewById(R.id.banner_ad);
        waitFor("banner", () -> banner.getRealCount() == 3);

        tapAd(banner, 0); // the looping banner starts on a copy of its last ad
        // Each ad opens a target by its kind: position 0 opens goods detail for id 3, position 1
        // an activity page and position 2 a goods list for category 101.
        BaseNavActivity detail = next(main, BaseNavActivity.class);
        assertEquals("3", detail.getIntent().getStringExtra("goodsId"));
        assertTrue(current(detail) instanceof GoodsDetailFragment);

        tapAd(banner, 1);
        HomeAdDetailActivity ad = next(main, HomeAdDetailActivity.class);
        assertEquals("1", ad.getIntent().getStringExtra("activityId"));
        waitFor("ad page", () -> shown(ad).contains("春季焕新节"));
        assertTrue(shown(ad).contains("活动期间全场数码家电满1000减100。"));

        tapAd(banner, 2);
        BaseNavActivity list = next(main, BaseNavActivity.class);
        assertEquals("101", list.getIntent().getStringExtra("categoryId"));
        assertTrue(current(list) instanceof GoodsListFragment);
    }

    /** Taps the banner's page at position once the banner has turned to it and come to rest. */
    private void tapAd(Banner<?, ?> banner, int position) {
        // The pager's internal RecyclerView is its only child, and that RecyclerView's layout
        // manager gives page views by adapter position.
        ViewPager2 pager = banner.getViewPager2();
        RecyclerView.LayoutManager pages = ((RecyclerView) pager.getChildAt(0)).getLayoutManager();
        waitFor("ad " + position, () -> {
            // Idling 50 ms on each poll lets the looping banner advance until it reaches the
            // wanted page.
            idleFor(50);
            View page = pages.findViewByPosition(position);
            // The page counts as settled only when it is current, the scroll has stopped and its
            // left edge is at 0; a click during motion could hit the wrong page.
            return pager.getCurrentItem() == position && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                    && page != null && page.getLeft() == 0;
        });
        pages.findViewByPosition(position).performClick();
        // Idling after the click lets the resulting activity start be recorded before the caller
        // reads it.
        idle();
    }

    @Test
    public void announcementsPageAndRefreshFromHomeAndMine() {
        // Six new announcements on top of the five already seeded make 11, one more than a page of
        // 10.
        for (int i = 1; i <= 6; i++) {
            server.publishNews("公告" + i, false, "内容" + i);
        }
        MainActivity main = home();
        click(main, R.id.ll_news);
        BaseNavActivity news = next(main, BaseNavActivity.class);
        assertEquals(R.navigation.nav_anouncement, news.getIntent().getIntExtra("graphResId", 0));
        waitFor("first page", () -> data(news, R.id.recyclerView).size() == 10);
        // Position 10 is past the ten loaded rows, so laying it out brings the load-more footer
        // into view and fetches the second page.
        row(news, R.id.recyclerView, 10);
        waitFor("last page", () -> data(news, R.id.recyclerView).size() == 11
                && loadMore(news, R.id.recyclerView) == LoadMoreStatus.End);

        server.publishNews("新品上架", false, "新品已上架。");
        ((SmartRefreshLayout) news.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // A refresh reloads from page one, so the newly published title comes first.
        waitFor("refreshed", () -> "新品上架".equals(((AnouncementBean) data(news, R.id.recyclerView).get(0)).getTitle()));
        List<?> rows = data(news, R.id.recyclerView);
        // Counting distinct ids shows the refresh replaced the rows instead of appending them
        // again.
        assertEquals("no repeats", rows.size(), rows.stream().map(r -> ((AnouncementBean) r).getId()).distinct().count());

        // The Mine tab's messages entry opens the same announcement graph.
        click(main, R.id.main_tab4);
        click(main, R.id.ll_message);
        BaseNavActivity messages = next(main, BaseNavActivity.class);
        assertEquals(R.navigation.nav_anouncement, messages.getIntent().getIntExtra("graphResId", 0));
        assertTrue(current(messages) instanceof AnouncementFragment);
    }

    @Test
    public void announcementRowOpensItsDetail() {
        MainActivity main = home();
        click(main, R.id.ll_news);
        BaseNavActivity news = next(main, BaseNavActivity.class);
        // With only the five seeded announcements there is one page, and row 2's button opens its
        // detail inside the same activity.
        waitFor("list", () -> data(news, R.id.recyclerView).size() == 5);
        click(row(news, R.id.recyclerView, 2).findViewById(R.id.ll_check_detail));
        waitFor("detail", () -> current(news) instanceof AnouncementDetailFragment
                && shown(news).contains("请勿向任何人透露短信验证码和支付密码。"));
        assertTrue(shown(news).contains("账户安全提醒"));
        // Back pops the detail fragment and returns to the list without finishing the activity.
        click(news, R.id.ib_back);
        assertTrue(current(news) instanceof AnouncementFragment);
        assertFalse(news.isFinishing());
    }

    @Test
    public void serviceChatShowsHistoryOlderPagesAndSendsText() {
        loginAs(DEMO, PASSWORD);
        // Ten replies are seeded; the newest page holds 8, from 回复3 to 回复10.
        for (int i = 1; i <= 10; i++) {
            server.serviceReply(DEMO, null, "回复" + i);
        }
        ClientConsultationActivity chat = openChat(home());
        assertEquals(8, chat(chat).size());
        assertEquals("回复3", chat(chat).get(0).getValue());
        assertEquals("回复10", last(chat(chat)));

        ((SmartRefreshLayout) chat.findViewById(R.id.srl_view)).autoRefresh();
        // Pulling down prepends the older page, 回复1 and 回复2, bringing the count to 10.
        waitFor("older page", () -> chat(chat).size() == 10);
        assertEquals("回复1", chat(chat).get(0).getValue());
        SmartRefreshLayout srl = chat.findViewById(R.id.srl_view);
        srl.autoRefresh();
        // A second pull finds nothing older: the layout returns to None and the count stays at 10.
        waitFor("nothing older", () -> srl.getState() == RefreshState.None);
        assertEquals(10, chat(chat).size());

        send(chat, "我的订单还没到");
        waitFor("sent", () -> "我的订单还没到".equals(last(chat(chat))));
        // Messages the user sends are marked right, and the first message of the after-sales chat
        // is marked left.
        assertEquals("right", chat(chat).get(chat(chat).size() - 1).getDirection());
    }

    @Test
    public void serviceChatSendsAPictureFromTheAlbumCompressedAndUploaded() throws Exception {
        loginAs(DEMO, PASSWORD);
        ClientConsultationActivity chat = openChat(home());
        // The 1200 by 1200 noise image is large enough to be compressed before upload.
        File jpg = jpeg(1200, 1200);
        click(chat, R.id.iv_more);
        click(chat, R.id.iv_image);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));

        waitFor("image message", () -> "image".equals(chat(chat).get(chat(chat).size() - 1).getType()));
        byte[] served;
        // An image message's value is the URL of the uploaded file, which is read back from the
        // server.
        try (InputStream in = new URL(last(chat(chat))).openStream()) {
            served = in.readAllBytes();
        }
        // The first two bytes must be the JPEG start-of-image marker, and the file must be smaller
        // than the original, so it was compressed and re-encoded as JPEG.
        assertEquals(0xff, served[0] & 0xff);
        assertEquals(0xd8, served[1] & 0xff);
        assertTrue("compressed", served.length < jpg.length());
    }

    /** A noisy JPEG, big enough that Luban compresses it. */
    private File jpeg(int w, int h) throws Exception {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // A fixed seed makes the same image on each run, and random pixels keep JPEG from
        // shrinking it.
        Random random = new Random(7);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        File file = new File(context().getCacheDir(), "photo.jpg");
        ImageIO.write(image, "jpg", file);
        // Checks that the file is over 100 KB, the size the caller's compression check relies on.
        assertTrue(file.length() > 100 * 1024);
        return file;
    }

    @Test
    public void afterSalesChatPostsTheOrderNumberFirstThenMessages() {
        String token = loginAs(DEMO, PASSWORD);
        // Takes a completed order of this account, whose detail screen offers the after-sales
        // button.
        String orderNo = receivedOrder(token);
        Intent open = new Intent(context(), MyOrderDetailActivity.class).putExtra("orderNo", orderNo);
        MyOrderDetailActivity order = start(open, MyOrderDetailActivity.class);
        waitFor("service button", () -> order.findViewById(R.id.tv_apply_after_saler_service).isShown());
        click(order, R.id.tv_apply_after_saler_service);
        ClientConsultationActivity chat = next(order, ClientConsultationActivity.class);
        // Type 2 opens the after-sales chat for this order.
        assertEquals(2, chat.getIntent().getIntExtra("type", 0));

        // On first open the chat posts the order number itself, which gives two messages: a
        // left-side one, then one that carries out_trade_no.
        waitFor("order number posted", () -> chat(chat).size() == 2 && orderNo.equals(last(chat(chat))));
        assertEquals("left", chat(chat).get(0).getDirection());
        assertEquals(orderNo, chat(chat).get(1).getOut_trade_no());
        send(chat, "商品有划痕");
        waitFor("sent", () -> "商品有划痕".equals(last(chat(chat))));

        // Reopening with the same intent shows the three messages, and the idle confirms that the
        // order number is not posted again.
        ClientConsultationActivity again = start(chat.getIntent(), ClientConsultationActivity.class);
        waitFor("history", () -> chat(again).size() == 3);
        idleFor(500);
        assertEquals(3, chat(again).size());

        // With the order number past the newest page, the older pages are read instead of posting it again.
        for (int i = 0; i < 8; i++) {
            // Eight more posts make 11 messages, and the newest page of 8 now holds only the added
            // texts.
            RetrofitService.getService(ShopService.class).orderServicePost(token, orderNo, "text", "补充" + i).blockingFirst();
        }
        ClientConsultationActivity later = start(chat.getIntent(), ClientConsultationActivity.class);
        waitFor("whole history", () -> chat(later).size() == 11);
        idleFor(500);
        assertEquals(11, chat(later).size());
        ClientConsultationActivity general = openChat(home());
        // After-sales messages stay out of the general service chat.
        assertFalse(chat(general).stream().anyMatch(m -> "商品有划痕".equals(m.getValue())));
    }

    @Test
    public void chatNeedsLoginAndIgnoresEmptyAndRefusesOverlongText() {
        MainActivity main = home();
        click(main, R.id.ll_contact_service);
        ClientConsultationActivity guest = next(main, ClientConsultationActivity.class);
        waitFor("login asked", () -> {
            // peek leaves the intent in place, so repeated polls can keep looking for the login
            // start.
            Intent i = shadowOf(guest).peekNextStartedActivity();
            return i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName());
        });

        loginAs(DEMO, PASSWORD);
        ClientConsultationActivity chat = openChat(main);
        // The empty send is ignored, and 501 characters, one over the limit of 500, brings up a
        // toast.
        send(chat, "");
        send(chat, "好".repeat(501));
        waitFor("refused", () -> "消息不能超过500字".equals(toast()));
        idleFor(500);
        // Only the one message already in history remains, so neither send added a row.
        assertEquals(1, chat(chat).size());
    }

    @Test
    public void pictureNeedsCameraPermissionAndAnEmptyFileIsRefused() throws Exception {
        loginAs(DEMO, PASSWORD);
        ClientConsultationActivity chat = openChat(home());
        click(chat, R.id.iv_more);
        click(chat, R.id.iv_camera);
        // With no camera permission, the tap first asks for it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(chat).getNextStartedActivity().getAction());
        // The denial is passed straight to the activity's callback, which shows a toast and starts
        // no camera.
        chat.onRequestPermissionsResult(102, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请手动打开该应用需要的权限", toast());
        assertNull(shadowOf(chat).getNextStartedActivity());

        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(chat, R.id.iv_camera);
        Intent camera = shadowOf(chat).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries a 64 by 64 bitmap in its data extra, which the chat sends as
        // an image.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        waitFor("photo sent", () -> "image".equals(chat(chat).get(chat(chat).size() - 1).getType()));

        // Picking an empty file brings up a toast, and the message count stays where it was.
        int shown = chat(chat).size();
        File empty = new File(context().getCacheDir(), "empty.jpg");
        assertTrue(empty.createNewFile());
        click(chat, R.id.iv_image);
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(empty)));
        waitFor("refused", () -> "请选择图片".equals(toast()));
        idleFor(500);
        assertEquals(shown, chat(chat).size());
    }

    @Test
    public void afterSalesChatRefusesAnotherAccountsOrder() {
        // The order belongs to team01, and the DEMO account asks for its after-sales chat.
        String teamToken = loginAs("team01", PASSWORD);
        String teamOrder = receivedOrder(teamToken);
        loginAs(DEMO, PASSWORD);
        Intent open = new Intent(context(), ClientConsultationActivity.class)
                .putExtra("type", 2).putExtra("out_trade_no", teamOrder);
        ClientConsultationActivity chat = start(open, ClientConsultationActivity.class);
        waitFor("refused", () -> "订单不存在".equals(toast()));
        idleFor(500);
        // The refusal leaves the chat empty.
        assertTrue(chat(chat).isEmpty());
        Object theirs = RetrofitService.getService(ShopService.class).orderService(teamToken, teamOrder, "0", "10")
                .blockingFirst().getData();
        // The owner's chat still holds its one message; Gson reads an untyped number as a Double,
        // hence 1.0.
        assertEquals(1.0, ((java.util.Map<?, ?>) theirs).get("count"));
    }

    private String receivedOrder(String token) {
        Gson gson = new Gson();
        // The list is asked for page 1 of 10 orders filtered by the completed status, and its data
        // comes back untyped.
        Object data = RetrofitService.getService(ShopService.class).getOrderList(token, 1, 10, "已完成")
                .blockingFirst().getData();
        // A round trip through Gson turns the untyped data into a JsonObject, so the first order's
        // out_trade_no can be read; an empty list throws.
        JsonObject page = gson.fromJson(gson.toJson(data), JsonObject.class);
        return page.getAsJsonArray("list").get(0).getAsJsonObject().get("out_trade_no").getAsString();
    }
}
