/*
 * Concrete binding for the lubes purchase form, built on LubesBinding, that wires five clickable
 * views to listeners forwarding into the order-actions handler. setViewModel stores the handler,
 * marks bit 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings then creates
 * or reuses one cached listener per action, points each at the handler and attaches it. When the
 * handler is null it detaches all five. Each onClick brackets its work between an opening call and
 * a closing call placed in finally.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ProductFormBinding extends LubesBinding {
    /**
     * Maps ids to slots 6 to 24; slots 0 to 5 hold the root and the tagged clickable views, which
     * mapBindings locates by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener caches are created on the first pass with a non-null handler and reused afterwards,
     * so later passes only re-point their viewModel fields.
     */
    public ClearFieldListener clearFieldListener;
    public NavigateListener navigateListener;
    public ResetFormListener resetFormListener;
    public ConfirmListener confirmListener;
    public SubmitListener submitListener;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidate; -1 sets every bit, so
     * a pass is pending until the constructor sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_ContainerPincode, 6);
        sViewsWithIds.put(R.id.guidelineOne, 7);
        sViewsWithIds.put(R.id.guidelineTwo, 8);
        sViewsWithIds.put(R.id.et_Pincode, 9);
        sViewsWithIds.put(R.id.progressBarCheckAvailability, 10);
        sViewsWithIds.put(R.id.selectProductlayout, 11);
        sViewsWithIds.put(R.id.tv_Category, 12);
        sViewsWithIds.put(R.id.categoryDropdown, 13);
        sViewsWithIds.put(R.id.tv_Product, 14);
        sViewsWithIds.put(R.id.productDropdown, 15);
        sViewsWithIds.put(R.id.tv_Size, 16);
        sViewsWithIds.put(R.id.sizeDropdown, 17);
        sViewsWithIds.put(R.id.enterAmount_layout, 18);
        sViewsWithIds.put(R.id.et_Amount, 19);
        sViewsWithIds.put(R.id.quantity_layout, 20);
        sViewsWithIds.put(R.id.et_Quantity, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.iv_Add_icon, 23);
        sViewsWithIds.put(R.id.tv_My_address, 24);
    }

    public ProductFormBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ProductFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match LubesBinding's constructor parameters, and each cast must
        // match the view found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, (AppCompatButton)bindings[3], (AppCompatButton)bindings[4], (AppCompatButton)bindings[2], (AppCompatSpinner)bindings[13], (TextInputEditText)bindings[19], (TextInputEditText)bindings[9], (TextInputEditText)bindings[21], (ConstraintLayout)bindings[5], (AppCompatSpinner)bindings[15], (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[11], (AppCompatSpinner)bindings[17]);
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.btnAddLube.setTag(null);
        this.btnSave.setTag(null);
        this.btnCancel.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.clFormOne.setTag(null);
        this.ivLubeImage.setTag(null);
        this.setRootTag(root);
        // Sets dirtyFlags to 2 and schedules the first pass, which attaches listeners only if a
        // view model is already present.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(com.mitetix.lubes.LubesPurchaseFragment.OrderActions OrderActions) {
        this.lubesViewModel = OrderActions;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 4 is the same variable id that setVariable routes here, so binding observers learn that
        // this variable changed.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during this pass marks a
            // new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.mitetix.lubes.LubesPurchaseFragment.OrderActions rootHandler = this.lubesViewModel;
        // Either bit triggers listener work. After setViewModel alone the flags are 1, and 1 & 3 =
        // 1; after the constructor they are 2, giving 2 & 3 = 2.
        long changedFlags = dirtyFlags & 3L;
        ClearFieldListener clearFieldListener;
        NavigateListener navigateListener;
        ResetFormListener resetFormListener;
        ConfirmListener confirmListener;
        SubmitListener submitListener;
        // Click listeners are only created and bound while a view model is set
        if (changedFlags != 0L && rootHandler != null) {
            clearFieldListener = this.clearFieldListener;
            if (clearFieldListener == null) {
                clearFieldListener = new ClearFieldListener();
                this.clearFieldListener = clearFieldListener;
            }

            // Re-pointed on every pass, so a new handler reaches the existing listener object.
            clearFieldListener.viewModel = rootHandler;
            navigateListener = this.navigateListener;
            if (navigateListener == null) {
                navigateListener = new NavigateListener();
                this.navigateListener = navigateListener;
            }

            navigateListener.viewModel = rootHandler;
            resetFormListener = this.resetFormListener;
            if (resetFormListener == null) {
                resetFormListener = new ResetFormListener();
                this.resetFormListener = resetFormListener;
            }

            resetFormListener.viewModel = rootHandler;
            confirmListener = this.confirmListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmListener();
                this.confirmListener = confirmListener;
            }

            confirmListener.viewModel = rootHandler;
            submitListener = this.submitListener;
            if (submitListener == null) {
                submitListener = new SubmitListener();
                this.submitListener = submitListener;
            }

            submitListener.viewModel = rootHandler;
        } else {
            // A null handler yields null listeners, which the block below installs, detaching
            // every click handler.
            clearFieldListener = null;
            navigateListener = null;
            resetFormListener = null;
            confirmListener = null;
            submitListener = null;
        }

        // btnAddLube submits the order, btnSave submits with details, btnCancel resets the form,
        // clFormOne opens the address change and ivLubeImage clears the price and selection.
        if (changedFlags != 0L) {
            this.btnAddLube.setOnClickListener(submitListener);
            this.btnSave.setOnClickListener(confirmListener);
            this.btnCancel.setOnClickListener(resetFormListener);
            this.clFormOne.setOnClickListener(navigateListener);
            this.ivLubeImage.setOnClickListener(clearFieldListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (4 == variableId) {
            this.setViewModel((com.mitetix.lubes.LubesPurchaseFragment.OrderActions)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Clears the price field, then resets availability and product selection through the
     * fragment's static helpers.
     */
    public static final class ClearFieldListener implements View.OnClickListener {
        public com.mitetix.lubes.LubesPurchaseFragment.OrderActions viewModel;

        @Override
        public final void onClick(View view) {
            // Paired with the call in finally, which runs even when the fragment code throws.
            com.dynatrace.android.callback.a_2.p(view);
            try {
                // The fragment and its binding are looked up on each click, so the click acts on
                // whatever binding the fragment holds at that moment.
                com.mitetix.lubes.LubesPurchaseFragment fragment = this.viewModel.getFragment();
                LubesBinding binding = fragment.binding;
                binding.etPrice.setText("");
                com.mitetix.lubes.LubesPurchaseFragment.clearAvailability(fragment);
                com.mitetix.lubes.LubesPurchaseFragment.clearProductSelection(fragment);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    public static final class NavigateListener implements View.OnClickListener {
        public com.mitetix.lubes.LubesPurchaseFragment.OrderActions viewModel;

        @Override
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                // Shows a new ChangeAddressFragment in content_frame through the fragment's
                // showFragment.
                this.viewModel.getFragment().showFragment(new com.mitetix.lubes.ChangeAddressFragment(), com.mitetix.R.id.content_frame, true, "", false);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    public static final class ResetFormListener implements View.OnClickListener {
        public com.mitetix.lubes.LubesPurchaseFragment.OrderActions viewModel;

        @Override
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                com.mitetix.lubes.LubesPurchaseFragment fragment = this.viewModel.getFragment();
                LubesBinding binding = fragment.binding;
                // Clears remarks and quantity first, then lets the fragment react through
                // onAmountCleared.
                binding.etRemarks.setText("");
                LubesBinding currentBinding = fragment.binding;
                currentBinding.etQuantity.setText("");
                fragment.onAmountCleared();
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    public static final class ConfirmListener implements View.OnClickListener {
        public com.mitetix.lubes.LubesPurchaseFragment.OrderActions viewModel;

        @Override
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                // Calls submitOrderWithDetails, whereas SubmitListener calls submitOrder.
                this.viewModel.submitOrderWithDetails();
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    public static final class SubmitListener implements View.OnClickListener {
        public com.mitetix.lubes.LubesPurchaseFragment.OrderActions viewModel;

        @Override
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                this.viewModel.submitOrder();
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
}
