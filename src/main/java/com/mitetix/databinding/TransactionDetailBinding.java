/*
 * Binds a transaction detail layout: an included top_header plus label and value text views for
 * id, date, type, amount, points and payment source, none of which data binding fills here.
 * mapBindings collects 14 slots once, and ten text views plus the header go to
 * FragmentRewardingDetailsBinding. The dirtyFlags cycle, pending checks and lifecycle owner each
 * forward to the header held in toolbar.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

public final class TransactionDetailBinding extends FragmentRewardingDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // 14 slots: 0 is the root, 1 is the top_header include held as toolbar, and 2 to 13 are
        // the views below, paired as label then value.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.transactionIdTV, 2);
        viewsWithIds.put(R.id.transactionIdValueTV, 3);
        viewsWithIds.put(R.id.transactionDateTV, 4);
        viewsWithIds.put(R.id.transactionDateValueTV, 5);
        viewsWithIds.put(R.id.transactionTypeTV, 6);
        viewsWithIds.put(R.id.transactionTypeValueTV, 7);
        viewsWithIds.put(R.id.transactionAmountTV, 8);
        viewsWithIds.put(R.id.transactionAmountTVValue, 9);
        viewsWithIds.put(R.id.paybackPointsTV, 10);
        viewsWithIds.put(R.id.paybackPointsValueTV, 11);
        viewsWithIds.put(R.id.paymentSourceTv, 12);
        viewsWithIds.put(R.id.paymentSourceValueTV, 13);
    }

    public TransactionDetailBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, includes, viewsWithIds));
    }

    // The views are mapped once and passed on to the superclass constructor.
    private TransactionDetailBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order. The order is
        // points label and value, payment source label and value, then the header, amount value,
        // date value, id value, type label and type value.
        super(bindingComponent, rootView, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (TopHeaderBinding) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        AppCompatTextView transactionAmountTV = (AppCompatTextView) bindings[8];
        AppCompatTextView transactionDateTV = (AppCompatTextView) bindings[4];
        AppCompatTextView transactionIdTV = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the header as a child binding, so its changes route through this binding.
        setContainedBinding(toolbar);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing happens under the lock before the header runs, so a header change marked
            // meanwhile survives to the next pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also keeps this binding pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit here, one above bit 1, which onChangeHeaderBinding sets.
            // executeBindings clears both without checking which is set.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((TopHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(TopHeaderBinding topHeaderBinding, int fieldId) {
        // Only the whole-object change id 0 marks bit 1; other header property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
