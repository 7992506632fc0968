/*
 * Builds the view binding for a KYC status screen whose root layout includes a top_header layout,
 * and keeps that included header in step with this binding. The public constructor maps the
 * inflated tree into a 13-slot array and hands typed slots to the parent constructor, then
 * invalidateAll marks everything dirty and asks for a rebind. pendingFlags is the shared dirty
 * state: invalidateAll and onFieldChange set bits under the object lock, hasPendingBindings reads
 * them, and executeBindings clears them before rebinding the header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.sideMenu.kyc.KycStatusFragment;

public final class EkycStatusBinding extends InfoRowBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings;
     * 0x4 marks a full invalidate and 0x1 a change reported by the header.
     */
    public long pendingFlags = -1L;

    static {
        // Slot 0 is the root layout and slot 1 the included top_header binding; slots 2 to 12 come
        // from viewIdMap, giving 13 in total, which must match the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        viewIdMap = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor casts slots by these
        // numbers, so changing a number here means changing the matching cast.
        viewIdMap.put(R.id.iv_TickIcon, 2);
        viewIdMap.put(R.id.layout_Show_e_KYC_Status, 3);
        viewIdMap.put(R.id.show_e_KYC_Status, 4);
        viewIdMap.put(R.id.layout_Show_KYC_Status, 5);
        viewIdMap.put(R.id.show_KYC_Status, 6);
        viewIdMap.put(R.id.tvRechargeAndTransactionLimit, 7);
        viewIdMap.put(R.id.tvPendingForApprovalStatus, 8);
        viewIdMap.put(R.id.llEkyc, 9);
        viewIdMap.put(R.id.tvEkyc, 10);
        viewIdMap.put(R.id.icEkycArrow, 11);
        viewIdMap.put(R.id.ivTickEkyc, 12);
    }

    public EkycStatusBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private EkycStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slot 9 is passed
        // second and slot 1, the header, fifth.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (TopHeaderBinding) bindings[1],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7]);
        final ImageView iCon1 = (ImageView) bindings[11];
        final ImageView iCon2 = (ImageView) bindings[12];
        final ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[3];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[5];
        final AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as contained by this binding before invalidateAll, which calls into
        // topHeader.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since a full invalidate covers any earlier
                // header bit; the header itself is invalidated on the next line.
                pendingFlags = 0x4;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included header has any, so flushing
        // this binding also flushes the header.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 4 is accepted; the value is cast to the click handler type, so a value
        // of another type throws ClassCastException, and any other id returns false.
        if (4 == variableId) {
            KycStatusFragment.ClickHandler viewModel = (KycStatusFragment.ClickHandler) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void refreshRow() {
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        TopHeaderBinding changedHeader = (TopHeaderBinding) object;
        // Only field id 0 sets bit 0x1 and returns true; other field ids return false and leave
        // pendingFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All bits are cleared unread, because rebinding the header below is the only work for
            // any of them.
            pendingFlags = 0;
        }
        executeBindingsOn(topHeader);
    }
}
