/*
 * Binds a transfer-details layout of fifteen views under a constraint-layout root, with no
 * variables and no listeners. The private constructor casts every mapped slot to its view type but
 * keeps none of them, so the binding holds only the root. A bind pass just clears the single dirty
 * flag.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class TransferDetailsBinding extends BaseViewBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_PortablityName, 1);
        viewIds.put(R.id.tv_portablityName, 2);
        viewIds.put(R.id.tv_transferrefno, 3);
        viewIds.put(R.id.text_Transfer_Num, 4);
        viewIds.put(R.id.tv_distributorname, 5);
        viewIds.put(R.id.text_DistributorName, 6);
        viewIds.put(R.id.tv_DistributorAddress, 7);
        viewIds.put(R.id.text_DistributorAddress, 8);
        viewIds.put(R.id.tv_distributorContact, 9);
        viewIds.put(R.id.text_DistributorContact, 10);
        viewIds.put(R.id.tv_companyname, 11);
        viewIds.put(R.id.text_Oilcompanyname, 12);
        viewIds.put(R.id.textView3, 13);
        viewIds.put(R.id.text_ctcoutdate, 14);
        viewIds.put(R.id.btn_Close, 15);
    }

    public TransferDetailsBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // The count of 16 covers the root plus the fifteen ids in viewIds; each id maps to its own
        // slot, from 1 to 15.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    // Receives the views mapped once by the public constructor; the casts only check the view types.
    private TransferDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // If a layout view no longer matches its expected type, a ClassCastException is thrown
        // here, while the binding is being constructed.
        AppCompatButton btnClose = (AppCompatButton) bindings[15];
        TextView textCtcoutdate = (TextView) bindings[14];
        TextView textDistributorAddress = (TextView) bindings[8];
        TextView textDistributorContact = (TextView) bindings[10];
        TextView textDistributorName = (TextView) bindings[6];
        TextView textOilcompanyname = (TextView) bindings[12];
        TextView textTransferNum = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[13];
        TextView tvCompanyname = (TextView) bindings[11];
        TextView tvDistributorAddress = (TextView) bindings[7];
        TextView tvDistributorContact = (TextView) bindings[9];
        TextView tvDistributorname = (TextView) bindings[5];
        TextView tvPortablityName = (TextView) bindings[1];
        TextView tvPortablityName2 = (TextView) bindings[2];
        TextView tvTransferrefno = (TextView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root, and setRootTag then stores this
        // binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; it only marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Takes no variables: any id returns true and the value is dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
