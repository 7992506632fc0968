package com.cyralia.ultrasdk.NpciUtils;

import com.cyralia.ultrasdk.ErrorCodes.ErrorCodes;

/** Told when the NPCI CL service connects, disconnects or fails to start. */
public interface UPIManagerCallBack {
    void onServiceConnected();

    void onServiceDisconnected();

    void onServiceFailure(ErrorCodes errorCodes, Throwable throwable);
}
