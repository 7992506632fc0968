/*
 * A bare public slot for one USDKRequest, starting as null.
 */
package app.mandate;

import com.cyralia.ultrasdk.RequestModels.USDKRequest;

public final class UsdkRequestHolder {
    public USDKRequest request = null;
}
