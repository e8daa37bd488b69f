// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Text-message codes: a random 6-digit code per phone and purpose, kept with an expiry and accepted
 * once. Sending is the outside world's part, so a sent code is only written to the log.
 */
final class Sms {
    static final class Code {
        final String code;
        long expires;
        boolean used;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private static final int MAX_FAILS = 5;
    private final Map<String, List<Code>> codes = new HashMap<>();
    private final Map<String, Integer> fails = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final long lifeMillis;

    Sms(long lifeMillis) {
        this.lifeMillis = lifeMillis;
    }

    String send(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.computeIfAbsent(phone + "|" + purpose, k -> new ArrayList<>())
                .add(new Code(code, System.currentTimeMillis() + lifeMillis));
        fails.remove(phone + "|" + purpose);
        System.out.println("[stub] sms to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    String last(String phone, String purpose) {
        List<Code> list = codes.get(phone + "|" + purpose);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1).code;
    }

    /** The unused, unexpired code sent to the phone for the purpose; refused otherwise. */
    Code check(String phone, String purpose, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_SMS_CODE, "请输入短信验证码");
        }
        String key = phone + "|" + purpose;
        List<Code> list = codes.get(key);
        if (list == null || list.isEmpty()) throw new ApiException(ApiException.BAD_SMS_CODE, "请先获取验证码");
        for (int i = list.size() - 1; i >= 0; i--) {
            Code c = list.get(i);
            if (!c.code.equals(code.trim())) continue;
            if (c.used) throw new ApiException(ApiException.BAD_SMS_CODE, "验证码已使用，请重新获取");
            if (c.expires < System.currentTimeMillis()) {
                throw new ApiException(ApiException.BAD_SMS_CODE, "验证码已过期，请重新获取");
            }
            return c;
        }
        int n = fails.merge(key, 1, Integer::sum);
        if (n >= MAX_FAILS) {
            for (Code c : list) c.used = true;
            throw new ApiException(ApiException.BAD_SMS_CODE, "验证码错误次数过多，请重新获取");
        }
        throw new ApiException(ApiException.BAD_SMS_CODE, "验证码错误");
    }

    /** The codes sent to the phone for the purpose run out of time. */
    void expire(String phone, String purpose) {
        for (Code c : codes.getOrDefault(phone + "|" + purpose, new ArrayList<>())) c.expires = 0;
    }

    /** Checks and uses up the code in one step. */
    void use(String phone, String purpose, String code) {
        check(phone, purpose, code).used = true;
    }
}
