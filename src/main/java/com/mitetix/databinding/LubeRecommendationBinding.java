/*
 * Binds the lube recommendation screen. It wires one action button to a click callback, embeds the
 * top_header binding, and holds an EmptyHolder set through setLubeItem or setVariable id 4. Dirty
 * bits are 0x1 for a header change, 0x2 for a new holder and 0x4 for a full invalidation, and only
 * 0x4 reattaches the click listener in executeBindings. A click runs through onViewClicked, which
 * checks the four dropdown selections in order and posts either a message id or 1000 to a fresh
 * SingleLiveEvent that LubeListLoadHandler observes.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickListener2;
import com.mitetix.lubes.LubesRecommendationFragment;

public final class LubeRecommendationBinding extends FragmentLubeSelectionBinding
        implements ClickListener2.Listener {
    /**
     * Thirteen slots: the root at 0, the action button at 1, the included header at 2, and the ids
     * mapped below at 3 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ClickListener2 mCallback1;

    static {
        // Places the top_header include under the root at index 0 and binds it to slot 2.
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_VehicleType, 3);
        sViewsWithIds.put(R.id.vehicleTypeDropdown, 4);
        sViewsWithIds.put(R.id.tv_Brand, 5);
        sViewsWithIds.put(R.id.brandDropdown, 6);
        sViewsWithIds.put(R.id.tv_ModelName, 7);
        sViewsWithIds.put(R.id.modelNameDropdown, 8);
        sViewsWithIds.put(R.id.tv_FuelType, 9);
        sViewsWithIds.put(R.id.fuelTypeDropdown, 10);
        sViewsWithIds.put(R.id.lubeRecommendationRecyclerView, 11);
        sViewsWithIds.put(R.id.content_frame_recommendation, 12);
    }

    public LubeRecommendationBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private LubeRecommendationBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatSpinner) bindings[6], (AppCompatSpinner) bindings[10],
                (RecyclerView) bindings[11], (AppCompatSpinner) bindings[8], (AppCompatButton) bindings[1],
                (TopHeaderBinding) bindings[2], (AppCompatSpinner) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionButton.setTag(null);
        // Registers the header as a child binding so it rebinds as part of this one.
        setContainedBinding(headerLayout);
        setRootTag(view);
        // Created before invalidateAll, so the callback already exists when the first
        // executeBindings reads it.
        mCallback1 = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewClicked(final int flag, final View view) {
        // The method does nothing while no holder is set. The flag is not checked, because
        // mCallback1 is the only callback in this class.
        LubesRecommendationFragment.EmptyHolder lubeItem = mLubeItem;
        if (lubeItem != null) {
            final int newValue = LubesRecommendationFragment.STATE_NONE;
            final LubesRecommendationFragment lubesRecommendationFragment = lubeItem.getFragment();
            // The lube list is emptied before the four selections are read.
            LubesRecommendationFragment.resetLubeList(lubesRecommendationFragment);
            String vehicleType = lubesRecommendationFragment.getSelectedVehicle();
            String brand = lubesRecommendationFragment.getSelectedCompany();
            String modelName = lubesRecommendationFragment.getSelectedProduct();
            String fuelType = lubesRecommendationFragment.getSelectedBrand();
            // A new LiveData is made for each click, so each click's result goes to its own
            // handler.
            MutableLiveData<Integer> validationResult = new com.mitetix.utility.SingleLiveEvent<>();
            // Only the first empty selection is reported, and null and empty strings count the
            // same. For example, vehicle type Car with an empty brand posts please_select_brand
            // and never checks the model name or fuel type.
            if (vehicleType == null || vehicleType.length() == 0) {
                validationResult.postValue(R.string.please_select_vehicle_type);
            } else if (brand == null || brand.length() == 0) {
                validationResult.postValue(R.string.please_select_brand);
            } else if (modelName == null || modelName.length() == 0) {
                validationResult.postValue(R.string.please_select_model_name);
            } else if (fuelType == null || fuelType.length() == 0) {
                validationResult.postValue(R.string.please_select_fuel_type);
            } else {
                // 1000 signals that every selection is filled in
                validationResult.postValue(1000);
            }
            // postValue delivers later on the main thread, and LiveData hands its latest value to
            // an observer once it is active. So registering here, after posting, still lets
            // LubeListLoadHandler receive the result.
            com.mitetix.extensions.ObserverExtensionsKt.observeInOwner(lubesRecommendationFragment,
                    validationResult, new com.mitetix.lubes.LubeListLoadHandler(lubesRecommendationFragment));
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while views are updated sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener androidViewViewOnClickListenerCom35drivetrackplusrefuelDatabindingLubeRecommendationBindingMboundView1AndroidViewViewOnClickListener = (mCallback1 != null ? mCallback1 : (android.view.View.OnClickListener) (null));
        // Only a full invalidation attaches the listener. The constructor leaves 0x4, and 0x4 &
        // 0x4 is nonzero, so mCallback1 is attached. A later setLubeItem adds only 0x2, and 0x2 &
        // 0x4 is 0, so the listener stays and reads the new mLubeItem when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerCom35drivetrackplusrefuelDatabindingLubeRecommendationBindingMboundView1AndroidViewViewOnClickListener);
        }
        // The header's pending bindings run after this binding's own, in the same pass.
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this screen.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping 0x1 and 0x2 because a full rebind covers them.
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
    ) {
        // Local field 0 is handled as the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeContainedBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainedBinding(final TopHeaderBinding ContainedBinding, final int fieldId
    ) {
        // Header field 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids
        // are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 4 is taken, as the lube item; any other id returns false. A value of another
        // type throws ClassCastException.
        if (4 == variableId) {
            setLubeItem((LubesRecommendationFragment.EmptyHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's LiveData bindings follow the same lifecycle owner.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setLubeItem(final LubesRecommendationFragment.EmptyHolder LubeItem) {
        this.mLubeItem = LubeItem;
        synchronized (this) {
            // Sets only bit 0x2, which executeBindings does not test.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
