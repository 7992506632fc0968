// Stand-in for the NPCI UPI Common Library's org.npci.upi.security.services.CLRemoteResultReceiver: carries
// the CL's results back to the app's ResultReceiver. Plain stand-in of a payment SDK.
package org.npci.upi.security.services;

import android.os.Bundle;
import android.os.ResultReceiver;

public class CLRemoteResultReceiver {
    final ResultReceiver receiver;

    public CLRemoteResultReceiver(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    public void send(int resultCode, Bundle data) {
        receiver.send(resultCode, data);
    }
}
