/*
 * Holds the views of one UPI complaint reason row: a code text, a note input, a radio button and
 * two inner layouts. The root is kept private and exposed through getRoot. Nothing here inflates
 * or looks views up; the binding only stores what the caller passes in.
 */
package com.mitetix.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_upi_complaint_reason_code.xml (one UPI complaint reason row): the root, which
 * is also the complaint layout, and the views UpiComplaintAdapter looks up.
 */
public final class ItemUpiComplaintReasonCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView complaintCode;

    @NonNull
    public final AppCompatEditText complaintNote;

    @NonNull
    public final ConstraintLayout complaintLayout;

    @NonNull
    public final AppCompatRadioButton radioButtonComplaint;

    @NonNull
    public final ConstraintLayout rowLayout;

    /**
     * Arguments are stored as given without checks. The three ConstraintLayouts are positional, in
     * the order root, complaintLayout, rowLayout, so a swap compiles but mixes them up.
     */
    public ItemUpiComplaintReasonCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView complaintCode,
            @NonNull AppCompatEditText complaintNote, @NonNull ConstraintLayout complaintLayout,
            @NonNull AppCompatRadioButton radioButtonComplaint, @NonNull ConstraintLayout rowLayout) {
        this.rootView = rootView;
        this.complaintCode = complaintCode;
        this.complaintNote = complaintNote;
        this.complaintLayout = complaintLayout;
        this.radioButtonComplaint = radioButtonComplaint;
        this.rowLayout = rowLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
