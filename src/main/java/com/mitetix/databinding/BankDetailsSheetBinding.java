/*
 * Binds the bank-details sheet layout to the view fields its superclass declares. The public
 * constructor runs mapBindings over the root to fill a 13-slot array. The private constructor then
 * casts those slots into the superclass fields, and invalidateAll schedules a pass. No variables
 * or expressions are bound, so executeBindings only clears mDirtyFlags. That flag matters only so
 * that hasPendingBindings reports true between invalidation and the pass.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class BankDetailsSheetBinding extends ItemTpapUpiDetailsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * these ids use slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paycode, 1);
        sViewsWithIds.put(R.id.myQrCodeHeading, 2);
        sViewsWithIds.put(R.id.bankDetails, 3);
        sViewsWithIds.put(R.id.bankImage, 4);
        sViewsWithIds.put(R.id.bankText, 5);
        sViewsWithIds.put(R.id.accountNumber, 6);
        sViewsWithIds.put(R.id.downloadSubmitLL, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.guidelineOne, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.shareProgressBar, 11);
        sViewsWithIds.put(R.id.upiList, 12);
    }

    /**
     * Nonzero means a rebind is pending; it starts with all bits set and is read and written only
     * while holding the binding's lock.
     */
    public long mDirtyFlags = -1L;

    public BankDetailsSheetBinding(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is the array size: the root at slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // bindings are mapped before the superclass receives the bound views
    private BankDetailsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[6],
                (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatButton) bindings[8],
                (ConstraintLayout) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatButton) bindings[10],
                (RecyclerView) bindings[12]);
        // The guideline and the progress bar are cast only into locals; this class keeps no field
        // for them.
        Guideline guidelineOne = (Guideline) bindings[9];
        ContentLoadingProgressBar shareProgressBar = (ContentLoadingProgressBar) bindings[11];
        androidx.constraintlayout.widget.ConstraintLayout _root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag ties the root
        // view to this binding.
        _root.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass fields and the root tag are set, so the first pass sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
