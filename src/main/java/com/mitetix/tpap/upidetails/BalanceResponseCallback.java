/*
 * Handles the SDK reply to a balance check. Both callbacks first hide the loading dialog. A
 * failure, a reply without app data, or a first result field of "null" shows the SDK message.
 * Otherwise the balance is parsed from the comma-separated result, stored on the fragment's
 * adapter, and row 2 is redrawn.
 */
package com.mitetix.tpap.upidetails;

import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.USDKResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BalanceResponseCallback implements UltraSDKCallBack {
    public final UpiDetailsFragment fragment;

    public BalanceResponseCallback(UpiDetailsFragment upiDetailsFragment) {
        this.fragment = upiDetailsFragment;
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onFailure(USDKResponse uSDKResponse, Throwable th) {
        this.fragment.dismissLoadingDialog();
        UpiDetailsFragment.showResultMessage(this.fragment, uSDKResponse);
    }

    @Override // com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
    public final void onResponse(USDKResponse uSDKResponse) {
        MobileAppData mobileAppData;
        String result;
        List list;
        this.fragment.dismissLoadingDialog();
        if ((uSDKResponse != null ? uSDKResponse.mobileAppData : null) == null) {
            UpiDetailsFragment.showResultMessage(this.fragment, uSDKResponse);
            return;
        }
        mobileAppData = uSDKResponse.mobileAppData;
        if (mobileAppData != null && (result = mobileAppData.result) != null) {
            // The result is split on commas with no limit, so "a=1,bal=250.00" gives ["a=1",
            // "bal=250.00"].
            list = StringsKt.split(result, new String[]{","}, false, 0);
        } else {
            list = null;
        }
        // Compared ignoring case, so "NULL" or "Null" in the first field is also treated as having
        // no balance.
        if ((list != null ? (String) CollectionsKt.getOrNull(list, 0) : null) != null
                && kotlin.text.StringsKt.equals((String) list.get(0), "null", true)) {
            UpiDetailsFragment.showResultMessage(this.fragment, uSDKResponse);
            return;
        }
        // The balance is the value of the second "key=value" entry.
        String balance = null;
        // With fewer than two fields the label shows "-". Otherwise "bal=250.00" is split on "="
        // and element 1, "250.00", is taken.
        if ((list != null ? list.size() : 0) > 1) {
            String entry = (String) list.get(1);
            if (entry != null) {
                balance = StringsKt.split(entry, new String[]{"="}, false, 0).get(1);
            }
        } else {
            balance = "-";
        }
        UpiDetailsAdapter upiDetailsAdapter = this.fragment.adapter;
        // A null balance from a null second entry also falls back to "-", so the label never shows
        // "null".
        upiDetailsAdapter.balance = balance != null ? balance : "-";
        // Position 2 maps to view type 4, the balance card, in the four-row layout, so only that
        // card is rebound.
        upiDetailsAdapter.notifyItemChanged(2);
    }
}
