/*
 * Binds the charge-station details sheet. Two click listeners are wired once, and each click
 * reaches onViewClicked with its source id; the current details item is read only at tap time.
 * Setting the item just stores it and marks bit 0x1. The listeners are attached in executeBindings
 * when the full-invalidate bit 0x2 is set, which the constructor's invalidateAll ensures. Source 1
 * opens driving directions in Google Maps for the fragment's coordinates, or hands off a
 * not-installed message; source 2 closes the sheet and opens the more-details dialog with nine
 * arguments copied from the fragment.
 */
package com.mitetix.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.BaseBottomSheet;
import com.mitetix.chargegrid.details.ChargeGridDetailsFragment;
import com.mitetix.chargegrid.details.ChargeGridMoreDetailsFragment;
import com.mitetix.generated.callback.ClickCallback;

import kotlin.Pair;

/**
 * Binding for the charge-station details sheet. Clicks on the icon and the action button come back
 * through onViewClicked, keyed by source id.
 */
public final class ChargeDetailsBinding extends ChargeGridDetailsBinding implements ClickCallback.ClickListener2 {

    /**
     * Maps layout view ids to slots in the bindings array: name, distance and address land in
     * slots 3 to 5, while slots 0 to 2 (root, icon, button) are filled by mapBindings without this
     * map.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 means the details item changed and 0x2 means everything must be rebound; starting at
     * -1 (all bits set) keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    public final ClickCallback mapCallback;
    public final ClickCallback navigateCallback;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.name, 3);
        viewIndexMap.put(R.id.distance, 4);
        viewIndexMap.put(R.id.address, 5);
    }

    public ChargeDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots are needed: root, icon, button and the three mapped text views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ChargeDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes views in slot order 5, 4, 1, 3, 2, so moving a view to another slot
        // in viewIndexMap means changing the matching cast here.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[2]);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Source ids 1 and 2 select the cases in onViewClicked. Changing an id
        // here needs the matching case changed too.
        this.mapCallback = new ClickCallback(this, 1);
        this.navigateCallback = new ClickCallback(this, 2);
        // Sets the flags to 0x2 so that the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since this layout has no included binding
            // to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false so the caller knows
        // nothing was bound.
        if (4 == variableId) {
            setDetailsItem((com.mitetix.chargegrid.details.ChargeGridDetailsFragment.ChargeGridDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetailsItem(com.mitetix.chargegrid.details.ChargeGridDetailsFragment.ChargeGridDetailsItem DetailsItem) {
        this.detailsItem = DetailsItem;
        synchronized(this) {
            // Marks only the item bit; executeBindings does not act on it, because the item is
            // read when clicked rather than copied into views.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of property id 4 that the item changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made while binding sets new
        // bits that the next pass will see.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate; a new item alone needs no rebinding
        // because both callbacks fetch it at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(mapCallback);
            this.actionButton.setOnClickListener(navigateCallback);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // detailsItem != null
        boolean detailsItemJavaLangObjectNull = false;
        // detailsItem
        com.mitetix.chargegrid.details.ChargeGridDetailsFragment.ChargeGridDetailsItem detailsItem = null;

        switch(sourceId) {
            case 1: {
                // field detailsItem
                detailsItem = this.detailsItem;
                // detailsItem != null
                detailsItemJavaLangObjectNull = (detailsItem) != (null);
                // With no item set, the tap is ignored; the same holds in case 2.
                if (detailsItemJavaLangObjectNull) {
                    ChargeGridDetailsFragment fragment = detailsItem.getFragment();
                    // requireContext throws if the fragment is no longer attached.
                    Context context = fragment.requireContext();
                    boolean mapsInstalled = false;
                    try {
                        // Maps counts as installed only if this lookup returns;
                        // NameNotFoundException leaves the flag false.
                        context.getPackageManager().getPackageInfo("com.google.android.apps.maps", 1);
                        mapsInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Google Maps is not installed
                    }
                    if (!mapsInstalled) {
                        // Without Maps, no intent is started; the context and the not-installed
                        // string are passed to b0.y instead.
                        com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                fragment.getString(R.string.google_map_not_installed));
                    } else {
                        // directions to the station in Google Maps
                        String uri = "https://maps.google.com/maps?daddr=" + fragment.getLatitude() + "," + fragment.getLongitude();
                        // The coordinates are joined as daddr=lat,lon; for latitude 12.97 and
                        // longitude 77.59 the query ends in daddr=12.97,77.59, a directions
                        // request to that point.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                        // Pinning the package lets only Maps handle the intent, matching the
                        // install check above.
                        intent.setPackage("com.google.android.apps.maps");
                        // The intent is started from the hosting activity, so the fragment must
                        // still be attached here.
                        fragment.requireActivity().startActivity(intent);
                    }
                }
                break;
            }
            case 2: {
                // field detailsItem
                detailsItem = this.detailsItem;
                // detailsItem != null
                detailsItemJavaLangObjectNull = (detailsItem) != (null);
                if (detailsItemJavaLangObjectNull) {
                    ChargeGridDetailsFragment fragment = detailsItem.getFragment();
                    // The sheet is dismissed first; its getters are still read afterwards to fill
                    // the arguments.
                    fragment.dismiss();
                    ChargeGridMoreDetailsFragment moreDetailsFragment = new ChargeGridMoreDetailsFragment();
                    // Nine key/value pairs: INTENT_DATA_3 and INTENT_DATA_4 carry latitude and
                    // longitude, and the other seven copy the matching intentData values one to
                    // one.
                    Pair[] arguments = new Pair[9];
                    arguments[0] = new Pair<>("INTENT_DATA_1", fragment.getIntentData1());
                    arguments[1] = new Pair<>("INTENT_DATA_2", fragment.getIntentData2());
                    arguments[2] = new Pair<>("INTENT_DATA_3", fragment.getLatitude());
                    arguments[3] = new Pair<>("INTENT_DATA_4", fragment.getLongitude());
                    arguments[4] = new Pair<>("INTENT_DATA_5", fragment.getIntentData5());
                    arguments[5] = new Pair<>("INTENT_DATA_6", fragment.getIntentData6());
                    arguments[6] = new Pair<>("INTENT_DATA_7", fragment.getIntentData7());
                    arguments[7] = new Pair<>("INTENT_DATA_8", fragment.getIntentData8());
                    arguments[8] = new Pair<>("INTENT_DATA_9", fragment.getIntentData9());
                    // bundleOf turns the pairs into the Bundle that the new fragment receives as
                    // its arguments.
                    moreDetailsFragment.setArguments(BundleKt.bundleOf(arguments));
                    // The fully qualified class name serves as the fragment tag.
                    String tag = ChargeGridMoreDetailsFragment.class.getName();
                    com.mitetix.base.BaseDialogFragment.openFragment(fragment, moreDetailsFragment, 0, tag, 6);
                }
                break;
            }
        }
    }
}
