/*
 * Binds a vehicle list screen with an included top header. A click on rootLayout opens an
 * AddVehiclesFragment through the fragment held by the current FastLaneModel. setModel marks flag
 * 0x2 and invalidateAll marks 0x4. Either flag makes executeBindings reuse or create one cached
 * OpenFragmentClickListener, point it at the model and attach it to rootLayout. Because the
 * listener is changed in place, each pass changes which model it reads rather than allocating a
 * new one. The header is invalidated, checked, given the lifecycle owner and executed together
 * with this binding.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.AddVehiclesFragment;
import com.dynatrace.android.callback.Callback;

public final class VehicleListBinding2 extends FastLaneBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots. The root layout at index 0 includes top_header into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {com.mitetix.R.layout.top_header});
        // View ids take slots 3 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.progressBar, 3);
        sViewsWithIds.put(com.mitetix.R.id.emptyImage, 4);
        sViewsWithIds.put(com.mitetix.R.id.emptyText, 5);
        sViewsWithIds.put(com.mitetix.R.id.refreshButton, 6);
        sViewsWithIds.put(com.mitetix.R.id.container_VehicleList, 7);
        sViewsWithIds.put(com.mitetix.R.id.layout_Search_Vehicles, 8);
        sViewsWithIds.put(com.mitetix.R.id.iv_SearchImg, 9);
        sViewsWithIds.put(com.mitetix.R.id.etSearch, 10);
        sViewsWithIds.put(com.mitetix.R.id.rv_My_VehicleList, 11);
        sViewsWithIds.put(com.mitetix.R.id.iv_Add_icon, 12);
        sViewsWithIds.put(com.mitetix.R.id.tv_My_address, 13);
        sViewsWithIds.put(com.mitetix.R.id.content_frame_preset_fuel, 14);
    }
    @Nullable
    public com.mitetix.databinding.VehicleListBinding2 .OpenFragmentClickListener mModelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener;

    public VehicleListBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 slots: the highest index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VehicleListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[2]
        );
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass attaches the listener if a model
                // is set by then.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the id of the model variable
            if (4 == variableId) {
                // An object of the wrong type for id 4 throws ClassCastException from the cast.
                setModel((com.mitetix.fastlane.PresetFuelFragment.FastLaneModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable com.mitetix.fastlane.PresetFuelFragment.FastLaneModel Model) {
        // Stores the model, then flag 0x2 queues a pass that points the click listener at it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.mitetix.databinding.TopHeaderBinding HeaderInclude, int fieldId) {
        // Only fieldId 0 marks 0x1; header changes alone do not rebind the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that one pass uses a single model.
        com.mitetix.fastlane.PresetFuelFragment.FastLaneModel model = mModel;
        // Stays null when the model is null, which clears the click listener below.
        com.mitetix.databinding.VehicleListBinding2 .OpenFragmentClickListener modelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener = null;

        // The mask 0x6 is the model flag plus the invalidate-all flag.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // reuse the click listener and point it at the current model
                    modelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener = mModelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener;
                    // The listener is created on the first pass that has a model, then cached in
                    // the field.
                    if (modelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener == null) {
                        modelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener = new OpenFragmentClickListener();
                        mModelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener = modelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener;
                    }
                    // Example: after setModel(a) and then setModel(b), the same listener object
                    // holds value b, so a click reaches b's fragment.
                    modelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener.value = model;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model this passes null and removes any earlier listener from rootLayout.
            this.rootLayout.setOnClickListener(modelVehicleClickHandlerAndroidXFragmentAppFragmentAndroidViewViewOnClickListener);
        }
        // Hands off to the header on every pass.
        executeBindingsOn(headerInclude);
    }
    // Listener Stub Implementations
    public static final class OpenFragmentClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached, and read only when a click
         * happens.
         */
        public com.mitetix.fastlane.PresetFuelFragment.FastLaneModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            // onClick_enter and onClick_exit bracket the handler, and both paths call exit, so
            // every enter is matched.
            Callback.onClick_enter(arg0);
            try {
                // the trailing 28 marks the arguments that keep their default values
                value.fragment.showFragment(new AddVehiclesFragment(), R.id.content_frame, true, "", false);
                Callback.onClick_exit();
            } catch (Throwable e) {
                Callback.onClick_exit();
                // Rethrown after exit, so the failure still reaches the caller.
                throw e;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
