/*
 * Binds the tag-vehicle layout, whose root is a ScrollView, into 13 slots and wires three click
 * targets to one FastLaneModel item. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings point three reusable listener objects
 * at the current item and attach them, or detach all three when the item is null. The secondary
 * button calls the item's onSubmitClick, the primary button calls handleAction(1) on the item's
 * fragment, and the container replaces the content frame with a FastLaneDetailsFragment. Each
 * click runs between a monitoring enter hook and an exit hook.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.google.android.material.textfield.TextInputEditText;

public final class TagVehicleBinding extends FastLaneBinding4  {

    public static final android.util.SparseIntArray sViewIdMap;


    static {
        // Slot 0 is the root; slots 4 to 12 come from these ids. No layouts are included, so
        // mapBindings is given null for the include table.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.tv_Vehicleno, 4);
        sViewIdMap.put(R.id.display_vehicleno, 5);
        sViewIdMap.put(R.id.tv_OR, 6);
        sViewIdMap.put(R.id.tagRef_no_Layout, 7);
        sViewIdMap.put(R.id.et_Name, 8);
        sViewIdMap.put(R.id.guideline, 9);
        sViewIdMap.put(R.id.progressBarTagVehicle, 10);
        sViewIdMap.put(R.id.stepsForTransactions, 11);
        sViewIdMap.put(R.id.tv_View_demo, 12);
    }

    /**
     * Each listener is created on the first pass that has a non-null item and reused after that,
     * with only its presenter replaced.
     */
    public TagVehicleBinding.ActionClickListener mCallbackOnClick;

    public TagVehicleBinding.TabClickListener mCallbackOnClick2;

    public TagVehicleBinding.FragmentNavClickListener mCallbackOnClick3;


    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2. Bit 0x1 means setItem was called.
     */
    public long mDirtyFlags = -1L;

    public TagVehicleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIdMap));
    }

    private TagVehicleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[5], (TextInputEditText) bindings[8], (ConstraintLayout) bindings[1]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.container.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable taken. setVariable(4, model) goes through setItem and returns
        // true; any other id returns false.
        if (4 == variableId) {
            setItem((com.mitetix.fastlane.TagVehicleFragment.FastLaneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.mitetix.fastlane.TagVehicleFragment.FastLaneModel Item) {
        // mItem is read only in executeBindings, so a new item reaches the listeners on the next
        // pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared. A setItem that lands during this pass sets
        // 0x1 again and gets a pass of its own.
        com.mitetix.fastlane.TagVehicleFragment.FastLaneModel item = mItem;
        TagVehicleBinding.ActionClickListener callListenerCallbackAndroidViewViewOnClick;
        TagVehicleBinding.TabClickListener tabListenerCallbackAndroidViewViewOnClick;
        TagVehicleBinding.FragmentNavClickListener navigateListenerCallbackAndroidViewViewOnClick;

        // Worked case: setItem(model) on a bound view makes the flags 0x1, and 0x1 & 0x3 is
        // nonzero, so the cached listeners get presenter = model. setItem(null) takes the else
        // branch instead.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // listeners are created once and reused with the current item
            callListenerCallbackAndroidViewViewOnClick = mCallbackOnClick;
            if (callListenerCallbackAndroidViewViewOnClick == null) {
                callListenerCallbackAndroidViewViewOnClick = new ActionClickListener();
                mCallbackOnClick = callListenerCallbackAndroidViewViewOnClick;
            }
            // The listener objects are shared, so setting presenter also redirects the instance
            // already attached to its view.
            callListenerCallbackAndroidViewViewOnClick.presenter = item;
            tabListenerCallbackAndroidViewViewOnClick = mCallbackOnClick2;
            if (tabListenerCallbackAndroidViewViewOnClick == null) {
                tabListenerCallbackAndroidViewViewOnClick = new TabClickListener();
                mCallbackOnClick2 = tabListenerCallbackAndroidViewViewOnClick;
            }
            tabListenerCallbackAndroidViewViewOnClick.presenter = item;
            navigateListenerCallbackAndroidViewViewOnClick = mCallbackOnClick3;
            if (navigateListenerCallbackAndroidViewViewOnClick == null) {
                navigateListenerCallbackAndroidViewViewOnClick = new FragmentNavClickListener();
                mCallbackOnClick3 = navigateListenerCallbackAndroidViewViewOnClick;
            }
            navigateListenerCallbackAndroidViewViewOnClick.presenter = item;
        } else {
            callListenerCallbackAndroidViewViewOnClick = null;
            tabListenerCallbackAndroidViewViewOnClick = null;
            navigateListenerCallbackAndroidViewViewOnClick = null;
        }
        // This also runs when the item is null, so the three views have their listeners removed
        // rather than keep calling an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondaryButton.setOnClickListener(callListenerCallbackAndroidViewViewOnClick);
            this.primaryButton.setOnClickListener(navigateListenerCallbackAndroidViewViewOnClick);
            this.container.setOnClickListener(tabListenerCallbackAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static final class ActionClickListener implements android.view.View.OnClickListener{
        public com.mitetix.fastlane.TagVehicleFragment.FastLaneModel presenter;

        @Override
        public final void onClick(View arg0) {
            // The try/finally makes the exit hook run even when the handler throws.
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                // The clicked view is passed through to the item's submit handler.
                this.presenter.onSubmitClick(arg0);
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }
    }
    public static final class FragmentNavClickListener implements android.view.View.OnClickListener{
        public com.mitetix.fastlane.TagVehicleFragment.FastLaneModel presenter;

        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                this.presenter.fragment.handleAction(1);
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }
    }
    public static final class TabClickListener implements android.view.View.OnClickListener{
        public com.mitetix.fastlane.TagVehicleFragment.FastLaneModel presenter;

        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                // The item's fragment and R.id.content_frame are passed to replaceFragment
                // together with the new details fragment; the remaining arguments go through
                // unchanged.
                com.mitetix.base.FragmentNavigator.replaceFragment(this.presenter.fragment,
                        new com.mitetix.fastlane.FastLaneDetailsFragment(),
                        R.id.content_frame, false, null, false, 28);
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT();
            }
        }
    }
}
