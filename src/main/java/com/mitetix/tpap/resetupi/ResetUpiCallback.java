/*
 * Single-method callback carrying two response strings, the local one first and then the Npci one.
 */
package com.mitetix.tpap.resetupi;

public interface ResetUpiCallback {
    void onResult(String LocalResponse, String NpciResponse);
}
