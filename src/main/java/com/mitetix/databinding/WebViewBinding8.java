/*
 * Binds a layout that holds a WebView and a ContentLoadingProgressBar and has no data expressions.
 * Construction maps three slots, passes the two views to the parent and invalidates. After that,
 * executeBindings only clears the dirty flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

@SuppressWarnings("unchecked")
public final class WebViewBinding8 extends WebProgressBinding {
    
    /**
     * The WebView is at slot 1 and the progress bar at slot 2; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Apart from the -1 start and clearing to 0, only invalidateAll's 0x2 is stored.
     * hasPendingBindings reports it until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    
    public WebViewBinding8(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WebViewBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the handler variable; this layout only checks its type
        if (4 == variableId) {
            // The cast throws ClassCastException for a value of another type, while null passes.
            // The value is not kept, and id 4 still returns true.
            com.mitetix.contact.feedback.GasComplaintFragment.ComplaintBindingCallback complaintItem = (com.mitetix.contact.feedback.GasComplaintFragment.ComplaintBindingCallback) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on a variable, so clearing the flags is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }
}
