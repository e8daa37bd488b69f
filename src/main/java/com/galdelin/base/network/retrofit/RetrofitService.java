package com.galdelin.base.network.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.galdelin.base.BaseApp;
import com.galdelin.base.BaseConstantValue;
import com.galdelin.base.utils.GsonUtil;
import com.galdelin.base.utils.SpUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services that parse answers with Gson, on BaseConstantValue.BASE_URL as it is at each
 * getService call.
 */
public class RetrofitService {

    private static OkHttpClient client;
    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        retrofit = retrofitFor(retrofit, GsonConverterFactory.create(GsonUtil.getGson()));
        return retrofit.create(service);
    }

    /**
     * The cached Retrofit while it is on the current BASE_URL, else a new one with the converter.
     */
    static Retrofit retrofitFor(Retrofit cached, Converter.Factory converter) {
        String baseUrl = BaseConstantValue.BASE_URL;
        if (cached != null && cached.baseUrl().toString().equals(baseUrl)) {
            return cached;
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Shared client. Every request gets the header "token" (the decrypted login token) when
     * logged in and "device" (the "uuid" of the globe preferences) when one was made.
     */
    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        Context context = BaseApp.mApp;
                        if (context != null) {
                            String token = SpUtil.getToken(context);
                            if (!TextUtils.isEmpty(token)) {
                                builder.header("token", token);
                            }
                            String device = (String) SpUtil.get(context, BaseConstantValue.GLOBE, "uuid", "");
                            if (!TextUtils.isEmpty(device)) {
                                builder.header("device", device);
                            }
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return client;
    }
}
