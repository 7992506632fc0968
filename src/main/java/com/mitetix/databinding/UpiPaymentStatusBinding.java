/*
 * Binds a UPI payment receipt screen with 46 view slots and connects three tappable views to the
 * receipt actions set as variable 4. The constructor maps the views, clears tags, builds three
 * click callbacks with ids 1 to 3 and marks a full invalidation. The next executeBindings attaches
 * those callbacks. A tap reads the current actions object at that moment, so the actions can be
 * replaced later without rebinding listeners. Callback 3 starts a transaction status check through
 * the owning fragment's view model and posts the result to a handler.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.credentials.UpiCredentials;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.modelLiveData.regiserUser.model.UpiCheckTransactionDisputeResponse;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.tpap.merchantpayment.UpiCheckTransactionHandler;
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;
import com.mitetix.ui.viewmodels.TpapViewModel;
import com.mitetix.utility.DialogHelpersKt;

public final class UpiPaymentStatusBinding extends MerchantPaymentBinding implements ClickCallback.ClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new actions object and bit 0x2 marks a full invalidation. Listeners are
     * attached only for 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Callback ids follow attachment order, not field names. mCallback4 has id 1 (arrowImage),
     * mCallback5 has id 2 (logoImage) and mCallback6 has id 3 (actionButton).
     */
    @Nullable
    public final ClickCallback mCallback5;
    @Nullable
    public final ClickCallback mCallback4;
    @Nullable
    public final ClickCallback mCallback6;

    static {
        // Slots 1 to 3 are missing from this table. They are views found through layout tags,
        // which is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 4);
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.paymentStatus, 6);
        sViewsWithIds.put(R.id.innerMainView, 7);
        sViewsWithIds.put(R.id.success, 8);
        sViewsWithIds.put(R.id.companyName, 9);
        sViewsWithIds.put(R.id.upiId, 10);
        sViewsWithIds.put(R.id.amount, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.space10, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.bankDetailLayout, 15);
        sViewsWithIds.put(R.id.bankImage, 16);
        sViewsWithIds.put(R.id.topSpace, 17);
        sViewsWithIds.put(R.id.from_your_bank, 18);
        sViewsWithIds.put(R.id.linked_ac_no, 19);
        sViewsWithIds.put(R.id.account_number, 20);
        sViewsWithIds.put(R.id.upi_transaction_id_heading, 21);
        sViewsWithIds.put(R.id.upi_transaction_id, 22);
        sViewsWithIds.put(R.id.transaction_id_heading, 23);
        sViewsWithIds.put(R.id.transaction_id, 24);
        sViewsWithIds.put(R.id.paymentDetailsPoint1, 25);
        sViewsWithIds.put(R.id.paymentDetailsPoint2, 26);
        sViewsWithIds.put(R.id.paymentDetailsPoint3, 27);
        sViewsWithIds.put(R.id.space8, 28);
        sViewsWithIds.put(R.id.poweredByUpiLogo, 29);
        sViewsWithIds.put(R.id.note, 30);
        sViewsWithIds.put(R.id.space9, 31);
        sViewsWithIds.put(R.id.space11, 32);
        sViewsWithIds.put(R.id.shareDownloadMainView, 33);
        sViewsWithIds.put(R.id.hppayLogo, 34);
        sViewsWithIds.put(R.id.view10, 35);
        sViewsWithIds.put(R.id.paymentStatusShareDownload, 36);
        sViewsWithIds.put(R.id.amountShareDownload, 37);
        sViewsWithIds.put(R.id.amountInText, 38);
        sViewsWithIds.put(R.id.companyNameShareDownload, 39);
        sViewsWithIds.put(R.id.upiIdShareDownload, 40);
        sViewsWithIds.put(R.id.dateShareDownload, 41);
        sViewsWithIds.put(R.id.dashLine, 42);
        sViewsWithIds.put(R.id.detailShareDownload, 43);
        sViewsWithIds.put(R.id.shareDownloadBankImage, 44);
        sViewsWithIds.put(R.id.upiFooterLogo, 45);
    }

    public UpiPaymentStatusBinding(View view, DataBindingComponent component) {
        // 46 slots: the root, three tagged views and the 42 ids from 4 to 45.
        this(component, view, ViewDataBinding.mapBindings(component, view, 46, null, sViewsWithIds));
    }

    private UpiPaymentStatusBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[37],
                (ConstraintLayout) bindings[15],
                (AppCompatImageView) bindings[16],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[39],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[43],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[18],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[36],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[44],
                (ConstraintLayout) bindings[33],
                (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[23],
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[22]);

        // These four views came from tags (slots 0 to 3). Clearing the tags keeps them from being
        // mapped again.
        this.arrowImage.setTag(null);
        this.panel.setTag(null);
        this.logoImage.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable UpiPaymentReceiptFragment.ReceiptDownloadActions ViewModel) {
        // A new actions object only sets bit 0x1, so executeBindings does not reattach listeners.
        // Each click handler reads mViewModel when it runs, so it still gets the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable accepts, so observers of that property hear about the
        // change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A change made while the bindings
        // run then waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x2. For example, after setViewModel alone, dirtyFlags is
        // 0x1 and no listener is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.arrowImage.setOnClickListener(mCallback4);
            this.logoImage.setOnClickListener(mCallback5);
            this.actionButton.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets 0x2 without 0x1. That is enough, because the listeners read the actions
            // lazily.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 4 returns false, which lets the caller know this layout has no such
        // variable.
        if (4 == variableId) {
            setViewModel((UpiPaymentReceiptFragment.ReceiptDownloadActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // The source id is the one given to each ClickCallback. With no actions object set, a tap
        // does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpiPaymentReceiptFragment.ReceiptDownloadActions viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDownloadOptions();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpiPaymentReceiptFragment.ReceiptDownloadActions viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.downloadReceiptAsync();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpiPaymentReceiptFragment.ReceiptDownloadActions viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // the fragment that owns these actions
                    UpiPaymentReceiptFragment fragment = viewModel.outer;
                    // The loading dialog is shown before branching. Both paths must close it: the
                    // handler on success, and dismissLoadingDialog on the else path.
                    fragment.showLoadingDialog();
                    // With no SDK manager, no request is made and the user is told the UPI id is
                    // not linked.
                    if (fragment.getTpapViewModel().sdkManager != null) {
                        TpapViewModel model = fragment.getTpapViewModel();
                        String vpa = fragment.getTpapViewModel().getProfileId();
                        UpiCredentials credentials = fragment.upiCredentials;
                        String channelCode;
                        if (credentials != null) {
                            channelCode = credentials.getChannelCode();
                        } else {
                            channelCode = null;
                        }
                        // If there are no credentials or no channel code, an empty string is sent
                        // instead of null.
                        String channel = channelCode == null ? "" : channelCode;
                        // The fragment's payeeVpa is passed in the transaction-id position of
                        // checkTransactionStatus.
                        String transactionId = fragment.payeeVpa;
                        String requestReference = androidx.appcompat.app.b0.r();
                        androidx.lifecycle.MutableLiveData<Result2<Response<UpiCheckTransactionDisputeResponse>>> disputeResult =
                                model.checkTransactionStatus(vpa, channel, transactionId, requestReference, "TRANSACTIONS", "Current");
                        // The handler gets the fragment and is bound to its lifecycle by observe,
                        // so results are delivered only while the fragment is active.
                        ObserverExtensionsKt.observe(fragment, disputeResult, new UpiCheckTransactionHandler(fragment));
                    } else {
                        fragment.dismissLoadingDialog();
                        FragmentActivity activity = fragment.getActivity();
                        // getActivity returns null once the fragment is detached, and the message
                        // is skipped in that case.
                        if (activity != null) {
                            DialogHelpersKt.showMessage(activity, fragment.getString(R.string.upi_id_not_linked));
                        }
                    }
                }
                break;
            }
        }
    }
}
