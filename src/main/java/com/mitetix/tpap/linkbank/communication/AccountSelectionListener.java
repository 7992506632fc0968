/*
 * Callback for an account row's selection, carrying its position, identifiers, IFSC, name, type,
 * the Accounts object, provider and address strings; account and title may be null.
 */
package com.mitetix.tpap.linkbank.communication;

import androidx.annotation.NonNull;

import com.cyralia.ultrasdk.Models.Accounts;

public interface AccountSelectionListener {

  void onAccountSelected(final int position, @NonNull final String accountId, @NonNull final String mbebaCode, @NonNull final String currentIfsc,
      @NonNull final String accountName, @NonNull final String accountType, final Accounts account, @NonNull final String provider,
                         @NonNull final String vpa, @NonNull final String upiId, final String title);
}
