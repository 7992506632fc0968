/*
 * Starts a search filter 300 ms after each edit to the search text by posting a
 * SearchFilterRunnable on the main thread.
 */
package com.mitetix.chargegrid.getallchargegrid;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final AllChargeGridFragment fragment;

    public SearchTextWatcher(AllChargeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Earlier posts are not cancelled, so each edit runs its own filter, and each one reads
        // the Editable as it stands when it runs.
        handler.postDelayed(new SearchFilterRunnable(s, fragment), 300L);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
