/*
 * Binds the club registration layout, which declares no variables. It passes three views and the
 * included top header to the base class, and runs the header's bindings from its own pass. The
 * views are mapped once in the constructor. The dirty flag only tells hasPendingBindings whether a
 * pass is due, because executeBindings clears it without reading it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

public final class SuvidhaClubRegistrationBinding extends AgreementCheckBinding {

    /**
     * 17 slots in all. The root at slot 0 includes top_header, whose binding lands at slot 1.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Fixes slots 2 to 16 for views found by id; only slots 12, 13 and 14 reach the base class.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 marks a header change and 0x2 a full invalidate. Any nonzero value means a pass is
     * pending.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[] {"top_header"}, new int[] {1}, new int[] {R.layout.top_header});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerText, 2);
        viewIds.put(R.id.gray_bg, 3);
        viewIds.put(R.id.suvidha_club_reg, 4);
        viewIds.put(R.id.first, 5);
        viewIds.put(R.id.img, 6);
        viewIds.put(R.id.second, 7);
        viewIds.put(R.id.img2, 8);
        viewIds.put(R.id.third, 9);
        viewIds.put(R.id.img3, 10);
        viewIds.put(R.id.fourth, 11);
        viewIds.put(R.id.joinNowCheckBox, 12);
        viewIds.put(R.id.booknow_tnc_page_link, 13);
        viewIds.put(R.id.join_now_button, 14);
        viewIds.put(R.id.progressBar, 15);
        viewIds.put(R.id.content_frame_suvidha_club, 16);
    }

    public SuvidhaClubRegistrationBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, viewIds));
    }

    // Receives the views mapped from the layout and hands the bound ones to the base binding.
    private SuvidhaClubRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: slot 13 as the text view, 14 as the button,
        // 12 as the checkbox and 1 as the header binding.
        super(bindingComponent, root, (AppCompatTextView) bindings[13], (Button) bindings[14],
                (AppCompatCheckBox) bindings[12], (TopHeaderBinding) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the header as a contained binding, so its rebinds run through this one.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header counts as pending even when this class's flags are zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(final TopHeaderBinding HeaderInclude, final int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids report no change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int localFieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeHeaderInclude((TopHeaderBinding) object, localFieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the header observes with the same lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable, because none are declared.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the header too, so the next pass rebinds it in full.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit without checking which one was set, because no view of this layout
            // is written; only the header has work to do.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }
}
