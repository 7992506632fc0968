/*
 * Binds the UPI help layout and turns a click on its action button into a complaint request. A
 * click checks the complaint chosen in the fragment, builds a transaction id, shows a loading
 * dialog, asks TpapViewModel.raiseComplaint for a LiveData result and passes that result to a
 * UpiComplaintResultHandler observed on the fragment. In mDirtyFlags, bit 1 marks a header change,
 * bit 2 a new help handler and bit 4 a full invalidation. executeBindings attaches the click
 * callback only for bit 4 and always runs the included header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.credentials.UpiCredentials;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.modelLiveData.regiserUser.model.RaiseTransactionComplaintModel;
import com.mitetix.modelLiveData.regiserUser.model.UpiComplaintMobileAppDataModel;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.tpap.upihelp.UpiComplaintResultHandler;
import com.mitetix.tpap.upihelp.UpiHelpFragment;
import com.mitetix.ui.viewmodels.TpapViewModel;
import com.mitetix.utility.DialogHelpersKt;

import kotlin.ranges.IntRange;

public final class UpiHelpBinding2 extends UpiHelpBinding implements ClickCallback.ClickListener2 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with id 1, attached to the action button on full rebinds.
     */
    public final ClickCallback mCallback14;
    public long mDirtyFlags;

    public UpiHelpBinding2(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 the root, 1 the action button, 2 the included header, and 3 to 6 views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpiHelpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 1 and 5 are cast in the superclass's parameter order; slots 3 and 6 get no
        // field.
        super(bindingComponent, root, (RecyclerView) bindings[4], (TopHeaderBinding) bindings[2], (AppCompatButton) bindings[1], (AppCompatImageView) bindings[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setContainedBinding(this.topHeader);
        this.actionButton.setTag((Object) null);
        setRootTag(root);
        this.mCallback14 = new ClickCallback(this, 1);
        // Narrows the initial -1 to 4, so the first pass wires the button.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the header still counts.
        return this.topHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the help handler variable; any other id returns false.
        if (4 != variableId) {
            return false;
        }
        setUpiHelpItem((UpiHelpFragment.UpiHelpHandler) variable);
        return true;
    }

    @Override
    public final void setUpiHelpItem(UpiHelpFragment.UpiHelpHandler UpiHelpItem) {
        this.mUpiHelpItem = UpiHelpItem;
        synchronized (this) {
            // Only schedules a rebind; the click reads mUpiHelpItem when it happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }

    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback14);
        }
        // Always runs the header's pending bindings, even when no bit here was set.
        ViewDataBinding.executeBindingsOn(this.topHeader);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClicked(int args0, View callbackArg_0) {
        // Read once; with no handler set, the click does nothing.
        UpiHelpFragment.UpiHelpHandler upiHelpHandler = this.mUpiHelpItem;
        if (upiHelpHandler != null) {
            // The fragment holds the selection, address, payee, credentials and view model that
            // the request uses.
            UpiHelpFragment upiHelpFragment = upiHelpHandler.getFragment();
            UpiComplaintMobileAppDataModel upiComplaintMobileAppDataModel = upiHelpFragment.selectedComplaint;
            // No complaint chosen: an error dialog appears if the fragment still has an activity,
            // and either way the click ends without a request.
            if (upiComplaintMobileAppDataModel == null) {
                FragmentActivity fragmentActivity = upiHelpFragment.getActivity();
                if (fragmentActivity != null) {
                    DialogHelpersKt.showErrorDialog(fragmentActivity, "Select any complaint reason");
                    return;
                }
                return;
            }
            // When the reason code equals "U001" ignoring case, the free-text reason must not be
            // blank; for example "u001" with "   " stops here, while any other code skips this
            // check.
            if (kotlin.text.StringsKt.equals(upiComplaintMobileAppDataModel.getReasonCode(), "U001", true) && kotlin.text.StringsKt.isBlank(upiHelpFragment.selectedReason)) {
                FragmentActivity fragmentActivity2 = upiHelpFragment.getActivity();
                if (fragmentActivity2 != null) {
                    DialogHelpersKt.showErrorDialog(fragmentActivity2, "Complaint reason cannot be empty");
                    return;
                }
                return;
            }
            String upiAddress = upiHelpFragment.upiAddress;
            String payeeName = upiHelpFragment.upiPayeeName;
            String transactionId;
            // Without an SDK-provided id, a local one is generated.
            if (upiHelpFragment.getViewModel().sdkManager == null || (transactionId = androidx.appcompat.app.b0.r()) == null) {
                // A local id is built when sdkManager is null or b0.r returns null; the range runs
                // from 0 to 100 inclusive, so a draw of 7 at 123456789 milliseconds appends
                // "7123456789" to the fixed prefix, with no separator between the two numbers.
                IntRange intRange = new IntRange(0, 100);
                transactionId = "ICICI" + kotlin.ranges.RangesKt.random(intRange, kotlin.random.Random.Default) + System.currentTimeMillis();
            }
            // The loading dialog appears only after both checks pass, so a rejected click never
            // shows it.
            upiHelpFragment.showLoadingDialog();
            TpapViewModel tpapViewModel = upiHelpFragment.getViewModel();
            UpiCredentials upiCredentials = upiHelpFragment.credentials;
            String channelCode;
            // A missing credentials object or channel code is sent as an empty string.
            if (upiCredentials != null) {
                channelCode = upiCredentials.getChannelCode();
            } else {
                channelCode = null;
            }
            if (channelCode == null) {
                channelCode = "";
            }
            // The trimmed free text is used first; for example "  late refund " becomes "late
            // refund", while text that trims to empty falls back to the chosen complaint's own
            // description.
            String description = kotlin.text.StringsKt.trim(upiHelpFragment.selectedReason).toString();
            if (description.length() == 0) {
                description = upiHelpFragment.selectedComplaint.getDescription();
            }
            String reasonCode = upiHelpFragment.selectedComplaint.getReasonCode();
            // A fresh LiveData is made on each click, so each click's result reaches only the
            // handler registered for that click.
            androidx.lifecycle.MutableLiveData<Result2<Response<RaiseTransactionComplaintModel>>> liveData =
                    tpapViewModel.raiseComplaint(upiAddress, channelCode, payeeName, transactionId, description, reasonCode);
            // Registers a new UpiComplaintResultHandler for the fragment on this click's LiveData.
            ObserverExtensionsKt.observe(upiHelpFragment, liveData, new UpiComplaintResultHandler(upiHelpFragment));
        }
    }

    static {
        // Seven slots, matching the count given to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // Slot 0 includes top_header, whose binding goes into slot 2.
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{2}, new int[]{R.layout.top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids for slots 3 to 6; subHeading and spacer are mapped but kept in no field.
        sparseIntArray.put(R.id.subHeading, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.upiFooterLogo, 5);
        sViewsWithIds.put(R.id.spacer, 6);
    }
}
