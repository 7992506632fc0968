/*
 * Receives the result of a partner tid fetch: the response text, or an error code that TTUtils
 * always sets to -1.
 */
package com.ralnoria.tone;

public interface FetchCallback {
    public void onFetchSuccess(String response);

    public void onFetchError(int errorCode);
}
