/*
 * Binds the address form layout and wires its save button to the bound view model. The constructor
 * maps the layout's views into a 28-slot array, hands eleven of them to the base class and
 * schedules a first bind. Setting the view model through setVariable or setViewModel marks bit 0
 * of mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under the
 * object's lock; when bit 0 or 1 was set, it points one reused ViewModelClickListener at the view
 * model and attaches it to the save button, whose clicks then call submit on that view model.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.lubes.AddNewAddressFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class AddressFormBinding extends AddressFormBaseBinding   {

    /**
     * Maps each view ID to its slot in the 28-entry array that mapBindings fills; slots 0 and 1
     * are not listed here and hold the root ConstraintLayout and the save button, whose tags the
     * constructor clears afterwards.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_Required_title, 2);
        sViewsWithIds.put(R.id.salutationDropdown, 3);
        sViewsWithIds.put(R.id.firstName_layout, 4);
        sViewsWithIds.put(R.id.et_Firstname, 5);
        sViewsWithIds.put(R.id.lastName_layout, 6);
        sViewsWithIds.put(R.id.et_Lastname, 7);
        sViewsWithIds.put(R.id.mobNumber_layout, 8);
        sViewsWithIds.put(R.id.et_MobileNo, 9);
        sViewsWithIds.put(R.id.emailID_layout, 10);
        sViewsWithIds.put(R.id.et_EmailID, 11);
        sViewsWithIds.put(R.id.firstAddress_layout, 12);
        sViewsWithIds.put(R.id.et_ConsumerAddress, 13);
        sViewsWithIds.put(R.id.secondAddress_layout, 14);
        sViewsWithIds.put(R.id.et_ConsumerAddressTwo, 15);
        sViewsWithIds.put(R.id.tv_Required_state, 16);
        sViewsWithIds.put(R.id.state_DropDown, 17);
        sViewsWithIds.put(R.id.viewOne, 18);
        sViewsWithIds.put(R.id.tv_Required_district, 19);
        sViewsWithIds.put(R.id.district_DropDown, 20);
        sViewsWithIds.put(R.id.viewTwo, 21);
        sViewsWithIds.put(R.id.pincode_layout, 22);
        sViewsWithIds.put(R.id.et_pincode, 23);
        sViewsWithIds.put(R.id.addNewAddress_Layout, 24);
        sViewsWithIds.put(R.id.iv_Add_icon, 25);
        sViewsWithIds.put(R.id.tv_My_address, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
    }

    @Nullable
    public ViewModelClickListener clickListener;

    // Bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public AddressFormBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // 28 is the slot count: one more than the highest index, 27, used for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private AddressFormBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The order of these casts must match the base constructor's parameters; a slot holding a
        // different view type makes the cast throw ClassCastException at construction.
        super(bindingComponent, root
                ,(AppCompatButton) bindings[1]
                ,(AppCompatSpinner) bindings[20]
                ,(TextInputEditText) bindings[13]
                ,(TextInputEditText) bindings[15]
                ,(TextInputEditText) bindings[11]
                ,(TextInputEditText) bindings[5]
                ,(TextInputEditText) bindings[7]
                ,(TextInputEditText) bindings[9]
                ,(TextInputEditText) bindings[23]
                ,(AppCompatSpinner) bindings[3]
                ,(AppCompatSpinner) bindings[17]
                );
        // The tags are cleared after mapping, once they are no longer needed to locate these
        // views.
        this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings attaches the save listener even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the bit, which can drop a pending bit 0;
                // executeBindings acts on bit 0 and bit 1 alike, so the same work still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of -1 also counts as pending, so a fresh binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; any other id returns false so the caller knows
        // nothing was stored, and a value of the wrong type throws ClassCastException from the
        // cast.
        if (4 == variableId) {
            setViewModel((AddNewAddressFragment.AddressSubmitter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AddNewAddressFragment.AddressSubmitter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change cannot be lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together, so a change arriving during the bind sets them again
        // and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddNewAddressFragment.AddressSubmitter viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewModelClickListener viewModelClickListener = null;
            if (viewModel != null) {
                // The listener is created once and reused; later binds only repoint its value.
                if (clickListener == null) {
                    clickListener = new ViewModelClickListener();
                }
                clickListener.value = viewModel;
                viewModelClickListener = clickListener;
            }

            // With a null view model this passes null, which removes any listener left from an
            // earlier bind.
            this.saveButton.setOnClickListener(viewModelClickListener);
        }
    }

    // Forwards clicks on the save button to the bound view model
    public static final class ViewModelClickListener implements View.OnClickListener{
        /**
         * executeBindings assigns a non-null view model here before attaching this listener to the
         * button.
         */
        public AddNewAddressFragment.AddressSubmitter value;

        @Override
        public final void onClick(View arg0) {
            // Wraps submit between two static calls; the catch makes the second call run even when
            // submit throws, and the throwable is then rethrown unchanged.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                this.value.submit();
                com.dynatrace.android.callback.a_2.q();
            } catch (Throwable th) {
                com.dynatrace.android.callback.a_2.q();
                throw th;
            }
        }
}
}
