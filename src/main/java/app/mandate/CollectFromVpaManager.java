/*
 * Only holds a public USDKRequest field, which starts as null.
 */
package app.mandate;

import com.cyralia.ultrasdk.RequestModels.USDKRequest;

public final class CollectFromVpaManager {

    public USDKRequest request = null;
}
