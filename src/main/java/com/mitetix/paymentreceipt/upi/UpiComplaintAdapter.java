/*
 * Shows complaint reasons as rows, each with a radio button and a note field, and reports choices
 * through callbacks. onCreateViewHolder inflates the row layout and builds its binding by looking
 * up each child view. bind writes the description, checks only the row whose position equals
 * selectedPosition, and shows the note field only for a checked row whose text contains "other" in
 * any case. Each bind hands row clicks to a FaqClickListener built with the holder, adapter, item
 * and position, and attaches a NoteTextWatcher that sends note edits to onNoteChanged.
 */
package com.mitetix.paymentreceipt.upi;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemUpiComplaintReasonCodeBinding;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.faq.FaqClickListener;
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintMobileAppDataModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.ViewInflater;

/**
 * Single-select list of UPI complaint reasons with an optional note field.
 */
public final class UpiComplaintAdapter extends BaseRecyclerAdapter {

    public Function1<? super UpiComplaintMobileAppDataModel, Unit> onComplaintSelected;
    /**
     * Invoked by NoteTextWatcher with the full note text after each edit; while null, note edits
     * are ignored.
     */
    public Function1<? super String, Unit> onNoteChanged;

    /**
     * Row count and bound items come straight from this list, so a change to it only shows once
     * the adapter is notified.
     */
    public final ArrayList<UpiComplaintMobileAppDataModel> complaints;

    /**
     * Index of the checked row; NO_POSITION is -1 and matches no index, so every radio button
     * starts unchecked.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public UpiComplaintAdapter(ArrayList<UpiComplaintMobileAppDataModel> complaints) {
        this.complaints = complaints;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ComplaintViewHolder vh = (ComplaintViewHolder) holder;
        // The position indexes the list directly, so it must be below getItemCount.
        vh.bind(complaints.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_upi_complaint_reason_code, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // child not found; if complaintNote is absent, the message names R.id.complaintNote.
        int missingId = R.id.complaintCode;
        AppCompatTextView complaintCode = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.complaintCode, view);
        if (complaintCode != null) {
            missingId = R.id.complaintNote;
            AppCompatEditText complaintNote = (AppCompatEditText) com.payu.socketverification.util.a_2.W(R.id.complaintNote,
                    view);
            if (complaintNote != null) {
                // The inflated root is passed twice to the binding: as its root and as its second
                // ConstraintLayout.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.radioButtonComplaint;
                AppCompatRadioButton radioButton = (AppCompatRadioButton) com.payu.socketverification.util.a_2.W(R.id.radioButtonComplaint,
                        view);
                if (radioButton != null) {
                    missingId = R.id.rowLayout;
                    ConstraintLayout rowLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.rowLayout,
                            view);
                    if (rowLayout != null) {
                        ItemUpiComplaintReasonCodeBinding binding = new ItemUpiComplaintReasonCodeBinding(root, complaintCode,
                                complaintNote, root, radioButton, rowLayout);
                        parent.getContext();
                        return new ComplaintViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no holder is made and the inflated view is
        // dropped.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return complaints.size();
    }

    // -------------------------------------------------------------------------

    public final class ComplaintViewHolder extends BaseViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemUpiComplaintReasonCodeBinding binding;

        public ComplaintViewHolder(ItemUpiComplaintReasonCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(UpiComplaintMobileAppDataModel item, int position) {
            binding.complaintCode.setText(item.getDescription());
            // The checked state comes only from selectedPosition, so a recycled row never keeps an
            // earlier check.
            binding.radioButtonComplaint.setChecked(position == selectedPosition);

            // The note field is shown only for a checked reason whose text matches "other"
            boolean isChecked = binding.radioButtonComplaint.isChecked();
            // The match ignores case, so a checked reason such as "Others" also shows the note
            // field.
            boolean isOther = isChecked && StringsKt.contains(binding.complaintCode.getText(), "other", true);
            if (isOther) {
                binding.complaintNote.setVisibility(View.VISIBLE);
            } else {
                ViewExtensionsKt.hide(binding.complaintNote);
            }

            binding.rowLayout.setOnClickListener(new FaqClickListener(this, UpiComplaintAdapter.this, item, position));

            binding.complaintNote.addTextChangedListener(new NoteTextWatcher(UpiComplaintAdapter.this));
        }
    }
}
