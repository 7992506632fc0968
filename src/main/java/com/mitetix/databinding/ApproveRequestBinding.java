/*
 * Binds a layout's back, close, header and footer views, plus an included top header, to an
 * ApproveRqstFragment helper. Each of the four clicks goes through its own numbered ClickCallback
 * into onViewClicked. The constructor maps the view tree into a 25-slot array, casts the tagged
 * slots into the parent's fields and then calls invalidateAll. Dirty bits record what changed: 1
 * for a header field change, 2 for a new helper and 4 for a full invalidation. executeBindings
 * takes and clears them under the lock before acting. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.sideMenu.ApproveRqstFragment;

public final class ApproveRequestBinding extends SideMenuBinding implements ClickCallback.ClickListener2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback mCallbackFour;
    public final ClickCallback mCallbackOne;
    public final ClickCallback mCallbackThree;
    public final ClickCallback mCallbackTwo;
    public long mDirtyFlags;

    public ApproveRequestBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and fills 25 slots: slot 0 is the root, 1 to 4 are
        // tagged views, 5 is the included header, and 6 to 24 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ApproveRequestBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[22], (ConstraintLayout) bindings[6], (RecyclerView) bindings[21], (ConstraintLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[13], (TopHeaderBinding) bindings[5], (AppCompatTextView) bindings[23]);
        // Starts with every bit set; invalidateAll below overwrites this with 4, so the first
        // executeBindings attaches the listeners.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings read, now that each view is resolved; the
        // root's tag is cleared the same way below.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.headerLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Registers the header as a child binding, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.topHeader);
        setRootTag(view);
        // Each callback is built with this binding as its listener and a fixed id, and the ids
        // must match the branches in onViewClicked.
        this.mCallbackThree = new ClickCallback(this, 3);
        this.mCallbackOne = new ClickCallback(this, 1);
        this.mCallbackFour = new ClickCallback(this, 4);
        this.mCallbackTwo = new ClickCallback(this, 2);
        invalidateAll();
    }

    static {
        // The header layout is included into the layout at slot 0 and lands in slot 5 of the
        // binding array.
        IncludedLayouts includedLayouts = new IncludedLayouts(25);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{5}, new int[]{R.layout.top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to slots 6 to 24; of these, slots 6, 9, 13, 21, 22 and 23 are the ones
        // cast into the parent constructor's arguments.
        sparseIntArray.put(R.id.ll_Filter, 6);
        sViewsWithIds.put(R.id.tv_FromDate, 7);
        sViewsWithIds.put(R.id.layout_FromDate, 8);
        sViewsWithIds.put(R.id.tVFromDate, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.tv_Todate, 11);
        sViewsWithIds.put(R.id.layout_ToDate, 12);
        sViewsWithIds.put(R.id.tVToDate, 13);
        sViewsWithIds.put(R.id.guidelineTwo, 14);
        sViewsWithIds.put(R.id.layout_BtnView, 15);
        sViewsWithIds.put(R.id.tv_Add, 16);
        sViewsWithIds.put(R.id.layout_Text_ApproveRqst, 17);
        sViewsWithIds.put(R.id.tv_ApproveRqst, 18);
        sViewsWithIds.put(R.id.tv_Filter, 19);
        sViewsWithIds.put(R.id.tv_FilterTwo, 20);
        sViewsWithIds.put(R.id.rv_ApproveRqst, 21);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 22);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 23);
        sViewsWithIds.put(R.id.content_frame_approve_request, 24);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-invalidation
            // bit that executeBindings tests.
            this.mDirtyFlags = 4;
        }
        // The header is invalidated as well, so its own bindings are redone when executeBindingsOn
        // runs.
        this.topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the writers use, then checks the header, so
            // pending work in either binding returns true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 4 belongs to this layout; returning false for any other id tells the
        // caller the value was not taken.
        if (4 != i) {
            return false;
        }
        // A value of another type fails this cast with ClassCastException; null is accepted and
        // makes every click branch do nothing.
        this.sideMenuItem = (ApproveRqstFragment.ApproveRqstFragmentHelper) obj;
        synchronized (this) {
            // Sets bit 2, which executeBindings does not test, because clicks read sideMenuItem at
            // the moment they happen.
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of property 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 with property id 0 is handled; returning true marks the change as
        // relevant, so the framework schedules a rebind.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included header observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the flags in one locked step, so a change made while bindings run is
        // kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after setVariable alone j is 2, so 2 & 4 is 0 and the listeners attached on the
        // first pass stay in place.
        if ((j & 4) != 0) {
            this.backButton.setOnClickListener(this.mCallbackOne);
            this.closeButton.setOnClickListener(this.mCallbackTwo);
            // Callback ids are 1 for back, 2 for close, 3 for the footer and 4 for the header
            // layout. This map must stay in step with onViewClicked.
            this.headerLayout.setOnClickListener(this.mCallbackFour);
            this.footerLayout.setOnClickListener(this.mCallbackThree);
        }
        // Runs the header's pending bindings after this layout's own.
        executeBindingsOn(this.topHeader);
    }

    // Every callback ends in a throw once a side menu item is bound.
    @Override
    public final void onViewClicked(int i, View view) {
        // With sideMenuItem null, every branch falls through with no effect, so clicks before a
        // helper is set are ignored; ids other than 1 to 4 are ignored as well.
        if (i == 1) {
            if (this.sideMenuItem != null) {
                int initialState = ApproveRqstFragment.INITIAL_STATE;
                throw null;
            }
        } else if (i != 2) {
            if (i == 3) {
                if (this.sideMenuItem != null) {
                    throw null;
                }
            } else if (i == 4 && this.sideMenuItem != null) {
                throw null;
            }
        } else if (this.sideMenuItem != null) {
            int initialState = ApproveRqstFragment.INITIAL_STATE;
            throw null;
        }
    }
}
