/*
 * Binds the friend-payment amount layout, which includes a top_header layout in slot 1 of a
 * 12-slot view array. The constructor hands six mapped views and the header's binding to the base
 * class, registers the header as a contained binding and schedules a first bind. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the header. A header change marks
 * bit 0; executeBindings clears every flag and only runs the header's pending bindings, because
 * this layout binds no variables of its own.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FriendPaymentBinding extends AmountFormBinding   {

    /**
     * Records one include in the root layout, slot 0: the top_header layout, whose binding goes
     * into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[] {"top_header"}
                , new int[] {1}
                , new int[] {R.layout.top_header});
        // Gives each ID-only view its slot; slots 0 and 1 are filled through the root and the
        // include instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_TopICON, 2);
        sViewsWithIds.put(R.id.tv_CurrentBalance, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.layout_Payee_Info, 5);
        sViewsWithIds.put(R.id.guidelineOne, 6);
        sViewsWithIds.put(R.id.tv_PayeeMOB_Number, 7);
        sViewsWithIds.put(R.id.tv_PayeeNAme, 8);
        sViewsWithIds.put(R.id.layout_Enter_Amount_for_Friend, 9);
        sViewsWithIds.put(R.id.et_EnterAmount, 10);
        sViewsWithIds.put(R.id.btn_Submit, 11);
    }

    // Bit 0: included header changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public FriendPaymentBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FriendPaymentBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Argument order must match the base constructor; slot 1 holds the header's binding, not a
        // view.
        super(bindingComponent, root,(AppCompatButton) bindings[11]
                ,(TextInputEditText) bindings[10]
                ,(TopHeaderBinding) bindings[1]
                ,(AppCompatTextView) bindings[4]
                ,(AppCompatTextView) bindings[7]
                ,(AppCompatTextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the header a child of this binding, so its changes come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 1; since executeBindings ignores the bits, a
                // dropped bit 0 changes nothing.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind here also rebinds its views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header has changes, even though this binding's own
        // flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, while nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes data with the same lifecycle as this
        // binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, the header; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((TopHeaderBinding) object
                        , fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(TopHeaderBinding IncludedLayout, int fieldId) {
        // Field id 0 means the header object as a whole changed; only then is bit 0 set and a
        // rebind requested by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared without being read, because this binding has nothing of its own to
        // bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings now if any are pending.
        executeBindingsOn(includedLayout);
    }
}
