// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** One request: its parameters from the query, a form, JSON or multipart body, and its path variables. */
final class Req {
    /** A file part of a multipart body. */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final State state;
    final String method;
    final String path;
    final Map<String, String> params;
    final Map<String, String> headers;
    final Map<String, Upload> files;
    final Map<String, String> vars = new HashMap<>();

    Req(State state, String method, String path, Map<String, String> params, Map<String, String> headers,
        Map<String, Upload> files) {
        this.state = state;
        this.method = method;
        this.path = path;
        this.params = params;
        this.headers = headers;
        this.files = files;
    }

    /** The parameter, or null when absent. */
    String str(String name) {
        return vars.containsKey(name) ? vars.get(name) : params.get(name);
    }

    /** The trimmed parameter, or "" when absent. */
    String text(String name) {
        String v = str(name);
        return v == null ? "" : v.trim();
    }

    /** The trimmed parameter; refused with the message when absent or empty. */
    String need(String name, String message) {
        String v = text(name);
        if (v.isEmpty()) throw new ApiException(ApiException.BAD_PARAM, message);
        return v;
    }

    int intOr(String name, int def) {
        String v = text(name);
        if (v.isEmpty()) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAM, "参数" + name + "格式有误");
        }
    }

    /** A positive amount with at most two decimals. */
    BigDecimal money(String name, String missing) {
        String v = need(name, missing);
        try {
            BigDecimal m = new BigDecimal(v);
            if (m.signum() <= 0 || m.stripTrailingZeros().scale() > 2) throw new NumberFormatException();
            return State.scale(m);
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAM, "金额格式有误");
        }
    }

    /** The token from the "token" parameter, else from the "token" header. */
    String token() {
        String t = text("token");
        if (t.isEmpty()) t = headers.getOrDefault("token", "").trim();
        return t;
    }

    String device() {
        return headers.getOrDefault("device", "").trim();
    }

    State.Account accountOrNull() {
        return state.accountByToken(token());
    }

    /** The logged-in account; refused with 401 when the token is missing or unknown. */
    State.Account account() {
        String t = token();
        if (t.isEmpty()) throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        State.Account a = state.accountByToken(t);
        if (a == null) throw new ApiException(ApiException.NOT_LOGGED_IN, "登录已失效，请重新登录");
        return a;
    }
}
