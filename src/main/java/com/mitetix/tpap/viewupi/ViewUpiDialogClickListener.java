/*
 * Handles a choice in a ViewUpiFragment dialog by posting the matching action to the main thread,
 * using either the anchor view or the file Uri it was given.
 */
package com.mitetix.tpap.viewupi;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.y;

public final class ViewUpiDialogClickListener implements DialogInterface.OnClickListener {
    public final ViewUpiFragment fragment;
    public final View anchorView;
    public final Uri fileUri;

    public void onClick(DialogInterface dialog, int which) {
        ViewUpiFragment fragment = this.fragment;
        // Only choices 0 and 1 do anything; any other index is ignored.
        switch (which) {
            case 0:
                (new Handler(Looper.getMainLooper())).post((Runnable)(new y(4, this.anchorView, fragment)));
                break;
            case 1:
                (new Handler(Looper.getMainLooper())).post((Runnable)(new androidx.room.p(2, fragment, this.fileUri)));
        }

    }

    public ViewUpiDialogClickListener(ViewUpiFragment fragment, View anchorView, Uri fileUri) {
        this.fragment = fragment;
        this.anchorView = anchorView;
        this.fileUri = fileUri;
    }

}
