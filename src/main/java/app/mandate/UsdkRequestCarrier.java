/*
 * Holds one mutable USDKRequest in a public field, null until assigned.
 */
package app.mandate;

import com.cyralia.ultrasdk.RequestModels.USDKRequest;

public final class UsdkRequestCarrier {
    public USDKRequest request = null;

}
