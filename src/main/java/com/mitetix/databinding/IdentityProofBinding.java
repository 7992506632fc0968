/*
 * Attaches a binding to a view tree rooted at a scroll view. It maps fifteen view slots but keeps
 * none of them, so no data is bound and no view is changed. Construction maps the views, clears
 * the root's tag, registers this binding on the root and calls invalidateAll, which sets the dirty
 * flag and requests a rebind. The executeBindings that follows just resets the flags to zero.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class IdentityProofBinding extends BaseViewBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_TopICON, 1);
        viewIds.put(R.id.layout_ConsumerDetails, 2);
        viewIds.put(R.id.tv_OutletName, 3);
        viewIds.put(R.id.et_ShowOutlet, 4);
        viewIds.put(R.id.viewThird, 5);
        viewIds.put(R.id.layout_IdentityProof, 6);
        viewIds.put(R.id.tv_IDProof, 7);
        viewIds.put(R.id.tv_DocumentType, 8);
        viewIds.put(R.id.identityProofSpinner, 9);
        viewIds.put(R.id.documentIdLayout, 10);
        viewIds.put(R.id.etIdentityProof, 11);
        viewIds.put(R.id.llUploadIdentity, 12);
        viewIds.put(R.id.iv_UplodDocs_Icon, 13);
        viewIds.put(R.id.tv_UploadDocs, 14);
    }

    /**
     * A non-zero value means a rebind is pending, and -1 is replaced by 0x1 before the constructor
     * returns.
     */
    public long dirtyFlags = -1;

    public IdentityProofBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // The array is built after super because the base is given no views, and only slot 0, the
        // scroll view, is used.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, null, IdentityProofBinding.viewIds);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
