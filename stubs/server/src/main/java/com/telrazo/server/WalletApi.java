// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.telrazo.server.State.obj;

/** Wallet: balances and their logs, bonus table, exchange, transfers, withdrawals, voucher trades. */
final class WalletApi {
    /** Log sorts (seed "sorts"). */
    static final int BONUS = 3, BUY = 4, SELL = 5, TRANSFER_OUT = 6, TRANSFER_IN = 7, CONVERT_OUT = 13,
            CONVERT_IN = 18, WITHDRAW = 21, UNDO = 30;

    private static final java.util.Comparator<State.WalletLog> NEWEST =
            (x, y) -> x.time != y.time ? Long.compare(y.time, x.time) : Integer.compare(y.id, x.id);

    private WalletApi() {
    }

    static void register(Router r) {
        r.get("wallet", WalletApi::wallet);
        r.get("wallet/log/top", WalletApi::logTop);
        r.get("wallet/logs", WalletApi::logs);
        r.get("money/sorts", WalletApi::sorts);
        r.get("bouns", WalletApi::bonus);
        r.get("wallet/convert/config", WalletApi::convertConfig);
        r.post("wallet/convert", WalletApi::convert);
        r.get("transfer/config", WalletApi::transferConfig);
        r.post("transfer/sms", q -> smsCode(q, "transfer"));
        r.post("transfer/v2", WalletApi::transfer);
        r.get("transfer/{type}", WalletApi::transferRecords);
        r.get("draw/config", WalletApi::drawConfig);
        r.post("cash/draw/sms", q -> smsCode(q, "draw"));
        r.post("draw/v2", q -> draw(q, true));
        r.post("draw", q -> draw(q, false));
        r.get("draw", WalletApi::drawRecords);
        r.get("trade/config", WalletApi::tradeConfig);
        r.post("trade/cancel", WalletApi::tradeCancel);
        r.post("trade/{type}", WalletApi::trade);
        r.get("trade", WalletApi::tradeRecords);
    }

    private static JsonObject config(State s, String name) {
        return s.seed.getAsJsonObject(name);
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return new BigDecimal(o.get(key).getAsString());
    }

    /** A wallet id the request names in the "type" parameter. */
    private static int walletType(Req q) {
        int t = q.intOr("type", 0);
        q.state.walletName(t);
        return t;
    }

    // ---- balances and logs ----

    private static Object wallet(Req q) {
        State s = q.state;
        State.Account a = q.account();
        Map<String, Object> w = obj();
        for (Map.Entry<Integer, String> e : s.walletNames.entrySet()) {
            w.put("money_" + e.getKey(), State.fmt(a.balances.get(e.getKey())));
            w.put("money_" + e.getKey() + "_name", e.getValue());
        }
        String active = s.firstPayTime(a);
        w.put("is_active", active == null ? 0 : 1);
        w.put("active_time", active == null ? "" : active);
        return w;
    }

    static Map<String, Object> logItem(State s, State.WalletLog l) {
        return obj("id", l.id, "type", l.wallet, "sort_id", l.sort, "sort", s.sortNames.getOrDefault(l.sort, "其他"),
                "title", l.title, "money", (l.money.signum() > 0 ? "+" : "") + State.fmt(l.money),
                "time", State.time(l.time));
    }

    private static List<State.WalletLog> logsOf(State s, State.Account a, int wallet, int sort) {
        List<State.WalletLog> list = new ArrayList<>();
        for (State.WalletLog l : s.logs) {
            if (l.accountId == a.id && l.wallet == wallet && (sort == 0 || l.sort == sort)) list.add(l);
        }
        list.sort(NEWEST);
        return list;
    }

    private static Object logTop(Req q) {
        State.Account a = q.account();
        List<State.WalletLog> list = logsOf(q.state, a, walletType(q), 0);
        return State.paged(list.subList(0, Math.min(10, list.size())), 1, 10, l -> logItem(q.state, l));
    }

    private static Object logs(Req q) {
        State.Account a = q.account();
        List<State.WalletLog> list = logsOf(q.state, a, walletType(q), q.intOr("sort", 0));
        return State.paged(list, q.intOr("page", 1), q.intOr("page_size", 15), l -> logItem(q.state, l));
    }

    private static Object sorts(Req q) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : q.state.sortNames.entrySet()) {
            list.add(obj("id", e.getKey(), "name", e.getValue(), "money", ""));
        }
        return list;
    }

    /** The month's bonus entries (sort 3, any wallet) as a table: header names and rows of cells. */
    private static Object bonus(Req q) {
        State s = q.state;
        State.Account a = q.account();
        String month = q.text("month");
        long from = Long.MIN_VALUE, to = Long.MAX_VALUE;
        if (!month.isEmpty()) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyyMM");
                f.setLenient(false);
                Calendar c = Calendar.getInstance();
                c.setTime(f.parse(month));
                from = c.getTimeInMillis();
                c.add(Calendar.MONTH, 1);
                to = c.getTimeInMillis();
            } catch (ParseException e) {
                throw new ApiException(ApiException.BAD_PARAM, "月份格式有误");
            }
        }
        List<State.WalletLog> rows = new ArrayList<>();
        for (State.WalletLog l : s.logs) {
            if (l.accountId == a.id && l.sort == BONUS && l.time >= from && l.time < to) rows.add(l);
        }
        rows.sort(NEWEST);
        Map<String, Object> page = State.cursor(rows, l -> l.id, q.intOr("next_id", 0), q.intOr("page_size", 15),
                l -> List.of(State.time(l.time), s.walletName(l.wallet), State.fmt(l.money), l.title));
        page.put("header", List.of("时间", "钱包", "金额", "说明"));
        return page;
    }

    // ---- exchange ----

    private static JsonObject convertRule(Req q) {
        JsonObject all = config(q.state, "convert");
        String type = q.text("type");
        if (!all.has(type)) throw new ApiException(ApiException.BAD_PARAM, "兑换类型有误");
        return all.getAsJsonObject(type);
    }

    private static Object convertConfig(Req q) {
        State s = q.state;
        State.Account a = q.account();
        JsonObject rule = convertRule(q);
        int from = rule.get("from").getAsInt(), to = rule.get("to").getAsInt();
        return obj("money", State.fmt(s.balance(a, from)), "from", from, "to", to, "from_name", s.walletName(from),
                "to_name", s.walletName(to), "rate", rule.get("rate").getAsString());
    }

    private static Object convert(Req q) {
        State s = q.state;
        State.Account a = q.account();
        JsonObject rule = convertRule(q);
        BigDecimal money = q.money("money", "请输入兑换数量");
        s.checkPayPass(a, q.text("pay_pass"));
        int from = rule.get("from").getAsInt(), to = rule.get("to").getAsInt();
        BigDecimal got = State.scale(money.multiply(dec(rule, "rate")));
        if (got.signum() <= 0) throw new ApiException(ApiException.BAD_PARAM, "兑换数量过小");
        s.change(a, from, money.negate(), CONVERT_OUT, "兑换为" + s.walletName(to));
        s.change(a, to, got, CONVERT_IN, "由" + s.walletName(from) + "兑换");
        return obj("money", State.fmt(money), "to_money", State.fmt(got));
    }

    // ---- SMS for money movement ----

    private static Object smsCode(Req q, String purpose) {
        State.Account a = q.account();
        q.state.sms.send(a.mobile, purpose);
        return obj("second", 60);
    }

    /** A trusted device skips the code; otherwise the code is checked, and the device becomes trusted. */
    private static Sms.Code deviceOrCode(Req q, State.Account a, String purpose) {
        String device = q.device();
        if (!device.isEmpty() && a.trustedDevices.contains(device)) return null;
        return q.state.sms.check(a.mobile, purpose, q.text("code"));
    }

    private static void trust(Req q, State.Account a, Sms.Code code) {
        if (code == null) return;
        code.used = true;
        if (!q.device().isEmpty()) a.trustedDevices.add(q.device());
    }

    /** At least min and a whole multiple of per. */
    private static void checkSteps(BigDecimal money, BigDecimal min, BigDecimal per) {
        if (money.compareTo(min) < 0 || money.remainder(per).signum() != 0) {
            throw new ApiException(ApiException.BAD_PARAM,
                    "金额须不少于" + State.fmt(min) + "且为" + State.fmt(per) + "的整数倍");
        }
    }

    // ---- transfers ----

    private static List<Integer> transferWallets(State s) {
        List<Integer> list = new ArrayList<>();
        for (JsonElement e : config(s, "transfer").getAsJsonArray("wallets")) list.add(e.getAsInt());
        return list;
    }

    private static Object transferConfig(Req q) {
        State s = q.state;
        State.Account a = q.account();
        JsonObject c = config(s, "transfer");
        List<Object> wallets = new ArrayList<>();
        for (int w : transferWallets(s)) {
            wallets.add(obj("id", w, "name", s.walletName(w), "money", State.fmt(s.balance(a, w))));
        }
        return obj("money_1", State.fmt(s.balance(a, 1)), "money_4", State.fmt(s.balance(a, 4)), "wallets", wallets,
                "money_min", dec(c, "money_min"), "money_per", dec(c, "money_per"), "money_tax", dec(c, "money_tax"),
                "money_2", dec(c, "money_per"), "money_3", dec(c, "money_max"), "money_6", 0, "usdt", 0);
    }

    /** The receiver gets the amount less the fee (money_tax of it); the sender pays the amount. */
    private static Object transfer(Req q) {
        State s = q.state;
        State.Account a = q.account();
        JsonObject c = config(s, "transfer");
        int wallet = walletType(q);
        if (!transferWallets(s).contains(wallet)) throw new ApiException(ApiException.BAD_PARAM, "该钱包不支持转账");
        BigDecimal money = q.money("money", "请输入转账金额");
        State.Account to = s.accountByName(q.need("receiver", "请输入收款人账号"));
        if (to == null) throw new ApiException(ApiException.NOT_FOUND, "收款人不存在");
        if (to.id == a.id) throw new ApiException(ApiException.BAD_PARAM, "不能转账给自己");
        checkSteps(money, dec(c, "money_min"), dec(c, "money_per"));
        if (money.compareTo(dec(c, "money_max")) > 0) {
            throw new ApiException(ApiException.BAD_PARAM, "单笔转账不能超过" + State.fmt(dec(c, "money_max")));
        }
        if (s.balance(a, wallet).compareTo(money) < 0) {
            throw new ApiException(ApiException.NO_BALANCE, s.shortOf(wallet));
        }
        Sms.Code code = deviceOrCode(q, a, "transfer");
        s.checkPayPass(a, q.text("pay_pass"));
        trust(q, a, code);
        BigDecimal fee = State.scale(money.multiply(dec(c, "money_tax")));
        s.change(a, wallet, money.negate(), TRANSFER_OUT, "转账给" + to.userName);
        s.change(to, wallet, money.subtract(fee), TRANSFER_IN,
                "来自" + a.userName + "的转账" + (fee.signum() > 0 ? "（手续费" + State.fmt(fee) + "）" : ""));
        State.Transfer t = new State.Transfer();
        t.id = s.nextId();
        t.outTradeNo = s.tradeNo();
        t.fromId = a.id;
        t.toId = to.id;
        t.wallet = wallet;
        t.money = money;
        t.fee = fee;
        t.time = State.now();
        s.transfers.add(t);
        return obj("out_trade_no", t.outTradeNo, "money", State.fmt(money), "fee", State.fmt(fee));
    }

    private static Object transferRecords(Req q) {
        State s = q.state;
        State.Account a = q.account();
        String type = q.text("type");
        if (!type.equals("out") && !type.equals("in")) throw new ApiException(ApiException.BAD_PARAM, "记录类型有误");
        List<State.Transfer> list = new ArrayList<>();
        for (State.Transfer t : s.transfers) {
            if ((type.equals("out") ? t.fromId : t.toId) == a.id) list.add(0, t);
        }
        return State.cursor(list, t -> t.id, q.intOr("next_id", 0), q.intOr("page_size", 10), t -> {
            State.Account other = s.accounts.get(type.equals("out") ? t.toId : t.fromId);
            Map<String, Object> user = other == null ? obj("image", "", "user_name", "已注销", "name", "")
                    : obj("image", s.url(other.image), "user_name", other.userName, "name", other.name);
            BigDecimal shown = type.equals("out") ? t.money : t.money.subtract(t.fee);
            return obj("id", t.id, "out_trade_no", t.outTradeNo,
                    "type", t.wallet == 4 ? "money_4" : s.walletName(t.wallet) + "转账", "user", user,
                    "pay_time", State.time(t.time), "money", State.fmt(shown));
        });
    }

    // ---- withdrawals ----

    /** draw type 1 withdraws the points wallet (4) to a bank card; type 2 refunds the balance (1) to one. */
    private static JsonObject drawRule(State s, String type) {
        JsonObject all = config(s, "draw");
        if (!all.has(type)) throw new ApiException(ApiException.BAD_PARAM, "提现类型有误");
        return all.getAsJsonObject(type);
    }

    private static int drawsToday(State s, State.Account a, int wallet) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int n = 0;
        for (State.Withdraw w : s.withdraws) {
            if (w.accountId == a.id && w.wallet == wallet && w.time >= c.getTimeInMillis()) n++;
        }
        return n;
    }

    private static Object drawConfig(Req q) {
        State s = q.state;
        State.Account a = q.account();
        String type = q.text("type");
        JsonObject rule = drawRule(s, type.isEmpty() ? "1" : type);
        int wallet = rule.get("wallet").getAsInt();
        return obj("money", s.balance(a, wallet), "money_min", dec(rule, "money_min"), "money_per", dec(rule, "money_per"),
                "max_num", rule.get("max_num").getAsInt(), "draw_rate", dec(rule, "draw_rate"),
                "draw_num", drawsToday(s, a, wallet), "banks", AccountApi.cards(s, a));
    }

    /** The amount leaves the wallet; the bank gets it less the fee. Pending until the bank settles it. */
    private static Object draw(Req q, boolean withCode) {
        State s = q.state;
        State.Account a = q.account();
        JsonObject rule = drawRule(s, q.text("type").isEmpty() ? "1" : q.text("type"));
        int wallet = rule.get("wallet").getAsInt();
        BigDecimal money = q.money("money", "请输入提现金额");
        checkSteps(money, dec(rule, "money_min"), dec(rule, "money_per"));
        String bankId = q.need("bank_id", "请选择银行卡");
        State.BankCard card = null;
        for (State.BankCard c : a.cards) if (String.valueOf(c.id).equals(bankId)) card = c;
        if (card == null) throw new ApiException(ApiException.NOT_FOUND, "银行卡不存在");
        if (drawsToday(s, a, wallet) >= rule.get("max_num").getAsInt()) {
            throw new ApiException(ApiException.BAD_STATE, "今日提现次数已用完");
        }
        if (s.balance(a, wallet).compareTo(money) < 0) {
            throw new ApiException(ApiException.NO_BALANCE, s.shortOf(wallet));
        }
        Sms.Code code = withCode ? deviceOrCode(q, a, "draw") : null;
        s.checkPayPass(a, q.text("pay_pass"));
        trust(q, a, code);
        BigDecimal fee = money.multiply(dec(rule, "draw_rate")).setScale(2, RoundingMode.HALF_UP);
        String tail = card.cid.substring(card.cid.length() - 4);
        State.Withdraw w = new State.Withdraw();
        w.id = s.nextId();
        w.outTradeNo = s.tradeNo();
        w.accountId = a.id;
        w.wallet = wallet;
        w.bank = card.bank + "(尾号" + tail + ")";
        w.money = money;
        w.fee = fee;
        w.time = State.now();
        s.change(a, wallet, money.negate(), WITHDRAW, "提现到" + w.bank + "，手续费" + State.fmt(fee));
        s.withdraws.add(w);
        return obj("out_trade_no", w.outTradeNo, "money", State.fmt(money), "fee", State.fmt(fee));
    }

    private static Object drawRecords(Req q) {
        State s = q.state;
        State.Account a = q.account();
        List<State.Withdraw> list = new ArrayList<>();
        for (State.Withdraw w : s.withdraws) if (w.accountId == a.id) list.add(0, w);
        return State.cursor(list, w -> w.id, q.intOr("next_id", 0), q.intOr("page_size", 10),
                w -> obj("id", w.id, "out_trade_no", w.outTradeNo, "bank", w.bank, "money", State.fmt(w.money),
                        "fee", State.fmt(w.fee), "pay_time", State.time(w.time), "status", 0,
                        "tip", obj("txt", "审核中")));
    }

    // ---- voucher trades ----

    private static Map<String, Object> tradeSide(State s, State.Account a, JsonObject c, int wallet) {
        return obj("wallet", obj("money", State.fmt(s.balance(a, wallet)), "name", s.walletName(wallet)),
                "money_per", c.get("money_per").getAsString(), "money_min", c.get("money_min").getAsString(),
                "money_max", c.get("money_max").getAsString());
    }

    private static Object tradeConfig(Req q) {
        State s = q.state;
        State.Account a = q.account();
        JsonObject c = config(s, "trade");
        return obj("out", tradeSide(s, a, c, c.get("out_wallet").getAsInt()),
                "in", tradeSide(s, a, c, c.get("in_wallet").getAsInt()));
    }

    /**
     * Places a sell ("out", vouchers held from the voucher wallet) or buy ("in", balance held) order at
     * 1:1 and pairs it with the other side's open orders from other accounts, oldest first.
     */
    private static Object trade(Req q) {
        State s = q.state;
        State.Account a = q.account();
        JsonObject c = config(s, "trade");
        String side = q.text("type");
        if (!side.equals("out") && !side.equals("in")) throw new ApiException(ApiException.BAD_PARAM, "交易类型有误");
        BigDecimal money = q.money("money", "请输入交易数量");
        checkSteps(money, dec(c, "money_min"), dec(c, "money_per"));
        if (money.compareTo(dec(c, "money_max")) > 0) {
            throw new ApiException(ApiException.BAD_PARAM, "单笔交易不能超过" + State.fmt(dec(c, "money_max")));
        }
        int outWallet = c.get("out_wallet").getAsInt(), inWallet = c.get("in_wallet").getAsInt();
        s.checkPayPass(a, q.text("pay_pass"));
        State.Trade t = new State.Trade();
        t.id = s.nextId();
        t.outTradeNo = s.tradeNo();
        t.accountId = a.id;
        t.side = side;
        t.money = money;
        t.leave = money;
        t.paired = State.scale(BigDecimal.ZERO);
        t.time = State.now();
        if (side.equals("out")) s.change(a, outWallet, money.negate(), SELL, "挂卖" + s.walletName(outWallet));
        else s.change(a, inWallet, money.negate(), BUY, "挂单买入" + s.walletName(outWallet));
        s.trades.add(t);
        for (State.Trade o : s.trades) {
            if (t.leave.signum() == 0) break;
            if (o.side.equals(side) || o.cancelled || o.leave.signum() == 0 || o.accountId == a.id) continue;
            State.Account other = s.accounts.get(o.accountId);
            if (other == null) continue;
            BigDecimal pair = t.leave.min(o.leave);
            State.Trade sell = side.equals("out") ? t : o, buy = side.equals("out") ? o : t;
            State.Account seller = s.accounts.get(sell.accountId), buyer = s.accounts.get(buy.accountId);
            s.change(seller, inWallet, pair, SELL, "卖出" + s.walletName(outWallet) + "成交");
            s.change(buyer, outWallet, pair, BUY, "买入" + s.walletName(outWallet) + "成交");
            for (State.Trade x : List.of(t, o)) {
                x.leave = x.leave.subtract(pair);
                x.paired = x.paired.add(pair);
                x.steps++;
                x.lastPair = State.now();
            }
        }
        return tradeItem(t);
    }

    private static Map<String, Object> tradeItem(State.Trade t) {
        int step = t.cancelled ? 4 : t.leave.signum() == 0 ? 1 : 2;
        return obj("id", t.id, "out_trade_no", t.outTradeNo, "money", State.fmt(t.money), "money_leave", State.fmt(t.leave),
                "money_pair", State.fmt(t.paired), "step", String.valueOf(t.steps),
                "last_pair_time", t.lastPair == null ? "" : State.time(t.lastPair), "create_time", State.time(t.time),
                "is_cancel", step == 2 ? "0" : "1", "step_id", step);
    }

    private static Object tradeRecords(Req q) {
        State.Account a = q.account();
        String type = q.text("type");
        String side = type.equals("1") ? "out" : type.equals("2") ? "in" : null;
        if (side == null) throw new ApiException(ApiException.BAD_PARAM, "记录类型有误");
        List<State.Trade> list = new ArrayList<>();
        for (State.Trade t : q.state.trades) if (t.accountId == a.id && t.side.equals(side)) list.add(0, t);
        return State.cursor(list, t -> t.id, q.intOr("next_id", 0), q.intOr("page_size", 15), WalletApi::tradeItem);
    }

    private static Object tradeCancel(Req q) {
        State s = q.state;
        State.Account a = q.account();
        String no = q.need("out_trade_no", "订单号不能为空");
        for (State.Trade t : s.trades) {
            if (!t.outTradeNo.equals(no) || t.accountId != a.id) continue;
            if (t.cancelled || t.leave.signum() == 0) throw new ApiException(ApiException.BAD_STATE, "该订单不可撤销");
            JsonObject c = config(s, "trade");
            int wallet = t.side.equals("out") ? c.get("out_wallet").getAsInt() : c.get("in_wallet").getAsInt();
            s.change(a, wallet, t.leave, UNDO, "撤销挂单" + t.outTradeNo);
            t.cancelled = true;
            return tradeItem(t);
        }
        throw new ApiException(ApiException.NOT_FOUND, "订单不存在");
    }
}
