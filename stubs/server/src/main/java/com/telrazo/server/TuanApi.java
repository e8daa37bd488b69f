// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.telrazo.server.State.obj;

/**
 * Group buys (拼团/拼券): members pool balance into a round toward its target. A round that reaches its
 * target lets each member claim vouchers worth their share plus the gift rate; a round that ends short
 * refunds its members.
 */
final class TuanApi {
    static final int JOIN = 22, REFUND = 23, GIFT = 10;
    private static final int PAY_WALLET = 1, GIFT_WALLET = 2;

    private TuanApi() {
    }

    static void register(Router r) {
        r.get("tuan", TuanApi::list);
        r.post("tuan", TuanApi::join);
        r.get("tuan/child", TuanApi::child);
        r.post("tuan/gift", TuanApi::gift);
        r.get("tuan/orders", TuanApi::orders);
    }

    static void load(State s) {
        for (JsonElement e : s.seed.getAsJsonArray("tuans")) {
            JsonObject o = e.getAsJsonObject();
            State.Tuan t = new State.Tuan();
            t.id = o.get("id").getAsInt();
            t.tuanNo = o.get("tuan_no").getAsString();
            t.title = o.get("title").getAsString();
            t.image = o.get("image").getAsString();
            t.moneyAll = State.scale(new BigDecimal(o.get("money_all").getAsString()));
            t.min = State.scale(new BigDecimal(o.get("min").getAsString()));
            t.max = State.scale(new BigDecimal(o.get("max").getAsString()));
            t.per = State.scale(new BigDecimal(o.get("per").getAsString()));
            t.giftRate = new BigDecimal(o.get("gift_rate").getAsString());
            int times = 0;
            for (JsonElement re : o.getAsJsonArray("rounds")) {
                JsonObject ro = re.getAsJsonObject();
                State.Round r = new State.Round();
                r.id = s.nextId();
                r.times = ++times;
                r.tuan = t;
                r.start = s.started + ro.get("start_min").getAsLong() * 60_000;
                r.end = s.started + ro.get("end_min").getAsLong() * 60_000;
                r.base = State.scale(new BigDecimal(ro.get("base").getAsString()));
                t.rounds.add(r);
            }
            s.tuans.add(t);
        }
        for (JsonElement e : s.seed.getAsJsonArray("tuan_joins")) {
            JsonObject o = e.getAsJsonObject();
            State.Round r = s.tuans.get(o.get("tuan").getAsInt() - 1).rounds.get(o.get("round").getAsInt() - 1);
            addJoin(s, s.accountByName(o.get("account").getAsString()), r,
                    new BigDecimal(o.get("money").getAsString()), r.start + 60_000);
        }
    }

    private static State.Join addJoin(State s, State.Account a, State.Round r, BigDecimal money, long at) {
        s.change(a, PAY_WALLET, money.negate(), JOIN, "参与拼团：" + r.tuan.title + " 第" + r.times + "轮", at);
        State.Join j = new State.Join();
        j.id = s.nextId();
        j.accountId = a.id;
        j.round = r;
        j.money = State.scale(money);
        j.time = at;
        r.joins.add(j);
        return j;
    }

    static BigDecimal has(State.Round r) {
        BigDecimal h = r.base;
        for (State.Join j : r.joins) if (!j.refunded) h = h.add(j.money);
        return h;
    }

    static boolean success(State.Round r) {
        return has(r).compareTo(r.tuan.moneyAll) >= 0;
    }

    /** 0 preparing, 1 open, 2 ended (full or out of time). */
    static int status(State.Round r) {
        long now = State.now();
        if (now < r.start) return 0;
        if (now < r.end && !success(r)) return 1;
        return 2;
    }

    /** Refunds the members of rounds that ended short of their target. */
    static void settle(State s) {
        for (State.Tuan t : s.tuans) {
            for (State.Round r : t.rounds) {
                if (status(r) != 2 || success(r)) continue;
                for (State.Join j : r.joins) {
                    State.Account a = s.accounts.get(j.accountId);
                    if (j.refunded || a == null) continue;
                    s.change(a, PAY_WALLET, j.money, REFUND, "拼团未成团退款：" + t.title + " 第" + r.times + "轮");
                    j.refunded = true;
                }
            }
        }
    }

    private static State.Round open(State.Tuan t) {
        for (State.Round r : t.rounds) if (status(r) == 1) return r;
        return null;
    }

    private static State.Round next(State.Tuan t) {
        for (State.Round r : t.rounds) if (status(r) == 0) return r;
        return null;
    }

    private static long secondsTo(long t) {
        return Math.max(0, (t - State.now()) / 1000);
    }

    private static State.Join joinOf(State.Round r, State.Account a) {
        if (r == null || a == null) return null;
        for (State.Join j : r.joins) if (j.accountId == a.id) return j;
        return null;
    }

    private static Object list(Req q) {
        State s = q.state;
        q.account();
        List<Object> list = new ArrayList<>();
        for (State.Tuan t : s.tuans) {
            State.Round open = open(t), next = next(t);
            State.Round shown = open != null ? open : next != null ? next : t.rounds.get(t.rounds.size() - 1);
            list.add(obj("id", t.id, "tuan_no", t.tuanNo, "title", t.title, "image", s.url(t.image),
                    "on", obj("min", State.fmt(t.min), "max", State.fmt(t.max)), "tuan_times", shown.times,
                    "status", open != null ? 1 : 0, "end_second", open != null ? secondsTo(open.end) : 0,
                    "start_second", open == null && next != null ? secondsTo(next.start) : 0,
                    "is_finish", open == null && next == null ? 1 : 0));
        }
        return list;
    }

    private static State.Tuan tuanByNo(State s, String no) {
        for (State.Tuan t : s.tuans) if (t.tuanNo.equals(no)) return t;
        throw new ApiException(ApiException.NOT_FOUND, "拼团不存在");
    }

    private static State.Round round(State s, String id) {
        for (State.Tuan t : s.tuans) for (State.Round r : t.rounds) if (String.valueOf(r.id).equals(id)) return r;
        throw new ApiException(ApiException.NOT_FOUND, "拼团轮次不存在");
    }

    private static Object child(Req q) {
        State s = q.state;
        State.Account a = q.account();
        State.Tuan t = tuanByNo(s, q.need("tuan_no", "拼团不存在"));
        State.Round open = open(t);
        State.Round shown = open != null ? open : t.rounds.get(t.rounds.size() - 1);
        BigDecimal has = has(shown);
        boolean joined = joinOf(open, a) != null;
        // join: this member can join now, i.e. a round is open and they have not joined it.
        Map<String, Object> tuan = obj("is_join", joined, "join", open != null && !joined, "show", true,
                "join_tip", open == null ? "当前没有进行中的拼团，请稍后再来" : joined ? "您已参过团" : "",
                "end_second", open != null ? secondsTo(open.end) : 0, "money_all", State.fmt(t.moneyAll),
                "money_has", State.fmt(has), "money_leave", State.fmt(t.moneyAll.subtract(has).max(BigDecimal.ZERO)),
                "tuan_money_min", State.fmt(t.min), "tuan_money_max", State.fmt(t.max));
        List<Object> rounds = new ArrayList<>();
        for (int i = t.rounds.size() - 1; i >= 0; i--) {
            State.Round r = t.rounds.get(i);
            BigDecimal h = has(r);
            State.Join mine = joinOf(r, a);
            int status = status(r);
            rounds.add(obj("id", String.valueOf(r.id), "tuan_times", r.times, "money_all", State.fmt(t.moneyAll),
                    "money_has", State.fmt(h), "money_leave", State.fmt(t.moneyAll.subtract(h).max(BigDecimal.ZERO)),
                    "start_time", State.time(r.start), "end_time", State.time(r.end), "tuan_money_per", State.fmt(t.per),
                    "tuan_money_min", State.fmt(t.min), "tuan_money_max", State.fmt(t.max), "status", status,
                    "is_success", status == 2 && success(r) ? 1 : 0, "end_second", status == 1 ? secondsTo(r.end) : 0,
                    "gift_btn", status == 2 && success(r) && mine != null && !mine.gifted));
        }
        return obj("member", obj("is_vip", a.certStatus == 2 ? 1 : 0, "image", s.url(a.image), "name", a.name),
                "tuan", tuan, "list", rounds);
    }

    private static Object join(Req q) {
        State s = q.state;
        State.Account a = q.account();
        State.Round r = round(s, q.need("tuan_id", "拼团轮次不存在"));
        BigDecimal money = q.money("money", "请输入金额");
        if (status(r) != 1) throw new ApiException(ApiException.BAD_STATE, "该轮拼团未在进行中");
        if (joinOf(r, a) != null) throw new ApiException(ApiException.BAD_STATE, "您已参过团");
        State.Tuan t = r.tuan;
        if (money.compareTo(t.min) < 0) throw new ApiException(ApiException.BAD_PARAM, "参团金额不能小于" + State.fmt(t.min));
        if (money.compareTo(t.max) > 0) throw new ApiException(ApiException.BAD_PARAM, "参团金额不能大于" + State.fmt(t.max));
        BigDecimal leave = t.moneyAll.subtract(has(r));
        if (money.compareTo(leave) > 0) throw new ApiException(ApiException.BAD_PARAM, "参团金额不能大于剩余金额：" + State.fmt(leave));
        s.checkPayPass(a, q.text("pay_pass"));
        State.Join j = addJoin(s, a, r, money, State.now());
        return obj("id", j.id, "money", State.fmt(j.money));
    }

    private static Object gift(Req q) {
        State s = q.state;
        State.Account a = q.account();
        State.Round r = round(s, q.need("tuan_id", "拼团轮次不存在"));
        State.Join j = joinOf(r, a);
        if (j == null) throw new ApiException(ApiException.BAD_STATE, "您未参与该轮拼团");
        if (status(r) != 2 || !success(r)) throw new ApiException(ApiException.BAD_STATE, "拼团未成功，暂不可领券");
        if (j.gifted) throw new ApiException(ApiException.BAD_STATE, "已领取过该券");
        BigDecimal coupon = State.scale(j.money.multiply(BigDecimal.ONE.add(r.tuan.giftRate)));
        s.change(a, GIFT_WALLET, coupon, GIFT, "拼团成功领券：" + r.tuan.title + " 第" + r.times + "轮");
        j.gifted = true;
        return obj("money", State.fmt(coupon));
    }

    private static Object orders(Req q) {
        State s = q.state;
        State.Account a = q.account();
        String tuanId = q.text("tuan_id");
        List<State.Join> list = new ArrayList<>();
        for (State.Tuan t : s.tuans) {
            for (State.Round r : t.rounds) {
                boolean wanted = tuanId.isEmpty() || tuanId.equals(String.valueOf(t.id)) || tuanId.equals(String.valueOf(r.id));
                for (State.Join j : r.joins) if (wanted && j.accountId == a.id) list.add(j);
            }
        }
        list.sort((x, y) -> Integer.compare(y.id, x.id));
        return State.cursor(list, j -> j.id, q.intOr("next_id", 0), q.intOr("page_size", 20), j -> {
            int status = status(j.round);
            boolean ok = status == 2 && success(j.round);
            String str = status != 2 ? "拼团中" : ok ? (j.gifted ? "拼团成功，已领券" : "拼团成功") : "未成团，已退款";
            return obj("id", j.id, "tuan", obj("image", s.url(j.round.tuan.image), "title", j.round.tuan.title),
                    "tuan_times", j.round.times, "money", State.fmt(j.money), "pay_time", State.time(j.time),
                    "status", status == 2 ? 1 : 0, "status_str", str, "is_success", ok ? 1 : 0);
        });
    }
}
