/*
 * Backs the inbox RecyclerView with a list of messages. The adapter holds only the data and
 * delegates holder creation, binding and item IDs to the injected helper. The items list is the
 * one source for count and position lookups, so it has to change before the RecyclerView is
 * notified.
 */
package com.moengage.inbox.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.ui.internal.adapter.InboxAdapter;

import java.util.ArrayList;
import java.util.List;

public final class InboxListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final SdkInstance sdkInstance;
    public final androidx.preference.a_2 helper;
    public final String tag = "InboxUi_3.2.0_InboxListAdapter";
    /**
     * Starts empty, so getItemCount returns 0 until messages are assigned; the click handler also
     * sets isClicked on these entries in place.
     */
    public List<InboxMessage> items = new ArrayList<>();

    public InboxListAdapter(Context context, SdkInstance sdkInstance, InboxAdapter helper) {
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.helper = helper;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder from onCreateViewHolder extends InboxBaseViewHolder; any
        // other holder throws ClassCastException here.
        helper.t0((InboxBaseViewHolder) holder, position, items.get(position), this);
    }


    @Override
    public final int getItemViewType(int position) {
        items.get(position);
        helper.p0();
        // every message uses the single basic view type
        return 1001;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return helper.u0(parent);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Item IDs come from the helper for each position rather than from the message itself.
        return helper.o0(position);
    }
}
