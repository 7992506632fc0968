/*
 * One click listener serves three different list adapters, and the listenerType passed to the
 * constructor picks which one. The constructor stores the adapter, position, bound item and view
 * holder as general types. Each branch of onClick casts them back to the concrete types it needs,
 * so a caller must pass a set that matches the type, or the cast fails. Type 0 reports a chosen
 * UPI account to the adapter's merchant listener. Type 1 reports a feedback checkbox change. Any
 * other value forwards to an inbox item click handler.
 */
package com.mitetix.paybyqr;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.tpap.merchantpayment.communication.MerchantPaymentListener;
import com.mitetix.viewstatement.communication.FilterSelectionListener;
import com.mitetix.viewstatement.model.TransactionFeedbackListByScale;
import com.mitetix.viewstatement.txndetails.FeedbackAdapter;
import com.cyralia.ultrasdk.Models.Accounts;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which adapter's click handling this listener performs
    public final int listenerType;
    public final RecyclerView.Adapter<?> target;
    public final int position;
    public final Object data;
    public final RecyclerView.ViewHolder holder;

    public DispatchingClickListener(RecyclerView.Adapter<?> adapter, int i, Object obj, RecyclerView.ViewHolder viewHolder, int type) {
        this.listenerType = type;
        this.target = adapter;
        this.position = i;
        this.data = obj;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterSelectionListener filterSelectionListener = null;
        // UpiAccountAdapter uses 0 for the subtitle of a matched account row.
        switch (this.listenerType) {
            case 0:
                UpiAccountAdapter upiAccountAdapter = (UpiAccountAdapter) this.target;
                Accounts account = (Accounts) this.data;
                UpiAccountAdapter.UpiAccountViewHolder upiAccountViewHolder = (UpiAccountAdapter.UpiAccountViewHolder) this.holder;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    MerchantPaymentListener merchantPaymentListener = upiAccountAdapter.merchantPaymentListener;
                    // With no listener set, the click does nothing. Otherwise the listener gets
                    // the account, the handle at this row's position in the model's UPI list, and
                    // the label the holder computed during binding.
                    if (merchantPaymentListener != null) {
                        merchantPaymentListener.onAccountResult(this.position, account, upiAccountAdapter.model.getListOfAllUpis().get(this.position).va, upiAccountViewHolder.label);
                    }
                    // The return inside try still runs the finally block, so on every branch the
                    // closing call pairs with the opening one.
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
            case 1:
                FeedbackAdapter feedbackAdapter = (FeedbackAdapter) this.target;
                TransactionFeedbackListByScale transactionFeedbackListByScale = (TransactionFeedbackListByScale) this.data;
                FeedbackAdapter.FeedbackViewHolder feedbackViewHolder = (FeedbackAdapter.FeedbackViewHolder) this.holder;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    FilterSelectionListener filterSelectionListener2 = feedbackAdapter.communicator;
                    if (filterSelectionListener2 != null) {
                        filterSelectionListener = filterSelectionListener2;
                    }
                    // The checkbox state is read when the click is handled. The listener receives
                    // it with the feedback's description id and its text flag.
                    filterSelectionListener.onSelectionChanged(transactionFeedbackListByScale.getFeedbackDescriptionId(), transactionFeedbackListByScale.isText(), feedbackViewHolder.binding.checkBox.isChecked());
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
            default:
                com.moengage.inbox.ui.adapter.InboxListAdapter inboxAdapter = (com.moengage.inbox.ui.adapter.InboxListAdapter) this.target;
                com.moengage.inbox.core.model.InboxMessage inboxMessage = (com.moengage.inbox.core.model.InboxMessage) this.data;
                com.moengage.inbox.ui.internal.adapter.BasicInboxViewHolder inboxViewHolder = (com.moengage.inbox.ui.internal.adapter.BasicInboxViewHolder) this.holder;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Inbox clicks go to the view holder's static handler, together with the
                    // adapter, position and message.
                    com.moengage.inbox.ui.internal.adapter.BasicInboxViewHolder.onItemClick(inboxAdapter, this.position, inboxMessage, inboxViewHolder);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
        }
    }
}
