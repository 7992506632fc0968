/*
 * Binds the personal-details form and sends its two clicks to the fragment that owns the handler.
 * The constructor maps 42 slots, with the top_header include in slot 3, registers that header,
 * creates callbacks with source ids 1 and 2, and invalidates so the first executeBindings attaches
 * them to etDob and btnProceed. Clicks read mHandler at the moment they happen: id 1 opens the
 * date picker and id 2 submits the form. mDirtyFlags uses bit 0x1 for a header change, 0x2 for a
 * new handler and 0x4 for a full rebind, and is always changed under synchronized(this).
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.appu.PersonalDetailFragment;
import com.mitetix.generated.callback.OnClickListener2;
import com.google.android.material.textfield.TextInputEditText;

public final class PersonalDetailsBinding extends FragmentPersonalDetailsBinding implements OnClickListener2.Listener {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final OnClickListener2 mCallback2;

    public final OnClickListener2 mCallback3;

    public long mDirtyFlags = -1L;

    static {
        // There are 42 slots: slot 0 is the root, slot 3 holds the header, and slots 4 to 41 are
        // filled by id from sViewsWithIds.
        sIncludes = new IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_Mandatory_FieldInfo, 4);
        sViewsWithIds.put(R.id.tv_Personal_details, 5);
        sViewsWithIds.put(R.id.view_One, 6);
        sViewsWithIds.put(R.id.tv_Title, 7);
        sViewsWithIds.put(R.id.salutationDropdown, 8);
        sViewsWithIds.put(R.id.view_TWO, 9);
        sViewsWithIds.put(R.id.firstName_layout, 10);
        sViewsWithIds.put(R.id.et_Firstname, 11);
        sViewsWithIds.put(R.id.middleName_layout, 12);
        sViewsWithIds.put(R.id.et_Middlename, 13);
        sViewsWithIds.put(R.id.lastName_layout, 14);
        sViewsWithIds.put(R.id.et_Lastname, 15);
        sViewsWithIds.put(R.id.tv_Gender, 16);
        sViewsWithIds.put(R.id.genderDropdown, 17);
        sViewsWithIds.put(R.id.view_Three, 18);
        sViewsWithIds.put(R.id.fl_DOBContainer, 19);
        sViewsWithIds.put(R.id.qtyOFCylinder, 20);
        sViewsWithIds.put(R.id.etQtyOfCylider, 21);
        sViewsWithIds.put(R.id.cylinderType, 22);
        sViewsWithIds.put(R.id.etTypeOfCylinder, 23);
        sViewsWithIds.put(R.id.tv_ContactInfo, 24);
        sViewsWithIds.put(R.id.houseno_Layout, 25);
        sViewsWithIds.put(R.id.et_House_No, 26);
        sViewsWithIds.put(R.id.buildingno_Layout, 27);
        sViewsWithIds.put(R.id.et_Building_No, 28);
        sViewsWithIds.put(R.id.streetName_Layout, 29);
        sViewsWithIds.put(R.id.et_StreetName, 30);
        sViewsWithIds.put(R.id.city_Layout, 31);
        sViewsWithIds.put(R.id.et_CityTown, 32);
        sViewsWithIds.put(R.id.landmark_Layout, 33);
        sViewsWithIds.put(R.id.et_Landmark, 34);
        sViewsWithIds.put(R.id.pincode_layout, 35);
        sViewsWithIds.put(R.id.et_Pincode, 36);
        sViewsWithIds.put(R.id.email_Id_layout, 37);
        sViewsWithIds.put(R.id.et_EmailID, 38);
        sViewsWithIds.put(R.id.tvMobileNoHeading, 39);
        sViewsWithIds.put(R.id.etMobileNo, 40);
        sViewsWithIds.put(R.id.view_Seven, 41);
    }

    public PersonalDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // The view tree is walked once, and the 42-entry array is handed to the private
        // constructor.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    // the bound views are mapped once and handed over here
    private PersonalDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 have no entry in sViewsWithIds, so mapBindings finds those views by their
        // binding tags instead of by id.
        super(bindingComponent, root,
                (TextInputEditText) bindings[28],
                (TextInputEditText) bindings[32],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[38],
                (TextInputEditText) bindings[11],
                (TextInputEditText) bindings[26],
                (TextInputEditText) bindings[34],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[40],
                (TextInputEditText) bindings[36],
                (TextInputEditText) bindings[21],
                (TextInputEditText) bindings[30],
                (TextInputEditText) bindings[23], (androidx.appcompat.widget.AppCompatSpinner) bindings[17],
                (AppCompatButton) bindings[2],
                (AppCompatSpinner) bindings[8], (com.mitetix.databinding.TopHeaderBinding) bindings[3]);

        // The binding tags on the two listener targets and on the root are cleared once mapping is
        // finished.
        etDob.setTag(null);
        btnProceed.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Changes in the included header now arrive at onFieldChange as local field 0.
        setContainedBinding(layoutToolbar);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener2(this, 2);
        mCallback3 = new OnClickListener2(this, 1);
        // This sets bit 0x4 so that the listeners are attached on the first binding pass.
        invalidateAll();
    }

    @Override
    public void onViewClicked(int sourceId, View callbackArg_0) {
        // Both cases do nothing when mHandler is null, so clicks before setHandler is called are
        // dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                PersonalDetailFragment.ViewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 1 comes from the etDob field and asks the handler's fragment to show its
                    // date picker.
                    handler.getFragment().showDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                PersonalDetailFragment.ViewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Id 2 comes from btnProceed and passes the fragment to the static submitForm.
                    PersonalDetailFragment.submitForm(handler.getFragment());
                }
                break;
            }
        }
    }

    private boolean onChangeIncludeLayout(TopHeaderBinding layoutToolbar, int fieldId) {
        // A field id of 0 from the header sets bit 0x1 and returns true so a rebind is scheduled;
        // other ids are ignored.
        switch (fieldId) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner, so its observers start and stop together
        // with this binding.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock; bits set while the pass runs stay for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, because the handlers read mHandler
        // at click time and need no rebinding when it changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.etDob.setOnClickListener(mCallback3);
            this.btnProceed.setOnClickListener(mCallback2);
        }
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or the toolbar header still has dirty work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten with 0x4 rather than OR-ed, since a full pass includes the
            // header and handler bits.
            mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLayout((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts; any other id returns false.
        if (4 == variableId) {
            setHandler((PersonalDetailFragment.ViewHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(PersonalDetailFragment.ViewHandler Handler) {
        // After the handler is stored, bit 0x2 and notification of property 4 make observers and
        // the next binding pass see it.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
