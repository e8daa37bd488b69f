// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** All the server's state, seeded from seed.json, and the operations that several areas share. */
final class State {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long DAY = 24L * 3600 * 1000;

    // ---- models ----

    static final class Account {
        int id;
        String userName, mobile, name, image, inviteCode, createTime;
        String passHash, payPassHash;
        Integer inviterId;
        int group;
        String groupStr = "";
        int ptGroup;
        final Map<Integer, BigDecimal> balances = new HashMap<>();
        /** 0 none, 1 pending, 2 approved, 3 rejected. */
        int certStatus;
        String certName, certCid, certImage, certImage1;
        final List<Address> addresses = new ArrayList<>();
        final List<BankCard> cards = new ArrayList<>();
        /** goods id to the time it was added, in adding order. */
        final LinkedHashMap<Integer, Long> favs = new LinkedHashMap<>();
        final Set<String> trustedDevices = new HashSet<>();
    }

    static final class Address {
        int id;
        String name, mobile, province, city, region, streetStr, address;
        int isDefault;
    }

    static final class BankCard {
        int id;
        String bank, bankName, cid, uname;
    }

    static final class WalletLog {
        int id, accountId, wallet, sort;
        BigDecimal money;
        String title;
        long time;
    }

    static final class PayType {
        int id, wallet;
        String name;
        BigDecimal ratio;
        boolean external;
    }

    static final class Goods {
        int id, categoryId, sales, order, channel;
        String title, image;
        BigDecimal money, express;
        final List<String> images = new ArrayList<>();
        final Set<String> adtypes = new HashSet<>();
        final List<Integer> payTypes = new ArrayList<>();
        JsonArray content = new JsonArray();
        /** Spec groups: name and the item names; item j of group i has prop "(i+1):(j+1)". */
        final List<String> groupNames = new ArrayList<>();
        final List<List<String>> groupItems = new ArrayList<>();
        final List<Sku> skus = new ArrayList<>();
    }

    static final class Sku {
        String id, propPath, specName;
        Goods goods;
        BigDecimal price;
        int stock, minNum;
    }

    static final class Order {
        int id, accountId, num, payType, status, goodsChannel;
        String outTradeNo, payTypeStr, specName, thCode = "", refundStr = "";
        Sku sku;
        BigDecimal goodsMoney, expressMoney, money;
        String addrName, addrMobile, addrText;
        long createTime, expireAt;
        Long payTime, expressTime;
        String expressName, expressNo;
        final List<String[]> trace = new ArrayList<>();
    }

    static final class Msg {
        int id, accountId;
        String outTradeNo, type, value, direction;
        long time;
    }

    static final class News {
        int id;
        String title, image;
        List<String> content = new ArrayList<>();
        long time;
        boolean notice;
    }

    static final class Transfer {
        int id, fromId, toId, wallet;
        String outTradeNo;
        BigDecimal money, fee;
        long time;
    }

    static final class Withdraw {
        int id, accountId, wallet;
        String outTradeNo, bank;
        BigDecimal money, fee;
        long time;
    }

    /** A voucher trade order: "out" sells vouchers for balance, "in" buys them. */
    static final class Trade {
        int id, accountId, steps;
        String outTradeNo, side;
        BigDecimal money, leave, paired;
        long time;
        Long lastPair;
        boolean cancelled;
    }

    /** A group buy: rounds, each pooling money toward a target within its time. */
    static final class Tuan {
        int id;
        String tuanNo, title, image;
        BigDecimal moneyAll, min, max, per, giftRate;
        final List<Round> rounds = new ArrayList<>();
    }

    static final class Round {
        int id, times;
        Tuan tuan;
        long start, end;
        BigDecimal base;
        final List<Join> joins = new ArrayList<>();
    }

    static final class Join {
        int id, accountId;
        Round round;
        BigDecimal money;
        long time;
        boolean gifted, refunded;
    }

    // ---- state ----

    final String baseUrl;
    final long started = System.currentTimeMillis();
    final JsonObject seed;
    final Sms sms;
    final SecureRandom random = new SecureRandom();
    private int lastId = 1000;

    final Map<Integer, String> walletNames = new LinkedHashMap<>();
    final Map<Integer, String> sortNames = new LinkedHashMap<>();
    final Map<Integer, PayType> payTypes = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<String, Sku> skus = new HashMap<>();
    final List<News> news = new ArrayList<>();
    /** Reader (account id or device) to the news ids it has opened. */
    final Map<String, Set<Integer>> newsRead = new HashMap<>();
    /** Area id to its name and parent id. */
    final Map<String, String[]> areaIndex = new HashMap<>();
    /** Picture name (seed "files/NAME.png") to its colour, null for a palette colour; drawn when first asked for. */
    final Map<String, String> pictures = new HashMap<>();
    final Map<String, byte[]> drawn = new HashMap<>();
    final Map<String, Req.Upload> uploads = new HashMap<>();

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<WalletLog> logs = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final List<Transfer> transfers = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<Trade> trades = new ArrayList<>();
    final List<Tuan> tuans = new ArrayList<>();
    final int orderExpireSeconds;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing from the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sms = new Sms(seed.get("sms_expire_minutes").getAsLong() * 60_000L);
        orderExpireSeconds = seed.get("order_expire_minutes").getAsInt() * 60;
        loadPictures();
        for (JsonElement e : seed.getAsJsonArray("wallets")) {
            walletNames.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("sorts")) {
            sortNames.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("pay_types")) {
            JsonObject o = e.getAsJsonObject();
            PayType p = new PayType();
            p.id = o.get("id").getAsInt();
            p.name = o.get("name").getAsString();
            p.ratio = new BigDecimal(o.get("ratio").getAsString());
            p.external = o.has("external") && o.get("external").getAsBoolean();
            p.wallet = o.has("wallet") ? o.get("wallet").getAsInt() : 0;
            payTypes.put(p.id, p);
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) loadGoods(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            News n = new News();
            n.id = o.get("id").getAsInt();
            n.title = o.get("title").getAsString();
            n.image = o.get("image").getAsString();
            for (JsonElement c : o.getAsJsonArray("content")) n.content.add(c.getAsString());
            n.time = ago(o.get("days_ago").getAsDouble());
            n.notice = o.has("notice") && o.get("notice").getAsBoolean();
            news.add(n);
        }
        news.sort((a, b) -> Integer.compare(b.id, a.id));
        indexAreas(seed.getAsJsonArray("areas"), null);
        for (JsonElement e : seed.getAsJsonArray("accounts")) loadAccount(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("orders")) loadOrder(e.getAsJsonObject());
        TuanApi.load(this);
    }

    /** Time-driven changes, run before each request: unpaid orders run out, group-buy rounds end. */
    void refresh() {
        expireOrders();
        TuanApi.settle(this);
    }

    // ---- seed loading ----

    /** Every "files/NAME.png" the seed names, and the named colours (which include pictures only code uses). */
    private void loadPictures() {
        Matcher m = Pattern.compile("files/([A-Za-z0-9_-]+)\\.png").matcher(seed.toString());
        while (m.find()) pictures.put(m.group(1), null);
        JsonObject named = seed.getAsJsonObject("image_colours");
        for (String k : named.keySet()) pictures.put(k, named.get(k).getAsString());
    }

    private void loadGoods(JsonObject o) {
        Goods g = new Goods();
        g.id = o.get("id").getAsInt();
        g.title = o.get("title").getAsString();
        g.image = o.get("image").getAsString();
        g.images.add(g.image);
        if (o.has("images")) for (JsonElement e : o.getAsJsonArray("images")) g.images.add(e.getAsString());
        g.money = scale(new BigDecimal(o.get("money").getAsString()));
        g.categoryId = o.get("category").getAsInt();
        for (JsonElement e : o.getAsJsonArray("adtypes")) g.adtypes.add(e.getAsString());
        g.sales = o.get("sales").getAsInt();
        g.order = o.get("order").getAsInt();
        g.channel = o.has("channel") ? o.get("channel").getAsInt() : 0;
        g.express = scale(new BigDecimal(o.has("express") ? o.get("express").getAsString() : "0"));
        for (JsonElement e : o.getAsJsonArray("pay_types")) g.payTypes.add(e.getAsInt());
        if (o.has("content")) g.content = o.getAsJsonArray("content");
        for (JsonElement e : o.getAsJsonArray("specs")) {
            JsonObject s = e.getAsJsonObject();
            g.groupNames.add(s.get("name").getAsString());
            List<String> items = new ArrayList<>();
            for (JsonElement i : s.getAsJsonArray("items")) items.add(i.getAsString());
            g.groupItems.add(items);
        }
        int stock = o.has("stock") ? o.get("stock").getAsInt() : 50;
        int minNum = o.has("min_num") ? o.get("min_num").getAsInt() : 1;
        Map<String, JsonObject> overrides = new HashMap<>();
        if (o.has("skus")) {
            for (JsonElement e : o.getAsJsonArray("skus")) {
                overrides.put(e.getAsJsonObject().get("props").getAsString(), e.getAsJsonObject());
            }
        }
        // One SKU per combination of spec items, unless the seed marks the combination absent.
        List<int[]> combos = new ArrayList<>();
        combos.add(new int[0]);
        for (List<String> items : g.groupItems) {
            List<int[]> next = new ArrayList<>();
            for (int[] c : combos) {
                for (int j = 0; j < items.size(); j++) {
                    int[] n = java.util.Arrays.copyOf(c, c.length + 1);
                    n[c.length] = j;
                    next.add(n);
                }
            }
            combos = next;
        }
        int n = 0;
        for (int[] c : combos) {
            StringBuilder path = new StringBuilder();
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < c.length; i++) {
                if (i > 0) {
                    path.append(';');
                    name.append(' ');
                }
                path.append(i + 1).append(':').append(c[i] + 1);
                name.append(g.groupItems.get(i).get(c[i]));
            }
            JsonObject ov = overrides.get(path.toString());
            if (ov != null && ov.has("absent") && ov.get("absent").getAsBoolean()) continue;
            Sku s = new Sku();
            s.id = String.valueOf(g.id * 100 + (++n));
            s.goods = g;
            s.propPath = path.toString();
            s.specName = name.toString();
            s.price = ov != null && ov.has("price") ? scale(new BigDecimal(ov.get("price").getAsString())) : g.money;
            s.stock = ov != null && ov.has("stock") ? ov.get("stock").getAsInt() : stock;
            s.minNum = ov != null && ov.has("min_num") ? ov.get("min_num").getAsInt() : minNum;
            g.skus.add(s);
            skus.put(s.id, s);
        }
        goods.put(g.id, g);
    }

    private void indexAreas(JsonArray list, String parent) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("id").getAsString();
            areaIndex.put(id, new String[]{o.get("name").getAsString(), parent});
            if (o.has("child")) indexAreas(o.getAsJsonArray("child"), id);
        }
    }

    private void loadAccount(JsonObject o) {
        Integer inviter = null;
        if (o.has("inviter")) inviter = accountByName(o.get("inviter").getAsString()).id;
        Account a = createAccount(o.get("user_name").getAsString(), o.get("mobile").getAsString(),
                o.get("name").getAsString(), o.get("pass").getAsString(), o.get("pay_pass").getAsString(), inviter);
        a.createTime = time(ago(o.get("days_ago").getAsDouble()));
        if (o.has("invite_code")) a.inviteCode = o.get("invite_code").getAsString();
        if (o.has("image")) a.image = o.get("image").getAsString();
        if (o.has("group")) {
            a.group = o.get("group").getAsInt();
            a.groupStr = o.get("group_str").getAsString();
        }
        if (o.has("pt_group")) a.ptGroup = o.get("pt_group").getAsInt();
        if (o.has("cert_name")) {
            a.certStatus = 2;
            a.certName = o.get("cert_name").getAsString();
            a.certCid = o.get("cert_cid").getAsString();
        }
        if (o.has("logs")) {
            for (JsonElement e : o.getAsJsonArray("logs")) {
                JsonObject l = e.getAsJsonObject();
                change(a, l.get("wallet").getAsInt(), new BigDecimal(l.get("money").getAsString()),
                        l.get("sort").getAsInt(), l.get("title").getAsString(), ago(l.get("days_ago").getAsDouble()));
            }
        }
        if (o.has("cards")) {
            for (JsonElement e : o.getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                BankCard card = new BankCard();
                card.id = nextId();
                card.bank = c.get("bank").getAsString();
                card.bankName = card.bank;
                card.cid = c.get("cid").getAsString();
                card.uname = c.get("uname").getAsString();
                a.cards.add(card);
            }
        }
        if (o.has("addresses")) {
            for (JsonElement e : o.getAsJsonArray("addresses")) {
                JsonObject c = e.getAsJsonObject();
                Address ad = new Address();
                ad.id = nextId();
                ad.name = c.get("name").getAsString();
                ad.mobile = c.get("mobile").getAsString();
                ad.province = c.get("province").getAsString();
                ad.city = c.get("city").getAsString();
                ad.region = c.get("region").getAsString();
                ad.streetStr = c.get("street_str").getAsString();
                ad.address = c.get("address").getAsString();
                ad.isDefault = a.addresses.isEmpty() ? 1 : 0;
                a.addresses.add(ad);
            }
        }
    }

    private void loadOrder(JsonObject o) {
        Account a = accountByName(o.get("account").getAsString());
        Sku sku = skus.get(o.get("sku").getAsString());
        long at = ago(o.get("days_ago").getAsDouble());
        Order order = createOrder(a, sku, o.get("num").getAsInt(), payTypes.get(o.get("pay_type").getAsInt()),
                a.addresses.get(0), "", at);
        payOrder(order, at + 60_000);
        int status = o.get("status").getAsInt();
        if (status >= 2) {
            JsonObject ex = o.getAsJsonObject("express");
            List<String> trace = new ArrayList<>();
            for (JsonElement e : ex.getAsJsonArray("trace")) trace.add(e.getAsString());
            shipAt(order, ex.get("name").getAsString(), ex.get("no").getAsString(), trace, at + 3_600_000, 3_600_000);
        }
        if (status == 9) order.status = 9;
    }

    // ---- helpers ----

    int nextId() {
        return ++lastId;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    long ago(double days) {
        return started - (long) (days * DAY);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static BigDecimal scale(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP);
    }

    static String fmt(BigDecimal m) {
        return scale(m).toPlainString();
    }

    /** A picture path from the seed ("files/x.png") as a full URL on this server. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path;
        return baseUrl + path;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String hash(String userName, String pass) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((userName + "\u0000" + pass).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String randomCode(int length, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    /** A new order/record number: date, time and four random digits. */
    String tradeNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + randomCode(4, "0123456789");
    }

    // ---- accounts ----

    Account accountByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    Account accountByName(String userName) {
        for (Account a : accounts.values()) if (a.userName.equals(userName)) return a;
        return null;
    }

    Account accountByInviteCode(String code) {
        for (Account a : accounts.values()) if (a.inviteCode.equalsIgnoreCase(code)) return a;
        return null;
    }

    Account createAccount(String userName, String mobile, String name, String pass, String payPass, Integer inviterId) {
        Account a = new Account();
        a.id = nextId();
        a.userName = userName;
        a.mobile = mobile;
        a.name = name;
        a.passHash = hash(userName, pass);
        a.payPassHash = hash(userName, "pay:" + payPass);
        a.inviterId = inviterId;
        a.image = "files/avatar.png";
        a.createTime = time(now());
        do {
            a.inviteCode = randomCode(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        } while (accountByInviteCode(a.inviteCode) != null);
        for (int w : walletNames.keySet()) a.balances.put(w, scale(BigDecimal.ZERO));
        accounts.put(a.id, a);
        return a;
    }

    String newToken(Account a) {
        String t = randomCode(32, "0123456789abcdef");
        tokens.put(t, a.id);
        return t;
    }

    void dropTokens(Account a) {
        tokens.values().removeIf(id -> id == a.id);
    }

    void checkPayPass(Account a, String payPass) {
        if (payPass == null || payPass.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_PAY_PASSWORD, "请输入支付密码");
        }
        if (!hash(a.userName, "pay:" + payPass.trim()).equals(a.payPassHash)) {
            throw new ApiException(ApiException.BAD_PAY_PASSWORD, "支付密码错误");
        }
    }

    /** The real name once submitted for the real-name check, else the profile name. */
    String realName(Account a) {
        return a.certName != null ? a.certName : a.name;
    }

    String walletName(int wallet) {
        String n = walletNames.get(wallet);
        if (n == null) throw new ApiException(ApiException.BAD_PARAM, "钱包类型有误");
        return n;
    }

    /** "余额不足", "购物券余额不足", ... */
    String shortOf(int wallet) {
        String n = walletName(wallet);
        return n.endsWith("余额") ? n + "不足" : n + "余额不足";
    }

    BigDecimal balance(Account a, int wallet) {
        walletName(wallet);
        return a.balances.get(wallet);
    }

    /** Moves a balance by delta and logs it; a debit past zero is refused. */
    WalletLog change(Account a, int wallet, BigDecimal delta, int sort, String title, long at) {
        BigDecimal after = balance(a, wallet).add(scale(delta));
        if (after.signum() < 0) throw new ApiException(ApiException.NO_BALANCE, shortOf(wallet));
        a.balances.put(wallet, scale(after));
        WalletLog l = new WalletLog();
        l.id = nextId();
        l.accountId = a.id;
        l.wallet = wallet;
        l.sort = sort;
        l.money = scale(delta);
        l.title = title;
        l.time = at;
        logs.add(l);
        return l;
    }

    WalletLog change(Account a, int wallet, BigDecimal delta, int sort, String title) {
        return change(a, wallet, delta, sort, title, now());
    }

    void decideCertification(String userName, boolean approved) {
        Account a = accountByName(userName);
        if (a == null) throw new IllegalArgumentException("no account " + userName);
        if (a.certStatus != 1) throw new IllegalStateException(userName + " has no pending real-name submission");
        a.certStatus = approved ? 2 : 3;
    }

    String areaName(String id) {
        String[] a = areaIndex.get(id);
        return a == null ? "" : a[0];
    }

    /** Province, city and region ids that exist and belong together. */
    boolean areaChain(String province, String city, String region) {
        String[] p = areaIndex.get(province), c = areaIndex.get(city), r = areaIndex.get(region);
        return p != null && c != null && r != null && p[1] == null
                && province.equals(c[1]) && city.equals(r[1]);
    }

    // ---- orders ----

    Order createOrder(Account a, Sku sku, int num, PayType pay, Address addr, String thCode, long at) {
        if (sku.stock < num) throw new ApiException(ApiException.BAD_STATE, "库存不足");
        sku.stock -= num;
        Order o = new Order();
        o.id = nextId();
        o.outTradeNo = tradeNo();
        while (orders.containsKey(o.outTradeNo)) o.outTradeNo = tradeNo();
        o.accountId = a.id;
        o.sku = sku;
        o.specName = sku.specName;
        o.num = num;
        o.payType = pay.id;
        o.payTypeStr = pay.name;
        o.goodsMoney = scale(sku.price.multiply(pay.ratio).setScale(2, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(num)));
        o.expressMoney = sku.goods.express;
        o.money = scale(o.goodsMoney.add(o.expressMoney));
        o.goodsChannel = sku.goods.channel;
        o.thCode = thCode;
        o.addrName = addr.name;
        o.addrMobile = addr.mobile;
        o.addrText = areaName(addr.province) + areaName(addr.city) + areaName(addr.region) + addr.streetStr + addr.address;
        o.createTime = at;
        o.expireAt = at + orderExpireSeconds * 1000L;
        orders.put(o.outTradeNo, o);
        return o;
    }

    void payOrder(Order o, long at) {
        PayType pay = payTypes.get(o.payType);
        Account a = accounts.get(o.accountId);
        change(a, pay.wallet, o.money.negate(), 9, "购买商品：" + o.sku.goods.title, at);
        o.status = 1;
        o.payTime = at;
        o.sku.goods.sales += o.num;
    }

    /** Closes an order (status 10): stock back, and the payment back to its wallet if it was paid. */
    void closeOrder(Order o, String reason) {
        o.sku.stock += o.num;
        if (o.status != 0) {
            PayType pay = payTypes.get(o.payType);
            change(accounts.get(o.accountId), pay.wallet, o.money, 24, "订单退款：" + o.outTradeNo);
            o.sku.goods.sales -= o.num;
        }
        o.status = 10;
        o.refundStr = reason;
    }

    /** Closes unpaid orders whose time ran out. */
    void expireOrders() {
        long t = now();
        for (Order o : orders.values()) {
            if (o.status == 0 && o.expireAt <= t) closeOrder(o, "超时未支付，订单已自动关闭");
        }
    }

    void ship(String outTradeNo, String expressName, String number, String... trace) {
        Order o = orders.get(outTradeNo);
        if (o == null) throw new IllegalArgumentException("no order " + outTradeNo);
        if (o.status != 1) throw new IllegalStateException("order " + outTradeNo + " is not waiting to be shipped");
        List<String> lines = new ArrayList<>(List.of(trace));
        if (lines.isEmpty()) lines.add("【" + expressName + "】快件已揽收");
        shipAt(o, expressName, number, lines, now(), 0);
    }

    /** Ships at the given time; trace line i is dated step × i later. */
    private void shipAt(Order o, String expressName, String number, List<String> trace, long at, long step) {
        o.status = 2;
        o.expressTime = at;
        o.expressName = expressName;
        o.expressNo = number;
        for (int i = 0; i < trace.size(); i++) o.trace.add(new String[]{trace.get(i), time(at + i * step)});
    }

    /** When the account first paid for an order (it counts as active from then); null if never. */
    String firstPayTime(Account a) {
        Long first = null;
        for (Order o : orders.values()) {
            if (o.accountId == a.id && o.payTime != null && o.status != 10 && (first == null || o.payTime < first)) {
                first = o.payTime;
            }
        }
        return first == null ? null : time(first);
    }

    /** Pieces of goods the account has paid for, refunded orders left out. */
    int boughtCount(Account a) {
        int n = 0;
        for (Order o : orders.values()) if (o.accountId == a.id && o.payTime != null && o.status != 10) n += o.num;
        return n;
    }

    // ---- chat ----

    Msg post(Account a, String outTradeNo, String type, String value, String direction) {
        Msg m = new Msg();
        m.id = nextId();
        m.accountId = a.id;
        m.outTradeNo = outTradeNo;
        m.type = type;
        m.value = value;
        m.direction = direction;
        m.time = now();
        messages.add(m);
        return m;
    }

    void serviceReply(String userName, String outTradeNo, String text) {
        Account a = accountByName(userName);
        if (a == null) throw new IllegalArgumentException("no account " + userName);
        if (outTradeNo != null) {
            Order o = orders.get(outTradeNo);
            if (o == null || o.accountId != a.id) throw new IllegalArgumentException("no order " + outTradeNo);
        }
        post(a, outTradeNo, "text", text, "left");
    }

    // ---- lists ----

    /**
     * A cursor page of items kept newest first: pageSize of them after the item whose id is nextId (from
     * the start when nextId is 0). next_id is the last id given, 0 once nothing is left.
     */
    static <T> Map<String, Object> cursor(List<T> newestFirst, java.util.function.ToIntFunction<T> id,
                                          int nextId, int pageSize, java.util.function.Function<T, Object> view) {
        if (pageSize <= 0) pageSize = 10;
        List<Object> page = new ArrayList<>();
        int i = 0;
        if (nextId > 0) {
            while (i < newestFirst.size() && id.applyAsInt(newestFirst.get(i)) != nextId) i++;
            if (i < newestFirst.size()) {
                i++;
            } else {
                // The item is gone (e.g. a removed account): go on from the first older id.
                i = 0;
                while (i < newestFirst.size() && id.applyAsInt(newestFirst.get(i)) >= nextId) i++;
            }
        }
        int last = 0;
        for (; i < newestFirst.size() && page.size() < pageSize; i++) {
            page.add(view.apply(newestFirst.get(i)));
            last = id.applyAsInt(newestFirst.get(i));
        }
        boolean over = i >= newestFirst.size();
        return obj("count", page.size(), "list", page, "next_id", over ? 0 : last, "is_over", over);
    }

    /** A numbered page: the items of page (from 1) and the page counts. */
    static <T> Map<String, Object> paged(List<T> all, int page, int pageSize, java.util.function.Function<T, Object> view) {
        if (pageSize <= 0) pageSize = 10;
        if (page <= 0) page = 1;
        int pages = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < all.size() && i < page * pageSize; i++) list.add(view.apply(all.get(i)));
        Map<String, Object> pagesObj = obj("page", page, "page_size", pageSize, "all_page", pages,
                "total_page", pages, "count", all.size());
        return obj("count", all.size(), "list", list, "pages", pagesObj);
    }
}
