/*
 * Concrete binding for a UPI payment receipt layout that turns taps on two images into receipt
 * actions. The constructor maps 42 views, keeps the two image views and the scrolling root, and
 * creates one click callback per image; executeBindings attaches them on a full rebind. Clicks go
 * to the bound ReceiptDownloadActions object: the left image asks it to show download options and
 * the right one asks it to download the receipt. setVariable stores that object, marks bit 0x1 and
 * requests a rebind, with every flag update synchronized on this binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.generated.callback.OnClickListener;
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;

public final class PaymentReceiptBindingImpl extends MerchantImagesBinding implements OnClickListener.Listener {

    /**
     * Gives each id-only view a binding slot from 3 to 41; slots 0 to 2 are left for the scroll
     * root and the two images.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: action handler changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.mainView, 3);
        sViewsWithIds.put(R.id.innerMainView, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.topHeader, 6);
        sViewsWithIds.put(R.id.view9, 7);
        sViewsWithIds.put(R.id.paymentStatus, 8);
        sViewsWithIds.put(R.id.success, 9);
        sViewsWithIds.put(R.id.companyName, 10);
        sViewsWithIds.put(R.id.upiId, 11);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.date, 13);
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
        sViewsWithIds.put(R.id.shareDownloadMainView, 29);
        sViewsWithIds.put(R.id.hppayLogo, 30);
        sViewsWithIds.put(R.id.view10, 31);
        sViewsWithIds.put(R.id.paymentStatusShareDownload, 32);
        sViewsWithIds.put(R.id.amountShareDownload, 33);
        sViewsWithIds.put(R.id.amountInText, 34);
        sViewsWithIds.put(R.id.companyNameShareDownload, 35);
        sViewsWithIds.put(R.id.upiIdShareDownload, 36);
        sViewsWithIds.put(R.id.dateShareDownload, 37);
        sViewsWithIds.put(R.id.dashLine, 38);
        sViewsWithIds.put(R.id.detailShareDownload, 39);
        sViewsWithIds.put(R.id.shareDownloadBankImage, 40);
        sViewsWithIds.put(R.id.upiFooterLogo, 41);
    }

    public PaymentReceiptBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 42 slots, one more than the highest slot 41, with no included layouts passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private PaymentReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.imageLeft.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.imageRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Callback ids are 1 for the left image and 2 for the right; _internalCallbackOnClick
        // switches on these same numbers.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Any id other than 1 or 2 does nothing, and with a null view model both taps are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                UpiPaymentReceiptFragment.ReceiptDownloadActions viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.downloadReceiptAsync();
                }
            }
        } else {
            UpiPaymentReceiptFragment.ReceiptDownloadActions viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showDownloadOptions();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind. A view model change (0x1) needs no
        // re-attach because the callbacks read viewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageLeft.setOnClickListener(mCallback1);
            this.imageRight.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; a full rebind covers it
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since invalidateAll leaves 0x2
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast happens before the assignment, so an object of another type throws
            // ClassCastException and the field keeps its old value.
            this.viewModel = (UpiPaymentReceiptFragment.ReceiptDownloadActions) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property id 4, the same id setVariable accepts, then asks for a rebind
            // whose executeBindings clears bit 0x1.
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // Other ids return false, so the caller sees that this binding did not take the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so field changes never trigger a rebind.
        return false;
    }

}
