/*
 * Holds one mutable USDKRequest reference, null until something assigns it.
 */
package app.mandate;

import com.cyralia.ultrasdk.RequestModels.USDKRequest;

public final class RequestHolder {
    public USDKRequest request = null;
}
