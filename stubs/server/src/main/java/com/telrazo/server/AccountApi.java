// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static com.telrazo.server.State.obj;

/** Accounts: sign-up, log-in, recovery, profile, security, real name, device, bank cards, addresses, team. */
final class AccountApi {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern PAY_PASS = Pattern.compile("\\d{6}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern CARD_NO = Pattern.compile("\\d{12,19}");
    private static final Pattern TEMPLATE = Pattern.compile("[a-z_]{1,40}");

    private AccountApi() {
    }

    static void register(Router r) {
        r.post("register/sms", AccountApi::registerSms);
        r.post("register", AccountApi::registerAccount);
        r.post("login", AccountApi::login);
        r.post("pass/forget/sms", AccountApi::forgetSms);
        r.post("pass/forget", AccountApi::forgetPass);
        r.post("account/find/sms", AccountApi::findSms);
        r.post("account/find", AccountApi::findAccount);
        r.get("account/info/mini", q -> member(q.state, q.account()));
        r.post("account/info/{field}", AccountApi::modifyInfo);
        r.post("sms/{msg_template}", AccountApi::sms);
        r.post("safe/pass/login", AccountApi::safePassLogin);
        r.post("safe/pass/pay", AccountApi::safePassPay);
        r.post("safe/mobile", AccountApi::safeMobile);
        r.post("safe/mobile/sms", AccountApi::safeMobileSms);
        r.post("revoke", AccountApi::revoke);
        r.get("certification", AccountApi::certificationStatus);
        r.post("certification", AccountApi::certify);
        r.post("device/check", AccountApi::deviceCheck);
        r.post("user/find", AccountApi::userFind);
        r.get("bank/config", AccountApi::bankConfig);
        r.get("banks", q -> cards(q.state, q.account()));
        r.post("bank", AccountApi::bankAdd);
        r.post("bank/delete", AccountApi::bankDelete);
        r.get("address", AccountApi::addresses);
        r.post("address", q -> saveAddress(q, null));
        r.get("address/{id}", q -> address(q.state, findAddress(q)));
        r.post("address/{id}", q -> saveAddress(q, findAddress(q)));
        r.post("address/{id}/delete", AccountApi::deleteAddress);
        r.get("member/team", AccountApi::team);
        r.get("invite", AccountApi::invite);
    }

    // ---- sign-up / log-in / recovery ----

    private static String mobile(Req q) {
        String m = q.need("mobile", "请输入手机号码");
        if (!MOBILE.matcher(m).matches()) throw new ApiException(ApiException.BAD_PARAM, "手机号格式有误");
        return m;
    }

    private static Object registerSms(Req q) {
        q.state.sms.send(mobile(q), "register");
        return obj("second", 60);
    }

    private static Object registerAccount(Req q) {
        State s = q.state;
        String mobile = mobile(q);
        String code = q.need("code", "请填写您的验证码");
        String userName = q.need("user_name", "请填写您登录账号");
        String pass = q.need("user_pass", "请设置登录密码");
        String payPass = q.need("pay_pass", "请设置支付密码");
        String name = q.need("name", "请填写您真实姓名");
        if (pass.length() < 6) throw new ApiException(ApiException.BAD_PARAM, "登录密码不能少于6位");
        if (!PAY_PASS.matcher(payPass).matches()) throw new ApiException(ApiException.BAD_PARAM, "支付密码须为6位数字");
        if (s.accountByName(userName) != null) throw new ApiException(ApiException.DUPLICATE, "该账号已被注册");
        Integer inviter = null;
        String invite = q.text("invite_code");
        if (!invite.isEmpty()) {
            State.Account by = s.accountByInviteCode(invite);
            if (by == null) throw new ApiException(ApiException.NOT_FOUND, "邀请码不存在");
            inviter = by.id;
        }
        s.sms.use(mobile, "register", code);
        State.Account a = s.createAccount(userName, mobile, name, pass, payPass, inviter);
        return obj("user_name", a.userName);
    }

    private static Object login(Req q) {
        State s = q.state;
        String userName = q.need("user_name", "请输入您的账号");
        String pass = q.need("user_pass", "请输入您的密码");
        State.Account a = s.accountByName(userName);
        if (a == null || !State.hash(userName, pass).equals(a.passHash)) {
            throw new ApiException(ApiException.BAD_PASSWORD, "账号或密码错误");
        }
        return obj("token", s.newToken(a));
    }

    private static State.Account named(Req q) {
        State.Account a = q.state.accountByName(q.need("user_name", "请输入账号"));
        if (a == null) throw new ApiException(ApiException.NOT_FOUND, "账号不存在");
        return a;
    }

    private static Object forgetSms(Req q) {
        q.state.sms.send(named(q).mobile, "forget");
        return obj("second", 60);
    }

    private static Object forgetPass(Req q) {
        State.Account a = named(q);
        String code = q.need("code", "请输入验证码");
        String pass = q.need("pass", "请输入新密码");
        if (pass.length() < 6) throw new ApiException(ApiException.BAD_PARAM, "密码不能少于6位");
        q.state.sms.use(a.mobile, "forget", code);
        a.passHash = State.hash(a.userName, pass);
        q.state.dropTokens(a);
        return obj("second", 0);
    }

    private static List<State.Account> byMobile(State s, String mobile) {
        List<State.Account> list = new ArrayList<>();
        for (State.Account a : s.accounts.values()) if (a.mobile.equals(mobile)) list.add(a);
        return list;
    }

    private static Object findSms(Req q) {
        String mobile = mobile(q);
        if (byMobile(q.state, mobile).isEmpty()) throw new ApiException(ApiException.NOT_FOUND, "该手机号未注册账号");
        q.state.sms.send(mobile, "find");
        return obj("second", 60);
    }

    private static Object findAccount(Req q) {
        String mobile = mobile(q);
        q.state.sms.use(mobile, "find", q.need("code", "请输入短信验证码"));
        List<Object> list = new ArrayList<>();
        for (State.Account a : byMobile(q.state, mobile)) {
            list.add(obj("create_time", a.createTime, "image", q.state.url(a.image), "is_active", q.state.firstPayTime(a) == null ? 0 : 1,
                    "name", a.name, "user_name", a.userName));
        }
        return list;
    }

    // ---- profile ----

    static Map<String, Object> member(State s, State.Account a) {
        return obj("id", a.id, "user_name", a.userName, "name", a.name, "mobile", a.mobile, "image", s.url(a.image),
                "invite_code", a.inviteCode, "user_group", a.group, "user_group_str", a.groupStr, "pt_group", a.ptGroup,
                "is_active", s.firstPayTime(a) == null ? 0 : 1, "create_time", a.createTime);
    }

    private static Object modifyInfo(Req q) {
        State.Account a = q.account();
        String field = q.text("field");
        String value = q.need("value", "请输入修改内容");
        switch (field) {
            case "image":
                a.image = value.startsWith(q.state.baseUrl) ? value.substring(q.state.baseUrl.length()) : value;
                break;
            case "name":
                if (value.length() > 20) throw new ApiException(ApiException.BAD_PARAM, "昵称不能超过20个字");
                a.name = value;
                break;
            default:
                throw new ApiException(ApiException.BAD_PARAM, "不支持修改该信息");
        }
        return member(q.state, a);
    }

    // ---- security ----

    private static Object sms(Req q) {
        State.Account a = q.account();
        String template = q.text("msg_template");
        if (!TEMPLATE.matcher(template).matches()) throw new ApiException(ApiException.BAD_PARAM, "短信模板有误");
        q.state.sms.send(a.mobile, template);
        return obj("second", 60);
    }

    private static Object safePassLogin(Req q) {
        State.Account a = q.account();
        String pass = q.need("pass", "请输入新密码");
        String code = q.need("code", "请输入验证码");
        if (pass.length() < 6) throw new ApiException(ApiException.BAD_PARAM, "密码不能少于6位");
        String purpose = q.state.sms.last(a.mobile, "change_login_pass") == null
                && q.state.sms.last(a.mobile, "change_pass") != null ? "change_pass" : "change_login_pass";
        q.state.sms.use(a.mobile, purpose, code);
        a.passHash = State.hash(a.userName, pass);
        q.state.dropTokens(a);
        return obj();
    }

    private static Object safePassPay(Req q) {
        State.Account a = q.account();
        String pass = q.need("pass", "请输入新支付密码");
        String code = q.need("code", "请输入验证码");
        if (!PAY_PASS.matcher(pass).matches()) throw new ApiException(ApiException.BAD_PARAM, "支付密码须为6位数字");
        q.state.sms.use(a.mobile, "change_pay_pass", code);
        a.payPassHash = State.hash(a.userName, "pay:" + pass);
        return obj();
    }

    /** The code for the new phone goes to that phone. */
    private static Object safeMobileSms(Req q) {
        State.Account a = q.account();
        String mobile = mobile(q);
        if (mobile.equals(a.mobile)) throw new ApiException(ApiException.BAD_PARAM, "新手机号不能与原手机号相同");
        q.state.sms.send(mobile, "change_mobile");
        return mobile;
    }

    /** old_code was sent to the current phone (sms/change_mobile), code to the new one (safe/mobile/sms). */
    private static Object safeMobile(Req q) {
        State.Account a = q.account();
        String oldCode = q.need("old_code", "请输入原手机号验证码");
        String mobile = mobile(q);
        String code = q.need("code", "请输入短信验证码");
        if (mobile.equals(a.mobile)) throw new ApiException(ApiException.BAD_PARAM, "新手机号不能与原手机号相同");
        Sms.Code first = q.state.sms.check(a.mobile, "change_mobile", oldCode);
        first.used = true;
        try {
            q.state.sms.use(mobile, "change_mobile", code);
        } catch (ApiException e) {
            first.used = false;
            throw e;
        }
        a.mobile = mobile;
        q.state.dropTokens(a);
        return obj();
    }

    private static Object revoke(Req q) {
        State.Account a = q.account();
        q.state.checkPayPass(a, q.text("pay_pass"));
        q.state.dropTokens(a);
        q.state.accounts.remove(a.id);
        return obj();
    }

    // ---- real name ----

    private static Object certificationStatus(Req q) {
        State.Account a = q.account();
        return obj("is_certification", a.certStatus == 2, "is_apply", a.certStatus == 1);
    }

    /** Recorded as pending: the ID check itself is an outside service (StubServer.setCertification). */
    private static Object certify(Req q) {
        State.Account a = q.account();
        if (a.certStatus == 2) throw new ApiException(ApiException.BAD_STATE, "您已完成实名认证");
        if (a.certStatus == 1) throw new ApiException(ApiException.BAD_STATE, "实名认证审核中，请勿重复提交");
        String name = q.need("name", "请输入您的姓名");
        String cid = q.need("cid", "请输入您的身份证号");
        if (!ID_CARD.matcher(cid).matches()) throw new ApiException(ApiException.BAD_PARAM, "身份证号格式有误");
        a.certName = name;
        a.certCid = cid.toUpperCase();
        a.certImage = q.text("image");
        a.certImage1 = q.text("image1");
        a.certStatus = 1;
        return obj("is_certification", false, "is_apply", true);
    }

    // ---- device / users ----

    /** A device is trusted once it has passed an SMS check for this account (transfer or withdrawal). */
    private static Object deviceCheck(Req q) {
        State.Account a = q.account();
        String device = q.device();
        return obj("mac", device, "trust", !device.isEmpty() && a.trustedDevices.contains(device));
    }

    private static Object userFind(Req q) {
        q.account();
        State.Account other = q.state.accountByName(q.need("user_name", "请输入收款人账号"));
        if (other == null) throw new ApiException(ApiException.NOT_FOUND, "用户不存在");
        return obj("image", q.state.url(other.image), "name", other.name, "user_name", other.userName,
                "mobile", maskMobile(other.mobile));
    }

    static String maskMobile(String m) {
        return m.length() >= 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
    }

    // ---- bank cards ----

    private static Object bankConfig(Req q) {
        State.Account a = q.account();
        List<String> banks = new ArrayList<>();
        q.state.seed.getAsJsonArray("banks").forEach(e -> banks.add(e.getAsString()));
        return obj("name", q.state.realName(a), "banks", banks);
    }

    static List<Object> cards(State s, State.Account a) {
        List<Object> list = new ArrayList<>();
        for (State.BankCard c : a.cards) {
            list.add(obj("id", c.id, "bank", c.bank, "bank_name", c.bankName, "cid", c.cid, "uname", c.uname));
        }
        return list;
    }

    /** The app sends the holder's name in the bank_name field. */
    private static Object bankAdd(Req q) {
        State.Account a = q.account();
        String cid = q.need("cid", "请输入银行卡号").replace(" ", "");
        String bank = q.need("bank", "请选择银行");
        if (!CARD_NO.matcher(cid).matches()) throw new ApiException(ApiException.BAD_PARAM, "银行卡号格式有误");
        boolean known = false;
        for (var e : q.state.seed.getAsJsonArray("banks")) known |= e.getAsString().equals(bank);
        if (!known) throw new ApiException(ApiException.BAD_PARAM, "请选择银行");
        for (State.BankCard c : a.cards) {
            if (c.cid.equals(cid)) throw new ApiException(ApiException.DUPLICATE, "该银行卡已绑定");
        }
        State.BankCard c = new State.BankCard();
        c.id = q.state.nextId();
        c.cid = cid;
        c.bank = bank;
        c.bankName = bank;
        String holder = q.text("bank_name");
        c.uname = holder.isEmpty() ? q.state.realName(a) : holder;
        a.cards.add(c);
        return obj("id", c.id);
    }

    private static Object bankDelete(Req q) {
        State.Account a = q.account();
        int id = q.intOr("id", 0);
        if (!a.cards.removeIf(c -> c.id == id)) throw new ApiException(ApiException.NOT_FOUND, "银行卡不存在");
        return obj();
    }

    // ---- addresses ----

    static Map<String, Object> address(State s, State.Address ad) {
        return obj("id", ad.id, "name", ad.name, "mobile", ad.mobile,
                "province", ad.province, "province_str", s.areaName(ad.province),
                "city", ad.city, "city_str", s.areaName(ad.city),
                "region", ad.region, "region_str", s.areaName(ad.region),
                "street_str", ad.streetStr, "address", ad.address, "is_default", ad.isDefault);
    }

    private static Object addresses(Req q) {
        State.Account a = q.account();
        List<Object> list = new ArrayList<>();
        for (State.Address ad : a.addresses) if (ad.isDefault == 1) list.add(address(q.state, ad));
        for (State.Address ad : a.addresses) if (ad.isDefault != 1) list.add(address(q.state, ad));
        return list;
    }

    private static State.Address findAddress(Req q) {
        State.Account a = q.account();
        String id = q.text("id");
        for (State.Address ad : a.addresses) if (String.valueOf(ad.id).equals(id)) return ad;
        throw new ApiException(ApiException.NOT_FOUND, "地址不存在");
    }

    private static Object saveAddress(Req q, State.Address existing) {
        State.Account a = q.account();
        String name = q.need("name", "请填写收货人姓名");
        String mobile = q.need("mobile", "请填写收货人手机号");
        if (!MOBILE.matcher(mobile).matches()) throw new ApiException(ApiException.BAD_PARAM, "手机号格式有误");
        String province = q.text("province"), city = q.text("city"), region = q.text("region");
        if (!q.state.areaChain(province, city, region)) throw new ApiException(ApiException.BAD_PARAM, "请选择所在地区");
        String street = q.need("street_str", "请填写街道");
        String detail = q.need("address", "请填写详细地址");
        State.Address ad = existing != null ? existing : new State.Address();
        ad.name = name;
        ad.mobile = mobile;
        ad.province = province;
        ad.city = city;
        ad.region = region;
        ad.streetStr = street;
        ad.address = detail;
        boolean makeDefault = "1".equals(q.text("default")) || "true".equals(q.text("default"));
        if (existing == null) {
            ad.id = q.state.nextId();
            a.addresses.add(ad);
        }
        if (makeDefault || a.addresses.size() == 1) {
            for (State.Address other : a.addresses) other.isDefault = other == ad ? 1 : 0;
        } else if (ad.isDefault == 1) {
            // Unticking the default hands it to another address, so one stays default.
            ad.isDefault = 0;
            for (State.Address other : a.addresses) {
                if (other != ad) {
                    other.isDefault = 1;
                    break;
                }
            }
        }
        return address(q.state, ad);
    }

    private static Object deleteAddress(Req q) {
        State.Account a = q.account();
        State.Address ad = findAddress(q);
        if (ad.isDefault == 1 && a.addresses.size() > 1) {
            throw new ApiException(ApiException.BAD_STATE, "默认地址不可删除");
        }
        a.addresses.remove(ad);
        return obj();
    }

    // ---- team / invite ----

    private static Object team(Req q) {
        State.Account a = q.account();
        List<State.Account> members = new ArrayList<>();
        for (State.Account m : q.state.accounts.values()) {
            if (m.inviterId != null && m.inviterId == a.id) members.add(0, m);
        }
        return State.cursor(members, m -> m.id, q.intOr("next_id", 0), q.intOr("page_size", 10), m -> {
            String activeTime = q.state.firstPayTime(m);
            return obj("id", m.id, "user_name", m.userName, "name", m.name, "image", q.state.url(m.image),
                    "is_active", activeTime == null ? 0 : 1, "active_time", activeTime == null ? "" : activeTime,
                    "group_nums", q.state.boughtCount(m));
        });
    }

    private static Object invite(Req q) {
        State.Account a = q.account();
        return obj("image", q.state.url(a.image), "name", a.name, "user_name", a.userName,
                "invite_code", a.inviteCode, "invite_url", q.state.baseUrl + "share/" + a.inviteCode);
    }
}
