/*
 * Binding for a limit-detail card layout that exposes no variables and only tracks whether a
 * rebind is pending. Construction fills five slots through mapBindings, checks their view types by
 * casting, tags the root and calls invalidateAll; from then on dirtyFlags is 1 after invalidateAll
 * and 0 after executeBindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class LimitDetailsBinding extends BaseViewBinding {

    /**
     * Id-to-slot map for slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.details_Layout, 1);
        viewIdMap.put(R.id.guideline, 2);
        viewIdMap.put(R.id.tvLimitName, 3);
        viewIdMap.put(R.id.tvLimit, 4);
    }

    public LimitDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LimitDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        CardView cardDetails = (CardView) bindings[1];
        Guideline guideline = (Guideline) bindings[2];
        AppCompatTextView tvLimit = (AppCompatTextView) bindings[4];
        AppCompatTextView tvLimitName = (AppCompatTextView) bindings[3];

        // A layout type change throws ClassCastException in the casts above.

        ConstraintLayout mainLayout =
                (ConstraintLayout) bindings[0];

        // Clears the root's layout tag once the slots are filled, then setRootTag attaches this
        // binding to the root view.
        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Every access to dirtyFlags after construction holds the binding's monitor, so a 64-bit
        // read or write is never seen half done and each thread sees the latest value.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
