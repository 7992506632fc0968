/*
 * Data binding for the reset-UPI card dialog: it wires the submit button's click to a
 * ClickCallback and, on click, validates the fragment's two text inputs before handing them to the
 * fragment's callback. Dirty bit 2 means the click listener must be set and is raised only by
 * invalidateAll, while bit 1 marks a new view model. The view model is read at click time, so
 * setting it later needs no listener rebinding.
 */
package com.mitetix.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.tpap.resetupi.ResetUpiCardExpiryFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;

public final class ResetUpiCardBinding extends ResetUpiBinding implements ClickCallback.ClickListener2 {

    /**
     * Maps view IDs to slots 2–11 of the 12-entry bindings array; slots 0 and 1 are the tagged
     * root and submit button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.resetCardCardView, 3);
        sViewsWithIds.put(R.id.balanceInfoCard, 4);
        sViewsWithIds.put(R.id.cardNameHeading, 5);
        sViewsWithIds.put(R.id.lastSixDigitCardNumberLayout, 6);
        sViewsWithIds.put(R.id.lastSixDigitCardNumber, 7);
        sViewsWithIds.put(R.id.cardExpiryLayout, 8);
        sViewsWithIds.put(R.id.cardExpiry, 9);
        sViewsWithIds.put(R.id.bottomSpace, 10);
        sViewsWithIds.put(R.id.submitBottomSpace, 11);
    }

    public final ClickCallback mCallback;
    public long mDirtyFlags = -1L;

    public ResetUpiCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
              ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ResetUpiCardBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots 9, 5, 7 and 1 hold the expiry field, the card name heading, the last-six field and
        // the submit button, matching the ID table above.
        super(bindingComponent, root,
              (TextInputEditText) b[9],
              (AppCompatTextView) b[5],
              (TextInputEditText) b[7],
              (AppCompatButton) b[1]);

        ConstraintLayout b0 = (ConstraintLayout) b[0];
        // Clears the binding tags that mapBindings used to find these views.
        b0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);

        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so a view model change alone (bit 1) does not reattach
        // the listener.
        if ((dirty & 2) != 0) {
            this.submitButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 4 is the only variable ID accepted; any other returns false, so the caller knows it was
        // not set.
        if (4 == variableId) {
            setViewModel((ResetUpiCardExpiryFragment.ResetUpiPlaceholder) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ResetUpiCardExpiryFragment.ResetUpiPlaceholder value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int callbackId, View view) {
        ResetUpiCardExpiryFragment.ResetUpiPlaceholder obj = this.mViewModel;
        // Clicks that arrive before a view model is set are ignored.
        boolean variable = this.mViewModel != null;
        if (!variable) {
            return;
        }

        // Validate the card details, pass them on and close the dialog
        ResetUpiCardExpiryFragment f2 = obj.getFragment();
        Editable cardObj   = f2.binding.inputOtp.getText();
        // String.valueOf turns a null Editable into the four-character text "null", which then
        // fails the length check below.
        String lastSix     = String.valueOf(cardObj);
        Editable expiryObj = f2.binding.inputUpi.getText();
        String expiry      = String.valueOf(expiryObj);

        // Checks run in order and stop at the first failure: an empty last-six value, then any
        // length other than 6 (e.g. "12345" gives err_card_digit_invalid), then an empty expiry.
        // Only the length is tested, not whether the characters are digits.
        if (lastSix.length() == 0) {
            DialogHelpersKt.showErrorDialog(f2.requireActivity(),
                    f2.getString(R.string.last_6_digit_of_card_number_is_required));
        } else if (lastSix.length() != 6) {
            DialogHelpersKt.showErrorDialog(f2.requireActivity(),
                    f2.getString(R.string.err_card_digit_invalid));
        } else if (expiry.length() == 0) {
            DialogHelpersKt.showErrorDialog(f2.requireActivity(),
                    f2.getString(R.string.card_expiry_is_required));
        } else {
            // The dialog is dismissed only after the callback has received both values.
            f2.callback.onResult(lastSix, expiry);
            f2.dismiss();
        }
    }
}
