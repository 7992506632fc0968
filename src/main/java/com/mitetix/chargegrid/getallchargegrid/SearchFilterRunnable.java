/*
 * Filters the charge-grid adapter against the search text when run. A blank query rebuilds the
 * adapter from the view model's full charger list. Any other query rebuilds it from the fragment's
 * getChargers(), keeping only the entries whose names start with the query, ignoring case.
 */
package com.mitetix.chargegrid.getallchargegrid;

import android.text.Editable;

import com.mitetix.chargegrid.ChargeGridViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class SearchFilterRunnable implements Runnable {
    public final Editable text;
    public final AllChargeGridFragment fragment;

    public SearchFilterRunnable(Editable text, AllChargeGridFragment fragment) {
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Whitespace alone counts as empty, since trim turns "  " into a zero-length string.
        if (StringsKt.trim(text).toString().length() == 0) {
            // Empty query: restore the full list from the view model
            AllChargeGridAdapter chargeGridAdapter = fragment.adapter;
            chargeGridAdapter.clearItems();
            AllChargeGridAdapter chargeGridAdapter1 = fragment.adapter;
            List<AllChargerList> allChargers = fragment.getViewModel5().getAllChargers();
            for (AllChargerList next : allChargers) {
                chargeGridAdapter1.chargers.add(next);
                chargeGridAdapter1.notifyDataSetChanged();
            }
            int itemCount = chargeGridAdapter1.getItemCount();
            chargeGridAdapter1.notifyItemInserted(itemCount - 1);
            return;
        }
        AllChargeGridAdapter chargeGridAdapter = fragment.adapter;
        chargeGridAdapter.clearItems();
        for (AllChargerList locationCategory : fragment.getChargers()) {
            // Both sides are upper-cased in the default locale and matched as a prefix, so "ta"
            // matches "Tarn Plaza" but "plaza" does not.
            boolean b = StringsKt.startsWith(locationCategory.getName().toUpperCase(Locale.getDefault()),
                    StringsKt.trim(text).toString().toUpperCase(Locale.getDefault()), false);
            if (b) {
                AllChargeGridAdapter chargeGridAdapter1 = fragment.adapter;
                chargeGridAdapter1.chargers.add(locationCategory);
                chargeGridAdapter1.notifyDataSetChanged();
            }
        }
    }
}
