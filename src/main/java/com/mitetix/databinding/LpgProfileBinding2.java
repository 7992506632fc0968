/*
 * Binds the LPG profile screen. The constructor maps the view tree into twelve slots, hands the
 * views the base keeps to ViewPagerBinding, and creates two ClickCallback objects that send clicks
 * back into onViewClicked with ids 1 and 2. Three dirty bits record work: 0x1 when the included
 * header reports a full change, 0x2 when setViewModel runs, and 0x4 after invalidateAll.
 * executeBindings takes and clears them under the lock and attaches the click listeners only on
 * the 0x4 pass. It always runs the header binding, which invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.suvidha.SuvidhaUtils;

public final class LpgProfileBinding2 extends ViewPagerBinding implements ClickCallback.ClickListener2 {

    /**
     * Sized 12 to match the slot count given to mapBindings; only slot 0, the root, declares an
     * include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIds;
    public final ClickCallback callbackTwo;
    public final ClickCallback callbackOne;
    public long dirtyFlags;

    static {
        // The top_header layout included under the root is bound into slot 3, which the
        // constructor passes on as the header binding.
        includes.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        viewIds = new SparseIntArray();
        // Slots 4 to 11 come from these ids; slots 1 and 2 are not listed here.
        viewIds.put(R.id.viewPagerSuraKsHaProfile, 4);
        viewIds.put(R.id.llSuraKasHaProfile, 5);
        viewIds.put(R.id.newConnection, 6);
        viewIds.put(R.id.customerView, 7);
        viewIds.put(R.id.guidelineOne, 8);
        viewIds.put(R.id.checkStatus, 9);
        viewIds.put(R.id.lpgView, 10);
        viewIds.put(R.id.content_frame_lpg_profile, 11);
    }

    public LpgProfileBinding2(final View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIds));
    }

    private LpgProfileBinding2(final View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 7 and 10 go in as plain Views and slots 1 and 2 as ConstraintLayouts; a view of
        // another type in the layout fails here with a ClassCastException.
        super(view, ((View) bindings[7]), ((View) bindings[10]), ((ConstraintLayout) bindings[1]), ((ConstraintLayout) bindings[2]), ((ViewPager) bindings[4]), ((TopHeaderBinding) bindings[3]), bindingComponent);
        // Type checks for the bound views that the base binding does not keep.
        AppCompatTextView checkStatus = (AppCompatTextView) bindings[9];
        FragmentContainerView lpgProfileFrame = (FragmentContainerView) bindings[11];
        Guideline guidelineOne = (Guideline) bindings[8];
        LinearLayoutCompat profileLayout = (LinearLayoutCompat) bindings[5];
        AppCompatTextView newConnection = (AppCompatTextView) bindings[6];
        // All bits stay set only until invalidateAll at the end of the constructor replaces the
        // value with 0x4.
        this.dirtyFlags = -1;
        // Clearing the tags on the bound views and the root drops the tags mapBindings used to
        // find them.
        this.pumpLayout.setTag(null);
        this.distributorLayout.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout contracsdtCreation = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        contracsdtCreation.setTag(null);
        // Registers the header as a child binding, so a rebind the header requests is forwarded to
        // this binding.
        this.setContainedBinding(this.headerBinding);
        this.setRootTag(view);
        // Both callbacks are created before invalidateAll, so they exist when the first 0x4 pass
        // attaches them; the second argument is the id onViewClicked receives.
        this.callbackTwo = new ClickCallback(this, 2);
        this.callbackOne = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from callbackOne on pumpLayout and id 2 from callbackTwo on
        // distributorLayout; with no model bound, a click does nothing.
        switch (sourceId) {
            case 1:  {
                final SuvidhaUtils suvidhaViewModel = this.suvidhaViewModel;
                final boolean suvidhaViewModelJavaLangObjectNull = (suvidhaViewModel) != (null);
                if (suvidhaViewModelJavaLangObjectNull) {
                    // A click with a bound model always ends in a NullPointerException.
                    suvidhaViewModel.getClass();
                    throw null;
                }
                break;
            }
            case 2: {
                final SuvidhaUtils suvidhaViewModel = this.suvidhaViewModel;
                final boolean suvidhaViewModelJavaLangObjectNull = (suvidhaViewModel) != (null);
                if (suvidhaViewModelJavaLangObjectNull) {
                    suvidhaViewModel.getClass();
                    throw null;
                }
                break;
            }
        }
    }

    /**
     * Sets only 0x2, which executeBindings does not test, so the listeners stay as the 0x4 pass
     * left them; the callbacks read the model field at click time instead.
     */
    public final void setViewModel(SuvidhaUtils ViewModel) {
        this.suvidhaViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 4 is the same variable id that setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after construction the flags are 0x4, so both listeners are attached. A later
        // setViewModel leaves 0x2, and 0x2 & 0x4 is 0, so this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.pumpLayout.setOnClickListener(this.callbackOne);
            this.distributorLayout.setOnClickListener(this.callbackTwo);
        }
        // The header's pending bindings run on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; the header's pending state is checked
        // after the lock is released.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced by a full pass.
                dirtyFlags = 0x4L;
        }
        // Forwarded because this class's flags do not cover the header's views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((com.mitetix.suvidha.SuvidhaUtils) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.mitetix.databinding.TopHeaderBinding binding, int fieldId) {
        // Only a whole-object change from the header sets 0x1. That bit is not tested in
        // executeBindings, but it keeps hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings follow one lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
