/*
 * Common RecyclerView holder type; the inbox adapter casts every row holder to it before binding.
 */
package com.moengage.inbox.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InboxBaseViewHolder extends RecyclerView.ViewHolder {

    public InboxBaseViewHolder(View itemView) {
        super(itemView);
    }
}
