/*
 * Binds a dealer summary view with a name, a code, a company name and a rating bar. mapBindings
 * fills six slots from the id table. The constructor sends slots 1 to 5 to the parent, clears the
 * tag on the root in slot 0 and marks a rebind as pending. Since there are no variables or
 * observed fields, executeBindings only clears the pending flag.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class DealerInfoBinding extends RatingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is an inner ConstraintLayout with its own id. It is distinct from the root, which
        // always occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.tv_DealerName, 2);
        sViewsWithIds.put(R.id.tv_DealerCode, 3);
        sViewsWithIds.put(R.id.oil_CompanyName, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public DealerInfoBinding(View view, DataBindingComponent component) {
        // Six slots: the root plus the five ids listed above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private DealerInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[1], (TextView) bindings[4], (RatingBar) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // After setRootTag, the view maps back to this binding. invalidateAll then sets the flag
        // to 0x1 so hasPendingBindings reports true until the first executeBindings.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, because no view depends on any value.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
