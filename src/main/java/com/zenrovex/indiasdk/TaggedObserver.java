/*
 * LiveData observer shared by several screens; kind, fixed at construction, picks both the target
 * type and the handling. Kind 0 stores a gateway settings map on a PayOptionsActivity's view
 * model. Kind 1 handles an update response for a PendingAssociationAdapter. Kind 2 handles a lubes
 * replacement response for a LubesOrderDetailsFragment and resets its form on success. In kinds 1
 * and 2, text is passed to b0.y together with the target's context.
 */
package com.zenrovex.indiasdk;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.mitetix.R;
import com.mitetix.adapter.PendingAssociationAdapter;
import com.mitetix.lubes.DialogDismissNavigator;
import com.mitetix.lubes.LubesOrderDetailsFragment;
import com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement.GetLubesReplacementResponse;
import com.mitetix.modelLiveData.regiserUser.model.updateRequest.Data;
import com.mitetix.modelLiveData.regiserUser.model.updateRequest.updateResponse;
import com.mitetix.utility.DialogHelpersKt;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class TaggedObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                final PayOptionsActivity payOptionsActivity = (PayOptionsActivity) this.target;
                HashMap hashMap = (HashMap) obj;
                // A null map keeps whatever settingsMap the view model already had.
                if (hashMap != null) {
                    payOptionsActivity.paymentViewModel.settingsMap = hashMap;
                    return;
                } else {
                    int i = PayOptionsActivity.DEFAULT_INT;
                    payOptionsActivity.getClass();
                    return;
                }
            case 1:
                PendingAssociationAdapter adapter = (PendingAssociationAdapter) this.target;
                updateResponse updateresponse = (updateResponse) obj;
                // The adapter's fragment supplies the context and resources for every message, so
                // it must be attached; requireContext throws IllegalStateException otherwise.
                Fragment fragment2 = adapter.fragment;
                if (updateresponse != null) {
                    // Only status 1000 with a non-empty data list takes the reason from element 0
                    // and refreshes the list.
                    // Every other code shows the response message.
                    if (updateresponse.getStatus_Code() == 1000 && updateresponse.getData() != null && !updateresponse.getData().isEmpty()) {
                        com.google.android.play.core.splitinstall.b0.y(fragment2.requireContext(), ((Data) updateresponse.getData().get(0)).getReason());
                        adapter.notifyDataSetChanged();
                        return;
                    } else if (updateresponse.getStatus_Code() == 1001) {
                        com.google.android.play.core.splitinstall.b0.y(fragment2.requireContext(), updateresponse.getMessage());
                        return;
                    } else if (updateresponse.getStatus_Code() == 401) {
                        com.google.android.play.core.splitinstall.b0.y(fragment2.requireContext(), updateresponse.getMessage());
                        return;
                    } else {
                        // Reached by codes other than 1001 and 401, and by a 1000 whose data list
                        // is null or empty. For example, 1000 with an empty list fails the first
                        // test and lands here with getMessage.
                        com.google.android.play.core.splitinstall.b0.y(fragment2.requireContext(), updateresponse.getMessage());
                        return;
                    }
                }
                // A null response uses the internal_server_error string resource.
                com.google.android.play.core.splitinstall.b0.y(fragment2.requireContext(), fragment2.getResources().getString(R.string.internal_server_error));
                return;
            case 2:
                LubesOrderDetailsFragment lubesFragment = (LubesOrderDetailsFragment) this.target;
                GetLubesReplacementResponse getLubesReplacementResponse = (GetLubesReplacementResponse) obj;
                int i2 = LubesOrderDetailsFragment.DEFAULT_INDEX;
                if (getLubesReplacementResponse != null) {
                    if (getLubesReplacementResponse.getSuccess()) {
                        // Success needs a non-empty data list with a non-null first element. A
                        // success with an empty list, or an unsuccessful response, passes
                        // getMessage to b0.y instead.
                        if (!getLubesReplacementResponse.getData().isEmpty() && getLubesReplacementResponse.getData().get(0) != null) {
                            // The progress bar goes GONE (8). Both photos are cleared back to the
                            // placeholder drawable with their stored paths emptied, and the remark
                            // is cleared, leaving the form blank.
                            lubesFragment.getBinding().progressBar.setVisibility(8);
                            lubesFragment.getBinding().frontImageView.setImageBitmap(null);
                            lubesFragment.getBinding().frontImageView.setBackgroundResource(R.drawable.change_product_icon);
                            lubesFragment.setFrontImagePath("");
                            lubesFragment.getBinding().backImageView.setImageBitmap(null);
                            lubesFragment.getBinding().backImageView.setBackgroundResource(R.drawable.change_product_icon);
                            lubesFragment.setBackImagePath("");
                            lubesFragment.getBinding().remarkInput.setText("");
                            String reason = ((com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement.Data) getLubesReplacementResponse.getData().get(0)).getReason();
                            // The first element's reason goes to an error dialog whose
                            // DialogDismissNavigator callback receives the fragment.
                            DialogHelpersKt.showErrorDialogWithCallback(lubesFragment.requireActivity(), reason, new DialogDismissNavigator(lubesFragment));
                            return;
                        }
                        com.google.android.play.core.splitinstall.b0.y(lubesFragment.requireContext(), getLubesReplacementResponse.getMessage());
                        return;
                    }
                    com.google.android.play.core.splitinstall.b0.y(lubesFragment.requireContext(), getLubesReplacementResponse.getMessage());
                    return;
                }
                // A null response passes the literal text here, not a string resource as kind 1
                // does.
                com.google.android.play.core.splitinstall.b0.y(lubesFragment.requireContext(), "Internal Server Error");
                return;
        }
    }


    /**
     * target must match kind: PayOptionsActivity for 0, PendingAssociationAdapter for 1,
     * LubesOrderDetailsFragment for 2. Any other kind ignores every value.
     */
    public TaggedObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
