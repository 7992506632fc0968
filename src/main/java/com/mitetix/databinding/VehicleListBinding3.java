/*
 * Binds the vehicle list screen, which includes a top_header layout, to a
 * PresetFragment.PresetClickHandler view model. Dirty bits are 0x1 for a change reported by the
 * header, 0x2 for a new view model and 0x4 for invalidateAll. executeBindings snapshots them and,
 * when 0x2 or 0x4 is set, attaches a cached click listener to the container that opens a
 * PresetFragment through the view model's fragment. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach into the header binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.AddPresetFragment;
import com.mitetix.fastlane.PresetFragment;

public final class VehicleListBinding3 extends FastLaneListBinding {
    /**
     * Sized for the same 15 slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        String[] layoutedIncludeIds = new String[] {
            "top_header"
        };
        int[] includeIndexes = new int[] {
            2
        };
        int[] layoutedLayoutIds = new int[] {
            R.layout.top_header
        };
        // Registers the top_header include on the root at index 0, so mapBindings places a
        // TopHeaderBinding in slot 2 rather than a plain view.
        includedLayouts.setIncludes(0, 
            layoutedIncludeIds, includeIndexes, layoutedLayoutIds);
        viewIdMap.put(R.id.progressBar, 3);
        viewIdMap.put(R.id.emptyImage, 4);
        viewIdMap.put(R.id.emptyText, 5);
        viewIdMap.put(R.id.refreshButton, 6);
        viewIdMap.put(R.id.container_VehicleList, 7);
        viewIdMap.put(R.id.layout_Search_Vehicles, 8);
        viewIdMap.put(R.id.iv_SearchImg, 9);
        viewIdMap.put(R.id.etSearch, 10);
        viewIdMap.put(R.id.rv_My_VehicleList, 11);
        viewIdMap.put(R.id.iv_Add_icon, 12);
        viewIdMap.put(R.id.tv_My_address, 13);
        viewIdMap.put(R.id.content_frame_add_preset, 14);
    }

    // listener fields
    public ProceedClickListener mViewModelOnProceedAddPresetClassShowFragmentCopyC;

    public long dirtyFlags = -1L;

    public VehicleListBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private VehicleListBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 7 are constraint layouts, slot 6 is the SwipeRefreshLayout mapped from
        // R.id.refreshButton, slot 11 is the list and slot 2 is the included header binding.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[11], (TopHeaderBinding) bindings[2]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this the header's containing binding, so a rebind the header requests is forwarded
        // here and run through executeBindingsOn.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Invalidates the header as well, so a full rebind also refreshes the included
                // layout.
                dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone keeps this binding pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 4 :
                // Only id 4 is handled; a value that is not a PresetClickHandler throws
                // ClassCastException, and other ids return false.
                setViewModel((PresetFragment.PresetClickHandler) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PresetFragment.PresetClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(TopHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the header sets bit 0x1; other field ids return false and leave
            // the flags unchanged.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the header so its bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PresetFragment.PresetClickHandler viewModel = mViewModel;
        ProceedClickListener androidViewViewOnClickListenerCom = null;

        // Mask 0x6 skips the header-only bit: flags of 0x1 give 0x1 & 0x6 = 0 and leave the
        // listener alone, while 0x2 or 0x4 rebuild it.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the local null, so the container's click listener is
                // cleared below.
                if (viewModel != null) {
                    androidViewViewOnClickListenerCom = ((mViewModelOnProceedAddPresetClassShowFragmentCopyC == null) ? (mViewModelOnProceedAddPresetClassShowFragmentCopyC = new ProceedClickListener()) : mViewModelOnProceedAddPresetClassShowFragmentCopyC);
                    androidViewViewOnClickListenerCom.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(androidViewViewOnClickListenerCom);
        }
        // Runs on every pass after this binding's own work, so the header's pending bindings
        // execute even when this binding's flags were 0.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations; the click is wrapped in Dynatrace enter/exit instrumentation
    public static final class ProceedClickListener implements View.OnClickListener{
        public PresetFragment.PresetClickHandler value;
        @Override
        public final void onClick(View arg0) {
            // p gets the clicked view first and q runs exactly once whether showFragment returns
            // or throws; the catch rethrows the original error.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                // A new PresetFragment is created on every click and shown in
                // R.id.content_frame.
                this.value.fragment.showFragment(new PresetFragment(), R.id.content_frame, true, "", false);
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
}
