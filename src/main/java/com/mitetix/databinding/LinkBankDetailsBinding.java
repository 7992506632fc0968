/*
 * Wraps the linked-account view: bind first confirms that all seven required children exist, then
 * builds the binding from a second round of lookups, so an instance made by bind never holds a
 * null child. The public constructor skips that check, and the fields never change after it runs.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mitetix.R;

// View binding for R.layout.fragment_link_bank_account_details (the account just linked, with its UPI id).
public final class LinkBankDetailsBinding {
    public final View rootView;
    public final AppCompatImageView bankImage;
    public final AppCompatTextView bankText;
    public final AppCompatTextView accountNumber;
    public final AppCompatTextView accountName;
    public final AppCompatTextView accountType;
    public final AppCompatEditText enterUpiId;
    public final AppCompatButton done;

    public LinkBankDetailsBinding(View rootView, AppCompatImageView bankImage, AppCompatTextView bankText,
            AppCompatTextView accountNumber, AppCompatTextView accountName, AppCompatTextView accountType,
            AppCompatEditText enterUpiId, AppCompatButton done) {
        this.rootView = rootView;
        this.bankImage = bankImage;
        this.bankText = bankText;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.accountType = accountType;
        this.enterUpiId = enterUpiId;
        this.done = done;
    }

    public static LinkBankDetailsBinding bind(View view) {
        // These ids must stay in step with the constructor's child arguments; an id left out here
        // is no longer checked and could then reach the constructor as null.
        int[] ids = {R.id.bankImage, R.id.bankText, R.id.accountNumber, R.id.accountName, R.id.accountType,
                R.id.enterUpiId, R.id.done};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // Fails on the first missing id and names it by its full resource name (ending,
                // for example, in id/done) instead of a raw number.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new LinkBankDetailsBinding(view, view.findViewById(R.id.bankImage), view.findViewById(R.id.bankText),
                view.findViewById(R.id.accountNumber), view.findViewById(R.id.accountName),
                view.findViewById(R.id.accountType), view.findViewById(R.id.enterUpiId), view.findViewById(R.id.done));
    }
}
