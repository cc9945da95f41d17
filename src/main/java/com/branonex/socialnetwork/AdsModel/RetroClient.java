/*
 * Builds a Retrofit client for the media host with Gson conversion and creates the ApiService from
 * it.
 */
package com.branonex.socialnetwork.AdsModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {
    private static final String ROOT_URL = "http://media-host.example";

    /**
     * A new Retrofit instance is built on every call, and nothing is cached between calls.
     */
    private static Retrofit getRetrofit(){
        return new Retrofit.Builder()
                .baseUrl(ROOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiService getApiAppDataService(){
        return getRetrofit().create(ApiService. class);
    }
}
