/*
 * Robolectric tests cover identity verification, bank card listing and binding, and shipping
 * address management by clicking, typing and checking toasts, result codes and what the server
 * returns afterwards. clickFor clears the toast record before it clicks, so a toast from an
 * earlier step cannot satisfy the next wait. Photo uploads go through pick(), which relays the
 * picture selector by hand: the screen's for-result intent starts the selector, the selector's
 * pick intent gets a file URI, and the selector's result is then fed back to the screen. Address
 * screens are reached through the settings graph, the current destination is read from the nested
 * nav host, and areas are chosen in a popup picker backed by a cached file.
 */
package com.telrazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.base.network.retrofit.RetrofitService;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrazo.app.api.AccountService;
import com.telrazo.app.base.BaseNavActivity;
import com.telrazo.app.base.ConstantValue;
import com.telrazo.app.bean.AddressBean;
import com.telrazo.app.bean.GoodsSpecInfoBean;
import com.telrazo.app.main.MainActivity;
import com.telrazo.app.main.fragment.MineFragment;
import com.telrazo.app.ui.mine.BankCardListActivity;
import com.telrazo.app.ui.mine.BindBankCardActivity;
import com.telrazo.app.ui.mine.RealnameAuthActivity;
import com.telrazo.app.ui.mine.RealnameAuthResultActivity;
import com.telrazo.app.ui.mine.fragment.EditAddrFragment;
import com.telrazo.app.ui.mine.fragment.MyAddrFragment;
import com.telrazo.app.ui.shop.GoodsOrderActivity;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Identity verification, bank cards and addresses. */
public class KycBankAddressTest extends AppTest {
    /**
     * An 18-character number; a 14-digit prefix of it is used to bring up the format check.
     */
    private static final String ID_NUMBER = "110101199003071234";
    /**
     * One day in milliseconds, used to age the area cache file.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void clickFor(View v, String expected) {
        // Clears earlier toasts, so only one shown after this click can match.
        ShadowToast.reset();
        click(v);
        waitFor("toast " + expected, () -> expected.equals(toast()));
    }

    private void clickFor(Activity a, int id, String expected) {
        clickFor(a.findViewById(id), expected);
    }

    private String str(int id) {
        // Expected texts come from string resources, so the checks follow the app's own strings.
        return context().getString(id);
    }

    /** Main on the Mine tab, once its certification label has loaded. */
    private MainActivity mine(String account) {
        loginAs(account, PASSWORD);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_tab4);
        // The member info is asked for once the certification status has come.
        waitFor("certification and member info", () -> account.equals(text(main, R.id.tv_phone)));
        return main;
    }

    /** The row of a list that shows the text. */
    private View row(RecyclerView list, String text) {
        // A one-element array lets the polling lambda hand back the matching row.
        View[] found = {null};
        waitFor("row " + text, () -> {
            // Only children that are laid out are searched, so the row must be on screen; the
            // first one whose texts contain the string wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A noisy photo of more than 100 KB, so that Luban compresses it. */
    private File photo(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        // 1200 by 900 pixels of opaque random colour with a fixed seed, saved as JPEG at quality
        // 95.
        int[] pixels = new int[1200 * 900];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        bitmap.setPixels(pixels, 0, 1200, 0, 0, 1200, 900);
        File file = new File(context().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Taps the opener, picks the photo in the picture selector and hands its result back to the screen. */
    private void pick(Activity screen, int openerId, File jpg) {
        click(screen, openerId);
        Intent toSelector = shadowOf(screen).getNextStartedActivityForResult().intent;
        PictureSelectActivity selector = start(toSelector, PictureSelectActivity.class);
        Intent pickIntent = shadowOf(selector).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        shadowOf(selector).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        // The selector's result code and intent are passed on unchanged, as the system would
        // deliver them.
        shadowOf(screen).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /** Picks and uploads the front and the back photo of the ID card. */
    private void uploadBothSides(RealnameAuthActivity auth) throws Exception {
        // Each pair is the opener view and the preview ImageView for one side of the card.
        for (int[] side : new int[][]{{R.id.ll_idcard_front_add, R.id.iv_idcard_front}, {R.id.ll_idcard_back_add, R.id.iv_idcard_back}}) {
            ImageView preview = auth.findViewById(side[1]);
            Drawable before = preview.getDrawable();
            // Cleared before each side, so the first side's toast cannot satisfy the second wait.
            ShadowToast.reset();
            pick(auth, side[0], photo("card" + side[0] + ".jpg"));
            // Upload counts as done only when the success toast has shown and the preview has a
            // new drawable.
            waitFor("uploaded", () -> "上传成功".equals(toast()) && preview.getDrawable() != before);
        }
    }

    @Test
    public void verifyIdentityFromMine() throws Exception {
        MainActivity main = mine("team02");
        assertEquals("立即认证", text(main, R.id.tv_active));
        click(main, R.id.tv_active);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        RealnameAuthActivity auth = start(opened.intent, RealnameAuthActivity.class);
        uploadBothSides(auth);
        // Two compressed files, one for each side, are left in the external cache under the luban_
        // prefix.
        File[] compressed = auth.getExternalCacheDir().listFiles((d, n) -> n.startsWith("luban_"));
        assertEquals(2, compressed.length);

        type(auth, R.id.et_name, "王五");
        // Spaces around the number are accepted.
        type(auth, R.id.et_idnum, " " + ID_NUMBER + " ");
        clickFor(auth, R.id.btn_confirm, "申请成功，请等待审核");
        assertTrue(auth.isFinishing());
        // The screen finishes with result code 302, which is then fed to Main by hand so its label
        // switches to pending.
        assertEquals(302, shadowOf(auth).getResultCode());

        shadowOf(main).receiveResult(opened.intent, 302, null);
        waitFor("pending label", () -> "审核中".equals(text(main, R.id.tv_active)));
    }

    @Test
    public void resultScreenShowsTheStatus() {
        String token = loginAs("team02", PASSWORD);
        // Applying through the API puts the account in review, so the label opens the result
        // screen and not the form.
        RetrofitService.getService(AccountService.class).certification(token, "王五", ID_NUMBER, "", "").blockingFirst();
        MainActivity main = mine("team02");
        assertEquals("审核中", text(main, R.id.tv_active));
        click(main, R.id.tv_active);
        RealnameAuthResultActivity pending = start(shadowOf(main).getNextStartedActivityForResult().intent,
                RealnameAuthResultActivity.class);
        assertEquals("审核中，请稍后", text(pending, R.id.tv_content));

        server.setCertification("team02", true);
        // Pulls Mine's list down (Home has a refresh layout of the same id).
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.srl_refresh)).autoRefresh();
            }
        }
        // The refreshed Mine tab shows the certified label, and tapping it opens the result screen
        // with the success text.
        waitFor("certified label", () -> "已认证".equals(text(main, R.id.tv_active)));
        click(main, R.id.tv_active);
        RealnameAuthResultActivity done = next(main, RealnameAuthResultActivity.class);
        assertEquals("恭喜您认证成功", text(done, R.id.tv_content));
    }

    @Test
    public void verificationChecksAndTheOutsideVerdict() throws Exception {
        String token = loginAs("team03", PASSWORD);
        RealnameAuthActivity auth = start(RealnameAuthActivity.class);
        // Checks run in order: name, number (blank counts as missing), front photo, and only then
        // the number's format.
        clickFor(auth, R.id.btn_confirm, "请输入您的姓名");
        type(auth, R.id.et_name, "赵六");
        type(auth, R.id.et_idnum, "  ");
        clickFor(auth, R.id.btn_confirm, "请输入您的身份证号");
        type(auth, R.id.et_idnum, "11010119900307");
        clickFor(auth, R.id.btn_confirm, "请上传身份证正面照片");
        uploadBothSides(auth);
        clickFor(auth, R.id.btn_confirm, "身份证号格式有误");
        assertFalse(auth.isFinishing());
        type(auth, R.id.et_idnum, ID_NUMBER);
        clickFor(auth, R.id.btn_confirm, "申请成功，请等待审核");

        // A second application while one is pending is refused.
        RealnameAuthActivity again = start(RealnameAuthActivity.class);
        uploadBothSides(again);
        type(again, R.id.et_name, "赵六");
        type(again, R.id.et_idnum, ID_NUMBER);
        clickFor(again, R.id.btn_confirm, "实名认证审核中，请勿重复提交");

        // The outside check refuses: neither applied nor certified, so Mine offers 立即认证 again.
        server.setCertification("team03", false);
        AccountService api = RetrofitService.getService(AccountService.class);
        // After the outside check refuses, the account is neither applied nor certified, so a new
        // application is accepted.
        assertFalse(api.certification(token).blockingFirst().getData().isIs_apply());
        clickFor(again, R.id.btn_confirm, "申请成功，请等待审核");
        server.setCertification("team03", true);
        assertTrue(api.certification(token).blockingFirst().getData().isIs_certification());
        // Once the account is certified, the server turns down another application with a message.
        assertEquals("您已完成实名认证", api.certification(token, "赵六", ID_NUMBER, "", "").blockingFirst().getMessage());
    }

    @Test
    public void bankCardsListAndDelete() {
        MainActivity main = mine(DEMO);
        click(main, R.id.ll_add_bank_card);
        BankCardListActivity cards = next(main, BankCardListActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_list);
        View card = row(list, "中国工商银行");
        // The masked number keeps the first 3 and last 4 digits: 6222020200112233445 becomes
        // 622****3445.
        assertTrue(texts(card).containsAll(List.of("持卡人：张三", "622****3445")));
        // The eye icon swaps in the full card number.
        click(card.findViewById(R.id.iv_check_card_no));
        assertTrue(texts(row(list, "中国工商银行")).contains("6222020200112233445"));

        clickFor(row(list, "中国工商银行").findViewById(R.id.iv_delete), "删除成功");
        assertEquals(0, list.getAdapter().getItemCount());
        AccountService api = RetrofitService.getService(AccountService.class);
        // The server confirms that the deleted card is gone.
        assertTrue(api.banks(cards.getToken()).blockingFirst().getData().isEmpty());

        api.bankAdd(cards.getToken(), "6228480012345678", "中国农业银行", "张三").blockingFirst();
        ((SmartRefreshLayout) cards.findViewById(R.id.srl_refresh)).autoRefresh();
        // A card added through the API shows after a pull refresh, masked as 622****5678.
        assertTrue(texts(row(list, "中国农业银行")).contains("622****5678"));
    }

    @Test
    public void withdrawWithoutACardOffersTheCardList() {
        loginAs("team02", PASSWORD);
        BaseNavActivity withdraw = start(new Intent(context(), BaseNavActivity.class)
                .putExtra("graphResId", R.navigation.nav_withdraw_money), BaseNavActivity.class);
        // The remaining-count text gets a decimal point once the withdraw config has loaded.
        waitFor("withdraw config", () -> text(withdraw, R.id.tv_remain_num).contains("."));
        click(withdraw, R.id.tv_bank);
        // The dialog is found by the base library's OK button, and confirming it opens the card
        // list.
        Dialog empty = shownDialog(com.galdelin.base.R.id.btn_ok);
        assertTrue(texts(empty.getWindow().getDecorView()).contains("您的银行卡为空，请先绑定银行卡"));
        click(empty.findViewById(com.galdelin.base.R.id.btn_ok));
        next(withdraw, BankCardListActivity.class);
    }

    @Test
    public void bindACardAndTheListReloads() {
        loginAs(DEMO, PASSWORD);
        BankCardListActivity cards = start(BankCardListActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_list);
        row(list, "中国工商银行");
        click(cards, R.id.tv_add);
        ShadowActivity.IntentForResult opened = shadowOf(cards).getNextStartedActivityForResult();
        BindBankCardActivity bind = start(opened.intent, BindBankCardActivity.class);
        // The hint shows the holder name from the account's config.
        waitFor("holder hint", () -> text(bind, R.id.tv_hint).contains("张三"));

        click(bind, R.id.ll_bank_card);
        Dialog banks = shownDialog(R.id.ll_parent);
        assertNotNull(banks);
        // Picking a bank in the dialog closes it and fills in the bank field.
        click(row(banks.findViewById(R.id.recyclerView), "招商银行"));
        assertFalse(banks.isShowing());
        assertEquals("招商银行", text(bind, R.id.tv_bank));
        type(bind, R.id.et_card_num, "6225880112345678");
        type(bind, R.id.et_name, "张三");
        clickFor(bind, R.id.tv_confirm, "添加成功");
        // Result code 302, fed back to the list, makes it reload: two cards, the new one masked
        // 622****5678.
        assertEquals(302, shadowOf(bind).getResultCode());

        shadowOf(cards).receiveResult(opened.intent, 302, null);
        assertTrue(texts(row(list, "招商银行")).containsAll(List.of("持卡人：张三", "622****5678")));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void bankCardChecksAndTheNumberToggle() {
        loginAs(DEMO, PASSWORD);
        BindBankCardActivity bind = start(BindBankCardActivity.class);
        waitFor("config", () -> text(bind, R.id.tv_hint).contains("张三"));
        clickFor(bind, R.id.tv_confirm, "请输入银行卡号");
        // A number with spaces passes the presence check, and the bank check comes next.
        type(bind, R.id.et_card_num, "6225 8801 1234");
        clickFor(bind, R.id.tv_confirm, "请选择银行");
        click(bind, R.id.ll_bank_card);
        click(row(shownDialog(R.id.ll_parent).findViewById(R.id.recyclerView), "交通银行"));
        // Eight digits fail the format check, a number already bound is refused, and the spaced
        // 16-digit number is accepted.
        type(bind, R.id.et_card_num, "62258801");
        clickFor(bind, R.id.tv_confirm, "银行卡号格式有误");
        type(bind, R.id.et_card_num, "6222020200112233445");
        clickFor(bind, R.id.tv_confirm, "该银行卡已绑定");
        assertFalse(bind.isFinishing());
        type(bind, R.id.et_card_num, "6222 0202 0011 2233");
        clickFor(bind, R.id.tv_confirm, "添加成功");

        // With two cards each row's eye shows its own number.
        BankCardListActivity cards = start(BankCardListActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_list);
        row(list, "交通银行");
        // Each row keeps its own toggle: the first card shows in full while the new one stays
        // masked as 622****2233.
        click(row(list, "中国工商银行").findViewById(R.id.iv_check_card_no));
        assertTrue(texts(row(list, "中国工商银行")).contains("6222020200112233445"));
        assertTrue(texts(row(list, "交通银行")).contains("622****2233"));
    }

    private BaseNavActivity addressesFromSettings() {
        // The settings graph's address entry starts a second BaseNavActivity, and idling lets each
        // screen settle before it is used.
        Intent settings = new Intent(context(), BaseNavActivity.class).putExtra("graphResId", R.navigation.nav_system_set_graph);
        BaseNavActivity set = start(settings, BaseNavActivity.class);
        idle();
        click(set, R.id.ll_address);
        BaseNavActivity nav = next(set, BaseNavActivity.class);
        idle();
        return nav;
    }

    private static Fragment current(BaseNavActivity nav) {
        // Same nested lookup as on the home screens: the nav host's child manager holds the
        // destination on screen.
        return nav.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The address list, once the screen shows it again. */
    private RecyclerView addressList(BaseNavActivity nav) {
        // After saving, the form pops back, and the list is read only once MyAddrFragment is
        // current and its view exists.
        waitFor("address list", () -> current(nav) instanceof MyAddrFragment && current(nav).getView() != null);
        return current(nav).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void addressesListAndDelete() {
        loginAs(DEMO, PASSWORD);
        BaseNavActivity nav = addressesFromSettings();
        RecyclerView list = nav.findViewById(R.id.recyclerView);
        View first = row(list, "粤海街道科技园路1号A座1001");
        // The default address is the first row and shows the default hint; the other row hides it.
        assertEquals(list.getChildAt(0), first);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_buyer_default_hint).getVisibility());
        assertTrue(texts(first).contains("广东省深圳市南山区"));
        View second = row(list, "北京市北京市海淀区");
        assertEquals(View.GONE, second.findViewById(R.id.tv_buyer_default_hint).getVisibility());

        click(second.findViewById(R.id.delete_btn));
        // Deleting the non-default address leaves one row, and the server agrees.
        waitFor("deleted", () -> list.getAdapter().getItemCount() == 1);
        AccountService api = RetrofitService.getService(AccountService.class);
        assertEquals(1, api.getMyAddr(nav.getToken()).blockingFirst().getData().size());
        // A row tap selects nothing outside checkout.
        click(first.findViewById(R.id.cl_root));
        assertFalse(nav.isFinishing());

        Map<String, Object> added = Map.of("name", "张三", "mobile", "13800000001", "province", "110000",
                "city", "110100", "region", "110105", "street_str", "建外街道", "address", "国贸1号", "default", 0);
        // Error 0 means the add succeeded; after a pull refresh the new address is the second row.
        assertEquals(0, api.addMyAddress(nav.getToken(), added).blockingFirst().getError());
        ((SmartRefreshLayout) nav.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        row(list, "北京市北京市朝阳区");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theDefaultAddressIsNotDeleted() {
        String token = loginAs(DEMO, PASSWORD);
        BaseNavActivity nav = addressesFromSettings();
        // The screen refuses to delete the default address with a toast, and both addresses
        // remain.
        clickFor(row(nav.findViewById(R.id.recyclerView), "广东省深圳市南山区").findViewById(R.id.delete_btn), "默认地址不可删除");
        AccountService api = RetrofitService.getService(AccountService.class);
        List<AddressBean> list = api.getMyAddr(token).blockingFirst().getData();
        assertEquals(2, list.size());
        // The server refuses it too while another address is left.
        assertEquals("默认地址不可删除", api.deleteMyAddress(token, list.get(0).getId()).blockingFirst().getMessage());
        // Once the other address is deleted, the default one can be deleted too.
        assertEquals(0, api.deleteMyAddress(token, list.get(1).getId()).blockingFirst().getError());
        assertEquals(0, api.deleteMyAddress(token, list.get(0).getId()).blockingFirst().getError());
    }

    @Test
    public void checkoutPicksAnAddress() {
        loginAs(DEMO, PASSWORD);
        // A minimal spec bean is enough to open the order screen, which then loads the default
        // address.
        GoodsSpecInfoBean sku = new Gson().fromJson("{\"sku_id\":\"101\",\"goods_num\":1,\"payType\":{\"id\":1}}",
                GoodsSpecInfoBean.class);
        GoodsOrderActivity order = start(new Intent(context(), GoodsOrderActivity.class).putExtra("orderParam", sku),
                GoodsOrderActivity.class);
        waitFor("default address", () -> "广东省 深圳市 南山区".equals(text(order, R.id.tv_buyer_address)));
        click(order, R.id.cl_address);
        ShadowActivity.IntentForResult opened = shadowOf(order).getNextStartedActivityForResult();
        // The picker opens for result with request code 103 and starts at the AddressSet
        // destination, where a row tap selects.
        assertEquals(103, opened.requestCode);
        assertEquals("AddressSet", opened.intent.getStringExtra("startDestination"));
        BaseNavActivity nav = start(opened.intent, BaseNavActivity.class);
        click(row(nav.findViewById(R.id.recyclerView), "北京市北京市海淀区").findViewById(R.id.cl_root));
        assertTrue(nav.isFinishing());
        // Selecting finishes with 301 and a result intent, which fed back fills both address
        // fields of the order.
        assertEquals(301, shadowOf(nav).getResultCode());

        shadowOf(order).receiveResult(opened.intent, 301, shadowOf(nav).getResultIntent());
        assertEquals("北京市 北京市 海淀区", text(order, R.id.tv_buyer_address));
        assertEquals("海淀大街8号", text(order, R.id.tv_buyer_address_detial));
    }

    private PopupWindow areaPicker(BaseNavActivity nav) {
        click(nav, R.id.ll_address);
        // The picker is the latest popup the application shows.
        waitFor("area picker", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void pickArea(BaseNavActivity nav, String... names) {
        PopupWindow picker = areaPicker(nav);
        RecyclerView list = picker.getContentView().findViewById(R.id.recyclerView);
        // Each name taps one level, province, city and district, and the popup closes after the
        // last.
        for (String name : names) {
            click(row(list, name));
        }
        assertFalse(picker.isShowing());
    }

    @Test
    public void addAndEditAnAddress() {
        loginAs("team01", PASSWORD);
        BaseNavActivity nav = addressesFromSettings();
        click(nav, R.id.btn_add_addr);
        // A new form opens with the default switch on.
        assertTrue(current(nav) instanceof EditAddrFragment);
        assertEquals(str(R.string.txt_fill_address), text(nav, R.id.tv_title));
        type(nav, R.id.et_name, "李四");
        type(nav, R.id.et_phone, "13800000002");
        pickArea(nav, "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省 杭州市 西湖区", text(nav, R.id.tv_addr));
        type(nav, R.id.et_addr_detail2, "北山街道");
        type(nav, R.id.et_addr_detail, "孤山路1号");
        assertTrue(((SwitchCompat) nav.findViewById(R.id.sc_default)).isChecked());
        click(nav, R.id.btn_save);
        RecyclerView list = addressList(nav);
        View added = row(list, "浙江省杭州市西湖区");
        // Saved as default, the new row shows the default hint.
        assertEquals(View.VISIBLE, added.findViewById(R.id.tv_buyer_default_hint).getVisibility());

        click(added.findViewById(R.id.iv_edit_address));
        assertEquals(str(R.string.txt_edit_address), text(nav, R.id.tv_title));
        // The edit form fills asynchronously, so the test waits for the detail field.
        waitFor("form filled", () -> "孤山路1号".equals(text(nav, R.id.et_addr_detail)));
        assertEquals("浙江省 杭州市 西湖区", text(nav, R.id.tv_addr));
        pickArea(nav, "上海市", "上海市", "黄浦区");
        type(nav, R.id.et_addr_detail, "南京东路1号");
        ((SwitchCompat) nav.findViewById(R.id.sc_default)).setChecked(false);
        click(nav, R.id.btn_save);
        View edited = row(addressList(nav), "北山街道南京东路1号");
        assertTrue(texts(edited).contains("上海市上海市黄浦区"));
        assertEquals(View.GONE, edited.findViewById(R.id.tv_buyer_default_hint).getVisibility());
        // Editing replaced the address instead of adding one: team01 now has two, its first plus
        // the one added here.
        assertEquals(2, RetrofitService.getService(AccountService.class).getMyAddr(nav.getToken()).blockingFirst().getData().size());
    }

    @Test
    public void addressFormChecks() {
        loginAs(DEMO, PASSWORD);
        BaseNavActivity nav = addressesFromSettings();
        click(nav, R.id.btn_add_addr);
        // Each step is a field id, or 0 to type nothing, the text to type and the toast expected;
        // every save shows the first field still missing.
        Object[][] steps = {
                {0, "", str(R.string.txt_fill_consignee_name)},
                {R.id.et_name, "张三", str(R.string.txt_consignee_mobile)},
                {R.id.et_phone, "1380000000", str(R.string.txt_phone_number_error)},
                {R.id.et_phone, "13800000001", str(R.string.txt_please_choose_address)},
        };
        for (Object[] step : steps) {
            if ((int) step[0] != 0) {
                type(nav, (int) step[0], (String) step[1]);
            }
            clickFor(nav, R.id.btn_save, (String) step[2]);
        }
        pickArea(nav, "广东省", "广州市", "天河区");
        clickFor(nav, R.id.btn_save, str(R.string.txt_street_detail2_addr));
        type(nav, R.id.et_addr_detail2, "石牌街道");
        clickFor(nav, R.id.btn_save, str(R.string.txt_street_detail_addr));
        // The form stays open, and DEMO still has only its two addresses.
        assertTrue(current(nav) instanceof EditAddrFragment);
        assertEquals(2, RetrofitService.getService(AccountService.class).getMyAddr(nav.getToken()).blockingFirst().getData().size());
    }

    @Test
    public void areaCacheIsSharedAndRefreshed() {
        loginAs(DEMO, PASSWORD);
        MainActivity main = start(MainActivity.class);
        // Main writes the area cache into the external cache directory on start.
        File file = new File(main.getExternalCacheDir(), ConstantValue.PCA_File_Name);
        waitFor("area cache", () -> file.length() > 0);

        // A day old: the address form reads the file Main wrote.
        assertTrue(file.setLastModified(System.currentTimeMillis() - DAY));
        long dayOld = file.lastModified();
        BaseNavActivity nav = addressesFromSettings();
        click(nav, R.id.btn_add_addr);
        PopupWindow picker = areaPicker(nav);
        row(picker.getContentView().findViewById(R.id.recyclerView), "广东省");
        // The day-old file is used as it is: not rewritten, and no copy appears in the internal
        // cache.
        assertEquals(dayOld, file.lastModified());
        assertFalse(new File(nav.getCacheDir(), ConstantValue.PCA_File_Name).exists());
        click(picker.getContentView().findViewById(R.id.iv_close));

        // Three days old: the form fetches the areas again and rewrites the file; so does Main.
        assertTrue(file.setLastModified(System.currentTimeMillis() - 3 * DAY));
        long stale = file.lastModified();
        row(areaPicker(nav).getContentView().findViewById(R.id.recyclerView), "广东省");
        // The three-day-old file is refetched and rewritten by the form.
        assertTrue(file.lastModified() > stale);
        // Aging the file again shows that a fresh Main start rewrites it too.
        assertTrue(file.setLastModified(stale));
        start(MainActivity.class);
        waitFor("area refreshed", () -> file.lastModified() > stale);
    }
}
