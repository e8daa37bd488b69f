package com.galdelin.base;

public class BaseConstantValue {

    /**
     * SharedPreferences file of the logged-in user ("token" AES-encrypted, "userInfo", ...).
     * Clearing it logs the user out.
     */
    public static final String LOGIN = "login";

    /**
     * SharedPreferences file that outlives a logout ("uuid", "isFirst").
     */
    public static final String GLOBE = "globe";

    /**
     * Server address every Retrofit service is built on; ends with "/". A setting: runs and
     * tests point it at their server before the first request.
     */
    public static String BASE_URL = "http://localhost:8080/";
}
