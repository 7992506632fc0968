/*
 * Connects a layout holding a switch and an included top_header layout to a toggle listener, and
 * handles clicks on that switch. Each change sets a bit in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, attaches the click callback on a full refresh, and
 * then rebinds the header. The listener is read at each click rather than at bind time, so a
 * listener set after the switch is bound still takes effect.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.sideMenu.BiometricCheckDialogHandler;
import com.mitetix.sideMenu.BiometricStateDialogHandler;
import com.mitetix.sideMenu.FingerprintFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BiometricSwitchBindingImpl extends SideMenuSwitchBinding implements ClickCallback.ClickListener2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // There are three binding slots: 0 is the root layout, 1 is the switch and 2 is the header
        // include. This entry places slot 2, built from top_header, under the view in slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"top_header"},
                new int[]{2}, new int[]{R.layout.top_header});
    }

    @Nullable
    public final ClickCallback mCallback0;

    /**
     * Bit 0x1 is a whole-object change on local field 0, 0x2 is a new listener and 0x4 is a full
     * refresh. Starting at -1 sets every bit, so bindings count as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public BiometricSwitchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    private BiometricSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts depend on the slot order that mapBindings fills: slot 1 must hold the
        // SwitchMaterial and slot 2 the TopHeaderBinding, or a ClassCastException is thrown.
        super(bindingComponent, root, (SwitchMaterial) bindings[1], (TopHeaderBinding) bindings[2]
        );
        this.toggleSwitch.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Marks the header binding as contained in this one. invalidateAll, hasPendingBindings,
        // executeBindings and setLifecycleOwner below also pass each call on to it.
        setContainedBinding(this.headerInclude);

        setRootTag(root);
        // listeners
        mCallback0 = new ClickCallback(this, 1);
        // This runs after mCallback0 is created, so the first binding pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because a full refresh covers every other bit.
            mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set here, or pending work in the header, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the listener variable. Any other id returns false and leaves the state
        // unchanged.
        if (4 == variableId) {
            setSideMenuModel((FingerprintFragment.FingerprintToggleListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSideMenuModel(@Nullable FingerprintFragment.FingerprintToggleListener SideMenuModel) {
        this.mSideMenuModel = SideMenuModel;
        synchronized (this) {
            // Only bit 0x2 is set, and executeBindings does not test it. The listener is not
            // re-attached; the click handler reads mSideMenuModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns
                // false and leaves the flags alone.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits that another thread sets during this
            // pass for the next pass, instead of wiping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after the constructor the snapshot is 0x4, so the listener is attached. After a
        // later setSideMenuModel the snapshot is 0x2, and 0x2 & 0x4 is 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toggleSwitch.setOnClickListener(mCallback0);
        }
        // The header is bound on every pass, whatever bits were set, after this layout's own work.
        executeBindingsOn(headerInclude);
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        FingerprintFragment.FingerprintToggleListener sideMenuModel = mSideMenuModel;
        boolean sideMenuModelJavaLangObjectNull = false;


        // sourceId is never checked. When no listener is set, a click does nothing.
        sideMenuModelJavaLangObjectNull = (sideMenuModel) != (null);
        if (sideMenuModelJavaLangObjectNull) {
            FingerprintFragment fragment = sideMenuModel.fragment;
            // The state is read from the switch inside the listener's fragment binding. When the
            // switch is off, the listener is told at once with false. When it is on, nothing is
            // reported here, and the two handlers of the yes/no dialog decide what follows.
            if (!fragment.binding.toggleSwitch.isChecked()) {
                sideMenuModel.onFingerprintToggled(fragment.binding.toggleSwitch.isChecked());
            } else {
                // confirm before biometric access is switched on
                DialogHelpersKt.showYesNoDialogLabeled(fragment.requireActivity(),
                        "Phone biometric access will be used by FuelWallet",
                        new BiometricCheckDialogHandler(sideMenuModel, fragment),
                        new BiometricStateDialogHandler(fragment), "Allow", "Don't Allow");
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the header, so its bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
