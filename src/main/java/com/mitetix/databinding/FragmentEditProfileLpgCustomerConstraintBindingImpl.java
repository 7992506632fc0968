package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mitetix.R;

/**
 * Binding of fragment_edit_profile_lpg_customer_constraint: the views by id; no binding expressions.
 */
public class FragmentEditProfileLpgCustomerConstraintBindingImpl extends FragmentEditProfileLpgCustomerConstraintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_UniqueConsumerId, 1);
        sViewsWithIds.put(R.id.et_ConsumerName, 2);
        sViewsWithIds.put(R.id.et_ConsumerNumber, 3);
        sViewsWithIds.put(R.id.et_ConsumerPhone, 4);
        sViewsWithIds.put(R.id.et_ConsumerAddress, 5);
        sViewsWithIds.put(R.id.et_ConsumerEmail, 6);
        sViewsWithIds.put(R.id.et_DistributorName, 7);
        sViewsWithIds.put(R.id.et_DistributorNumber, 8);
        sViewsWithIds.put(R.id.et_DistributorAddress, 9);
        sViewsWithIds.put(R.id.et_DistributorContact, 10);
        sViewsWithIds.put(R.id.et_DistributorEmail, 11);
    }

    private long mDirtyFlags = -1;

    public FragmentEditProfileLpgCustomerConstraintBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileLpgCustomerConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[11]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
