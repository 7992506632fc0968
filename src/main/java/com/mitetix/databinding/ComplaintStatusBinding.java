/*
 * Groups the root and three child views of one complaint-status row so they can be set without
 * lookups. The public constructor stores views found elsewhere without checking them for null.
 * There is no getRoot, so rootView is read directly.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

// View binding for R.layout.item_upi_complaint_status (one step of a complaint's status), filled by ComplaintStatusAdapter.
public final class ComplaintStatusBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView complaintCode;
    public final CircleImageView imageComplaintStatus;
    public final View viewLine;

    public ComplaintStatusBinding(ConstraintLayout rootView, AppCompatTextView complaintCode,
            CircleImageView imageComplaintStatus, View viewLine) {
        this.rootView = rootView;
        this.complaintCode = complaintCode;
        this.imageComplaintStatus = imageComplaintStatus;
        this.viewLine = viewLine;
    }
}
