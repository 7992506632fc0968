/*
 * Forwards list item clicks to MerchantDetailsFragment.Companion.selectStoreItem with the clicked
 * position, ignoring the row id.
 */
package com.mitetix.ralnoria;

import android.view.View;
import android.widget.AdapterView;

public final class RalnoRiaItemClickListener implements AdapterView.OnItemClickListener {
    public final MerchantDetailsFragment fragment;

    public RalnoRiaItemClickListener(MerchantDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.dynatrace.android.callback.a_2.s(view);
        // The finally block makes the closing t call run even when selectStoreItem throws.
        try {
            MerchantDetailsFragment.Companion.selectStoreItem(fragment, position);
        } finally {
            com.dynatrace.android.callback.a_2.t();
        }
    }
}
