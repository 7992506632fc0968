/*
 * Back-press handler for the transaction details screen that, instead of popping back, always
 * opens the home page activity and finishes the current one; it is enabled as soon as it is
 * created.
 */
package com.mitetix.viewstatement.txndetails;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.mitetix.dashboard.HomePageActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final com.mitetix.viewstatement.txndetails.TransactionDetailsFragment fragment;

    public BackPressCallback(com.mitetix.viewstatement.txndetails.TransactionDetailsFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        Intent intent = new Intent(fragment.getActivity(), HomePageActivity.class);
        fragment.startActivity(intent);
        fragment.requireActivity().finish();
    }
}
