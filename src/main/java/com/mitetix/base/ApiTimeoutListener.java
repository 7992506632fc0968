/*
 * Timeout listener for LoaderDialog that only writes a Timber debug log line when an API call
 * times out.
 */
package com.mitetix.base;

import com.mitetix.ui.customviews.LoaderDialog;

public final class ApiTimeoutListener implements LoaderDialog.TimeoutListener {
    @Override // com.mitetix.ui.customviews.LoaderDialog.TimeoutListener
    public final void onTimeout() {
        timber.log.Timber.d("API call timed out");
    }
}
