package com.mitetix.magentasdk.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mitetix.activities.HPPayApplication;

/**
 * The charging service's address and the queueing every charging request shares. The service sits
 * under the backend address when the system property backend.url is set (the tests' stand-in).
 */
public final class ChargingService {
    /** The charging service of the staging setup. */
    public static final String BASE_URL = "https://stage.charging-service.example/";

    private ChargingService() {
    }

    /** The full address of a path such as "tm/secure/api/v1/charging/start". */
    public static String url(String path) {
        String backend = System.getProperty("backend.url");
        return (backend == null ? BASE_URL : backend) + path;
    }

    /** Queues the request with the given tag; charging calls are slow, so the timeout is long and not retried. */
    public static void enqueue(JsonObjectRequest request, int tag) {
        request.setTag(tag);
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1f));
        HPPayApplication app = HPPayApplication.instance;
        if (app != null) {
            app.addToRequestQueue(request);
        }
    }

    /** POST, as every charging call is sent. */
    public static final int POST = Request.Method.POST;
}
