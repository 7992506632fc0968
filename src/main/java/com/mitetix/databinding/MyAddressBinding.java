/*
 * Concrete LubesDetailBinding for an address screen: it maps the layout's views into a nine-slot
 * array and hands four of them to the superclass. It binds one variable, an AddressClickHandler
 * kept in model. setVariable with id 4, or setModel, stores the handler, sets dirty bit 0 and
 * requests a rebind, while invalidateAll sets bit 1. executeBindings then installs a reused
 * OpenLubeClickListener on rootLayout, which opens AddNewAddressFragment through the handler's
 * owner. When no handler is set, it clears the click listener instead.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.lubes.AddNewAddressFragment;
import com.mitetix.lubes.ChangeAddressFragment;
import com.dynatrace.android.callback.Callback;

public final class MyAddressBinding extends LubesDetailBinding  {

    /**
     * Maps view ids to slots 2 through 8 of the array built by mapBindings. Slots 0 and 1 are
     * filled without appearing here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressBar, 2);
        viewsWithIds.put(R.id.layout_AddressContainer, 3);
        viewsWithIds.put(R.id.rv_MyAddressess, 4);
        viewsWithIds.put(R.id.iv_No_activepaycode_icon, 5);
        viewsWithIds.put(R.id.tv_No_active_paycode, 6);
        viewsWithIds.put(R.id.iv_Add_icon, 7);
        viewsWithIds.put(R.id.tv_My_address, 8);
    }
    @Nullable
    public OpenLubeClickListener mModelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1;

    public MyAddressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots, enough for the highest mapped slot, 8.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private MyAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[6]
        );
        // The tags on rootLayout and on the root ConstraintLayout are cleared before setRootTag
        // attaches this binding to root; invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh and bit 0 is set by setModel. Both fall under the 0x3
            // mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 4 is the only variable accepted. The cast throws ClassCastException for an object of
        // another type, and any other id returns false without storing anything.
        if (4 == variableId) {
            setModel((ChangeAddressFragment.AddressClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable ChangeAddressFragment.AddressClickHandler Model) {
        // The field is written before the flag is set, so the pass that the rebind triggers reads
        // the new handler.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeAddressFragment.AddressClickHandler model = this.model;
        OpenLubeClickListener modelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1 = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the block runs.
        // With model still null, the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // the listener instance is reused and only its model is replaced
                modelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1 = ((mModelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1 == null) ? (mModelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1 = new OpenLubeClickListener()) : mModelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1);
                modelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1.value = model;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model this passes null and removes any earlier click listener from
            // rootLayout. The cached listener keeps its old value but is no longer attached.
            this.rootLayout.setOnClickListener(modelOnClickAndroidxAppcompatWidgetAppCompatTextViewKotlinJvmFunctionsFunction1);
        }
    }
    /**
     * Initialised to all ones. This initializer runs before the private constructor's body, so
     * invalidateAll then replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public static final class OpenLubeClickListener implements android.view.View.OnClickListener{
        public ChangeAddressFragment.AddressClickHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            // ENTER and EXIT bracket the handler, and the finally block makes EXIT run even if
            // showFragment throws.
            Callback.onClick_ENTER(arg0);
            try {
                // value is set by executeBindings before the listener is attached, and the
                // listener is attached only when the model is non-null.
                value.getOwner().showFragment(new AddNewAddressFragment(), R.id.content_frame, true, "", false);
            } finally {
                Callback.onClick_EXIT();
            }
        }
    }
}
