// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.telrazo.server.State.obj;

/** Shop: categories, goods lists and details, favourites, checkout, orders and their after-sales chat. */
final class ShopApi {
    private ShopApi() {
    }

    static void register(Router r) {
        r.get("shop/categorys", ShopApi::categories);
        r.get("shop/goods", ShopApi::goodsList);
        r.get("v2/shop/goods/fugou", q -> adGoods(q, "fugou"));
        r.get("v2/shop/goods/unions", q -> adGoods(q, "unions"));
        r.get("shop/goods/detail/v2", ShopApi::detail);
        r.post("goods/fav", ShopApi::fav);
        r.post("goods/fav/delete", ShopApi::unfav);
        r.get("goods/favs", ShopApi::favs);
        r.post("shop/order/pre/v2", ShopApi::preview);
        r.post("shop/order/v2", ShopApi::order);
        r.get("shop/orders", ShopApi::orders);
        r.get("shop/order/{out_trade_no}", q -> orderDetail(q.state, myOrder(q)));
        r.post("shop/order/pay/v2", ShopApi::pay);
        r.post("shop/order/cancel", ShopApi::cancel);
        r.post("shop/order/confirm", ShopApi::confirm);
        r.get("order/service", q -> ContentApi.chat(q, myOrder(q).outTradeNo));
        r.post("order/service", q -> ContentApi.chatPost(q, myOrder(q).outTradeNo));
        r.post("pay/app", ShopApi::payApp);
        r.get("pay/page/{out_trade_no}", ShopApi::payPage);
    }

    // ---- catalogue ----

    private static Object categories(Req q) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : q.state.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            List<Object> child = new ArrayList<>();
            for (JsonElement k : c.getAsJsonArray("child")) {
                JsonObject o = k.getAsJsonObject();
                child.add(obj("id", o.get("id").getAsInt(), "name", o.get("name").getAsString(),
                        "icon", q.state.url(o.get("icon").getAsString())));
            }
            list.add(obj("id", c.get("id").getAsInt(), "name", c.get("name").getAsString(), "child", child));
        }
        return list;
    }

    /** The ids a category filter covers: the category itself and, for a top-level one, its children. */
    private static List<Integer> categoryIds(State s, String category) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            boolean top = c.get("id").getAsString().equals(category);
            if (top) ids.add(c.get("id").getAsInt());
            for (JsonElement k : c.getAsJsonArray("child")) {
                JsonObject o = k.getAsJsonObject();
                if (top || o.get("id").getAsString().equals(category)) ids.add(o.get("id").getAsInt());
            }
        }
        return ids;
    }

    static Map<String, Object> goodsItem(State s, State.Goods g) {
        int stock = 0;
        for (State.Sku k : g.skus) stock += k.stock;
        return obj("id", g.id, "title", g.title, "image", s.url(g.image), "money", State.fmt(g.money),
                "spec_name", g.skus.isEmpty() ? "" : g.skus.get(0).specName, "sales", g.sales, "stock", stock,
                "category_id", g.categoryId, "goods_channel", g.channel);
    }

    /**
     * Filters by adtype, category (a top-level one takes in its children) and keywords (all must occur in
     * the title), sorts by sort_by (order: the shop's own order; id: newest; sale: best-selling; price:
     * by sort, asc or desc) and pages by page/page_size.
     */
    private static Object goodsList(Req q) {
        State s = q.state;
        String adtype = q.text("adtype");
        String category = q.text("category");
        String[] words = q.text("keywords").toLowerCase(Locale.ROOT).split("\\s+");
        List<Integer> cats = category.isEmpty() ? null : categoryIds(s, category);
        List<State.Goods> found = new ArrayList<>();
        for (State.Goods g : s.goods.values()) {
            if (!adtype.isEmpty() && !g.adtypes.contains(adtype)) continue;
            if (cats != null && !cats.contains(g.categoryId)) continue;
            boolean all = true;
            for (String w : words) all &= w.isEmpty() || g.title.toLowerCase(Locale.ROOT).contains(w);
            if (all) found.add(g);
        }
        String sortBy = q.text("sort_by");
        boolean asc = "asc".equals(q.text("sort"));
        boolean desc = "desc".equals(q.text("sort"));
        Comparator<State.Goods> cmp;
        switch (sortBy) {
            case "id":
                cmp = Comparator.comparingInt(g -> g.id);
                if (!asc) cmp = cmp.reversed();
                break;
            case "sale":
                cmp = Comparator.comparingInt(g -> g.sales);
                if (!asc) cmp = cmp.reversed();
                break;
            case "price":
                cmp = Comparator.comparing(g -> g.money);
                if (desc) cmp = cmp.reversed();
                break;
            default:
                cmp = Comparator.comparingInt(g -> g.order);
        }
        found.sort(cmp.thenComparingInt(g -> g.id));
        Map<String, Object> page = State.paged(found, q.intOr("page", 1), q.intOr("page_size", 10), g -> goodsItem(s, g));
        page.put("count", found.size());
        return page;
    }

    private static Object adGoods(Req q, String adtype) {
        List<Object> list = new ArrayList<>();
        for (State.Goods g : q.state.goods.values()) if (g.adtypes.contains(adtype)) list.add(goodsItem(q.state, g));
        return list;
    }

    private static State.Goods goods(State s, String id) {
        State.Goods g = null;
        try {
            g = s.goods.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException ignored) {
            // not a goods id
        }
        if (g == null) throw new ApiException(ApiException.NOT_FOUND, "商品不存在或已下架");
        return g;
    }

    private static Map<String, Object> payType(State.PayType p) {
        return obj("id", p.id, "name", p.name, "ratio", p.ratio.toPlainString(), "check", false);
    }

    private static Map<String, Object> skuInfo(State.Sku k) {
        return obj("sku_id", k.id, "goods_id", k.goods.id, "prop_path", k.propPath, "spec_name", k.specName,
                "price", State.fmt(k.price), "stock", k.stock, "min_num", k.minNum, "goods_num", 0);
    }

    /** The favourite flag comes from the token header: this call sends no token parameter. */
    private static Object detail(Req q) {
        State s = q.state;
        State.Goods g = goods(s, q.need("id", "商品不存在或已下架"));
        State.Account a = q.accountOrNull();
        List<String> images = new ArrayList<>();
        for (String i : g.images) images.add(s.url(i));
        List<Object> pays = new ArrayList<>();
        for (int id : g.payTypes) pays.add(payType(s.payTypes.get(id)));
        List<Object> base = new ArrayList<>();
        for (int i = 0; i < g.groupNames.size(); i++) {
            List<Object> items = new ArrayList<>();
            for (int j = 0; j < g.groupItems.get(i).size(); j++) {
                items.add(obj("prop", (i + 1) + ":" + (j + 1), "name", g.groupItems.get(i).get(j),
                        "check", false, "cantCheck", false));
            }
            base.add(obj("name", g.groupNames.get(i), "items", items, "check", false));
        }
        List<Object> skuList = new ArrayList<>();
        Map<String, Object> skuMap = obj();
        for (State.Sku k : g.skus) {
            skuList.add(skuInfo(k));
            skuMap.put(k.propPath + ";", skuInfo(k));
        }
        Map<String, Object> d = goodsItem(s, g);
        d.put("images", images);
        d.put("content", ContentApi.blocks(s, g.content));
        d.put("is_fav", a != null && a.favs.containsKey(g.id));
        d.put("express_money", State.fmt(g.express));
        d.put("pay_types", pays);
        d.put("sku_base", base);
        d.put("sku_list_new", skuList);
        d.put("sku_list", skuMap);
        return d;
    }

    // ---- favourites ----

    private static Object fav(Req q) {
        State.Account a = q.account();
        State.Goods g = goods(q.state, q.need("goods_id", "商品不存在或已下架"));
        a.favs.putIfAbsent(g.id, State.now());
        return obj("is_fav", true);
    }

    private static Object unfav(Req q) {
        State.Account a = q.account();
        State.Goods g = goods(q.state, q.need("goods_id", "商品不存在或已下架"));
        a.favs.remove(g.id);
        return obj("is_fav", false);
    }

    private static Object favs(Req q) {
        State s = q.state;
        State.Account a = q.account();
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(a.favs.entrySet());
        java.util.Collections.reverse(list);
        return State.paged(list, q.intOr("page", 1), q.intOr("page_size", 10), e -> {
            State.Goods g = s.goods.get(e.getKey());
            return obj("goods_id", String.valueOf(g.id), "create_time", State.time(e.getValue()),
                    "goods", obj("image", s.url(g.image), "is_site", 1, "money", State.fmt(g.money), "title", g.title));
        });
    }

    // ---- checkout ----

    private static final class Checkout {
        State.Sku sku;
        State.PayType pay;
        int num;
    }

    private static Checkout checkout(Req q, boolean payTypeRequired) {
        State s = q.state;
        Checkout c = new Checkout();
        c.sku = s.skus.get(q.need("sku_id", "请选择商品规格"));
        if (c.sku == null) throw new ApiException(ApiException.NOT_FOUND, "商品规格不存在");
        State.Goods g = c.sku.goods;
        String payId = q.text("pay_type");
        if (payId.isEmpty()) {
            if (payTypeRequired) throw new ApiException(ApiException.BAD_PARAM, "请选择支付方式");
            c.pay = s.payTypes.get(g.payTypes.get(0));
        } else {
            int id = q.intOr("pay_type", 0);
            if (!g.payTypes.contains(id)) throw new ApiException(ApiException.BAD_PARAM, "该商品不支持此支付方式");
            c.pay = s.payTypes.get(id);
        }
        c.num = q.intOr("num", 0);
        if (c.num <= 0) throw new ApiException(ApiException.BAD_PARAM, "请选择商品数量");
        if (c.num < c.sku.minNum) throw new ApiException(ApiException.BAD_PARAM, "购买数量不能少于" + c.sku.minNum);
        if (c.num > c.sku.stock) throw new ApiException(ApiException.BAD_STATE, "库存不足");
        return c;
    }

    private static State.Address myAddress(Req q, State.Account a, boolean required) {
        String id = q.text("address_id");
        if (id.isEmpty()) {
            if (required) throw new ApiException(ApiException.BAD_PARAM, "请设置收货地址");
            return null;
        }
        for (State.Address ad : a.addresses) if (String.valueOf(ad.id).equals(id)) return ad;
        throw new ApiException(ApiException.NOT_FOUND, "收货地址不存在");
    }

    private static Object preview(Req q) {
        State.Account a = q.account();
        Checkout c = checkout(q, false);
        myAddress(q, a, false);
        State.Goods g = c.sku.goods;
        BigDecimal goodsMoney = State.scale(c.sku.price.multiply(c.pay.ratio))
                .multiply(BigDecimal.valueOf(c.num));
        BigDecimal money = goodsMoney.add(g.express);
        return obj("goods_id", String.valueOf(g.id), "sku_id", c.sku.id, "nums", c.num, "goods_channel", g.channel,
                "pay_type", c.pay.id, "pay_type_str", c.pay.name, "goods_money", State.fmt(goodsMoney),
                "express_money", State.fmt(g.express), "money", State.fmt(money), "money_2", State.fmt(money),
                "check_th_code", g.channel == 5,
                "goods", obj("image", q.state.url(g.image), "title", g.title, "num", c.num,
                        "spec_name", c.sku.specName, "price", State.fmt(c.sku.price)));
    }

    /** Places the order (unpaid, stock held until it is paid, cancelled or runs out of time); data is its number. */
    private static Object order(Req q) {
        State.Account a = q.account();
        State.Address ad = myAddress(q, a, true);
        Checkout c = checkout(q, true);
        String thCode = q.text("th_code");
        if (c.sku.goods.channel == 5 && thCode.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, "请输入提货码");
        return q.state.createOrder(a, c.sku, c.num, c.pay, ad, thCode, State.now()).outTradeNo;
    }

    // ---- orders ----

    /** The list tab's name as the app sends it (its string resource), or a status number. */
    private static Integer statusFilter(String type) {
        if (type.isEmpty() || type.contains("全部") || type.equalsIgnoreCase("all")) return null;
        if (type.matches("\\d+")) return Integer.parseInt(type);
        if (type.contains("付")) return 0;
        if (type.contains("发")) return 1;
        if (type.contains("收")) return 2;
        if (type.contains("完成") || type.contains("成功")) return 9;
        if (type.contains("取消") || type.contains("退")) return 10;
        return null;
    }

    private static Map<String, Object> orderGoods(State s, State.Order o) {
        State.Goods g = o.sku.goods;
        return obj("id", g.id, "image", s.url(g.image), "title", g.title, "spec_name", o.specName,
                "price", State.fmt(o.sku.price));
    }

    private static Object orders(Req q) {
        State s = q.state;
        State.Account a = q.account();
        Integer status = statusFilter(q.text("type"));
        List<State.Order> mine = new ArrayList<>();
        for (State.Order o : s.orders.values()) {
            if (o.accountId == a.id && (status == null || o.status == status)) mine.add(0, o);
        }
        return State.paged(mine, q.intOr("page", 1), q.intOr("page_size", 10),
                o -> obj("out_trade_no", o.outTradeNo, "status", o.status, "goods", orderGoods(s, o),
                        "pay_type", o.payType, "pay_type_str", o.payTypeStr, "money_1", State.fmt(o.money),
                        "money_2", State.fmt(o.money), "nums", o.num, "create_time", State.time(o.createTime)));
    }

    private static State.Order myOrder(Req q) {
        State.Account a = q.account();
        State.Order o = q.state.orders.get(q.need("out_trade_no", "订单号不能为空"));
        if (o == null || o.accountId != a.id) throw new ApiException(ApiException.NOT_FOUND, "订单不存在");
        return o;
    }

    static Map<String, Object> orderDetail(State s, State.Order o) {
        Map<String, Object> d = obj("out_trade_no", o.outTradeNo, "status", o.status, "pay_type", o.payType,
                "pay_type_str", o.payTypeStr, "goods_money", State.fmt(o.goodsMoney), "money", State.fmt(o.money),
                "express_money", State.fmt(o.expressMoney), "nums", o.num,
                "pay_time", o.payTime == null ? "" : State.time(o.payTime),
                "express_time", o.expressTime == null ? "" : State.time(o.expressTime),
                "refund_str", o.refundStr, "name", o.addrName, "mobile", o.addrMobile, "address", o.addrText,
                "create_time", State.time(o.createTime), "goods_channel", o.goodsChannel, "th_code", o.thCode,
                "expire_time", String.valueOf(o.status == 0 ? Math.max(0, (o.expireAt - State.now()) / 1000) : 0),
                "goods", orderGoods(s, o), "show_service_btn", o.status == 1 || o.status == 2 || o.status == 9);
        if (o.expressName != null) {
            d.put("express_info", obj("name", o.expressName, "no", o.expressNo));
            List<Object> trace = new ArrayList<>();
            for (int i = o.trace.size() - 1; i >= 0; i--) {
                trace.add(obj("status", o.trace.get(i)[0], "time", o.trace.get(i)[1]));
            }
            d.put("exp_content", obj("expName", o.expressName, "number", o.expressNo, "list", trace));
        }
        return d;
    }

    /**
     * Pays from the wallet of the order's pay type with the pay password. An external pay type (900) is
     * third-party billing: it gets only a pay page on this server that says unpaid, and the order stays unpaid.
     */
    private static Object pay(Req q) {
        State s = q.state;
        State.Order o = myOrder(q);
        if (o.status != 0) throw new ApiException(ApiException.BAD_STATE, "订单已支付或已关闭");
        State.PayType p = s.payTypes.get(o.payType);
        if (p.external) {
            return obj("type", "h5", "url", s.baseUrl + "pay/page/" + o.outTradeNo, "out_trade_no", o.outTradeNo,
                    "jump_type", "webview");
        }
        s.checkPayPass(s.accounts.get(o.accountId), q.text("pay_pass"));
        s.payOrder(o, State.now());
        return obj("out_trade_no", o.outTradeNo, "status", o.status);
    }

    private static Object payApp(Req q) {
        myOrder(q);
        // This stub never completes a third-party payment: it only checks that the order exists
        // and belongs to the caller, then always refuses with UNPAID, so the order stays unpaid.
        throw new ApiException(ApiException.UNPAID, "第三方支付暂不可用，订单未支付");
    }

    private static Object payPage(Req q) {
        State.Order o = q.state.orders.get(q.text("out_trade_no"));
        if (o == null) return new Raw(404, "text/plain; charset=utf-8", new byte[0]);
        return Raw.html("在线支付", List.of("订单号：" + o.outTradeNo, "应付金额：" + State.fmt(o.money),
                "第三方支付通道在本机环境不可用，本次支付未完成，订单仍为待付款。"));
    }

    private static Object cancel(Req q) {
        State.Order o = myOrder(q);
        if (o.status != 0 && o.status != 1) throw new ApiException(ApiException.BAD_STATE, "当前订单状态不可取消");
        q.state.closeOrder(o, o.status == 0 ? "用户取消订单" : "用户取消订单，款项已退回");
        return obj("out_trade_no", o.outTradeNo, "status", o.status);
    }

    private static Object confirm(Req q) {
        State.Order o = myOrder(q);
        if (o.status != 2) throw new ApiException(ApiException.BAD_STATE, "当前订单状态不可确认收货");
        o.status = 9;
        return obj("out_trade_no", o.outTradeNo, "status", o.status);
    }
}
