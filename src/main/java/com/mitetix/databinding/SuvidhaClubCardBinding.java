package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

/**
 * Concrete FragmentSuvidhaRegSummaryBinding for a 32-slot layout. The included `top_header` sits
 * in slot 1 and is exposed as `toolbarLayout`. Of the thirty mapped ids, ten are passed to the
 * parent constructor with the header. There are no variables, so only dirty flags are tracked: bit
 * 0x1 for a header change and bit 0x2 for a full invalidation. Invalidation, pending checks,
 * bindings and the lifecycle owner are all forwarded to the header.
 */
public final class SuvidhaClubCardBinding extends FragmentSuvidhaRegSummaryBinding {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-two slots: the root is 0, the header is 1, and the ids below fill 2 to 31.
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        // Many of these slots are mapped only to find their views. Just slots 8, 9, 10, 13 and 17
        // to 22 reach the parent constructor.
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.content_frame_suvidha_club, 3);
        sViewsWithIds.put(R.id.gray_bg, 4);
        sViewsWithIds.put(R.id.suvidha_club_reg, 5);
        sViewsWithIds.put(R.id.suvidha_club_card, 6);
        sViewsWithIds.put(R.id.suvidha_club_card_text, 7);
        sViewsWithIds.put(R.id.suvidha_card_holder_name, 8);
        sViewsWithIds.put(R.id.suvidha_lpg_id, 9);
        sViewsWithIds.put(R.id.suvidha_reg_id, 10);
        sViewsWithIds.put(R.id.valid_up_to_layout, 11);
        sViewsWithIds.put(R.id.valid_up_to, 12);
        sViewsWithIds.put(R.id.valid_up_to_value, 13);
        sViewsWithIds.put(R.id.view4, 14);
        sViewsWithIds.put(R.id.valid_from_layout, 15);
        sViewsWithIds.put(R.id.valid_from, 16);
        sViewsWithIds.put(R.id.valid_from_value, 17);
        sViewsWithIds.put(R.id.payment_ref, 18);
        sViewsWithIds.put(R.id.downloadInvoice, 19);
        sViewsWithIds.put(R.id.mandatory_inspection, 20);
        sViewsWithIds.put(R.id.subscription_date, 21);
        sViewsWithIds.put(R.id.stove_service, 22);
        sViewsWithIds.put(R.id.first, 23);
        sViewsWithIds.put(R.id.img, 24);
        sViewsWithIds.put(R.id.view1, 25);
        sViewsWithIds.put(R.id.second, 26);
        sViewsWithIds.put(R.id.img2, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.third, 29);
        sViewsWithIds.put(R.id.img3, 30);
        sViewsWithIds.put(R.id.progressBar, 31);
    }

    public SuvidhaClubCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private SuvidhaClubCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent constructor order: 19 is the download-invoice button, then 20, 18, 22 and 21 as
        // text views, then 8, 9 and 10, the header binding from slot 1, and finally 17 and 13.
        super(bindingComponent, root
            , (AppCompatButton) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TopHeaderBinding) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child so its changes come back through `onFieldChange` with
        // local id 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation marker. The header is reset alongside it.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work keeps this binding pending as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        // Field id 0, meaning the whole header object changed, sets bit 0x1. Any other id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated here: the flags are cleared and the header's bindings are
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's observers use the same lifecycle as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
