/*
 * Binds the receipt layout's views into the base-class fields and wires two click targets,
 * amountText and closeButton, back to this binding. The constructor maps 44 view slots from the
 * inflated root, hands the chosen slots to the base class, links the included top header, creates
 * two ClickCallbacks with source ids 1 and 2, and then calls invalidateAll. mDirtyFlags holds
 * three bits: 0x1 for a header field change, 0x2 for a new receipt listener and 0x4 for a full
 * invalidation. executeBindings takes and clears these bits under the object lock, attaches the
 * click listeners only when 0x4 is set, and always runs the header's bindings. A click lands in
 * onViewClicked, which reads mReceipt at click time and does nothing while it is null.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.chargegrid.ChargeGridFragment;
import com.mitetix.chargegrid.receipt.ChargeReceiptFragment;
import com.mitetix.generated.callback.ClickCallback;

/**
 * Receipt screen binding. Its two clickable views both route through onViewClicked to
 * the fragment held by mReceipt.
 */
public final class ChargeReceiptBinding extends ReceiptBindingBase
    implements ClickCallback.ClickListener2 {

    /**
     * Slot 1, the inner ConstraintLayout, includes the top_header layout, and that layout's
     * binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 5 to 43 are found by resource id; the rest are found by layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 1 is attached to amountText and source id 2 to closeButton; onViewClicked switches
     * on these ids.
     */
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback6;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"top_header"},
            new int[] {4},
            new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.thankyouHeading, 7);
        sViewsWithIds.put(R.id.yourTransactionWasSuccessfulHeading, 8);
        sViewsWithIds.put(R.id.invoiceLayout, 9);
        sViewsWithIds.put(R.id.chargeGridInvoiceNumberHeading, 10);
        sViewsWithIds.put(R.id.chargeGridInvoiceNumber, 11);
        sViewsWithIds.put(R.id.billedToHeading, 12);
        sViewsWithIds.put(R.id.billedTo, 13);
        sViewsWithIds.put(R.id.gstNumberHeading, 14);
        sViewsWithIds.put(R.id.gstNumber, 15);
        sViewsWithIds.put(R.id.billDateHeading, 16);
        sViewsWithIds.put(R.id.billDate, 17);
        sViewsWithIds.put(R.id.stationNameHeading, 18);
        sViewsWithIds.put(R.id.stationName, 19);
        sViewsWithIds.put(R.id.startTimeHeading, 20);
        sViewsWithIds.put(R.id.startTime, 21);
        sViewsWithIds.put(R.id.endTimeHeading, 22);
        sViewsWithIds.put(R.id.endTime, 23);
        sViewsWithIds.put(R.id.chargingTimeHeading, 24);
        sViewsWithIds.put(R.id.chargingTime, 25);
        sViewsWithIds.put(R.id.unitConsumedHeading, 26);
        sViewsWithIds.put(R.id.unitConsumed, 27);
        sViewsWithIds.put(R.id.tariffHeading, 28);
        sViewsWithIds.put(R.id.tariff, 29);
        sViewsWithIds.put(R.id.viewOne, 30);
        sViewsWithIds.put(R.id.amountCalculationLayout, 31);
        sViewsWithIds.put(R.id.subTotalHeading, 32);
        sViewsWithIds.put(R.id.subTotal, 33);
        sViewsWithIds.put(R.id.gstHeading, 34);
        sViewsWithIds.put(R.id.gst, 35);
        sViewsWithIds.put(R.id.totalAmountHeading, 36);
        sViewsWithIds.put(R.id.totalAmount, 37);
        sViewsWithIds.put(R.id.viewTwo, 38);
        sViewsWithIds.put(R.id.magentaAboutMessageOne, 39);
        sViewsWithIds.put(R.id.magentaAboutMessageTwo, 40);
        sViewsWithIds.put(R.id.magentaCompanyName, 41);
        sViewsWithIds.put(R.id.gstNumberDisplay, 42);
        sViewsWithIds.put(R.id.callAtHeading, 43);
    }

    public ChargeReceiptBinding(View root, DataBindingComponent bindingComponent) {
        // Builds the 44-slot array that the private constructor indexes into, so 44 must cover the
        // highest slot, 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ChargeReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the base constructor's parameter order; for example, slot 17
        // becomes the first field and slot 8 the last.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[15]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[33]
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[29]
            , (TopHeaderBinding) bindings[4]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the layout tags that were only needed to locate these views during mapping.
        this.amountText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.closeButton.setTag(null);
        // Registers the header so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // The callbacks exist before invalidateAll, so the first executeBindings never attaches a
        // null listener.
        mCallback5 = new ClickCallback(this, 1);
        mCallback6 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped and only the
                // full rebind bit 0x4 remains.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated along with this binding, so its own views rebind on the next
        // pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports this binding's own pending bits first; only when they are all clear does it
            // ask the header.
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
            // Only variable id 4, the receipt listener, is accepted; any other id returns false
            // and changes nothing.
            if (4 == variableId) {
                setReceipt((ChargeReceiptFragment.ReceiptBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReceipt(ChargeReceiptFragment.ReceiptBindingListener Receipt) {
        this.mReceipt = Receipt;
        synchronized(this) {
            // executeBindings never tests 0x2, because the click handlers read mReceipt at click
            // time and no view depends on it.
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
                        // Any change to header field 0 marks 0x1 and reports true; every other
                        // field id reports false.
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
        // Gives the header the same lifecycle owner, so any lifecycle-aware data in the header
        // follows this screen.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so bits set while the
            // pass runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x4, so the listeners are attached; a later
        // setReceipt alone leaves 0x2, so they are left in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.amountText.setOnClickListener(mCallback5);
            this.closeButton.setOnClickListener(mCallback6);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(includedBinding);
    }

    // 1: dial the support number, 2: open the charge grid
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local, so the null check and its use see the same
                // listener.
                ChargeReceiptFragment.ReceiptBindingListener receipt = mReceipt;
                if (receipt != null) {
                    ChargeReceiptFragment fragment = receipt.fragment;
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:1800-555-0100"));
                    fragment.startActivity(intent);
                }
                break;
            }
            case 2: {
                ChargeReceiptFragment.ReceiptBindingListener receipt = mReceipt;
                if (receipt != null) {
                    // Puts a new ChargeGridFragment into content_frame, using the class name as
                    // the fragment tag.
                    receipt.fragment.showFragment(new ChargeGridFragment(), com.mitetix.R.id.content_frame, true,
                            ChargeGridFragment.class.getName(), true);
                }
                break;
            }
        }
    }
}
