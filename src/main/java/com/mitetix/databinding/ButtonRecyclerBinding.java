package com.mitetix.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a button and a recycler view. It does no binding or observing.
 */
public final class ButtonRecyclerBinding {

    public ButtonRecyclerBinding(AppCompatButton appCompatButtonButton, RecyclerView recyclerView) {
        this.button = appCompatButtonButton;
        this.recyclerView = recyclerView;
    }

    public final AppCompatButton button;
    public final RecyclerView recyclerView;
}
