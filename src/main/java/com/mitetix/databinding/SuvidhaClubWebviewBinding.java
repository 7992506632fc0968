/*
 * Binds the web view screen, whose layout includes a top_header. The constructor maps 9 slots: the
 * root at 0, the header at 1, and id-bearing views at 2–8. It passes the download, back and share
 * icons, the progress bar, the header and the WebView to WebViewBinding, then registers the header
 * as a contained binding. No variables are bound, so each executeBindings pass only clears the
 * dirty flags and rebinds the header. invalidateAll and setLifecycleOwner are both forwarded to
 * the header, keeping it in step with this binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;

public final class SuvidhaClubWebviewBinding extends WebViewBinding {

    /**
     * Records that the root includes top_header, so mapBindings binds it into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2–8, matching the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // The count of 9 must equal the slot count passed to mapBindings below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes
                (0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHpLogo, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.ivBackSuvidha, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.content_frame_suvida_club_webview, 8);
    }

    public SuvidhaClubWebviewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SuvidhaClubWebviewBinding(View root, DataBindingComponent bindingComponent,
                                      Object[] bindings) {
        // Slots are passed in the superclass parameter order: download (4), back (6), progress
        // (5), share (3), header (1) and web view (7). A cast that does not match the layout's
        // view type throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6],
                (ContentLoadingProgressBar) bindings[5], (AppCompatImageView) bindings[3], (TopHeaderBinding)
                        bindings[1]
                , (WebView) bindings[7]);
        FragmentContainerView frameLayout = (FragmentContainerView) bindings[8];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag data binding used to locate the root view.
        constraintLayout.setTag(null);
        // Marks the header as contained in this binding, so the header's rebind requests are
        // routed through it.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 marks a header change; assignment drops any earlier
            // bits.
            mDirtyFlags = 0x2l;
        }
        // The header is invalidated too, since it tracks its own dirty state.
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding or the included header still has unbound changes.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the call stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other field returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports the change as relevant.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock keeps bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are not consulted; the header is rebound on every pass.
        ViewDataBinding.executeBindingsOn(topHeader);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        topHeader.setLifecycleOwner(lifecycleOwner);
    }
}
