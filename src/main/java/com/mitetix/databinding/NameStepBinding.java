/*
 * Binds a layout with one mapped image view and no variables or expressions. The public
 * constructor maps two slots, the root and the image, and invalidateAll then marks the binding
 * dirty. executeBindings only clears that flag, so the flag serves just to let hasPendingBindings
 * report pending work.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class NameStepBinding extends EmptyViewDataBinding {

    /**
     * Maps the image's id to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameste, 1);
    }

    public long mDirtyFlags = -1L;

    public NameStepBinding(View root, DataBindingComponent bindingComponent) {
        // 2 is the array size: the root plus the one mapped image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings are mapped before the superclass is constructed
    private NameStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Read only into a local; this class keeps no field for the image.
        AppCompatImageView nameImage = (AppCompatImageView) bindings[1];
        ConstraintLayout _root = (ConstraintLayout) bindings[0];
        _root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports pending work until executeBindings clears it.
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }
}
