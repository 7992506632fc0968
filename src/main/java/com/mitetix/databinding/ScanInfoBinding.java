/*
 * Binds a scan-information screen whose save button launches a scanner through a ScannerLauncher,
 * alongside a checkbox and an included top header. Setting the launcher, or invalidating, marks
 * the binding dirty. executeBindings then wraps the launcher in a cached ScanInfoClickListener and
 * attaches it to the button, or removes the button's listener when no launcher is set.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the header binding, whose
 * changes come back as local field 0.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

@SuppressWarnings("unchecked")
public final class ScanInfoBinding extends LubeBinding {
    
    /**
     * top_header is included in the root layout at slot 2; six slots match the count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * 0x1 means the header changed, 0x2 that a launcher was set, and 0x4 a full invalidation.
     * executeBindings tests 0x2 and 0x4 together through the mask 0x6.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_TopICON, 3);
        sViewsWithIds.put(R.id.tv_Info_Scan, 4);
        sViewsWithIds.put(R.id.checkBox_Dont_Show, 5);
    }
    
    /**
     * Created on first use and reused afterwards, so a later launcher only replaces its value.
     */
    public ScanInfoClickListener mLubeItemOnClickLauncherScannerAndroidViewViewOnClickListener;
    
    public ScanInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[2]
            );
        this.saveButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the handler variable
        if (4 == variableId) {
            setLubeItem((com.mitetix.lubes.PayByQrFragment.ScannerLauncher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setLubeItem(@Nullable com.mitetix.lubes.PayByQrFragment.ScannerLauncher LubeItem) {
        this.mLubeItem = LubeItem;
        synchronized(this) {
            // executeBindings reads this bit, so a new launcher reaches the button's listener on
            // the next binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.mitetix.databinding.TopHeaderBinding IncludedBinding, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanInfoClickListener lubeItemOnClickLauncherScannerAndroidViewViewOnClickListener = null;
        com.mitetix.lubes.PayByQrFragment.ScannerLauncher lubeItem = mLubeItem;
    
        // Example: after setLubeItem(x) the flags hold 0x2. Since 0x2 & 0x6 is nonzero and x is
        // not null, the cached listener gets value x.
        if ((dirtyFlags & 0x6L) != 0 && lubeItem != null) {
                    lubeItemOnClickLauncherScannerAndroidViewViewOnClickListener = mLubeItemOnClickLauncherScannerAndroidViewViewOnClickListener;
                    if (lubeItemOnClickLauncherScannerAndroidViewViewOnClickListener == null) {
                        lubeItemOnClickLauncherScannerAndroidViewViewOnClickListener = new ScanInfoClickListener();
                        mLubeItemOnClickLauncherScannerAndroidViewViewOnClickListener = lubeItemOnClickLauncherScannerAndroidViewViewOnClickListener;
                    }
                    lubeItemOnClickLauncherScannerAndroidViewViewOnClickListener.value = lubeItem;
        }
        // With a null launcher the local stays null and the button's listener is removed. The
        // cached listener keeps its old value but is no longer attached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.saveButton.setOnClickListener(lubeItemOnClickLauncherScannerAndroidViewViewOnClickListener);
        }
        // The header's bindings run on every pass, whatever flags were set here.
        executeBindingsOn(includedBinding);
    }

    public static final class ScanInfoClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings, and only when the launcher there is not null.
         */
        public com.mitetix.lubes.PayByQrFragment.ScannerLauncher value;
        @Override
        public final void onClick(android.view.View arg0) {
            com.dynatrace.android.callback.a_2.p(arg0);
            // The closing call runs on both the normal and the thrown path, and the throwable is
            // rethrown unchanged.
            try {
                this.value.launchScanner();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
}
