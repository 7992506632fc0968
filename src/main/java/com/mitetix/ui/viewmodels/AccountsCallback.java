/*
 * Handles the SDK's reply to an accounts request. On success it appends any returned accounts to
 * the list held by viewUpiModel; on failure it posts an error result to the view model's
 * transactionResultLiveData. Both paths call onComplete, so the caller can go on whether or not
 * the request worked.
 */
package com.mitetix.ui.viewmodels;

import com.mitetix.constants.enums.ResultState;
import com.mitetix.tpap.viewupi.ViewUpiModel;
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack;
import com.cyralia.ultrasdk.Models.Accounts;
import com.cyralia.ultrasdk.Models.Details;
import com.cyralia.ultrasdk.Models.MobileAppData;
import com.cyralia.ultrasdk.Models.USDKResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountsCallback implements UltraSDKCallBack {
    public final TpapViewModel viewModel;
    public final ViewUpiModel viewUpiModel;
    public final Function0<Unit> onComplete;

    public AccountsCallback(ViewUpiModel viewUpiModel, Function0<Unit> onComplete, TpapViewModel tpapViewModel) {
        this.viewModel = tpapViewModel;
        this.viewUpiModel = viewUpiModel;
        this.onComplete = onComplete;
    }

    @Override
    public final void onFailure(USDKResponse response, Throwable throwable) {
        // onComplete runs before the error is posted. It also runs when response is null, and in
        // that case nothing is posted.
        this.onComplete.invoke();
        if (response != null) {
            this.viewModel.transactionResultLiveData
                    .postValue(new Triple<>(ResultState.ERROR, response, Boolean.FALSE));
        }
    }

    /**
     * Appends to the list owned by viewUpiModel: existing entries stay and duplicates are not
     * filtered. onComplete runs once the accounts are added.
     */
    @Override
    public final void onResponse(USDKResponse response) {
        List list;
        ArrayList<Accounts> account = this.viewUpiModel.getAccount();
        MobileAppData mobileAppData;
        Details details;
        List<Accounts> accounts;
        // A null anywhere from response down to details.accounts falls through to an empty list,
        // so addAll adds nothing but onComplete still runs.
        if (response != null && (mobileAppData = response.mobileAppData) != null
                && (details = mobileAppData.details) != null && (accounts = details.accounts) != null) {
            list = kotlin.collections.CollectionsKt.toList(accounts);
        } else {
            list = new ArrayList();
        }
        account.addAll(list);
        this.onComplete.invoke();
    }
}
