/*
 * Builds the ApiService: an OkHttp client whose interceptor adds the stored token, and Retrofit
 * with Gson conversion on the given base URL.
 */
package com.ralterix.android.repository.network.api;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import store.UserDataStore;

public final class ApiClient {

    /**
     * The token, while there is one, goes with every request in the "token" header.
     */
    public static ApiService create(String baseUrl, UserDataStore userDataStore) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Read on every request, so login and logout take effect without rebuilding the
            // client.
            String token = userDataStore.getToken();
            return chain.proceed(token == null ? request : request.newBuilder().header("token", token).build());
        }).build();
        // Retrofit requires baseUrl to end in "/", and the relative paths such as "api/sms/send"
        // resolve under it.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
