/*
 * When the Google API client fails to connect, shows an error dialog with the failure's message on
 * the fragment's activity. Nothing is shown when the fragment has no activity, for example after
 * it has been detached.
 */
package com.mitetix.base;

import androidx.fragment.app.FragmentActivity;

import com.mitetix.utility.DialogHelpersKt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final BaseFragment fragment;

    public ConnectionFailedListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int i = BaseFragment.DEFAULT_VALUE;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            DialogHelpersKt.showErrorDialog(activity, connectionResult.getErrorMessage());
        }
    }
}
