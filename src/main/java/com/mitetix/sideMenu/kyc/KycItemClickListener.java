/*
 * Item click listener shared by two dropdowns, with its behaviour picked by mode. Mode 0 stores
 * the chosen document type on an UploadKycDetailsFragment, and any other mode stores a cancel
 * reason on a CancelBookingFragment. The fragment passed in must match the mode, or the cast
 * fails.
 */
package com.mitetix.sideMenu.kyc;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.base.BaseFragment;
import com.mitetix.suvidha.CancelBookingFragment;

import java.util.HashMap;

public final class KycItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final BaseFragment fragment;

    public KycItemClickListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                //on selection of any document type from dropdown
                final UploadKycDetailsFragment f1 = (UploadKycDetailsFragment) fragment;
                com.dynatrace.android.callback.a_2.s(view);
                // t runs on both the normal path and the throwing path, so each s(view) call is
                // paired with one t call before any error is rethrown.
                try {
                    // With an empty document list the click is ignored. Otherwise position must be
                    // valid in both documentList and documentTypeNames, which are read at the same
                    // index.
                    if (!f1.documentList.isEmpty()) {
                        f1.proofId = f1.documentList.get(position).getProofId();
                        f1.documentName = f1.documentTypeNames.get(position);
                    }
                    com.dynatrace.android.callback.a_2.t();
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.t();
                    throw e;
                }
                break;

            default:
                //on selection of a reason for wanting to cancel booking
                final CancelBookingFragment f4 = (CancelBookingFragment) fragment;
                com.dynatrace.android.callback.a_2.s(view);
                try {
                    HashMap<String, String> cancelReasons = f4.getCancelReasons();
                    // The position is mapped to a key through the iteration order of the key set.
                    // The list shown must have been filled in that same order for the chosen row
                    // to match its reason.
                    f4.setCancelReason(cancelReasons.get(kotlin.collections.CollectionsKt.toList(cancelReasons.keySet()).get(position)));
                    com.dynatrace.android.callback.a_2.t();
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.t();
                    throw e;
                }
                break;
        }
    }
}
