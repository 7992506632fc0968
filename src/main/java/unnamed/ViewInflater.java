package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyralia.ultrasdk.Models.USDKResponse;
import com.google.gson.Gson;

/**
 * Static helpers that R8 moved into the default package: row inflation for the adapters, the
 * component's Gson and the UPI SDK's empty response.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** Inflates a row layout with the parent's context, as the adapters' onCreateViewHolder do. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The Gson the repositories get from the singleton component; the component is not read. */
    public static Gson provideGson(Object component) {
        return new Gson();
    }

    /** A response carrying only the request code; callers then set the result and message. */
    public static USDKResponse createResponse(String requestCode) {
        USDKResponse response = new USDKResponse();
        response.setReqCode(requestCode);
        return response;
    }
}
