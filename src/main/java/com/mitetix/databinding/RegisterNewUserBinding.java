/*
 * Binds the registration choice screen: a submit button, a logo image, two radio buttons held by
 * the base class, and two clickable ConstraintLayouts kept in this class. There is no included
 * layout, so mapping passes no include table, and only the binding's own flags decide whether work
 * is pending. Four ClickCallbacks with source ids 1 to 4 are attached whenever the full rebind bit
 * 0x2 is set. In onViewClicked, ids 2 and 3 toggle the radio pair through the activity's binding,
 * and id 4 chooses the next fragment from the pair's state.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.login.RegisterNewUserActivity;
import com.mitetix.register.ExistingHPGasCustomerFragment;
import com.mitetix.register.NotExistHPGasCustomerFragment;

public final class RegisterNewUserBinding extends RegisterUserBindingBase
    implements ClickCallback.ClickListener2 {

    /**
     * Slots 5 to 17 are found by id; slots 0 to 4 are found by layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_Layout, 5);
        sViewsWithIds.put(R.id.newUserTitleView, 6);
        sViewsWithIds.put(R.id.registerPageContent, 7);
        sViewsWithIds.put(R.id.ivRegisterIcon, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tvRegisterLabel, 10);
        sViewsWithIds.put(R.id.tv_EnrollmentOption, 11);
        sViewsWithIds.put(R.id.tv_ChooseOption, 12);
        sViewsWithIds.put(R.id.radiobtnYes, 13);
        sViewsWithIds.put(R.id.tv_YES, 14);
        sViewsWithIds.put(R.id.radiobtnNo, 15);
        sViewsWithIds.put(R.id.tv_NO, 16);
        sViewsWithIds.put(R.id.fragmentFrame, 17);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; only 0x2 is acted on.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView2;
    public final ConstraintLayout mboundView3;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback4;

    public RegisterNewUserBinding(View root, DataBindingComponent bindingComponent) {
        // Eighteen slots cover the highest id slot, 17; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private RegisterNewUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button from slot 4, the image from slot 1 and the radio buttons from slots 15
        // and 13, in the base constructor's order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            );
        this.submitButton.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 2 and 3 are kept here because the base class has no fields for them, yet they need
        // click listeners.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field names do not match the source ids: mCallback3 carries id 1, mCallback1 id 3,
        // mCallback2 id 2 and mCallback4 id 4.
        mCallback3 = new ClickCallback(this, 1);
        mCallback1 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full rebind bit, dropping a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no contained binding, pending work depends only on this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (4 == variableId) {
                setModel((RegisterNewUserActivity.BindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(RegisterNewUserActivity.BindingListener Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marked, but executeBindings never reads 0x1, since the handler reads mModel when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full rebind, the logo gets id 1 (back), slot 2 gets id 2, slot 3 gets id 3 and the
        // submit button gets id 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback4);
            this.logoImage.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    // 1: back, 2: choose "yes", 3: choose "no", 4: next
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // Read once for every branch; each branch does nothing while the model is null.
        RegisterNewUserActivity.BindingListener model = mModel;
        if (sourceId == 1) {
            if (model != null) {
                model.getActivity().onBackPressed();
            }
        } else if (sourceId == 2) {
            if (model != null) {
                RegisterNewUserActivity activity = model.getActivity();
                // Both buttons are set explicitly, so exactly one is checked afterwards; id 3
                // below does the same in reverse.
                activity.binding.secondRadioButton.setChecked(true);
                activity.binding.firstRadioButton.setChecked(false);
            }
        } else if (sourceId == 3) {
            if (model != null) {
                RegisterNewUserActivity activity = model.getActivity();
                activity.binding.secondRadioButton.setChecked(false);
                activity.binding.firstRadioButton.setChecked(true);
            }
        } else if (sourceId == 4) {
            if (model != null) {
                // A checked second button leads to the existing-customer fragment; otherwise, even
                // when neither is checked, the other fragment is shown.
                if (model.getActivity().binding.secondRadioButton.isChecked()) {
                    // Both branches place the fragment in fragmentFrame with an empty tag.
                    BaseActivity.Companion.showFragment(model.getActivity(), new ExistingHPGasCustomerFragment(),
                            R.id.fragmentFrame, "", false, true);
                } else {
                    BaseActivity.Companion.showFragment(model.getActivity(), new NotExistHPGasCustomerFragment(),
                            R.id.fragmentFrame, "", false, true);
                }
            }
        }
    }
}
