/*
 * Binds the consumer and distributor details form. The constructor maps 23 slots, in which odd
 * slots 1–21 hold TextInputLayout wrappers and even slots 2–22 hold the TextInputEditText fields.
 * It passes the eleven edit texts to FragmentEditProfileLpgCustomerConstraintBinding and requests
 * an initial rebind. No variables or observable fields are declared, so executeBindings only
 * clears the dirty flags and writes nothing to the views.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ConsumerDetailsBinding extends FragmentEditProfileLpgCustomerConstraintBinding {

    /**
     * Each field's wrapper layout sits in the slot just before its edit text; for example,
     * consumerID_layout is at 1 and consumerId is at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.consumerID_layout, 1);
        sViewsWithIds.put(R.id.consumerId, 2);
        sViewsWithIds.put(R.id.consumerName_layout, 3);
        sViewsWithIds.put(R.id.consumerName, 4);
        sViewsWithIds.put(R.id.consumerNumber_layout, 5);
        sViewsWithIds.put(R.id.consumerNumber, 6);
        sViewsWithIds.put(R.id.mobNo_layout, 7);
        sViewsWithIds.put(R.id.mobileNumber, 8);
        sViewsWithIds.put(R.id.consumerAddress_layout, 9);
        sViewsWithIds.put(R.id.consumerAddress, 10);
        sViewsWithIds.put(R.id.emailID_layout, 11);
        sViewsWithIds.put(R.id.emailId, 12);
        sViewsWithIds.put(R.id.distributorName_layout, 13);
        sViewsWithIds.put(R.id.distributorName, 14);
        sViewsWithIds.put(R.id.distributorNumber_layout, 15);
        sViewsWithIds.put(R.id.distributorNumber, 16);
        sViewsWithIds.put(R.id.distributorAddress_layout, 17);
        sViewsWithIds.put(R.id.distributorAddress, 18);
        sViewsWithIds.put(R.id.distributorContact_layout, 19);
        sViewsWithIds.put(R.id.distributorContact, 20);
        sViewsWithIds.put(R.id.distributorEmail_layout, 21);
        sViewsWithIds.put(R.id.distributorEmail, 22);
    }

    public ConsumerDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // The null argument means this layout includes no other layouts; 23 covers the root plus
        // slots 1–22.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ConsumerDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Edit texts are passed in the superclass parameter order: consumer address, id, name and
        // number; distributor address, contact, email, name and number; email; and mobile number.
        super(bindingComponent, root
                , (TextInputEditText) bindings[10], (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[4], (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[18], (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[22], (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[16], (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[8]);
        // The wrapper layouts are cast here but kept only as locals, so no field exposes them.
        TextInputLayout layout_consumerAddress = (TextInputLayout) bindings[9];
        TextInputLayout layout_consumerId = (TextInputLayout) bindings[1];
        TextInputLayout layout_consumerName = (TextInputLayout) bindings[3];
        TextInputLayout layout_consumerNumber = (TextInputLayout) bindings[5];
        TextInputLayout layout_distributorAddress = (TextInputLayout) bindings[17];
        TextInputLayout layout_distributorContact = (TextInputLayout) bindings[19];
        TextInputLayout layout_distributorEmailID = (TextInputLayout) bindings[21];
        TextInputLayout layout_distributorName = (TextInputLayout) bindings[13];
        TextInputLayout layout_distributorNumber = (TextInputLayout) bindings[15];
        TextInputLayout layout_emailId = (TextInputLayout) bindings[11];
        TextInputLayout layout_mobileNumbeer = (TextInputLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included layouts, the dirty flags alone decide whether bindings are pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the call stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are only read and cleared, so hasPendingBindings returns false after the first
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
