/*
 * Abstract RecyclerView view holder base that only hands the item view to the superclass
 * constructor.
 */
package com.mitetix.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
