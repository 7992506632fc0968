package com.mitetix.api;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The CRM and lubes service on the main API base. The system property {@code backend.url} (e.g.
 * {@code http://127.0.0.1:8080/}) replaces the host; the original host is the default.
 */
public final class ApiClient {

    private static CrmLubesApi service;

    private ApiClient() {
    }

    public static String baseUrl() {
        return System.getProperty("backend.url", "https://customerapi.example/") + "api/app/";
    }

    /** Built on first use and shared afterwards. */
    public static synchronized CrmLubesApi getApiService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    // Callbacks run on the main thread, as Retrofit runs them on a phone (the callers set
                    // LiveData values); elsewhere Retrofit would run them on OkHttp's threads.
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build()
                    .create(CrmLubesApi.class);
        }
        return service;
    }

    public static CrmLubesApi getService() {
        return getApiService();
    }

    public static CrmLubesApi createService() {
        return getApiService();
    }
}
