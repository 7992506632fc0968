/*
 * Binds the near-me list screen, which has an icon, a recycler, the included top header, an action
 * button and an empty-state text, and turns the action button's click into a reload of nearby
 * pumps. The constructor maps seven slots, links the header, creates the single click callback and
 * calls invalidateAll. Its dirty bits follow the same scheme, 0x1 for a header change, 0x2 for a
 * new model and 0x4 for full invalidation, and only 0x4 causes the button listener to be attached.
 * The click handler reads the model and its last location at click time and does nothing if either
 * is null.
 */
package com.mitetix.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.e20.nearme.NearMeFragment;
import com.mitetix.generated.callback.ClickCallback;

public final class NearPumpsBinding extends NearMeListBindingBase
    implements ClickCallback.ClickListener2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback7;
    static {
        // The root, slot 0, includes top_header, whose binding lands in slot 2; seven slots cover
        // indices 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {R.layout.top_header});
        // Slots 3 to 6 are found by id; the root and the action button in slot 1 are found by
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 3);
        sViewsWithIds.put(R.id.rvNearPumps, 4);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 5);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 6);
    }

    public NearPumpsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NearPumpsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: icon 5, list 4, header 2, button 1, text
        // 6.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[4]
            , (TopHeaderBinding) bindings[2]
            , (AppCompatButton) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includedBinding);
        this.actionButton.setTag(null);
        setRootTag(root);
        // This is the only callback, so onViewClicked never looks at sourceId.
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full rebind bit, so the next pass attaches
                // the button listener.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 4 carries the model; any other id returns false.
            if (4 == variableId) {
                setModel((NearMeFragment.NearMeEmptyInner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(NearMeFragment.NearMeEmptyInner Model) {
        this.model = Model;
        synchronized(this) {
            // No view depends on the model, so executeBindings ignores 0x2; the click handler
            // reads the model when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(TopHeaderBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change to header field 0 marks 0x1 and reports it handled; other
                        // fields are not tracked.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached only on a full rebind, such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback7);
        }
        executeBindingsOn(includedBinding);
    }

    // Reloads the nearby pumps for the last known location
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // The model is read once so that a concurrent setModel cannot swap it between the check
        // and its use.
        NearMeFragment.NearMeEmptyInner model = this.model;
        if (model != null) {
            NearMeFragment fragment = model.fragment;
            Location location = model.getLastLocation();
            // Without a last known location no request is made and the click has no effect.
            if (location != null) {
                // Longitude goes first and latitude second, both as decimal text; for example,
                // -122.084 becomes "-122.084".
                String longitude = String.valueOf(Double.valueOf(location.getLongitude()));
                Location currentLocation = model.getLastLocation();
                model.fetchNearbyPumps(longitude, String.valueOf(currentLocation != null ? Double.valueOf(currentLocation.getLatitude()) : null));
            }
        }
    }
}
