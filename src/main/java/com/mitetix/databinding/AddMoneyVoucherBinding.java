/*
 * Looks up the four voucher text views in an inflated item_add_money_voucher row and keeps them
 * with the root, so an adapter can fill a row without repeated findViewById calls. inflate creates
 * the row and hands it to bind, which fails at once when any of the views is absent.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitetix.R;

/**
 * View binding of item_add_money_voucher.xml: one voucher row of the add-money voucher list (number, value, validity and status).
 */
public final class AddMoneyVoucherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvVoucher;

    @NonNull
    public final AppCompatTextView tvValueAmount;

    @NonNull
    public final AppCompatTextView tvValidStatus;

    @NonNull
    public final AppCompatTextView tvStatus;

    public AddMoneyVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvVoucher, @NonNull AppCompatTextView tvValueAmount, @NonNull AppCompatTextView tvValidStatus, @NonNull AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.tvVoucher = tvVoucher;
        this.tvValueAmount = tvValueAmount;
        this.tvValidStatus = tvValidStatus;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMoneyVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_money_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMoneyVoucherBinding bind(@NonNull View rootView) {
        // id always holds the id just looked up, so after a break it names the first missing view.
        // For example, if tvValidStatus is absent, the tvVoucher and tvValueAmount lookups succeed
        // and the error names tvValidStatus.
        int id = 0;
        missing: {
            id = R.id.tvVoucher;
            AppCompatTextView tvVoucher = rootView.findViewById(id);
            if (tvVoucher == null) {
                break missing;
            }
            id = R.id.tvValueAmount;
            AppCompatTextView tvValueAmount = rootView.findViewById(id);
            if (tvValueAmount == null) {
                break missing;
            }
            id = R.id.tvValidStatus;
            AppCompatTextView tvValidStatus = rootView.findViewById(id);
            if (tvValidStatus == null) {
                break missing;
            }
            id = R.id.tvStatus;
            AppCompatTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missing;
            }
            // The root is cast to ConstraintLayout, so binding a root of any other type throws
            // ClassCastException.
            return new AddMoneyVoucherBinding((ConstraintLayout) rootView, tvVoucher, tvValueAmount, tvValidStatus, tvStatus);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
