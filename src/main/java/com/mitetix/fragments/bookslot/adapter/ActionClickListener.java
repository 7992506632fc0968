/*
 * One click listener shared by several list adapters; the kind value decides which adapter and
 * payload types the stored Object fields are cast to in onClick. Kind 0 selects a merchant, 1 a
 * slot, 2 sends a home-list message, 3 selects a bank account, 4 handles SIM selection, and any
 * other value serves the statement filter list. Every branch runs its work between the a_2.p and
 * a_2.q calls. It calls q on both the normal path and the throwing path, then rethrows.
 */
package com.mitetix.fragments.bookslot.adapter;

import android.view.View;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.MerchantLists;
import com.mitetix.fragments.bookslot.response.viewbookslotcustomer.ViewSlotResponseDataList;
import com.mitetix.hpGas.adapters.HomeListAdapter;
import com.mitetix.hpGas.communication.MessageListener;
import com.mitetix.model.HomeFragmentListData;
import com.mitetix.tpap.addbank.AddBankAdapter;
import com.mitetix.tpap.addbank.communication.AccountSelectionListener;
import com.mitetix.tpap.addbank.communication.AddBankAccountModel;
import com.mitetix.tpap.upibinding.adapter.SimSelectionAdapter;
import com.mitetix.viewstatement.adpater.FilterMainAdapter;
import com.mitetix.viewstatement.interfaces.PageSelectListener;
import com.mitetix.viewstatement.model.DataFilterMain;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Must agree with the runtime types of target and payload, or the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    /**
     * Adapter position captured when the listener was made; only kind 4 and the default branch
     * read it.
     */
    public final int position;
    public final Object payload;

    /**
     * SIM constructor: fixes kind at 4, with the adapter as target and the view holder as payload.
     */
    public ActionClickListener(int i, SimSelectionAdapter simSelectionAdapter, SimSelectionAdapter.SimViewHolder simViewHolder) {
        this.kind = 4;
        this.target = simSelectionAdapter;
        this.position = i;
        this.payload = simViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        int position = this.position;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                MerchantListAdapter merchantListAdapter = (MerchantListAdapter) target;
                MerchantLists merchantLists = (MerchantLists) payload;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    merchantListAdapter.callback.onMerchantSelected(merchantLists);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable th) {
                    com.dynatrace.android.callback.a_2.q();
                    throw th;
                }
            case 1:
                ViewSlotResponseDataList viewSlotResponseDataList = (ViewSlotResponseDataList) target;
                BookSlotAdapter bookSlotAdapter = (BookSlotAdapter) payload;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // A null order reference skips the callback silently.
                    String orderReferenceNo = viewSlotResponseDataList.getOrderReferenceNo();
                    if (orderReferenceNo != null) {
                        bookSlotAdapter.getListener().onSlotSelected(orderReferenceNo);
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable th2) {
                    com.dynatrace.android.callback.a_2.q();
                    throw th2;
                }
            case 2:
                HomeListAdapter homeListAdapter = (HomeListAdapter) target;
                HomeFragmentListData homeFragmentListData = (HomeFragmentListData) payload;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Sends the item's type name to the listener when one is set. With no
                    // listener, the click does nothing besides the paired p and q calls.
                    MessageListener messageListener = homeListAdapter.getListener();
                    if (messageListener != null) {
                        messageListener.onMessage(homeFragmentListData.getType().name());
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable th3) {
                    com.dynatrace.android.callback.a_2.q();
                    throw th3;
                }
            case 3:
                AddBankAdapter addBankAdapter = (AddBankAdapter) target;
                AddBankAccountModel addBankAccountModel = (AddBankAccountModel) payload;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Hands the clicked account model to the adapter's account listener.
                    AccountSelectionListener accountSelectionListener = addBankAdapter.accountListener;
                    if (accountSelectionListener == null) {
                        accountSelectionListener = null;
                    }
                    accountSelectionListener.onAccountSelected(addBankAccountModel);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable th4) {
                    com.dynatrace.android.callback.a_2.q();
                    throw th4;
                }
            case 4:
                SimSelectionAdapter simSelectionAdapter = (SimSelectionAdapter) target;
                SimSelectionAdapter.SimViewHolder simViewHolder = (SimSelectionAdapter.SimViewHolder) payload;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Delegates to the holder's static helper with the captured position.
                    SimSelectionAdapter.SimViewHolder.setOnUpdateClickListener(position, simSelectionAdapter, simViewHolder);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable th5) {
                    com.dynatrace.android.callback.a_2.q();
                    throw th5;
                }
            default:
                FilterMainAdapter filterMainAdapter = (FilterMainAdapter) target;
                DataFilterMain dataFilterMain = (DataFilterMain) payload;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // selectedPosition is set before the listener receives the filter id.
                    // notifyDataSetChanged then rebinds every row against the new selection.
                    filterMainAdapter.selectedPosition = position;
                    PageSelectListener pageSelectListener = filterMainAdapter.listener;
                    (pageSelectListener != null ? pageSelectListener : null).onPageSelected(dataFilterMain.getFilterID());
                    filterMainAdapter.notifyDataSetChanged();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable th6) {
                    com.dynatrace.android.callback.a_2.q();
                    throw th6;
                }
        }
    }

    /**
     * General constructor: kind comes last, target is the adapter and payload is the row data;
     * MerchantListAdapter uses it with kind 0.
     */
    public ActionClickListener(BaseRecyclerAdapter baseRecyclerAdapter, int i, Object obj, int i2) {
        this.kind = i2;
        this.target = baseRecyclerAdapter;
        this.position = i;
        this.payload = obj;
    }

    /**
     * Slot constructor: target holds the slot data and payload holds the adapter, the reverse of
     * the general constructor, matching the casts in case 1.
     */
    public ActionClickListener(ViewSlotResponseDataList viewSlotResponseDataList, BookSlotAdapter bookSlotAdapter, int i) {
        this.kind = 1;
        this.target = viewSlotResponseDataList;
        this.payload = bookSlotAdapter;
        this.position = i;
    }
}
