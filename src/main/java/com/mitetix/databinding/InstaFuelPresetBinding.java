/*
 * Binds the preset-list screen: a ConstraintLayout root with an included top_header, a filter
 * area, a preset RecyclerView, an empty-state icon and text, and a progress bar. The constructor
 * maps 23 views, hands the typed ones to ViewPresetBinding, registers the header as a contained
 * binding and creates four ClickCallback objects with source ids 1 to 4. A dirty mask records what
 * changed: 0x1 for the header, 0x2 for the click handler and 0x4 for listener setup. Setters and
 * invalidateAll set bits and request a rebind. executeBindings then takes the mask under the lock,
 * attaches the listeners when 0x4 is set, and flushes the header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.instafuel.viewpreset.ViewPresetFragment;

public final class InstaFuelPresetBinding extends ViewPresetBinding implements ClickCallback.ClickListener2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The 23 slots are the root, the four click-target layouts at 1 to 4, the header at 5 and
        // the id-mapped views at 6 to 22.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // Declares top_header as included in the root at index 0 and stored in slot 5, so
        // mapBindings builds a TopHeaderBinding for it instead of returning a plain view.
        includedLayouts.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {5},
            new int[] {R.layout.top_header});
    }
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.filterLayout, 6);
        viewIndexes.put(R.id.fromDateHeading, 7);
        viewIndexes.put(R.id.fromDateTextView, 8);
        viewIndexes.put(R.id.guideline, 9);
        viewIndexes.put(R.id.fromCalenderButton, 10);
        viewIndexes.put(R.id.toDateHeading, 11);
        viewIndexes.put(R.id.toDateTextView, 12);
        viewIndexes.put(R.id.guidelineTwo, 13);
        viewIndexes.put(R.id.toCalenderButton, 14);
        viewIndexes.put(R.id.tv_Add, 15);
        viewIndexes.put(R.id.layoutInstaFuelStatement, 16);
        viewIndexes.put(R.id.instaFuelStatement, 17);
        viewIndexes.put(R.id.instaFuelStatementFilterText, 18);
        viewIndexes.put(R.id.rvPreset, 19);
        viewIndexes.put(R.id.iv_No_activepaycode_icon, 20);
        viewIndexes.put(R.id.tv_No_active_paycode, 21);
        viewIndexes.put(R.id.progressBar, 22);
    }
    public final ClickCallback onClickListenerOne;
    public final ClickCallback onClickListenerTwo;
    public final ClickCallback onClickListenerThree;
    public final ClickCallback onClickListenerFour;
    public InstaFuelPresetBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIndexes));
    }
    private InstaFuelPresetBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // These indexes must match the slots above. Slots 1 to 4 are the ConstraintLayouts that
        // get click listeners, 5 is the header, 19 is the preset list, 20 and 21 are the
        // empty-state icon and text, and 22 is the progress bar.
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[20], (ConstraintLayout) bindings[3], (ContentLoadingProgressBar) bindings[22], (RecyclerView) bindings[19], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (TopHeaderBinding) bindings[5], (AppCompatTextView) bindings[21]);
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.summaryLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Registers the header as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Each callback passes its source id back to onViewClicked. Through executeBindings, id 1
        // is contentLayout, id 2 is footerLayout, id 3 is summaryLayout and id 4 is rootLayout.
        this.onClickListenerOne = new ClickCallback(this, 3);
        this.onClickListenerTwo = new ClickCallback(this, 1);
        this.onClickListenerThree = new ClickCallback(this, 4);
        this.onClickListenerFour = new ClickCallback(this, 2);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included header, so a caller that checks this sees the
        // child's state as well.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough: executeBindings checks just that bit for listener
                // setup and flushes the header on every pass.
                dirtyFlags = 0x4L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. For example, setVariable(4, handler) stores it
        // and returns true, while setVariable(7, x) returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((ViewPresetFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setViewModel(ViewPresetFragment.ClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not check. The callbacks read mViewModel at
            // click time, so a new handler takes effect without attaching the listeners again.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so LiveData observed there follows this screen's
        // lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, registered through setContainedBinding.
                return onChangeHeaderBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(TopHeaderBinding HeaderBinding, int fieldId) {
        // Only field id 0, the catch-all change id, marks the header bit. Any other header
        // property change returns false and does not rebind this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setter running meanwhile then sets
            // bits in the fresh mask and starts another pass instead of being lost. For example, a
            // mask of 0x6 is handled here and left as 0.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set, as after invalidateAll from the
        // constructor. A mask of just 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.onClickListenerThree);
            this.summaryLayout.setOnClickListener(this.onClickListenerOne);
            this.contentLayout.setOnClickListener(this.onClickListenerTwo);
            this.footerLayout.setOnClickListener(this.onClickListenerFour);
        }
        // Flushes the header's pending bindings on every pass, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ViewPresetFragment.ClickHandler viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // the handler takes no action for this view
                }
                break;
            case 1:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                ViewPresetFragment.ClickHandler viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // the handler takes no action for this view
                }
                break;
            case 4:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                ViewPresetFragment.ClickHandler viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // the handler takes no action for this view
                }
                break;
            case 2:
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                ViewPresetFragment.ClickHandler viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // the handler takes no action for this view
                }
                break;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
