/*
 * Drives the shop screens under Robolectric: each test starts an activity with the helpers
 * inherited from AppTest, taps views and waits for network-fed lists to show expected titles. The
 * private helpers reach the current nav destination through two fragment managers and read a
 * list's titles from its BaseQuickAdapter data. They also find views by their text and work the
 * spec popup through the latest PopupWindow. Some tests call ShopService directly with a login
 * token, either to set up favourites before opening a screen or to check the answers the server
 * gives to order previews.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdelin.base.bean.BaseBean;
import com.galdelin.base.network.retrofit.RetrofitService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrazo.app.api.ShopService;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.bean.CollectItemBean;
import com.telrazo.app.bean.GoodsItemBean;
import com.telrazo.app.bean.GoodsSpecInfoBean;
import com.telrazo.app.bean.OrderPreBean;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.ui.mine.CollectManageActivity;
import com.telrazo.app.ui.shop.GoodsImgViewActivity;
import com.telrazo.app.ui.shop.GoodsOrderActivity;
import com.telrazo.app.ui.shop.GoodsUnionsListActivity;
import com.telrazo.app.ui.shop.fragment.GoodsDetailFragment;
import com.telrazo.app.ui.shop.fragment.GoodsListFragment;
import com.telrazo.app.ui.shop.fragment.GoodsSearchFragment;
import com.telrazo.app.ui.start.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Shop: categories, goods lists, search, union goods, goods detail, favourites. */
public class ShopTest extends AppTest {

    // ---- helpers ----

    /** The fragment shown in a BaseNavActivity's nav host. */
    private static Fragment shown(FragmentActivity a) {
        // The activity's primary navigation fragment is the nav host, and its child manager's
        // primary navigation fragment is the destination on screen. If either lookup yields null,
        // the chained call throws, so callers use this only once the nav host is up.
        return a.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads the adapter's data rather than the laid-out rows, so it sees every loaded item,
     * including ones scrolled off screen. The cast needs the list's adapter to be a
     * BaseQuickAdapter.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Goods rows give their title and favourite rows give the title of their wrapped
            // goods. Anything else, such as a search history entry, gives its toString.
            out.add(o instanceof GoodsItemBean ? ((GoodsItemBean) o).getTitle()
                    : o instanceof CollectItemBean ? ((CollectItemBean) o).getGoods().getTitle() : o.toString());
        }
        return out;
    }

    /** Titles of the goods list shown in a. */
    private static List<String> goods(FragmentActivity a) {
        // Looks the list up by id inside the shown fragment's view, so after navigation it reads
        // the new destination's list and not an older one.
        return titles(shown(a).requireView().findViewById(R.id.recyclerView));
    }

    /** Waits until the shown list starts with these titles and holds size of them in all. */
    private void expectGoods(FragmentActivity a, int size, String... first) {
        // The condition is handed to waitFor and must tolerate screens that are still switching:
        // it returns false until a GoodsListFragment with a view is shown.
        waitFor("goods " + Arrays.toString(first), () -> {
            Fragment f = shown(a);
            if (!(f instanceof GoodsListFragment) || f.getView() == null) return false;
            List<String> t = goods(a);
            // Size is compared first and && stops there, so subList only runs on a list of exactly
            // size titles; size must be at least first.length or subList throws. For example,
            // expectGoods(list, 15, "星辰X5 智能手机", "青柚 Lite 手机") passes only on 15 titles whose
            // first two are those.
            return t.size() == size && t.subList(0, first.length).equals(Arrays.asList(first));
        });
    }

    /**
     * Searches v and its descendants depth-first, in pre-order, for a TextView whose text equals
     * text exactly. The first match wins, and null means there is none.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if root
     * holds no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static SmartRefreshLayout refresh(FragmentActivity a) {
        return shown(a).requireView().findViewById(R.id.smartRefreshLayout);
    }

    /** Pulls up for the next page; false when the layout has no more to load. */
    private boolean loadMore(FragmentActivity a) {
        // autoLoadMore returns whether a load was started, and is false when the layout cannot
        // start one. The idle lets the page request and adapter update finish before callers
        // inspect the list.
        boolean started = refresh(a).autoLoadMore();
        idleFor(1000);
        return started;
    }

    /**
     * Opens the goods detail graph for goodsId in a fresh BaseNavActivity. It returns only after
     * the title text is non-empty, so callers read loaded data.
     */
    private BaseNavActivity detail(String goodsId) {
        Intent intent = new Intent(context(), BaseNavActivity.class)
                .putExtra("goodsId", goodsId).putExtra("graphResId", R.navigation.nav_goods_detail_graph);
        BaseNavActivity a = start(intent, BaseNavActivity.class);
        waitFor("detail", () -> text(a.getWindow().getDecorView(), R.id.tv_goods_title).length() > 0);
        return a;
    }

    private View popup() {
        // Idling first lets the click that opened the popup take effect. The assertion then fails
        // early if the latest popup was dismissed instead.
        idle();
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pw.isShowing());
        return pw.getContentView();
    }

    /** Taps the spec or pay type chip with this name in the spec popup. */
    private void chip(String name) {
        // Matches the chip by its exact visible text, searched over the whole popup content.
        click(withText(popup(), name));
    }

    private void confirmSpec() {
        // Taps the popup's confirm button. The tests then read either a closed popup or a toast
        // naming the unmet check.
        click(popup().findViewById(R.id.tv_add_cart));
    }

    private void search(FragmentActivity a, String keyword) {
        assertTrue(shown(a) instanceof GoodsSearchFragment);
        EditText et = shown(a).requireView().findViewById(R.id.et_search);
        et.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor action listener as
        // the keyboard's search key would, with no keyboard needed. The idle then lets the
        // resulting navigation run.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private void fav(String token, int... goodsIds) {
        for (int id : goodsIds) {
            // "" + id turns each int into the string id the service takes. blockingFirst waits for
            // each answer, so all favourites exist, made in the order given, before a screen loads
            // them.
            RetrofitService.getService(ShopService.class).goodsFav(token, "" + id).blockingFirst();
        }
    }

    // ---- one test a job ----

    @Test
    public void categoryTagsSwitchChildrenAndAChildOpensItsGoods() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab3);
        RecyclerView tags = main.findViewById(R.id.rv_classify_tag);
        RecyclerView children = main.findViewById(R.id.rl_classify_content);
        // Waiting for a known child label makes sure the first tag's children have arrived before
        // the second tag is tapped.
        waitFor("categories", () -> texts(children).contains("手机"));
        click(tags.getChildAt(1));
        // Tapping tag 1 replaces the children; this check reads them right after the click, with
        // no waitFor.
        assertEquals(Arrays.asList("休闲零食", "新鲜水果", "茶饮咖啡"), texts(children));
        click(children.getChildAt(1));

        // next returns the BaseNavActivity the main screen started. The chosen category shows two
        // goods.
        BaseNavActivity list = next(main, BaseNavActivity.class);
        expectGoods(list, 2, "赣南脐橙", "阿克苏苹果");
        // a first page shorter than a page is the last
        assertFalse(loadMore(list));
    }

    /**
     * The first page fills 15 rows, and one more pull brings a single item for 16 in all. After
     * that, a further pull cannot start.
     */
    @Test
    public void goodsListPagesToTheEndAndRefreshes() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_more_goods);
        BaseNavActivity list = next(main, BaseNavActivity.class);
        expectGoods(list, 15, "星辰X5 智能手机", "青柚 Lite 手机");
        assertTrue(loadMore(list));
        expectGoods(list, 16, "星辰X5 智能手机");
        assertEquals("门店自提礼品卡", goods(list).get(15));
        assertFalse(loadMore(list));

        refresh(list).autoRefresh();
        expectGoods(list, 15, "星辰X5 智能手机");
        // A refresh resets the list to its first 15 rows. Loading more is tried only once the
        // layout is back to RefreshState.None, because assertTrue needs autoLoadMore to start a
        // load.
        waitFor("refresh done", () -> refresh(list).getState() == RefreshState.None);
        assertTrue(loadMore(list));
        expectGoods(list, 16, "星辰X5 智能手机");
    }

    /** A list's search bar opens the search; its results replace the search, back returns to the list. */
    @Test
    public void searchFromAListShowsTheKeywordsGoods() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_more_goods);
        BaseNavActivity list = next(main, BaseNavActivity.class);
        expectGoods(list, 15, "星辰X5 智能手机");
        // ll_search moves to the search destination inside the same activity, which search()
        // asserts before typing.
        click(list, R.id.ll_search);
        search(list, "耳机");
        expectGoods(list, 1, "声浪 无线降噪耳机");
        // The results screen carries the keyword in its tv_search header. The list reached with
        // back shows that header empty.
        assertEquals("耳机", text(shown(list).requireView(), R.id.tv_search));
        // paged to its end and back from a detail, the search shows its goods again
        assertTrue(loadMore(list));
        assertFalse(loadMore(list));
        click(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0));
        waitFor("detail", () -> text(shown(list).requireView(), R.id.tv_goods_title).equals("声浪 无线降噪耳机"));
        click(shown(list).requireView().findViewById(R.id.ib_back));
        expectGoods(list, 1, "声浪 无线降噪耳机");

        click(list, R.id.ib_back);
        // Back from the results skips the search screen and reloads the full list at its first
        // page of 15.
        expectGoods(list, 15, "星辰X5 智能手机");
        assertEquals("", text(shown(list).requireView(), R.id.tv_search));
    }

    @Test
    public void searchScreenKeepsAndClearsItsHistory() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab3);
        click(main, R.id.ll_search);
        BaseNavActivity nav = next(main, BaseNavActivity.class);
        // The search screen shows iv_no_data while its history is empty.
        assertTrue(shown(nav).requireView().findViewById(R.id.iv_no_data).isShown());
        search(nav, "手机");
        expectGoods(nav, 2, "星辰X5 智能手机", "青柚 Lite 手机");
        click(nav, R.id.ib_back);
        // After back from the results, the search destination is shown again, so search can be
        // called directly.
        search(nav, "苹果");
        expectGoods(nav, 1, "阿克苏苹果");
        click(nav, R.id.ib_back);

        // kept newest first, also for a new search screen; a history entry searches again
        click(main, R.id.ll_search);
        BaseNavActivity again = next(main, BaseNavActivity.class);
        RecyclerView history = shown(again).requireView().findViewById(R.id.recyclerView);
        // History entries are read through toString, newest first: 苹果 was searched last.
        assertEquals(Arrays.asList("苹果", "手机"), titles(history));
        // Entry 1 is 手机. Searching it again moves it to the front, so the history becomes 手机, 苹果.
        click(history.getChildAt(1));
        expectGoods(again, 2, "星辰X5 智能手机");
        click(again, R.id.ib_back);
        history = shown(again).requireView().findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("手机", "苹果"), titles(history));

        // Clearing empties the adapter and shows iv_no_data again; btn_cancel then finishes the
        // whole activity.
        click(again, R.id.ll_clear);
        assertEquals(0, history.getAdapter().getItemCount());
        assertTrue(shown(again).requireView().findViewById(R.id.iv_no_data).isShown());
        click(again, R.id.btn_cancel);
        assertTrue(again.isFinishing());
    }

    @Test
    public void unionGoodsListAndOpenTheirDetail() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.iv_banner);
        // The main screen's iv_banner opens a list of three union goods. Row 1, 家用空气净化器, starts
        // the detail graph with goodsId 6; the test checks this on the intent without starting it.
        GoodsUnionsListActivity unions = next(main, GoodsUnionsListActivity.class);
        RecyclerView rv = unions.findViewById(R.id.rv_list);
        waitFor("union goods", () -> titles(rv).size() == 3);
        assertEquals(Arrays.asList("星辰X5 智能手机", "家用空气净化器", "轻薄羽绒服"), titles(rv));
        click(rv.getChildAt(1));
        Intent intent = shadowOf(unions).getNextStartedActivity();
        assertEquals("6", intent.getStringExtra("goodsId"));
        assertEquals(R.navigation.nav_goods_detail_graph, intent.getIntExtra("graphResId", 0));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndOpensTheTappedImage() {
        // With categoryId 101 on the list graph, that category shows two goods, and row 0 opens
        // the detail inside the same activity.
        BaseNavActivity list = start(new Intent(context(), BaseNavActivity.class)
                .putExtra("categoryId", "101").putExtra("graphResId", R.navigation.nav_goods_list_graph), BaseNavActivity.class);
        expectGoods(list, 2, "星辰X5 智能手机");
        RecyclerView rv = shown(list).requireView().findViewById(R.id.recyclerView);
        click(rv.getChildAt(0));
        assertTrue(shown(list) instanceof GoodsDetailFragment);
        View root = shown(list).requireView();
        waitFor("detail", () -> text(root, R.id.tv_goods_title).equals("星辰X5 智能手机"));
        assertEquals("1999.00", text(root, R.id.tv_price));
        assertTrue(texts(root.findViewById(R.id.rl_content)).contains("6.5英寸高清屏，5000mAh大电池。"));

        // the banner's second image
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        // Stopping the banner keeps auto-play from changing the page between setCurrentItem and
        // the click.
        banner.stop();
        // The first child of ViewPager2 is its internal RecyclerView, whose view holders are the
        // banner pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        com.youth.banner.adapter.BannerAdapter<?, ?> adapter = banner.getAdapter();
        int second = 0;
        while (adapter.getRealPosition(second) != 1) second++;
        banner.getViewPager2().setCurrentItem(second, false);
        idle();
        // findViewHolderForAdapterPosition finds only laid-out pages, which is why the idle after
        // setCurrentItem comes first.
        click(pages.findViewHolderForAdapterPosition(second).itemView);
        Intent intent = shadowOf(list).getNextStartedActivity();
        ArrayList<String> images = intent.getStringArrayListExtra("ImgList");
        assertEquals(2, images.size());
        assertTrue(images.get(1).endsWith("files/goods1b.png"));
        // The viewer gets both image URLs and the tapped index 1. Once started, it shows a
        // one-based position over the count, 2/2.
        assertEquals(1, intent.getIntExtra("position", -1));
        GoodsImgViewActivity viewer = start(intent, GoodsImgViewActivity.class);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_info)).getText().toString());

        // an image in the content
        RecyclerView content = root.findViewById(R.id.rl_content);
        // Tapping content item 1 sends its viewer a list of just that image at position 0, unlike
        // the banner's full list.
        click(content.findViewHolderForAdapterPosition(1).itemView);
        intent = next(list, GoodsImgViewActivity.class).getIntent();
        assertEquals(1, intent.getStringArrayListExtra("ImgList").size());
        assertEquals(0, intent.getIntExtra("position", -1));
    }

    @Test
    public void favouriteAndUnfavourite() {
        // The tv_collect text follows the server state, switching between 加入收藏 and 取消收藏, and each
        // new detail screen reads that state afresh.
        loginAs(DEMO, PASSWORD);
        BaseNavActivity a = detail("3");
        assertEquals("加入收藏", text(a.getWindow().getDecorView(), R.id.tv_collect));
        click(a, R.id.tv_collect);
        waitFor("favourite", () -> text(a.getWindow().getDecorView(), R.id.tv_collect).equals("取消收藏"));

        BaseNavActivity again = detail("3");
        assertEquals("取消收藏", text(again.getWindow().getDecorView(), R.id.tv_collect));
        click(again, R.id.tv_collect);
        waitFor("unfavourite", () -> text(again.getWindow().getDecorView(), R.id.tv_collect).equals("加入收藏"));
        // A third detail screen confirms the unfavourite reached the server.
        assertEquals("加入收藏", text(detail("3").getWindow().getDecorView(), R.id.tv_collect));
    }

    @Test
    public void specPopupChoosesSpecQuantityAndPayType() {
        BaseNavActivity a = detail("1");
        click(a, R.id.ll_guig);
        View p = popup();
        // Before both chips are chosen the popup shows stock 0. Choosing 星空黑 and 256G selects a
        // SKU whose stock, 50, and price, 2299.00, replace it.
        assertEquals("库存 0", text(p, R.id.tv_kucun));
        chip("星空黑");
        chip("256G");
        assertEquals("库存 50", text(p, R.id.tv_kucun));
        assertEquals("2299.00", text(p, R.id.goods_price_tv));
        click(p.findViewById(R.id.goods_num_plus_iv));
        assertEquals("2", text(p, R.id.goods_num_tv));
        chip("购物券支付");
        // Choosing 购物券支付 changes the unit price to 2528.90. The confirm button then shows the
        // total, 2528.90 × 2 = 5057.80.
        assertEquals("2528.90", text(p, R.id.goods_price_tv));
        assertEquals("确定选择（共：5057.80）", text(p, R.id.tv_add_cart));
        confirmSpec();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // After confirming, the popup closes and the detail screen shows the chosen spec values.
        assertEquals("已选  星空黑  I   256G", text(a.getWindow().getDecorView(), R.id.tv_selected_guig));
    }

    /** Buy now with no spec chosen opens the popup first; confirming it continues the purchase. */
    @Test
    public void buyNowPreviewsTheOrderAndOpensCheckout() {
        loginAs(DEMO, PASSWORD);
        BaseNavActivity a = detail("1");
        // With no spec chosen yet, tv_immi_buy opens the spec popup. Confirming 星空黑 128G with
        // quantity 2 goes on to start GoodsOrderActivity.
        click(a, R.id.tv_immi_buy);
        chip("星空黑");
        chip("128G");
        click(popup().findViewById(R.id.goods_num_plus_iv));
        confirmSpec();
        waitFor("checkout", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsOrderActivity.class.getName(), intent.getComponent().getClassName());
        GoodsSpecInfoBean param = (GoodsSpecInfoBean) intent.getSerializableExtra("orderParam");
        assertEquals("101", param.getSku_id());
        assertEquals(2, param.getGoods_num());
        // No pay chip was tapped, so the pay type passed on is the one already selected, 余额支付.
        assertEquals("余额支付", param.getPayType().getName());
    }

    @Test
    public void favouritesListPagesAndOpenTheDetail() {
        String token = loginAs(DEMO, PASSWORD);
        // Ids 1 to 16 are favourited in order, which is more than one page of 15. The list shows
        // the last favourited first, so the top row opens goodsId 16.
        fav(token, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab4);
        click(main, R.id.ll_collect);
        CollectManageActivity collect = next(main, CollectManageActivity.class);
        RecyclerView rv = collect.findViewById(R.id.rv_list);
        waitFor("favourites", () -> titles(rv).size() == 15);
        assertEquals("话费充值 100元", titles(rv).get(0));
        // Scrolling to the last row fetches the next page with no pull, bringing the 16th item.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor("second page", () -> titles(rv).size() == 16);
        assertEquals("星辰X5 智能手机", titles(rv).get(15));
        // pulled from the top, the list starts again at the first page and can page again
        rv.scrollToPosition(0);
        idle();
        ((SmartRefreshLayout) collect.findViewById(R.id.srl_refresh)).autoRefresh();
        // After scrolling to the top and idling, autoRefresh leaves only the first page of 15
        // rows, and scrolling down pages again.
        waitFor("refreshed", () -> titles(rv).size() == 15);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor("second page again", () -> titles(rv).size() == 16);

        rv.scrollToPosition(0);
        idle();
        // getChildAt(0) is the top row only after scrolling to position 0 and idling.
        click(rv.getChildAt(0));
        Intent intent = shadowOf(collect).getNextStartedActivity();
        assertEquals("16", intent.getStringExtra("goodsId"));
        assertEquals(R.navigation.nav_goods_detail_graph, intent.getIntExtra("graphResId", 0));
    }

    @Test
    public void swipeAFavouriteToDeleteIt() {
        String token = loginAs(DEMO, PASSWORD);
        // Favourites 3 and 7 give two rows; deleting the first leaves 声浪 无线降噪耳机.
        fav(token, 3, 7);
        CollectManageActivity collect = start(CollectManageActivity.class);
        RecyclerView rv = collect.findViewById(R.id.rv_list);
        waitFor("favourites", () -> titles(rv).size() == 2);
        View row = rv.getChildAt(0);
        // getTop is relative to the RecyclerView, so y is the row's vertical centre in the
        // coordinates the touch events use.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int i = 1; i <= 6; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 300 - 40 * i, y, 0));
        }
        // This synthetic drag goes down at x 300, makes six moves of 40 px left every 20 ms, then
        // lifts at x 60 at 140 ms, for 240 px leftwards in all. A positive scrollX afterwards
        // shows the row slid aside to reveal delete_btn.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, 60, y, 0));
        idleFor(500);
        assertTrue(row.getScrollX() > 0);
        click(row.findViewById(R.id.delete_btn));
        waitFor("deleted", () -> titles(rv).size() == 1);
        assertEquals("声浪 无线降噪耳机", titles(rv).get(0));

        CollectManageActivity again = start(CollectManageActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv_list);
        // A fresh screen also loads only one favourite, so the delete reached the server.
        waitFor("favourites", () -> titles(rv2).size() == 1);
    }

    // ---- rules ----

    /** Each sort button orders the server's goods; price toggles up and down. */
    @Test
    public void sortButtonsOrderTheGoods() {
        // adType index on the list graph loads 15 goods. Each sort button reloads them in a new
        // order, which the test checks by the first three titles.
        BaseNavActivity list = start(new Intent(context(), BaseNavActivity.class)
                .putExtra("adType", "index").putExtra("graphResId", R.navigation.nav_goods_list_graph), BaseNavActivity.class);
        expectGoods(list, 15, "星辰X5 智能手机", "青柚 Lite 手机", "声浪 无线降噪耳机");
        click(list, R.id.tv_vip);
        expectGoods(list, 15, "门店自提礼品卡", "补水保湿套装", "轻薄羽绒服");
        click(list, R.id.tv_new);
        expectGoods(list, 15, "手撕牛肉干", "赣南脐橙", "坚果礼盒");
        // The first tap on ll_price sorts one way and shows icon_sorting_selected_1. A second tap
        // reverses the order and shows icon_sorting_selected_2.
        click(list, R.id.ll_price);
        expectGoods(list, 15, "赣南脐橙", "手撕牛肉干", "阿克苏苹果");
        assertEquals(R.mipmap.icon_sorting_selected_1, priceArrow(list));
        // the list comes back from a detail as it was left
        click(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0));
        // The detail's view must be attached before its title is read, so the check does not pass
        // on a view that is not yet on screen.
        waitFor("detail", () -> shown(list).getView().isAttachedToWindow()
                && text(shown(list).requireView(), R.id.tv_goods_title).equals("赣南脐橙"));
        click(shown(list).requireView().findViewById(R.id.ib_back));
        // Back from the detail keeps both the price order and its arrow.
        expectGoods(list, 15, "赣南脐橙", "手撕牛肉干", "阿克苏苹果");
        assertEquals(R.mipmap.icon_sorting_selected_1, priceArrow(list));
        click(list, R.id.ll_price);
        expectGoods(list, 15, "星辰X5 智能手机", "家用空气净化器", "青柚 Lite 手机");
        assertEquals(R.mipmap.icon_sorting_selected_2, priceArrow(list));
        click(list, R.id.tv_sort);
        expectGoods(list, 15, "星辰X5 智能手机", "青柚 Lite 手机", "声浪 无线降噪耳机");
    }

    private static int priceArrow(Activity a) {
        // Robolectric's shadow drawable records the resource it was created from, which tells
        // which arrow iv_price shows.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_price)).getDrawable()).getCreatedFromResId();
    }

    /** An empty keyword is refused; a keyword that matches nothing shows the empty view. */
    @Test
    public void emptySearches() {
        // startPage Discount on the search graph opens the search screen directly, as search()
        // asserts.
        BaseNavActivity nav = start(new Intent(context(), BaseNavActivity.class)
                .putExtra("startPage", "Discount").putExtra("graphResId", R.navigation.nav_goods_search_graph), BaseNavActivity.class);
        // A single space counts as empty: a toast asks for input and the search screen stays.
        search(nav, " ");
        assertEquals("请输入搜索内容", toast());
        assertTrue(shown(nav) instanceof GoodsSearchFragment);
        // A keyword with no match leads to a list with zero titles, ll_goods_list_empty shown and
        // a toast.
        search(nav, "无此商品");
        waitFor("empty view", () -> shown(nav).getView() != null
                && shown(nav).requireView().findViewById(R.id.ll_goods_list_empty).isShown());
        assertEquals("暂无数据", toast());
        assertEquals(0, goods(nav).size());
    }

    /** The popup's checks: no spec, an unfinished spec, an unmatched one, no stock, quantity over stock. */
    @Test
    public void specChecksBeforeConfirming() {
        BaseNavActivity a = detail("1");
        click(a, R.id.ll_guig);
        // Each confirm here fails with a toast for the first unmet check: first no spec, then no
        // capacity, then stock 0 for 冰川白 256G.
        confirmSpec();
        assertEquals("请选择商品规格", toast());
        chip("冰川白");
        confirmSpec();
        assertEquals("请选择容量", toast());
        chip("256G");
        assertEquals("库存 0", text(popup(), R.id.tv_kucun));
        confirmSpec();
        assertEquals("库存不足", toast());

        chip("星空黑");
        View p = popup();
        // Switching the colour to 星空黑 while keeping 256G gives stock 50.
        assertEquals("库存 50", text(p, R.id.tv_kucun));
        click(p.findViewById(R.id.goods_num_subtract_iv));
        // Minus at quantity 1 leaves it at 1.
        assertEquals("1", text(p, R.id.goods_num_tv));
        // Fifty plus taps starting from 1 reach 51, one over the stock of 50, so confirming fails
        // and the popup stays open.
        for (int i = 0; i < 50; i++) p.findViewById(R.id.goods_num_plus_iv).performClick();
        confirmSpec();
        assertEquals("库存不足", toast());
        assertTrue(popup().isShown());

        // 黑色 XL is no SKU: once 黑色 is chosen, XL can't be
        BaseNavActivity t = detail("13");
        click(t, R.id.ll_guig);
        chip("黑色");
        chip("XL");
        confirmSpec();
        assertEquals("请选择尺码", toast());
    }

    /** Favourite and buy need a login: the server answers 401 and the app opens the login. */
    @Test
    public void favouriteAndBuyAskForALogin() {
        // Without loginAs, tapping tv_collect starts LoginActivity and the collect text stays
        // 加入收藏. Confirming a purchase in the popup does the same.
        BaseNavActivity a = detail("1");
        click(a, R.id.tv_collect);
        waitFor("login", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("加入收藏", text(a.getWindow().getDecorView(), R.id.tv_collect));

        idleFor(2500);
        click(a, R.id.tv_immi_buy);
        chip("星空黑");
        chip("128G");
        confirmSpec();
        waitFor("login", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The server's own checks on an order preview. */
    @Test
    public void previewRulesOnTheServer() {
        // The service is called directly with the token. An error of 0 means success, and a
        // refused preview carries its reason in getMessage.
        String token = loginAs(DEMO, PASSWORD);
        ShopService shop = RetrofitService.getService(ShopService.class);
        BaseBean<OrderPreBean> ok = shop.orderPre(token, "102", "3", 2, "").blockingFirst();
        assertEquals(0, ok.getError());
        // This matches the total the spec popup showed for two at 2528.90.
        assertEquals("5057.80", ok.getData().getMoney());
        // Quantity 51 and SKU 104 at quantity 1 are both refused for stock. Quantity 0 and the pay
        // value "2" on SKU 101 each get their own message.
        assertEquals("库存不足", shop.orderPre(token, "101", "1", 51, "").blockingFirst().getMessage());
        assertEquals("库存不足", shop.orderPre(token, "104", "1", 1, "").blockingFirst().getMessage());
        assertEquals("请选择商品数量", shop.orderPre(token, "101", "1", 0, "").blockingFirst().getMessage());
        assertEquals("该商品不支持此支付方式", shop.orderPre(token, "101", "2", 1, "").blockingFirst().getMessage());
    }
}
