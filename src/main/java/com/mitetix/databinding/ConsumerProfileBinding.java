/*
 * Binds the consumer profile screen as a static form: the 37-slot view array is filled from layout
 * ids, and 17 text fields are handed to the base class, with no variables or expressions to
 * evaluate. The dirty flags only track whether the first, empty binding pass has run.
 * invalidateAll sets flag 0x1, and executeBindings clears it without touching any view.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ConsumerProfileBinding extends LpgCustomerProfileBinding {

    /**
     * Ids map to slots 1–36, and slot 0 is the root. The progress bar, the layouts at even slots
     * and the content frame are found but not kept, since the base constructor takes only the edit
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.consumerName_layout, 2);
        sViewsWithIds.put(R.id.et_ConsumerName, 3);
        sViewsWithIds.put(R.id.consumerAddress_layout, 4);
        sViewsWithIds.put(R.id.et_ConsumerAddress, 5);
        sViewsWithIds.put(R.id.pincode_layout, 6);
        sViewsWithIds.put(R.id.et_Pincode, 7);
        sViewsWithIds.put(R.id.consumerPhone_layout, 8);
        sViewsWithIds.put(R.id.et_ConsumerPhone, 9);
        sViewsWithIds.put(R.id.consumerNumber_layout, 10);
        sViewsWithIds.put(R.id.et_ConsumerNumber, 11);
        sViewsWithIds.put(R.id.consumerEmail_layout, 12);
        sViewsWithIds.put(R.id.et_ConsumerEmail, 13);
        sViewsWithIds.put(R.id.consumerId_uniQ_layout, 14);
        sViewsWithIds.put(R.id.et_UniqConsumerId, 15);
        sViewsWithIds.put(R.id.cylenderType_layout, 16);
        sViewsWithIds.put(R.id.et_CylenderType, 17);
        sViewsWithIds.put(R.id.status_layout, 18);
        sViewsWithIds.put(R.id.et_Status, 19);
        sViewsWithIds.put(R.id.refil_Port_layout, 20);
        sViewsWithIds.put(R.id.et_IsrefilPortEnabled, 21);
        sViewsWithIds.put(R.id.errorMsg_layout, 22);
        sViewsWithIds.put(R.id.et_ErrorMsg, 23);
        sViewsWithIds.put(R.id.aadharLinkedLayout, 24);
        sViewsWithIds.put(R.id.aadharLinked, 25);
        sViewsWithIds.put(R.id.aadharNumberLayout, 26);
        sViewsWithIds.put(R.id.aadharNumber, 27);
        sViewsWithIds.put(R.id.bankAccountLinkedLayout, 28);
        sViewsWithIds.put(R.id.bankAccountLinked, 29);
        sViewsWithIds.put(R.id.bankNumberLayout, 30);
        sViewsWithIds.put(R.id.bankNumber, 31);
        sViewsWithIds.put(R.id.bankAccountNumberLayout, 32);
        sViewsWithIds.put(R.id.bankAccountNumber, 33);
        sViewsWithIds.put(R.id.ifscCodeLayout, 34);
        sViewsWithIds.put(R.id.ifscCode, 35);
        sViewsWithIds.put(R.id.content_frame_lpg_customer_profile, 36);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ConsumerProfileBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private ConsumerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 casts cover every odd slot from 3 to 35, passed in the order the base constructor
        // lists its fields rather than in slot order. A slot holding a view of another type would
        // fail its cast with ClassCastException.
        super(bindingComponent, root
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[27]
                , (TextInputEditText) bindings[29]
                , (TextInputEditText) bindings[33]
                , (TextInputEditText) bindings[31]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[23]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[35]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Requests the single pass that clears the pending flag; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so the id and value are ignored and true is
        // returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, under the same lock
        // hasPendingBindings uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
