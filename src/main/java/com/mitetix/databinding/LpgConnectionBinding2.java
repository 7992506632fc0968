/*
 * Binds a two-option screen with an included top header and routes taps on its top and bottom
 * layouts to a RedemptionsBindingHandler. Construction maps eleven slots, registers the header
 * binding as a child and creates two ClickCallbacks with ids 1 and 2. executeBindings attaches
 * these on a full invalidation and always forwards to the header binding. A tap hides the soft
 * keyboard, then smoothly moves the handler fragment's pager to page 0 for the top layout or page
 * 1 for the bottom one. Invalidation, pending checks and the lifecycle owner are passed on to the
 * header so both bindings stay in step.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;

@SuppressWarnings("unchecked")
public final class LpgConnectionBinding2 extends FragmentPagerBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {
    
    /**
     * Describes the top_header layout included in the root layout (index 0) and placed in bindings
     * slot 3. The size 11 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bits: 0x1 means the header changed, 0x2 means a handler was set, and 0x4 means a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    
    public final com.mitetix.generated.callback.ClickCallback mCallback13;
    
    public final com.mitetix.generated.callback.ClickCallback mCallback14;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {3},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerLpgConnection, 4);
        sViewsWithIds.put(R.id.constraintLayout12, 5);
        sViewsWithIds.put(R.id.newConnection, 6);
        sViewsWithIds.put(R.id.customerView, 7);
        sViewsWithIds.put(R.id.guidelineOne, 8);
        sViewsWithIds.put(R.id.checkStatus, 9);
        sViewsWithIds.put(R.id.lpgView, 10);
    }
    
    public LpgConnectionBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LpgConnectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes the header binding report to this one; its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Each callback's id comes back as viewClickedId and selects the branch in onViewClicked.
        mCallback13 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        mCallback14 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the header too makes the next pass rebind both layouts.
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
        // Header changes count as pending even when this binding's own flags are clear.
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
            setFragmentItem((com.mitetix.fragments.RedemptionsFragment.RedemptionsBindingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setFragmentItem(@Nullable com.mitetix.fragments.RedemptionsFragment.RedemptionsBindingHandler FragmentItem) {
        this.mFragmentItem = FragmentItem;
        synchronized(this) {
            // executeBindings does not act on 0x2. onViewClicked reads mFragmentItem at tap time,
            // so a new handler takes effect without re-attaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the header keeps both bindings on one lifecycle.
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
        // Only field id 0 marks this binding dirty; any other field id returns false.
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
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only when 0x4 is set, which the constructor supplies through
            // invalidateAll.
            this.topLayout.setOnClickListener(mCallback13);
            this.bottomLayout.setOnClickListener(mCallback14);
        }
        // Runs on every pass, even with no flag set here, so the header applies its own pending
        // changes.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void onViewClicked(int viewClickedId, View callbackArg_0) {
        // Ids 1 and 2 come from mCallback13 and mCallback14; any other id does nothing.
        switch(viewClickedId) {
            case 1: {
                com.mitetix.fragments.RedemptionsFragment.RedemptionsBindingHandler fragmentItem = mFragmentItem;
                if (fragmentItem != null) {
                    com.mitetix.fragments.RedemptionsFragment fragmentItemFragment = fragmentItem.fragment();
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    FragmentActivity activity = fragmentItemFragment.requireActivity();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    View currentFocus = activity.getCurrentFocus();
                    // When nothing has focus, a null window token is passed.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                    // Moves to page 0 with smooth scrolling; the bottom-layout branch mirrors this
                    // for page 1.
                    fragmentItemFragment.binding.pager.setCurrentItem(0, true);
                }
                break;
            }
            case 2: {
                com.mitetix.fragments.RedemptionsFragment.RedemptionsBindingHandler fragmentItem = mFragmentItem;
                if (fragmentItem != null) {
                    com.mitetix.fragments.RedemptionsFragment fragmentItemFragment1 = fragmentItem.fragment();
                    FragmentActivity activity = fragmentItemFragment1.requireActivity();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    View currentFocus = activity.getCurrentFocus();
                    inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                    fragmentItemFragment1.binding.pager.setCurrentItem(1, true);
                }
                break;
            }
        }
    }
}
