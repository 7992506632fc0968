/*
 * Binds the add-money screen by mapping three views from the inflated layout, one of which is the
 * included app_bar_add_money layout, and passing the click handler given to setAddMoney down to
 * that included binding. Setters and invalidateAll record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * forwards the handler when the handler bit or the full-invalidate bit is set, and then runs the
 * include's own pending bindings. Lifecycle owners and invalidation are passed on to the include
 * so both bindings stay in step.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.addmoney.AddMoneyActivity;

public final class ActivityAddMoneyBinding extends com.mitetix.databinding.AddMoneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three binding slots: index 0 is the root, 1 is the rootLayout container, and 2 is the
        // included app bar, which setIncludes places inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_add_money"},
            new int[] {2},
            new int[] {R.layout.app_bar_add_money});
    }

    public ActivityAddMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the three-slot array that the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ActivityAddMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1],
                (com.mitetix.databinding.AddMoneyBinding4) bindings[2]);
        this.rootLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutAddMoney);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set; 0x4 lies inside the 0x6 mask that
                // executeBindings tests, so the handler is forwarded again even if it did not
                // change.
                mDirtyFlags = 0x4L;
        }
        layoutAddMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because executeBindings also runs the include's
        // bindings.
        if (layoutAddMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the state untouched and returns
        // false.
        if (4 == variableId) {
            setAddMoney((AddMoneyActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddMoney(@Nullable AddMoneyActivity.ClickHandler AddMoney) {
        this.mAddMoney = AddMoney;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass sees the new
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAddMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddMoney((com.mitetix.databinding.AddMoneyBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddMoney(com.mitetix.databinding.AddMoneyBinding4 LayoutAddMoney, int fieldId) {
        // Only field id 0 of the include sets bit 0x1, which lies outside the 0x6 mask, so the
        // pass reruns without forwarding the handler again.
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
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that races with this pass
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddMoneyActivity.ClickHandler addMoney = mAddMoney;

        // Example: after setAddMoney alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the handler
        // is forwarded; flags of 0x1 alone give 0 and skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
                    layoutAddMoney.setAddMoneyModel(addMoney);
        }
        // Runs after the handler is set, so the include binds with the current value.
        executeBindingsOn(layoutAddMoney);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAddMoney
        flag 1 (0x2L): addMoney
        flag 2 (0x4L): null
    flag mapping end*/
}
