/*
 * Binds a story viewer layout that has no variables or expressions: the constructor only locates
 * views and tags the root, and executeBindings just clears the dirty flags. Flag 0x1, set by
 * invalidateAll, is the only state. It makes hasPendingBindings report true until the first pass
 * clears it.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class StoryViewBinding extends BaseViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.image, 1);
        sViewsWithIds.put(com.mitetix.R.id.reverse, 2);
        sViewsWithIds.put(com.mitetix.R.id.skip, 3);
        sViewsWithIds.put(com.mitetix.R.id.stories, 4);
        sViewsWithIds.put(com.mitetix.R.id.profile_image, 5);
        sViewsWithIds.put(com.mitetix.R.id.usernameTV, 6);
        sViewsWithIds.put(com.mitetix.R.id.storyTimeTV, 7);
    }

    public StoryViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 slots: the root RelativeLayout at 0 plus indexes 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private StoryViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
