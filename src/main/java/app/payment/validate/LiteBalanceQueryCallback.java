/*
 * Waits for a UPI Lite sync and then either asks for the Lite balance or reports that a sync is
 * needed; it also offers apply, which reads client metrics from an event store kept in one of the
 * same fields. The constructor stores its arguments in fields whose names do not match their
 * contents, so each method casts a field back to the type it needs.
 */
package app.payment.validate;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.ErrorCodes.SDKConstants;
import com.cyralia.ultrasdk.Models.USDKResponse;
import com.cyralia.ultrasdk.NpciUtils.UPIManager;

import java.util.Map;

// The fields are shared between the lite-sync role and the database-query role.
public final class LiteBalanceQueryCallback implements
        UPIManager.LiteSyncCallBack {

    public final String query;

    public final Object parser;

    public final Object map;

    public final Object callback;

    /**
     * parser receives the reference string, map the SDK callback and callback the response;
     * onLiteSync reads them back with this same mapping.
     */
    public LiteBalanceQueryCallback(USDKResponse response, String query, String reference, UltraSDKCallBack callback) {
        this.query = query;
        this.parser = reference;
        this.map = callback;
        this.callback = response;
    }

    // The database-query role: the event store's client metrics
    public Object apply(Object o) {
        SQLiteEventStore store = (SQLiteEventStore) this.parser;
        return store.loadClientMetrics();
    }

    @Override
    public void onLiteSync(boolean isLiteSynced) {
        final String reference = (String) this.parser;
        final UltraSDKCallBack callback = (UltraSDKCallBack) this.map;
        final USDKResponse response = (USDKResponse) this.callback;

        if (isLiteSynced)
            UPIManager.getUPILiteBalance(query, reference, callback);
        else {
            response.setUpiLiteStatus(SDKConstants.LITE_SYNC_REQUIRED.getSDKConstant());
            response.getMobileAppData().setSyncData(null);
            callback.onResponse(response);
        }
    }
}
