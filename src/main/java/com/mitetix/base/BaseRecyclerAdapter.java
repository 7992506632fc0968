/*
 * Minimal base adapter: it reports zero items and binds nothing, so subclasses must override
 * getItemCount and the view-holder methods before any row appears.
 */
package com.mitetix.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.createViewHolder(parent, viewType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // With a count of zero, RecyclerView never asks this adapter to create or bind a holder.
        return 0;
    }
}
