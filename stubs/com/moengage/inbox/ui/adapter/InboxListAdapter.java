// Stand-in for MoEngage's inbox UI list adapter (com.moengage.inbox.ui.adapter.InboxListAdapter): a
// RecyclerView adapter over the inbox messages of an SDK instance, one text row each. Plain stand-in of
// an analytics SDK.
package com.moengage.inbox.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.moengage.core.internal.model.w;
import com.moengage.inbox.core.model.InboxMessage;
import com.moengage.inbox.ui.internal.adapter.BasicInboxViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class InboxListAdapter extends RecyclerView.Adapter<BasicInboxViewHolder> {
    public final Context context;
    public final w sdkInstance;
    public List<InboxMessage> items = new ArrayList<>();

    public InboxListAdapter(Context context, w sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public BasicInboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BasicInboxViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BasicInboxViewHolder holder, int position) {
        InboxMessage message = items.get(position);
        ((TextView) holder.itemView).setText(message.textContent.title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
