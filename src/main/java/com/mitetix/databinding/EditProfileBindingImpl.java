/*
 * Maps a 27-slot profile layout and wires its save button to a click callback that reads the
 * current profile model when the button is pressed. Setting the model only sets bit 0x1 and
 * requests a rebind. executeBindings attaches the callback only on a full refresh (bit 0x2), which
 * the constructor triggers. The listener is therefore attached once, and each click uses whatever
 * model is set at that moment. No fields are observed, so onFieldChange always returns false.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.editprofile.EditProfileFragment;
import com.mitetix.editprofile.MyProfileFragment;
import com.mitetix.generated.callback.ClickCallback;

/**
 * Binds the edit-profile layout and has one click callback, on saveButton, which opens
 * EditProfileFragment through the fragment that owns the profile model.
 */
public final class EditProfileBindingImpl extends EditProfileBinding2 implements ClickCallback.ClickListener2 {

    /**
     * This table covers slots 2 through 26. Slot 0 (the root) and slot 1 (the save button) are not
     * in it.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.tv_Name, 2);
        viewIdIndices.put(R.id.tvName1, 3);
        viewIdIndices.put(R.id.view_One, 4);
        viewIdIndices.put(R.id.tv_DOB, 5);
        viewIdIndices.put(R.id.etDOB, 6);
        viewIdIndices.put(R.id.view_TWO, 7);
        viewIdIndices.put(R.id.tv_MobNo, 8);
        viewIdIndices.put(R.id.etMobileNo, 9);
        viewIdIndices.put(R.id.view_Three, 10);
        viewIdIndices.put(R.id.tv_EmailId, 11);
        viewIdIndices.put(R.id.et_EmailID, 12);
        viewIdIndices.put(R.id.view_Four, 13);
        viewIdIndices.put(R.id.tv_Gender, 14);
        viewIdIndices.put(R.id.et_Male, 15);
        viewIdIndices.put(R.id.view_Five, 16);
        viewIdIndices.put(R.id.tv_Address, 17);
        viewIdIndices.put(R.id.et_DisplayAddress, 18);
        viewIdIndices.put(R.id.view_Six, 19);
        viewIdIndices.put(R.id.tl_VehicleNO, 20);
        viewIdIndices.put(R.id.et_VehicleNo, 21);
        viewIdIndices.put(R.id.tl_FastagNumber, 22);
        viewIdIndices.put(R.id.et_FastagNoNo, 23);
        viewIdIndices.put(R.id.tv_Payback_cardno, 24);
        viewIdIndices.put(R.id.et_Payback_cardno, 25);
        viewIdIndices.put(R.id.view_Seven, 26);
    }

    @Nullable
    public final ClickCallback mCallback1;

    /**
     * Bit 0x1 is a new profile model and 0x2 is a full refresh. Starting at -1 keeps everything
     * pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public EditProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdIndices));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: the button from slot 1,
        // then slots 6, 18, 12, 23, 15, 9, 25, 21 and 3. Each cast must match the view type at
        // that id in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[18], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[23],
                (AppCompatEditText) bindings[15], (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[25],
                (AppCompatEditText) bindings[21], (AppCompatEditText) bindings[3]
        );
        // The tags on the two views bound here are cleared once mapping is done.
        this.saveButton.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // This runs after mCallback1 is created, so the first binding pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment replaces any pending 0x1 bit, because a full refresh covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable. Any other id returns false without changing anything.
        if (4 == variableId) {
            setProfileModel((MyProfileFragment.ProfileActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable MyProfileFragment.ProfileActions ProfileModel) {
        this.mProfileModel = ProfileModel;
        synchronized (this) {
            // executeBindings does not test 0x1, so a new model never re-attaches the listener.
            // The new model is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the bits under the lock keeps bits set by another thread for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the first pass snapshots 0x2, so the listener is attached. After
        // setProfileModel alone the snapshot is 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyProfileFragment.ProfileActions profileModel = mProfileModel;
        boolean profileModelJavaLangObjectNull = false;


        profileModelJavaLangObjectNull = (profileModel) != (null);
        // sourceId is not checked, because mCallback1 is this class's only callback. A null model
        // makes the click do nothing.
        if (profileModelJavaLangObjectNull) {
            MyProfileFragment fragment = profileModel.fragment;
            // the last two arguments are the defaults
            fragment.showFragment(new EditProfileFragment(), R.id.content_frame,
                    true, "", false);
        }
    }
}
