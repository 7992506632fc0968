/*
 * Data binding for a layout with a FrameLayout root and a WebView, with no variables or observed
 * fields. Its single dirty bit 0x1 only records that a pass is pending, and executeBindings clears
 * it without touching any view.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class WebViewFrameBinding extends WebContentBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lubeDistirbutor, 1);
    }

    public WebViewFrameBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root and 1 is the WebView found by id. No layouts are included,
        // hence null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , null, viewIds));
    }

    private WebViewFrameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes the WebView field, and the root's tag is then cleared.
        super(bindingComponent, root, (WebView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, which makes hasPendingBindings return false after a
            // pass.
            this.dirtyFlags = 0;
        }
    }
}
