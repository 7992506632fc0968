/*
 * Builds a lazily created, shared Retrofit client for the payment API and exposes an order-status
 * query as an RxJava stream. getInstance creates one ApiClient on its first call. The OkHttp
 * client sits in a static field and is built only while that field is null, so later instances
 * reuse it, along with the interceptor tied to the first instance and context.
 */
package app.network;

import android.content.Context;

import com.google.android.play.core.splitinstall.b0;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiClient {
  public static ApiClient instance;
  public final CcAvenueApi api;

  public ApiClient(Context context) {
    if (httpClient == null) {
      // Each timeout is 600 seconds, so a stalled connect, read or write can wait up to ten
      // minutes before failing.
      OkHttpClient.Builder builder =
              (new OkHttpClient()).newBuilder()
                      .connectTimeout(600L, TimeUnit.SECONDS)
                      .readTimeout(600L, TimeUnit.SECONDS)
                      .writeTimeout(600L, TimeUnit.SECONDS);
      // Added before build, so this interceptor sees every request made through the shared client.
      builder.addInterceptor(new Field3Watcher(this, context));
      httpClient = builder.build();
    }

    // Retrofit tries converter factories in the order added: scalars handles String and primitive
    // bodies, and Gson parses the model types.
    Retrofit retrofit =
            new Retrofit.Builder()
                    .baseUrl(b0.q)
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
    this.api = retrofit.create(CcAvenueApi.class);
  }

  /**
   * Synchronized so that concurrent first calls still create a single instance; any context passed
   * after the first call is ignored.
   */
  public static synchronized ApiClient getInstance(Context context) {
    if (instance == null) {
      instance = new ApiClient(context);
    }

    return instance;
  }

  /**
   * Each map value is cast to String, so a non-String value throws ClassCastException; an absent
   * key yields null, and Retrofit leaves that query parameter out.
   */
  public final io.reactivex.Observable getOrderStatus(HashMap request_param) {

    // The full endpoint is built by appending getOrderStatus to b0.q and passed as @Url, which
    // Retrofit uses in place of resolving a relative path.
    return api.getOrderStatus(
            new StringBuilder().append(b0.q).append("getOrderStatus").toString(),
            (String) request_param.get("orderId"),
            (String) request_param.get("tId"),
            (String) request_param.get("currency"),
            (String) request_param.get("amount"),
            (String) request_param.get("accessCode"),
            (String) request_param.get("request_hash"),
            (String) request_param.get("grossAmount"),
            (String) request_param.get("merchantOrderStatus"),
            (String) request_param.get("trackingId"))
            .toObservable()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static OkHttpClient httpClient;

  public final class NoInternetException extends IOException {
    @Override
    public final String getMessage() {
      return "No Internet Connectivity!";
    }
  }
}
