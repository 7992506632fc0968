package com.mitetix.magentasdk.interfaces;

/** Told which location permission was granted, so the charging map can look up the location. */
public interface ChargeGridActionListener {
    void onPermissionResult(String permission);
}
