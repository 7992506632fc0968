/*
 * Binds the eKYC result screen: the root, the nested top header binding, two ConstraintLayout
 * groups for the success and error states, and seven further views for status, tick icon and
 * result details. bind checks every id in one pass and throws on the first one missing. Only then
 * does it look each view up again to build the instance, so an object from bind has no null field.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.mitetix.R;

// View binding for R.layout.fragment_kyc_verification (the eKYC result: verified details or the error).
public final class FragmentKycVerificationBinding {
    public final View rootView;
    public final TopHeaderBinding th;
    public final Group groupSuccess;
    public final Group groupError;
    public final AppCompatTextView tvEKycStatus;
    public final AppCompatImageView ivTickIcon;
    public final AppCompatTextView showUserName;
    public final AppCompatTextView showReferenceNumber;
    public final AppCompatTextView showAddress;
    public final AppCompatTextView showResponseCode;
    public final AppCompatTextView tvShowResponseError;

    /**
     * Public and unchecked; only bind guarantees the views are present.
     */
    public FragmentKycVerificationBinding(View rootView, TopHeaderBinding th, Group groupSuccess, Group groupError,
            AppCompatTextView tvEKycStatus, AppCompatImageView ivTickIcon, AppCompatTextView showUserName,
            AppCompatTextView showReferenceNumber, AppCompatTextView showAddress, AppCompatTextView showResponseCode,
            AppCompatTextView tvShowResponseError) {
        this.rootView = rootView;
        this.th = th;
        this.groupSuccess = groupSuccess;
        this.groupError = groupError;
        this.tvEKycStatus = tvEKycStatus;
        this.ivTickIcon = ivTickIcon;
        this.showUserName = showUserName;
        this.showReferenceNumber = showReferenceNumber;
        this.showAddress = showAddress;
        this.showResponseCode = showResponseCode;
        this.tvShowResponseError = tvShowResponseError;
    }

    public static FragmentKycVerificationBinding bind(View view) {
        // The array order decides which missing id is reported: with both groupError and
        // showAddress absent, the message names groupError.
        int[] ids = {R.id.th, R.id.groupSuccess, R.id.groupError, R.id.tvEKycStatus, R.id.ivTickIcon, R.id.showUserName,
                R.id.showReferenceNumber, R.id.showAddress, R.id.showResponseCode, R.id.tvShowResponseError};
        // This loop stores nothing, so each view is found twice, once here and again in the
        // constructor call below.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The generic findViewById takes each argument's type from the constructor parameter, so a
        // view of another class under the same id throws ClassCastException here. The root is kept
        // as a plain View, so any root type is accepted.
        return new FragmentKycVerificationBinding(view, TopHeaderBinding.bind(view.findViewById(R.id.th)),
                view.findViewById(R.id.groupSuccess), view.findViewById(R.id.groupError),
                view.findViewById(R.id.tvEKycStatus), view.findViewById(R.id.ivTickIcon),
                view.findViewById(R.id.showUserName), view.findViewById(R.id.showReferenceNumber),
                view.findViewById(R.id.showAddress), view.findViewById(R.id.showResponseCode),
                view.findViewById(R.id.tvShowResponseError));
    }
}
