/*
 * Binds the ride details layout, whose views fill 57 slots, and wires one behaviour: once a
 * details handler has been set, a click on the button opens a fixed VIEW intent through the
 * clicked view's context. Pending work is tracked in mDirtyFlags, a bit set where 1 marks a change
 * in the included header binding, 2 a new details handler and 4 a full invalidation. The framework
 * runs executeBindings after requestRebind. That method clears the flags, attaches the click
 * callback only when bit 4 is set, and then runs the header's own pending bindings. The header
 * shares this binding's lifecycle owner and its pending state.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.mitetix.R;
import com.mitetix.fragments.revyoursoul.RevYourSoulDetailsHandler;
import com.mitetix.generated.callback.ClickCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.glailton.expandabletextview.ExpandableTextView;

public final class RideDetailsBinding extends RevYourSoulFragmentBinding implements ClickCallback.ClickListener2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with id 1 that routes clicks back to onViewClicked; it is built once in the
     * constructor, and each full rebind attaches this same instance.
     */
    public final ClickCallback mCallback89;
    /**
     * Handler stored by setDetails or setVariable; onViewClicked reads it at click time, so while
     * it is null a click does nothing.
     */
    public RevYourSoulDetailsHandler mDetails;
    /**
     * Pending-change bits: 1 header changed, 2 details set, 4 everything invalidated; outside the
     * constructor it is changed only inside synchronized (this) blocks.
     */
    public long mDirtyFlags;

    public RideDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills one array slot for each index from 0 to 56, using sIncludes for the
        // header in slot 2 and sViewsWithIds for slots 3 to 56; slots 0 and 1 are the root and the
        // button, whose tags the next constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private RideDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the superclass's view fields in its parameter order, so a change to
        // sViewsWithIds must be matched here or a ClassCastException follows.
        super(bindingComponent, root, (AppCompatTextView) bindings[40], (ImageSlider) bindings[3], (RecyclerView) bindings[47], (CircleImageView) bindings[36], (AppCompatButton) bindings[1], (ExpandableTextView) bindings[8], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[38], (TopHeaderBinding) bindings[2]);
        // Starts with every bit set; invalidateAll at the end narrows this to 4, so the first
        // executeBindings attaches the click listener.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.button.setTag((Object) null);
        // Registers the header as local field 0, which is why onFieldChange treats localFieldId 0
        // as a header change.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Id 1 comes back as args0 in onViewClicked; with a single callback that method does not
        // need to check it.
        this.mCallback89 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true for any dirty bit here and otherwise asks the header, so a change only in
        // the header still counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bits 1 and 2, because bit 4 alone makes
            // executeBindings redo all of its work.
            this.mDirtyFlags = 4;
        }
        // Invalidates the header as well, so both bindings run again on the next pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the details variable, and any other id returns false to show it was not handled;
        // for example setVariable(4, h) stores h and returns true, while setVariable(3, h) returns
        // false.
        if (4 != variableId) {
            return false;
        }
        setDetails((RevYourSoulDetailsHandler) variable);
        return true;
    }

    public final void setDetails(RevYourSoulDetailsHandler Details) {
        this.mDetails = Details;
        synchronized (this) {
            // Bit 2 only schedules a rebind; executeBindings does nothing extra for it, because
            // the callback reads mDetails when the click happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered in the constructor; no other local field is
        // observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }

    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
        // Only fieldId 0 sets bit 1; any other property id returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets fresh bits for another pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, as after construction; a flags
        // value of 2 from setDetails skips this step and just runs the header below.
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.mCallback89);
        }
        // Runs even when no bit here was set, since the header keeps its own pending changes.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included header observes with the same lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClicked(int args0, View callbackArg_0) {
        RevYourSoulDetailsHandler revYourSoulDetailsHandler = this.mDetails;
        // With no handler set the click is ignored; the handler is not used beyond this check, and
        // the intent opened does not depend on it.
        if (revYourSoulDetailsHandler != null) {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en_IN&gl=US"));
            // The intent is started from the clicked view's context.
            callbackArg_0.getContext().startActivity(intent);
        }
    }

    static {
        // The size of 57 matches the slot count given to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(57);
        sIncludes = includedLayouts;
        // Root slot 0 includes the top_header layout, whose binding fills slot 2.
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a view id to its slot in the bindings array; some slots, such as 4 for
        // rideDetailsLL, are mapped but never passed to the superclass.
        sparseIntArray.put(R.id.eventPosterImage, 3);
        sViewsWithIds.put(R.id.rideDetailsLL, 4);
        sViewsWithIds.put(R.id.rideName, 5);
        sViewsWithIds.put(R.id.rideNameTV, 6);
        sViewsWithIds.put(R.id.rideDescription, 7);
        sViewsWithIds.put(R.id.rideDescriptionTV, 8);
        sViewsWithIds.put(R.id.startDateImg, 9);
        sViewsWithIds.put(R.id.rideStartDateLabel, 10);
        sViewsWithIds.put(R.id.rideStartDateTV, 11);
        sViewsWithIds.put(R.id.startTimeImg, 12);
        sViewsWithIds.put(R.id.rideStartTimeLabel, 13);
        sViewsWithIds.put(R.id.rideStartTimeTV, 14);
        sViewsWithIds.put(R.id.startLocationImg, 15);
        sViewsWithIds.put(R.id.rideStartlocationLabel, 16);
        sViewsWithIds.put(R.id.rideStartlocationTV, 17);
        sViewsWithIds.put(R.id.startDistanceImg, 18);
        sViewsWithIds.put(R.id.rideDistanceLabel, 19);
        sViewsWithIds.put(R.id.rideHaltTV, 20);
        sViewsWithIds.put(R.id.rideEndLocationImg, 21);
        sViewsWithIds.put(R.id.rideEndLocationLabel, 22);
        sViewsWithIds.put(R.id.rideEndLocationTV, 23);
        sViewsWithIds.put(R.id.rideReturnLocationImg, 24);
        sViewsWithIds.put(R.id.rideReturnLocationabel, 25);
        sViewsWithIds.put(R.id.rideReturnLocationTV, 26);
        sViewsWithIds.put(R.id.rideReturnDistanceImg, 27);
        sViewsWithIds.put(R.id.rideReturnDistanceLabel, 28);
        sViewsWithIds.put(R.id.rideReturnHaltTV, 29);
        sViewsWithIds.put(R.id.endDateImg, 30);
        sViewsWithIds.put(R.id.rideEndDateLabel, 31);
        sViewsWithIds.put(R.id.rideEndDateTV, 32);
        sViewsWithIds.put(R.id.endTimeImg, 33);
        sViewsWithIds.put(R.id.rideEndTimeLabel, 34);
        sViewsWithIds.put(R.id.rideEndTimeTV, 35);
        sViewsWithIds.put(R.id.profileImage, 36);
        sViewsWithIds.put(R.id.rideCreatedByLabel, 37);
        sViewsWithIds.put(R.id.ridecreatedUserNameTV, 38);
        sViewsWithIds.put(R.id.coRidersLabel, 39);
        sViewsWithIds.put(R.id.coRidersTV, 40);
        sViewsWithIds.put(R.id.rideViewAllTV, 41);
        sViewsWithIds.put(R.id.rideMapLabel, 42);
        sViewsWithIds.put(R.id.rideMapViewAllTV, 43);
        sViewsWithIds.put(R.id.rideStartinPointImg, 44);
        sViewsWithIds.put(R.id.rideStartingPointLabel, 45);
        sViewsWithIds.put(R.id.rideStartingPointTV, 46);
        sViewsWithIds.put(R.id.haltLocationList, 47);
        sViewsWithIds.put(R.id.linearLayoutRideEnd, 48);
        sViewsWithIds.put(R.id.rideEndPointImg, 49);
        sViewsWithIds.put(R.id.rideEndDestinationLabel, 50);
        sViewsWithIds.put(R.id.rideEndDestinationTV, 51);
        sViewsWithIds.put(R.id.enddestinationLinearLayout, 52);
        sViewsWithIds.put(R.id.rideReturnPointImg, 53);
        sViewsWithIds.put(R.id.rideReturnDestinationLabel, 54);
        sViewsWithIds.put(R.id.rideReturnDestinationTV, 55);
        sViewsWithIds.put(R.id.content_frame_rev_your_soul_details, 56);
    }
}
