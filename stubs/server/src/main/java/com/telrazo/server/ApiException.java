// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

/** A refused request: answered as {"error": code, "message": message} with HTTP 200. */
final class ApiException extends RuntimeException {
    static final int NOT_LOGGED_IN = 401;
    static final int BAD_PARAM = 1001;
    static final int BAD_SMS_CODE = 1002;
    static final int BAD_PASSWORD = 1003;
    static final int BAD_PAY_PASSWORD = 1004;
    static final int DUPLICATE = 1005;
    static final int NO_BALANCE = 1006;
    static final int NOT_FOUND = 1007;
    static final int BAD_STATE = 1008;
    static final int UNPAID = 1009;

    final int code;

    ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
