/*
 * Concrete binding for a reach-us card whose root is a CardView: four slots are mapped, and the
 * inner layout, image and text are handed to the base class. There are no bound expressions,
 * variables or observed fields; a dirty-flag long goes to 1 after invalidateAll and to 0 after
 * executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class ReachUsBinding extends ConstraintImageTextBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public ReachUsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the other concrete bindings here, the root comes before the component in both
        // constructors; slot 0 is the root CardView.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ReachUsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes root first and component last, with image (slot 2), text (slot 3)
        // and main layout (slot 1) between them.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainView, 1);
        viewIdMap.put(R.id.reachUsImage, 2);
        viewIdMap.put(R.id.reachUsTextView, 3);
    }

    /**
     * Nothing is bound, so running bindings only clears the flags.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true for any id without storing the object.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No local fields are observed, so every change is reported as not handled.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
