// Stand-in for PayU Custom Browser's base payment fragment (R8 name com.payu.custombrowser.e0), which
// the Bank fragment extends: only the analytics call the app's dialogs make. The events are kept in
// memory (no analytics backend here) and logged.
package com.payu.custombrowser;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class e0 extends Fragment {
    public final List<String> events = new ArrayList<>();

    public void addEventAnalytics(String key, String value) {
        events.add(key + "=" + value);
        Log.d("PayUCustomBrowser", key + ": " + value);
    }
}
