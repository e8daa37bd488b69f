package com.galdelin.base.network.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Like RetrofitService, but answers come as the raw body String (the caller parses it).
 */
public class RetrofitStrService {

    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        retrofit = RetrofitService.retrofitFor(retrofit, ScalarsConverterFactory.create());
        return retrofit.create(service);
    }
}
