package app.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.USDKAPI;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
    public static int connectTimeout = 30, readTimeout = 90;
    public static Gson defaultGson = new Gson();

    public static final Gson configuredGson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        configuredGson = gsonBuilder.create();
    }

    /**
     * The UPI API base. The system property {@code backend.url} (e.g. {@code http://127.0.0.1:8080/}) points it at
     * a stand-in server with the same paths under {@code api/v1/upi2/}; the bank's URL is the default.
     */
    public static String baseUrl() {
        String host = System.getProperty("backend.url");
        return host != null ? host + "api/v1/upi2/" : "https://apibankingone.icicibank.com/api/v1/upi2/";
    }

    public static USDKAPI defaultApi() {
        return createApi(connectTimeout, readTimeout, 15);
    }

    public static USDKAPI createApi(int connectTimeout, int readTimeout, int writeTimeout) {
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                // Callbacks on the main thread, as Retrofit gives them on Android (on a plain JVM it would use OkHttp's threads)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(USDKAPI.class);
    }
}
