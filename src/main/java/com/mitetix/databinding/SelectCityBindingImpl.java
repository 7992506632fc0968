/*
 * Binds the city selection screen and wires its submit button to a ContinueHandler model. setModel
 * stores the handler, sets a dirty bit and requests a rebind. executeBindings then wraps the
 * handler in a cached ClickListener and attaches it to the button, so a click calls
 * onContinueClicked. The included top header is registered as a contained binding and shares
 * invalidation, pending checks and the lifecycle owner.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectCityBindingImpl extends InputFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are: 0 the root, 1 the submit button, 2 the top_header include, and 3 to 7
        // the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.cardView, 3);
        sViewsWithIds.put(com.mitetix.R.id.fastlaneSelectCityTextView, 4);
        sViewsWithIds.put(com.mitetix.R.id.fastlaneSelectCityDropDown, 5);
        sViewsWithIds.put(com.mitetix.R.id.fastlaneEnterCity, 6);
        sViewsWithIds.put(com.mitetix.R.id.content_frame_select_city, 7);
    }
    /**
     * Cached across passes so each rebind reuses one listener object and only swaps its handler.
     */
    public ClickListener mViewModelOnContinueClickedKotlinJvmFunctionsFunction0;

    /**
     * Bits are 0x1 for a header change, 0x2 for a model change and 0x4 for a full invalidation;
     * all bits are set at start.
     */
    public long mDirtyFlags = -1L;

    public SelectCityBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[2]
            );
        // The button is found by its binding tag rather than by an id in sViewsWithIds, so that
        // tag is cleared here.
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the model; any other id returns false so the caller knows it does not
        // apply to this layout.
        if (4 == variableId) {
            setModel((com.mitetix.fastlane.SelectCityFragment.ContinueHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(com.mitetix.fastlane.SelectCityFragment.ContinueHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit makes the next executeBindings reattach the button listener, and
            // notifyPropertyChanged(4) tells observers of this binding that the model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.fastlane.SelectCityFragment.ContinueHandler model = mModel;
        ClickListener viewModelOnContinueClickedKotlinJvmFunctionsFunction0 = null;
        // The mask 0x6 covers a model change and a full invalidation. After setModel the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so the listener is set. A header-only change gives 0x1 &
        // 0x6 = 0 and leaves the listener alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the local stays null, so the button's listener is cleared
                // below while the cached instance keeps its last handler.
                if (model != null) {
                    // reuse the cached click listener
                    viewModelOnContinueClickedKotlinJvmFunctionsFunction0 = mViewModelOnContinueClickedKotlinJvmFunctionsFunction0;
                    if (mViewModelOnContinueClickedKotlinJvmFunctionsFunction0 == null) {
                        viewModelOnContinueClickedKotlinJvmFunctionsFunction0 = new ClickListener();
                        mViewModelOnContinueClickedKotlinJvmFunctionsFunction0 = viewModelOnContinueClickedKotlinJvmFunctionsFunction0;
                    }
                    // Points the shared listener at the current model, so a later click reaches
                    // the latest handler.
                    viewModelOnContinueClickedKotlinJvmFunctionsFunction0.value = model;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnContinueClickedKotlinJvmFunctionsFunction0);
        }
        executeBindingsOn(topHeader);
    }
    // Listener Stub Implementations
    public static final class ClickListener implements android.view.View.OnClickListener{
        /**
         * The handler a click is forwarded to; executeBindings sets it before the listener is
         * attached.
         */
        public com.mitetix.fastlane.SelectCityFragment.ContinueHandler value;
        @Override
        public final void onClick(android.view.View arg0) {
            // The calls before and after onContinueClicked bracket the click. The catch makes sure
            // the closing call also runs when the handler throws, and the throwable is then
            // rethrown unchanged.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.onContinueClicked();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable e) {
                com.dynatrace.android.callback.a_2.q();
                throw e;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): topHeader
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
