package com.galdelin.base.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app; RetrofitService parses answers with it too.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
