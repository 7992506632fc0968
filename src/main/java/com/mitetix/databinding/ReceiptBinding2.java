/*
 * Binds a payment receipt layout: it maps 42 views into ReceiptBinding's fields, clears their
 * lookup tags and gives the download, share and feedback views each a click callback. Bit 0x2
 * makes executeBindings attach all three listeners, and setting the handler marks bit 0x1 and
 * requests a rebind. Clicks go through onViewClicked by source id: 1 asks whether to download as
 * image or PDF, 2 captures the receipt view as PNG and shares it, and 3 places a feedback fragment
 * over the receipt. Each action reads the handler at click time and does nothing while it is null.
 */
package com.mitetix.databinding;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

/**
 * Implements ClickListener2 so the three ClickCallback objects can route clicks back here with
 * their source ids.
 */
public final class ReceiptBinding2 extends ReceiptBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {


    /**
     * No include table is needed because this layout has no included bindings; only id-bearing
     * views are mapped here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root layout, two image views and the feedback button, so the
        // id-mapped views start at slot 4.
        sViewsWithIds.put(R.id.constraintLayout6, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.receipt, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.iv_TopICON, 8);
        sViewsWithIds.put(R.id.tvPaymentReceiptHeader, 9);
        sViewsWithIds.put(R.id.tv_MerchantName, 10);
        sViewsWithIds.put(R.id.show_MerchantName, 11);
        sViewsWithIds.put(R.id.tv_Merchant_Address, 12);
        sViewsWithIds.put(R.id.text_Merchant_Address, 13);
        sViewsWithIds.put(R.id.tv_TransactionType, 14);
        sViewsWithIds.put(R.id.text_TransactionType, 15);
        sViewsWithIds.put(R.id.tv_TransactionDAte, 16);
        sViewsWithIds.put(R.id.text_TransactionDate, 17);
        sViewsWithIds.put(R.id.tv_MobileNo, 18);
        sViewsWithIds.put(R.id.text_Mob_No, 19);
        sViewsWithIds.put(R.id.tv_TransactionId, 20);
        sViewsWithIds.put(R.id.text_TransactionId, 21);
        sViewsWithIds.put(R.id.tv_TransactionStatus, 22);
        sViewsWithIds.put(R.id.text_TransactionStatus, 23);
        sViewsWithIds.put(R.id.orderIdHeading, 24);
        sViewsWithIds.put(R.id.orderId, 25);
        sViewsWithIds.put(R.id.tv_purchase_fl, 26);
        sViewsWithIds.put(R.id.tv_Purchase, 27);
        sViewsWithIds.put(R.id.tv_Product, 28);
        sViewsWithIds.put(R.id.text_Product, 29);
        sViewsWithIds.put(R.id.tv_Amount, 30);
        sViewsWithIds.put(R.id.text_Amount, 31);
        sViewsWithIds.put(R.id.tv_RSP, 32);
        sViewsWithIds.put(R.id.text_RSPAmount, 33);
        sViewsWithIds.put(R.id.tv_Volume, 34);
        sViewsWithIds.put(R.id.text_Volume, 35);
        sViewsWithIds.put(R.id.tv_payback_points, 36);
        sViewsWithIds.put(R.id.text_payback_points, 37);
        sViewsWithIds.put(R.id.tv_PaymentMode, 38);
        sViewsWithIds.put(R.id.text_Payment_Mode, 39);
        sViewsWithIds.put(R.id.thanyouGreeting, 40);
        sViewsWithIds.put(R.id.fragment_container_receipt, 41);
    }
    /**
     * Source ids are download 1, share 2 and feedback 3, matching the cases in onViewClicked.
     */
    public final com.mitetix.generated.callback.ClickCallback mDownloadCallback;
    public final com.mitetix.generated.callback.ClickCallback mFeedbackCallback;
    public final com.mitetix.generated.callback.ClickCallback mShareCallback;
    // Dirty bits: 0x1 handler set, 0x2 click listeners need binding
    public long mDirtyFlags = -1L;

    public ReceiptBinding2(@NonNull View root,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes null as the include table and 42 as the array size, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private ReceiptBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Argument order must match ReceiptBinding's constructor: for example slot 6 is the
        // receipt layout later captured by share, and slot 31 the amount text.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Tags are cleared only on the four views indexed 0 to 3; the id-mapped views keep theirs.
        this.feedback.setTag(null);
        this.download.setTag(null);
        this.rootLayout.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // The callbacks are created after super so the final fields exist before invalidateAll
        // schedules the first pass that attaches them.
        mFeedbackCallback = new com.mitetix.generated.callback.ClickCallback(this, 3);
        mDownloadCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        mShareCallback = new com.mitetix.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which is what makes executeBindings attach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding here, so pending work means only this binding's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the receipt handler; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (4 == variableId) {
            setHandler((com.mitetix.paybyqr.PaymentReceiptFragment.ReceiptCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler(@Nullable com.mitetix.paybyqr.PaymentReceiptFragment.ReceiptCallbacks Handler) {
        // Written before the lock; each click case reads this field when it fires, so a replaced
        // handler is used without reattaching listeners.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during the pass carry over to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone (a new handler) changes nothing here, since the listeners already read the
        // handler at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.feedback.setOnClickListener(mFeedbackCallback);
            this.download.setOnClickListener(mDownloadCallback);
            this.share.setOnClickListener(mShareCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Dispatch is by source id, not by view, so a callback's id must match its case here.
        switch(sourceId) {
            case 1: {
                com.mitetix.paybyqr.PaymentReceiptFragment.ReceiptCallbacks handler = this.handler;
                if (handler != null) {

                    // Ask whether to save the receipt as image or as PDF
                    CharSequence[] sequences = {"Download as Image", "Download as PDF"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(handler.fragment.getActivity());
                    builder.setTitle("Download Receipt");
                    // The chosen item index goes to DialogItemClickListener, built with the
                    // handler and 1.
                    builder.setItems(sequences, new com.mitetix.multispinner.DialogItemClickListener(handler, 1));
                    builder.show();
                }
                break;
            }
            case 3: {
                com.mitetix.paybyqr.PaymentReceiptFragment.ReceiptCallbacks handler = this.handler;
                if (handler != null) {

                    //Show Feedback Fragment
                    handler.fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container_receipt, new com.mitetix.paybyqr.feedback.FeedbackFragment())
                            .addToBackStack("").commit();
                }
                break;
            }
            case 2: {
                com.mitetix.paybyqr.PaymentReceiptFragment.ReceiptCallbacks handler = this.handler;
                if (handler != null) {

                    // Share the receipt as an image, with the feedback button hidden while it is captured
                    com.mitetix.paybyqr.PaymentReceiptFragment fragment = handler.fragment;
                    fragment.showLoader();
                    // The feedback button is hidden before capture so it does not appear in the
                    // PNG, and every branch below makes it visible again.
                    fragment.getBinding().feedback.setVisibility(View.GONE);
                    kotlin.Pair<?, ?> capture = com.mitetix.utility.DialogHelpersKt.saveViewAsPng(fragment.requireContext(), fragment.getBinding().receipt);
                    // A null pair means the capture failed: the loader is hidden and the button
                    // restored without sharing.
                    if (capture == null) {
                        com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                fragment.getString(R.string.something_went_wrong_try_again));
                        fragment.hideLoader();
                        fragment.getBinding().feedback.setVisibility(View.VISIBLE);
                    } else {
                        fragment.hideLoader();
                        // The pair's second element is taken as the captured Bitmap; the loader is
                        // hidden before the share sheet opens.
                        com.mitetix.utility.DialogHelpersKt.shareBitmap(fragment.requireActivity(), (Bitmap) capture.getSecond());
                        fragment.getBinding().feedback.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }

}
