package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The gateway client's interceptor: a request goes out only while the device has an active network
 * with cellular, Wi-Fi or Ethernet transport; otherwise it fails with NoInternetException.
 */
public final class Field3Watcher implements Interceptor {
    private final ApiClient client;
    private final Context context;

    public Field3Watcher(ApiClient client, Context context) {
        this.client = client;
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null || !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
            throw client.new NoInternetException();
        }
        return chain.proceed(chain.request());
    }
}
