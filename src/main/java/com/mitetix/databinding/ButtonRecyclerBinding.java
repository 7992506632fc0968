package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

/**
 * Plain holder for a button and a recycler view (view binding of R.layout.fragment_upi_details: the details list
 * and the delete button). It does no binding or observing.
 */
public final class ButtonRecyclerBinding {

    public ButtonRecyclerBinding(AppCompatButton appCompatButtonButton, RecyclerView recyclerView) {
        this.deleteUpiId = appCompatButtonButton;
        this.upiDetailsRecyclerView = recyclerView;
    }

    public final AppCompatButton deleteUpiId;
    public final RecyclerView upiDetailsRecyclerView;

    public static ButtonRecyclerBinding bind(View view) {
        AppCompatButton deleteUpiId = view.findViewById(R.id.deleteUpiId);
        RecyclerView upiDetailsRecyclerView = view.findViewById(R.id.upiDetailsRecyclerView);
        if (deleteUpiId == null || upiDetailsRecyclerView == null) {
            int missing = deleteUpiId == null ? R.id.deleteUpiId : R.id.upiDetailsRecyclerView;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        return new ButtonRecyclerBinding(deleteUpiId, upiDetailsRecyclerView);
    }
}
