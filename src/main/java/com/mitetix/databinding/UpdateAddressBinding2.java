/*
 * Binds the update-address screen: a chip and a submit button wired to two click callbacks, the
 * included top_header, and a ClickHandler set through setAddress or setVariable id 4. Dirty bits
 * are 0x1 for a header change, 0x2 for a new handler and 0x4 for a full invalidation, and only 0x4
 * makes executeBindings attach the listeners. onViewClicked switches on the callback id: id 1 asks
 * the fragment for the last location. Id 2 checks for a selected point, then starts a coroutine
 * with the latitude, longitude and consumer id and observes the reply through
 * UpdateAddressResponseHandler.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickListener2;
import com.mitetix.net.response.ConsumerData;
import com.mitetix.suvidha.UpdateAddressFragment;
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.chip.Chip;

public final class UpdateAddressBinding2 extends UpdateAddressBinding implements ClickListener2.Listener {
    /**
     * Nine slots: the root at 0, the submit button at 1, the chip at 2, the header at 3, and the
     * ids mapped below at 4 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ClickListener2 mCallback2;
    public final ClickListener2 mCallback1;

    static {
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapFragment, 4);
        sViewsWithIds.put(R.id.locationAddressDisplayRelative, 5);
        sViewsWithIds.put(R.id.mapIcon, 6);
        sViewsWithIds.put(R.id.locationAddressDisplay, 7);
        sViewsWithIds.put(R.id.content_frame_update_address, 8);
    }

    public UpdateAddressBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private UpdateAddressBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (Chip) bindings[2], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[7],
                (TopHeaderBinding) bindings[3]);
        chip.setTag(null);
        submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(headerLayout);
        setRootTag(view);
        // Ids 2 and 1 are the flags that onViewClicked switches on. Both callbacks are built
        // before invalidateAll, so they exist at the first rebind.
        mCallback2 = new ClickListener2(this, 2);
        mCallback1 = new ClickListener2(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewClicked(final int flag, final View view) {
        // Both cases do nothing while no handler is set, and any other flag is ignored.
        switch (flag) {
            case 1: {
                UpdateAddressFragment.ClickHandler address = mAddress;
                if (address != null) {
                    final int initialValue = UpdateAddressFragment.INITIAL_VALUE;
                    address.fragment.fetchLastLocation();
                }
                break;
            }
            case 2: {
                UpdateAddressFragment.ClickHandler address = mAddress;
                if (address != null) {
                    final UpdateAddressFragment updateAddressFragment = address.fragment;
                    // Shown first, so the error branch below must dismiss it; the other branch
                    // leaves it shown here.
                    updateAddressFragment.showLoadingDialog();
                    // A click with no selected point stops here. If the fragment has no activity,
                    // the error dialog is skipped but the loading dialog is still dismissed.
                    if (updateAddressFragment.getSelectedLatLng() == null) {
                        FragmentActivity fragmentActivity = updateAddressFragment.getActivity();
                        if (fragmentActivity != null) {
                            com.mitetix.utility.DialogHelpersKt.showErrorDialog(fragmentActivity, "Please select a place");
                        }
                        updateAddressFragment.dismissLoadingDialog();
                    } else {
                        SuvidhaViewModel viewModel = updateAddressFragment.getSuvidhaViewModel();
                        LatLng latLng = updateAddressFragment.getSelectedLatLng();
                        // Turns each coordinate into text, for example latitude 12.5 becomes
                        // "12.5". If the getter returned null on this second read, String.valueOf
                        // would give the text "null".
                        final String latString = String.valueOf(latLng != null ? Double.valueOf(latLng.latitude) : null);
                        LatLng longitudeLatLng = updateAddressFragment.getSelectedLatLng();
                        final String longString = String.valueOf(longitudeLatLng != null ? Double.valueOf(longitudeLatLng.longitude) : null);
                        ConsumerData consumerData = updateAddressFragment.getConsumerData();
                        final String uniqueConsumerId = consumerData.getUniqueConsumerId();
                        // Created for each click, so each submit gets its own result stream and
                        // observer.
                        final MutableLiveData<com.mitetix.net.Result2<Object>> responseLiveData = new MutableLiveData<>();
                        // Starts the location update job, which reports through responseLiveData
                        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> com.mitetix.suvidha.viewmodel.UpdateConsumerLocationContinuationKt.updateConsumerLocation(responseLiveData,
                                        viewModel, latString, longString, uniqueConsumerId, continuation));
                        final com.mitetix.suvidha.UpdateAddressResponseHandler updateAddressResponseHandler = new com.mitetix.suvidha.UpdateAddressResponseHandler(updateAddressFragment);
                        // Registered after the launch. LiveData hands its latest value to an
                        // observer once the owner is active, so a reply posted before this line
                        // still reaches the handler.
                        com.mitetix.extensions.ObserverExtensionsKt.observeInOwner(updateAddressFragment, responseLiveData, updateAddressResponseHandler);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock, so a change made during the
        // pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener androidViewViewOnClickListenerCom35drivetrackplusrefuelDatabindingUpdateAddressBinding2SubmitCallback = (mCallback2 != null ? mCallback2 : (android.view.View.OnClickListener) (null));
        final View.OnClickListener androidViewViewOnClickListenerCom35drivetrackplusrefuelDatabindingUpdateAddressBinding2BackCallback = (mCallback1 != null ? mCallback1 : (android.view.View.OnClickListener) (null));
        // Only a full invalidation attaches listeners: chip gets mCallback2 (id 2) and
        // submitButton gets mCallback1 (id 1). The constructor leaves 0x4, so both are attached. A
        // later setAddress adds only 0x2, and 0x2 & 0x4 is 0, so the listeners stay and read the
        // new mAddress when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.chip.setOnClickListener(androidViewViewOnClickListenerCom35drivetrackplusrefuelDatabindingUpdateAddressBinding2SubmitCallback);
            this.submitButton.setOnClickListener(androidViewViewOnClickListenerCom35drivetrackplusrefuelDatabindingUpdateAddressBinding2BackCallback);
        }
        // Runs the header's pending bindings after this binding's own.
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and invalidates the header too so a full rebind reaches it.
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
    ) {
        // Local field 0 is the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeContainedBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainedBinding(final TopHeaderBinding ContainedBinding, final int fieldId
    ) {
        switch (fieldId) {
            // Header field 0 sets bit 0x1 and returns true to ask for a rebind; other field ids
            // return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 4 is taken, as the click handler; another id returns false. A value of another
        // type throws ClassCastException.
        if (4 == variableId) {
            setAddress((UpdateAddressFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's LiveData bindings use the same lifecycle owner.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setAddress(final UpdateAddressFragment.ClickHandler Address) {
        this.mAddress = Address;
        synchronized (this) {
            // Sets only bit 0x2, which executeBindings does not test.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 4, matching the id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
