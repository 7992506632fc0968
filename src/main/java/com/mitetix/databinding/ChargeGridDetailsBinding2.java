/*
 * Binds the charger detail pager layout and turns taps on its icon into a Google Maps directions
 * request. The views mapped from the inflated layout, including a nested top_header binding, fill
 * the fields of ChargeDetailsPagerBinding. A ChargeDetailItem arrives through setVariable or
 * setChargeDetail, but no view text is bound from it; it is only read when the icon is tapped.
 * Rebinding is driven by the mDirtyFlags bitmask under the object's lock: invalidateAll sets it
 * and executeBindings clears it and attaches the click listener. invalidateAll, executeBindings
 * and setLifecycleOwner also forward to the header binding.
 */
package com.mitetix.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitetix.R;
import com.mitetix.chargegrid.details.ChargeGridMoreDetailsFragment;
import com.mitetix.generated.callback.ClickCallback;

public final class ChargeGridDetailsBinding2 extends ChargeDetailsPagerBinding implements ClickCallback.ClickListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id, each with its slot in the bindings array; slots 0 to 2 are absent because
     * they hold the root, the tagged iconView and the include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0x4 asks for a full bind, 0x2 marks a new charge detail and 0x1 a header change; starting at
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Its id 1 comes back as sourceId; onViewClicked ignores that value because this is the only
     * callback.
     */
    public final ClickCallback mCallback2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {2},
            new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.chooseYourChargerType, 7);
        sViewsWithIds.put(R.id.chargeGridMoreDetailsList, 8);
    }

    public ChargeGridDetailsBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills a nine-slot array that the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChargeGridDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (ViewPager2) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (TopHeaderBinding) bindings[2]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the header's after it, so a pending header
            // bind alone still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false to tell the caller it was not
        // handled.
        if (4 == variableId) {
            setChargeDetail((ChargeGridMoreDetailsFragment.ChargeDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChargeDetail(ChargeGridMoreDetailsFragment.ChargeDetailItem chargeDetail) {
        this.mChargeDetail = chargeDetail;
        synchronized(this) {
            // executeBindings reads only 0x4, so this bit changes no view; the new item takes
            // effect at the next tap, when onViewClicked reads mChargeDetail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(TopHeaderBinding header, int fieldId) {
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
            // Copying and zeroing in one locked step keeps a change that arrives during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full bind, that is after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(mCallback2);
        }
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    // Opens Google Maps directions to the charger, or tells the user that Maps is missing
    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Read once into a local so a concurrent setChargeDetail cannot swap it mid-click; with no
        // item the tap does nothing.
        ChargeGridMoreDetailsFragment.ChargeDetailItem chargeDetail = mChargeDetail;
        if (chargeDetail != null) {
            ChargeGridMoreDetailsFragment fragment = chargeDetail.fragment;
            Context context = fragment.requireContext();
            boolean mapsInstalled = true;
            try {
                context.getPackageManager().getPackageInfo("com.google.android.apps.maps", 1);
            } catch (PackageManager.NameNotFoundException e) {
                mapsInstalled = false;
            }
            if (!mapsInstalled) {
                com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                        fragment.getString(R.string.google_map_not_installed));
            } else {
                String url = "https://maps.google.com/maps?daddr=" + fragment.getLatitude() + "," + fragment.getLongitude();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Limits resolution of the url to the Maps package.
                intent.setPackage("com.google.android.apps.maps");
                Context activity = fragment.getActivity();
                // A detached fragment returns null here, and the intent is dropped.
                if (activity != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }
}
