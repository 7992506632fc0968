/*
 * Concrete binding for the nearby pumps screen. setModel stores a PincodeSearchListener, sets a
 * dirty bit and requests a rebind. executeBindings then gives the search button a reused listener
 * that forwards to the model's onClick. On a full rebind it gives the current-location button a
 * ClickCallback with source id 1. A current-location tap clears the pincode field and asks the
 * model's fragment to fetch pumps around its stored location.
 */
package com.mitetix.databinding;

import android.location.Location;

import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.nearme.NearbyPumpsFragment;
import com.dynatrace.android.callback.Callback;

public final class NearMePumpsBinding extends com.mitetix.databinding.NearMeBinding2 implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Slots 0, 1 and 2 are not in this table. The constructor clears the tags of the root layout
     * and of the search and current-location buttons after the superclass receives them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 3);
        sViewsWithIds.put(R.id.searchPetrolPumpsCV, 4);
        sViewsWithIds.put(R.id.etSearchPincode, 5);
        sViewsWithIds.put(R.id.rvNearPumps, 6);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 7);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 8);
    }

    public NearMeClickListener clickListener;


    public final com.mitetix.generated.callback.ClickCallback clickCallback;

    // 0x1: model changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public NearMePumpsBinding(android.view.View root,
                              DataBindingComponent bindingComponent) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NearMePumpsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The seven slots must follow NearMeBinding2's constructor order. Its searchButton and
        // currentLocationButton fields are read right after this call.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatEditText) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.cardview.widget.CardView) bindings[4],
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.searchButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.currentLocationButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and drops any pending 0x1, because a full rebind passes every flag test
            // in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 sets the model. Other ids return false.
        if (4 == variableId) {
            setModel((com.mitetix.nearme.NearbyPumpsFragment.PincodeSearchListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(com.mitetix.nearme.NearbyPumpsFragment.PincodeSearchListener Model) {
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setModel's bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mitetix.nearme.NearbyPumpsFragment.PincodeSearchListener model = mModel;

        NearMeClickListener clickListener;
        // Either bit rebuilds the search listener. A null model leaves clickListener null, so
        // setOnClickListener(null) removes any earlier listener.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new NearMeClickListener();
                this.clickListener = clickListener;
            }
            // Updating value in place redirects the listener already on the search button to the
            // new model.
            clickListener.value = model;
        } else {
            clickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The current-location callback is attached only on a full rebind, because
            // onViewClicked reads mModel when the tap happens.
            this.currentLocationButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mitetix.nearme.NearbyPumpsFragment.PincodeSearchListener model = mModel;
        // Nothing happens without a model, and no reload is requested while the fragment has no
        // currentLocation.
        if (model != null) {
            // clear the pincode search and reload pumps around the current location
            NearbyPumpsFragment fragment = model.fragment;
            if (fragment.currentLocation != null) {
                // The pincode text is cleared first, so the reload is a location query rather than
                // a pincode search.
                fragment.binding.etSearchPincode.setText(null);
                Location location = fragment.currentLocation;
                // currentLocation is read again for each coordinate. If it were null at that
                // point, String.valueOf of a null Double would produce the text "null". Example: a
                // longitude of 77.59 becomes "77.59".
                String longitude = String.valueOf(location != null ? Double.valueOf(location.getLongitude()) : null);
                Location location1 = fragment.currentLocation;
                // Longitude goes before latitude, after a leading 0. This order has to match
                // fetchNearbyPumps's parameters.
                fragment.fetchNearbyPumps(0, longitude, String.valueOf(location1 != null ? Double.valueOf(location1.getLatitude()) : null));
            }
        }
    }

    /**
     * Forwards each click to value.onClick between Callback.onClick_ENTER and onClick_EXIT. The
     * finally block runs onClick_EXIT even when onClick throws. value is non-null whenever
     * executeBindings has attached this listener.
     */
    public static final class NearMeClickListener implements android.view.View.OnClickListener {
        public com.mitetix.nearme.NearbyPumpsFragment.PincodeSearchListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            Callback.onClick_ENTER(arg0);
            try {
                this.value.onClick(arg0);
            } finally {
                Callback.onClick_EXIT();
            }
        }
    }

}
