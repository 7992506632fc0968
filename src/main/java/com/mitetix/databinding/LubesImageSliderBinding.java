package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.lubes.LubesFragment;

/**
 * Binding whose only live content is the included top header. The pager, list and marquee views
 * are just exposed as fields.
 */
public final class LubesImageSliderBinding extends PagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdMap;

    static {
        // Six slots, matching the count given to mapBindings. The include sits inside the root
        // (slot 0) and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] { "top_header" }, new int[] { 1 },
                new int[] { R.layout.top_header });

        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.layout_MarqueeTextDisplay, 2);
        sViewIdMap.put(R.id.tv_Marquee, 3);
        sViewIdMap.put(R.id.recyclerViewLubes, 4);
        sViewIdMap.put(R.id.imageSlider, 5);
    }

    public long mDirtyFlags = -1L;


    public LubesImageSliderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent
                , root
                , 6
                , sIncludes
                , sViewIdMap
        ));
    }

    private LubesImageSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ViewPager2) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (TopHeaderBinding) bindings[1]
                , (AppCompatTextView) bindings[3]);

        // root
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as local field 0, so its changes reach onFieldChange.
        setContainedBinding(includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock, so its own lock is never taken while this one is
        // held.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 as the full-rebind flag and invalidates the header as well, so both
            // rebind together.
            mDirtyFlags = 4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            Object handler = variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void refreshBindings() {}

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any LiveData it binds follows this screen's lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(TopHeaderBinding IncludedHeader, int fieldId) {
        // Only a whole-object change of the header marks bit 0x1. Changes to single properties
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No views of its own are bound here. Only the header's pending bindings are run.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
