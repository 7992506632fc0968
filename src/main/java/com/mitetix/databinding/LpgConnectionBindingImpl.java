/*
 * Binds a pager screen layout with an included top header and two clickable layouts that act as
 * tabs. Construction maps the inflated views into eleven slots, hands them to the
 * HpGasPagerBinding superclass, registers the header as a child binding and schedules a first
 * rebind. A bit mask in mDirtyFlags, guarded by synchronizing on this, records what changed;
 * executeBindings snapshots and clears it, attaches the two click callbacks on a full invalidation
 * and always forwards to the header. Clicks come back through onViewClicked, which reads the pager
 * model set through setPagerViewModel and switches the pager page and the colours of two text
 * views.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.LpgConnectionRequestFragment;

public final class LpgConnectionBindingImpl extends HpGasPagerBinding implements ClickCallback.ClickListener {

    /**
     * top_header is included inside the view at slot 0, the root, and its binding is stored in
     * slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the top header changed, 0x2 means the pager model was replaced and 0x4
     * means a full invalidation. The field starts with all bits set until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to binding slots 4 to 10; slots 1 and 2 are absent from this map and
        // become the left and right layouts in the constructor.
        sViewsWithIds.put(R.id.viewPagerLPGConnectionRqst, 4);
        sViewsWithIds.put(R.id.constraintLayout11, 5);
        sViewsWithIds.put(R.id.newConnection, 6);
        sViewsWithIds.put(R.id.customerView, 7);
        sViewsWithIds.put(R.id.guidelineOne, 8);
        sViewsWithIds.put(R.id.checkStatus, 9);
        sViewsWithIds.put(R.id.lpgView, 10);
    }

    public LpgConnectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 11 must match sIncludes so every index from 0 to 10 read in the constructor
        // exists in the returned array.
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LpgConnectionBindingImpl(android.view.View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot indices are out
        // of sequence here; changing the layout's views means updating both this cast list and
        // sViewsWithIds.
        super(bindingComponent, root0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.view.View) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.view.View) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (com.mitetix.databinding.TopHeaderBinding) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4]);

        // Clears the tags that marked these views during mapping.
        this.leftLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rightLayout.setTag(null);
        // Makes the header a child binding so executeBindingsOn runs it together with this one.
        setContainedBinding(this.topHeader);
        setRootTag(root0);
        // listeners
        this.callback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        this.callback2 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        // Schedules the first executeBindings, which is what attaches the two callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x4, the only bit
            // executeBindings tests; the header is invalidated too so it rebinds in the same pass.
            mDirtyFlags = 0x4L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the model untouched and returns
        // false.
        if (4 == variableId) {
            setPagerViewModel((com.mitetix.hpGas.LpgConnectionRequestFragment.HpGasPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPagerViewModel(@androidx.annotation.Nullable com.mitetix.hpGas.LpgConnectionRequestFragment.HpGasPagerViewModel PagerViewModel) {
        // Sets 0x2, which executeBindings does not test; the callbacks read mPagerViewModel at
        // click time, so a new model takes effect on the next click without rewiring.
        this.mPagerViewModel = PagerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top header; any other local id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one synchronized block, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction and setPagerViewModel the snapshot is 0x4 | 0x2 = 0x6, and
        // 0x6 & 0x4 is non-zero, so listeners are attached; a later model change alone gives 0x2
        // and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftLayout.setOnClickListener(callback1);
            this.rightLayout.setOnClickListener(callback2);
        }
        // Runs whatever the snapshot held so the header binds its own pending changes.
        executeBindingsOn(topHeader);
    }
    // callbacks
    public final com.mitetix.generated.callback.ClickCallback callback1; // :1
    public final com.mitetix.generated.callback.ClickCallback callback2; // :2

    @Override
    public final void onViewClicked(int index, View view) {
        // localize variables for thread safety
        // pagerViewModel
        com.mitetix.hpGas.LpgConnectionRequestFragment.HpGasPagerViewModel connectionListenerVar = mPagerViewModel;
        // pagerViewModel != null
        boolean connectionListenerVarJavaLangObjectNull = false;

        // With a null model either click does nothing.
        switch (index) {
            // Left layout: shows page 0 with animation, colours summaryText dark and titleText
            // light.
            case 1: {
                connectionListenerVarJavaLangObjectNull = (connectionListenerVar) != (null);
                if (connectionListenerVarJavaLangObjectNull) {
                    // requireContext throws if the fragment is not attached, so a click after
                    // detaching fails here.
                    LpgConnectionRequestFragment fragment = connectionListenerVar.getFragment();
                    connectionListenerVar.getBinding().viewPager.setCurrentItem(0, true);
                    connectionListenerVar.getBinding().summaryText
                            .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dark_text));
                    connectionListenerVar.getBinding().titleText
                            .setTextColor(ContextCompat.getColor(fragment.requireContext(),
                            R.color.light_colored_text));
                }
                break;
            }
            // Right layout: shows page 1 and swaps the two colours.
            case 2: {
                connectionListenerVarJavaLangObjectNull = (connectionListenerVar) != (null);
                if (connectionListenerVarJavaLangObjectNull) {
                    LpgConnectionRequestFragment fragment = connectionListenerVar.getFragment();
                    connectionListenerVar.getBinding().viewPager.setCurrentItem(1, true);
                    connectionListenerVar.getBinding().titleText
                            .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dark_text));
                    connectionListenerVar.getBinding().summaryText
                            .setTextColor(ContextCompat.getColor(fragment.requireContext(),
                            R.color.light_colored_text));
                }
                break;
            }
        }
    }
}
