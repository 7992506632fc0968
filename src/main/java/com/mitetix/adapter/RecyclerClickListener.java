/*
 * Dispatches item clicks for many list adapters. Each instance stores an adapter, a row position
 * and an action code. onClick casts the adapter to the type that code selects and calls that
 * adapter's handler. Codes 0 to 10 each have their own branch, and any other code falls through to
 * the PaymentUpiAdapter transfer branch. Each branch wraps its work in the Dynatrace Callback
 * enter and exit hooks with try/finally, so the exit is logged even when a handler throws. Only
 * code 10 re-reads the row's live position at click time; the other branches use the index fixed
 * when the listener was built.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.chargegrid.getallchargegrid.AllChargeGridAdapter;
import com.mitetix.contact.adapter.HomeFeatureAdapter;
import com.mitetix.contact.feedback.TransactionHistoryAdapter;
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener;
import com.mitetix.contact.feedback.wallet.adapter.WalletHistoryAdapter;
import com.mitetix.fastlane.MyVehiclesFragment;
import com.mitetix.fastlane.PresetFragment;
import com.mitetix.fastlane.PresetFuelFragment;
import com.mitetix.model.IdentityProofModelClass;
import com.mitetix.model.MyVehicles;
import com.mitetix.rewardingStatement.RewardingStatementAdapter;
import com.mitetix.sideMenu.kyc.IdentityProofListAdapter;
import com.mitetix.tpap.viewupi.PaymentUpiAdapter;
import com.mitetix.tpap.viewupi.communication.TransferCallback;
import com.dynatrace.android.callback.Callback;
import com.cyralia.ultrasdk.Models.Accounts;

import java.util.ArrayList;

/**
 * Item click listener shared by several adapters; {@code action} selects the adapter
 * type of {@code owner} and the handler that receives {@code position}.
 */
public final class RecyclerClickListener implements View.OnClickListener {
    /**
     * Selects both the cast of owner and the handler. A mismatch between code and adapter type
     * throws ClassCastException on click.
     */
    public final int action;
    public final RecyclerView.Adapter owner;
    /**
     * Index captured at bind time. Only code 10 replaces it with the live position.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                VehicleListAdapter adapter = (VehicleListAdapter) this.owner;
                Callback.onClick_ENTER(view);
                try {
                    // VehicleListAdapter wires its preset button here. ActionClickListener action
                    // 0 sends TAG_VEHICLE to the same listener instead.
                    PresetFragment.ActionType actionType = PresetFragment.ActionType.PRESET_AMOUNT;
                    MyVehicles vehicle = adapter.vehicles.get(this.position);
                    adapter.actionHandler.onVehicleSelected(actionType, vehicle);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 1: {
                MerchantOutletAdapter adapter = (MerchantOutletAdapter) this.owner;
                int viewType = MerchantOutletAdapter.MerchantOutletViewHolder.viewType;
                Callback.onClick_ENTER(view);
                try {
                    // Passes the merchant object itself, not its index, to the Kotlin function.
                    // The Unit result of invoke is dropped.
                    adapter.onMerchantClick.invoke(adapter.merchants.get(this.position));
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 2: {
                VehiclePresetAdapter adapter = (VehiclePresetAdapter) this.owner;
                Callback.onClick_ENTER(view);
                try {
                    // Same flow as code 0, but for VehiclePresetAdapter with MyVehiclesFragment's
                    // PRESET_AMOUNT action.
                    MyVehiclesFragment.MyVehiclesAction myVehiclesAction = MyVehiclesFragment.MyVehiclesAction.PRESET_AMOUNT;
                    MyVehicles vehicle = adapter.vehicles.get(this.position);
                    adapter.listener.onVehicleChosen(myVehiclesAction, vehicle);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 3: {
                MyVehicleAdapter adapter = (MyVehicleAdapter) this.owner;
                Callback.onClick_ENTER(view);
                try {
                    PresetFuelFragment.FastlaneTransactionActionType fastlaneTransactionActionType = PresetFuelFragment.FastlaneTransactionActionType.PRESET_AMOUNT;
                    MyVehicles vehicle = adapter.vehicles.get(this.position);
                    // MyVehicleAdapter variant of the preset action, using PresetFuelFragment's
                    // action type.
                    adapter.listener.onVehicleClicked(fastlaneTransactionActionType, vehicle);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 4: {
                HomeGridAltAdapter adapter = (HomeGridAltAdapter) this.owner;
                int viewType = HomeGridAltAdapter.HomeGridAltViewHolder.viewType;
                Callback.onClick_ENTER(view);
                try {
                    // Only the index reaches the grid listener.
                    adapter.listener.onIndexSelected(this.position);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 5: {
                AllChargeGridAdapter adapter = (AllChargeGridAdapter) this.owner;
                int viewType = AllChargeGridAdapter.AllChargeGridViewHolder.viewType;
                Callback.onClick_ENTER(view);
                try {
                    // Reports the clicked index to onSelectionChanged.
                    adapter.clickListener.onSelectionChanged(this.position);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 6: {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) this.owner;
                int viewType = HomeFeatureAdapter.HomeFeatureViewHolder.viewType;
                Callback.onClick_ENTER(view);
                try {
                    // Forwards the index to the feature adapter's listener.
                    adapter.listener.onItemClicked(this.position);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 7: {
                TransactionHistoryAdapter adapter = (TransactionHistoryAdapter) this.owner;
                int typeItem = TransactionHistoryAdapter.TransactionViewHolder.TYPE_ITEM;
                Callback.onClick_ENTER(view);
                try {
                    // Sends only the transaction id. A null listener makes the click a no-op, and
                    // the item list is not read.
                    PetrolPumpsMessageListener petrolPumpsMessageListener = adapter.getListener();
                    if (petrolPumpsMessageListener != null) {
                        petrolPumpsMessageListener.onMessage(adapter.getItems().get(this.position).getTransactionId());
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 8: {
                WalletHistoryAdapter adapter = (WalletHistoryAdapter) this.owner;
                int viewType = WalletHistoryAdapter.TransactionViewHolder.VIEW_TYPE;
                Callback.onClick_ENTER(view);
                try {
                    // Same pattern as code 7, read through getCommunicator and getTransactions.
                    PetrolPumpsMessageListener petrolPumpsMessageListener2 = adapter.getCommunicator();
                    if (petrolPumpsMessageListener2 != null) {
                        petrolPumpsMessageListener2.onMessage(adapter.getTransactions().get(this.position).getTransactionId());
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 9: {
                RewardingStatementAdapter adapter = (RewardingStatementAdapter) this.owner;
                Callback.onClick_ENTER(view);
                try {
                    // Delegates to a static helper that receives the adapter and the index.
                    RewardingStatementAdapter.handleItemClick(adapter, this.position);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 10: {
                IdentityProofListAdapter adapter = (IdentityProofListAdapter) this.owner;
                Callback.onClick_ENTER(view);
                try {
                    ArrayList<IdentityProofModelClass> proofList = adapter.identityProofs;
                    // The live position is needed because rows are removed in place, so indices
                    // captured at bind time go stale. With rows A, B and C, removing A leaves C's
                    // stored index at 2, while its live position is 1. getAdapterPosition can also
                    // return -1 during removal; getOrNull then yields null, and nothing is
                    // removed. A null element is skipped the same way.
                    int currentPosition = currentAdapterPosition(view, this.position);
                    // Only removes the row when the position is still inside the list
                    if (kotlin.collections.CollectionsKt.getOrNull(proofList, currentPosition) != null) {
                        // The position is read from the row's holder at click time, so earlier
                        // removals are already accounted for.
                        proofList.remove(currentPosition);
                        // Tells RecyclerView only that one row went away. Rows below slide up
                        // without being rebound, so their stored indices are not refreshed.
                        adapter.notifyItemRemoved(currentPosition);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            default: {
                // Reached by every action code other than 0 to 10.
                PaymentUpiAdapter adapter = (PaymentUpiAdapter) this.owner;
                int defaultViewType = PaymentUpiAdapter.PaymentUpiViewHolder.DEFAULT_VIEW_TYPE;
                Callback.onClick_ENTER(view);
                try {
                    TransferCallback transferCallback = adapter.callback;
                    Accounts primaryAccount = adapter.primaryAccount;
                    // Passes the index plus the adapter's account and display fields to
                    // submitTransfer. primaryAccount must be non-null, because its account field
                    // is read here.
                    transferCallback.submitTransfer(this.position, primaryAccount, adapter.secondaryAccount, adapter.accountNumber, adapter.accountType, adapter.iconRes, adapter.providerName, adapter.holderName, primaryAccount.account, adapter.totalCount, adapter.pairedValue);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
        }
    }

    /**
     * Walks up the parents to the nearest RecyclerView and asks it for the holder containing the
     * view, returning that holder's adapter position. Returns fallback when there is no
     * RecyclerView ancestor or the view is in no holder. The result may be -1 if the holder has no
     * current position.
     */
    private static int currentAdapterPosition(View view, int fallback) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
            if (holder != null) {
                return holder.getAdapterPosition();
            }
        }
        return fallback;
    }

    /**
     * Takes the adapter first, then position, then action code. For example, new
     * RecyclerClickListener(this, 2, 0) is the preset click for row 2 of VehicleListAdapter.
     */
    public RecyclerClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.action = i2;
        this.owner = adapter;
        this.position = i;
    }
}
