// Stand-in for MoEngage's inbox UI row holder (com.moengage.inbox.ui.internal.adapter.BasicInboxViewHolder)
// and its row-tap handler: a tap marks the message clicked in the inbox store and opens nothing. Plain
// stand-in of an analytics SDK.
package com.moengage.inbox.ui.internal.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.moengage.inbox.core.internal.a_2;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.ui.adapter.InboxListAdapter;

public final class BasicInboxViewHolder extends RecyclerView.ViewHolder {

    public BasicInboxViewHolder(View itemView) {
        super(itemView);
    }

    /** Marks the tapped message clicked and has its row bound again. */
    public static void onItemClick(InboxListAdapter adapter, int position, InboxMessage message, BasicInboxViewHolder holder) {
        a_2.a(adapter.context, adapter.sdkInstance).d(message);
        adapter.notifyItemChanged(position);
    }
}
