/*
 * Concrete binding for the merchant slot search screen. It maps eleven view slots, passes seven of
 * them to BookSlotBinding and wires the confirm and cancel buttons. setBookSlot stores the
 * PincodeSearchHandler and requests a rebind. executeBindings then points the confirm button at a
 * reused ClickListener that forwards to the handler's onSearchClick. On a full rebind it gives the
 * cancel button a ClickCallback with source id 1, which routes taps to onViewClicked.
 */
package com.mitetix.databinding;

import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.dynatrace.android.callback.Callback;

public final class MerchantSlotBinding extends BookSlotBinding implements ClickCallback.ClickListener2 {

    /**
     * Slots 0, 1 and 2 are not in this table. The constructor reads those slots and clears the
     * tags of the root layout and of the two buttons.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 3);
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.constraintLayout9, 5);
        sViewsWithIds.put(R.id.searchPetrolPumpsCV, 6);
        sViewsWithIds.put(R.id.etSearchPincode, 7);
        sViewsWithIds.put(R.id.rvMerchantSlot, 8);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 9);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 10);
    }

    /**
     * Created on the first bind that has a handler and kept afterwards. The confirm button
     * therefore keeps one listener object whose target is swapped.
     */
    public ClickListener clickListener;


    public final com.mitetix.generated.callback.ClickCallback clickCallback;

    // 0x1: bookSlot changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public MerchantSlotBinding(android.view.View root,
                               DataBindingComponent bindingComponent) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MerchantSlotBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The seven slots must follow BookSlotBinding's constructor order. Its confirmButton and
        // cancelButton fields are read right after this call.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatEditText) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        this.confirmButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with 0x2. The next pass then satisfies both the 0x3 and
            // 0x2 tests and attaches both listeners.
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
        // Only id 4 sets the handler. Any other id returns false.
        if (4 == variableId) {
            setBookSlot((com.mitetix.fragments.bookslot.MerchantSearchFragment.PincodeSearchHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBookSlot(com.mitetix.fragments.bookslot.MerchantSearchFragment.PincodeSearchHandler BookSlot) {
        this.mBookSlot = BookSlot;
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
            // Flags are taken and cleared under the lock, so a concurrent setBookSlot sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mitetix.fragments.bookslot.MerchantSearchFragment.PincodeSearchHandler bookSlot = mBookSlot;

        ClickListener clickListener;
        // Either bit rebuilds the confirm listener. Example: with flags 0x1 and a handler set, the
        // button gets the shared listener holding that handler. After setBookSlot(null), the
        // listener becomes null and setOnClickListener(null) removes the earlier one.
        if ((dirtyFlags & 0x3L) != 0 && bookSlot != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ClickListener();
                this.clickListener = clickListener;
            }
            // Setting value in place means the listener already on the button forwards to the new
            // handler as soon as this line runs.
            clickListener.value = bookSlot;
        } else {
            clickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The cancel callback is attached only on a full rebind, since it reads mBookSlot at
            // tap time.
            this.cancelButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mitetix.fragments.bookslot.MerchantSearchFragment.PincodeSearchHandler bookSlot = mBookSlot;
        if (bookSlot != null) {
        }
    }

    /**
     * Forwards each click to value.onSearchClick between Callback.onClick_ENTER and onClick_EXIT.
     * The finally block runs onClick_EXIT even if the handler throws. executeBindings attaches
     * this listener only while value holds a non-null handler.
     */
    public static final class ClickListener implements android.view.View.OnClickListener {
        public com.mitetix.fragments.bookslot.MerchantSearchFragment.PincodeSearchHandler value;

        @Override
        public final void onClick(android.view.View arg0) {
            Callback.onClick_ENTER(arg0);
            try {
                this.value.onSearchClick(arg0);
            } finally {
                Callback.onClick_EXIT();
            }
        }
    }

}
