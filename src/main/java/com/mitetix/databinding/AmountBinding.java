/*
 * Binds the preset fuel amount form, where four tappable amount containers and a submit button are
 * wired to numbered click callbacks. Every click lands in onViewClicked, which reads the current
 * model at that moment. Binding happens in two steps: invalidateAll or setModel set dirty flags
 * and request a rebind, then executeBindings takes and clears the flags and attaches the listeners
 * when the full-invalidate flag is set. Each preset container writes a fixed amount into the
 * fragment's input field. The button checks that field, parses it, and shows either an error toast
 * or one of two non-cancelable dialogs; with a null model every click does nothing.
 */
package com.mitetix.databinding;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.fastlane.PresetFuelAmountFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.google.android.material.textfield.TextInputEditText;

public final class AmountBinding extends FastlaneFormBinding implements ClickCallback.ClickListener2 {

    /**
     * Maps layout view ids to slots 6–24 of the array that mapBindings fills. Slots 0–5 hold the
     * root, the four containers and the button, which are not looked up by id, giving 25 slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.iv_TopICON, 7);
        sViewsWithIds.put(R.id.tv_Vehicleno, 8);
        sViewsWithIds.put(R.id.display_VehicleRegNo, 9);
        sViewsWithIds.put(R.id.tv_TagNo, 10);
        sViewsWithIds.put(R.id.display_VehicleTagNo, 11);
        sViewsWithIds.put(R.id.amount_layout, 12);
        sViewsWithIds.put(R.id.et_Amount, 13);
        sViewsWithIds.put(R.id.layout_FullTank, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.iv_rupee_icon, 16);
        sViewsWithIds.put(R.id.tv_ThreeK, 17);
        sViewsWithIds.put(R.id.iv_rupee_iconTwo, 18);
        sViewsWithIds.put(R.id.tv_TwoK, 19);
        sViewsWithIds.put(R.id.iv_rupee_iconThree, 20);
        sViewsWithIds.put(R.id.tv_OneK, 21);
        sViewsWithIds.put(R.id.iv_rupee_iconFour, 22);
        sViewsWithIds.put(R.id.tv_Five_Hundred, 23);
        sViewsWithIds.put(R.id.button_Edit, 24);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass; every read and write happens under this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * There is one callback per clickable view, and each carries the id that onViewClicked
     * switches on.
     */
    public final ClickCallback mCallback21;
    public final ClickCallback mCallback19;
    public final ClickCallback mCallback22;
    public final ClickCallback mCallback20;
    public final ClickCallback mCallback18;

    public AmountBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the 25-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextInputEditText) bindings[13]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
        );
        // The tags are cleared once mapBindings has read them, so afterwards these views carry no
        // tag.
        this.button.setTag(null);
        this.containerFour.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.containerTwo.setTag(null);
        this.containerThree.setTag(null);
        this.containerOne.setTag(null);

        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Callback ids route clicks in onViewClicked. The id order does not follow the
        // container names: 1 is containerThree, 2 containerOne, 3 containerTwo, 4 containerFour, 5
        // button.
        mCallback21 = new ClickCallback(this, 4);
        mCallback19 = new ClickCallback(this, 2);
        mCallback22 = new ClickCallback(this, 5);
        mCallback20 = new ClickCallback(this, 3);
        mCallback18 = new ClickCallback(this, 1);
        // Runs after the callbacks exist, so the pass it schedules has them to attach.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model flag 0x1 is dropped; nothing is lost,
            // because executeBindings only tests 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the model; any other id returns false so the caller knows this binding
        // did not take it.
        if (4 == variableId) {
            setModel((PresetFuelAmountFragment.PresetFuelHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(PresetFuelAmountFragment.PresetFuelHandler Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flag 0x1 marks the model as changed, but executeBindings does not test it. Clicks
            // still see the new model because onViewClicked reads mModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed, before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to record.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so flags set while the bindings below
            // run start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation wires the listeners, so they are attached after construction
        // and again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback22);
            this.containerFour.setOnClickListener(mCallback21);
            this.containerTwo.setOnClickListener(mCallback20);
            this.containerThree.setOnClickListener(mCallback18);
            this.containerOne.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PresetFuelAmountFragment.PresetFuelHandler model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);

        // Example: source id 1 sets the field to "3000", and ids 2, 3 and 4 set "2000", "1000" and
        // "500". Each replaces whatever was typed.
        if ((sourceId) == (1)) {
            if (modelJavaLangObjectNull) {
                // The text goes into the binding held by the model's fragment, not through this
                // binding's own field reference.
                FastlaneFormBinding fragmentBinding = model.getFragment().binding;
                fragmentBinding.inputField.setText("3000");
            }
        }
        else if ((sourceId) == (2)) {
            if (modelJavaLangObjectNull) {
                FastlaneFormBinding fragmentBinding = model.getFragment().binding;
                fragmentBinding.inputField.setText("2000");
            }
        }
        else if ((sourceId) == (3)) {
            if (modelJavaLangObjectNull) {
                FastlaneFormBinding fragmentBinding = model.getFragment().binding;
                fragmentBinding.inputField.setText("1000");
            }
        }
        else if ((sourceId) == (4)) {
            if (modelJavaLangObjectNull) {
                FastlaneFormBinding fragmentBinding = model.getFragment().binding;
                fragmentBinding.inputField.setText("500");
            }
        }
        else if ((sourceId) == (5)) {
            if (modelJavaLangObjectNull) {
                PresetFuelAmountFragment fragment = model.getFragment();
                FastlaneFormBinding fragmentBinding = fragment.binding;
                // Compares case-insensitively with the empty string, so only a completely empty
                // field takes this branch. A field holding only spaces goes on to the parse and
                // fails there.
                if (kotlin.text.StringsKt.equals(String.valueOf(fragmentBinding.inputField.getText()), "", true)) {
                    Toast.makeText(fragment.getActivity(), fragment.getText(R.string.err_amount), Toast.LENGTH_LONG).show();
                }
                else {
                    // Re-fetched after the check. A non-numeric entry that reaches this branch
                    // shows the amount error.
                    fragmentBinding = fragment.binding;
                    int amount;
                    try {
                        // Integer.valueOf accepts an optional sign, so "-5" parses to -5. A value
                        // beyond the int range, such as "99999999999", throws and lands in the
                        // catch.
                        amount = Integer.valueOf(String.valueOf(fragmentBinding.inputField.getText())).intValue();
                    } catch (NumberFormatException e) {
                        Toast.makeText(fragment.getActivity(), fragment.getText(R.string.err_amount), Toast.LENGTH_LONG).show();
                        // Returns so that no dialog follows the error toast.
                        return;
                    }
                    // amounts up to 30 get the preset amount alert, larger ones the success message
                    if (amount <= 30) {
                        // Example: 25 or 30 opens this alert, while 31 opens the success dialog
                        // below. requireActivity throws if the fragment is no longer attached to
                        // an activity.
                        Dialog dialog = new Dialog(fragment.requireActivity());

                        dialog.setContentView(R.layout.custom_preset_amnt_alertbox);
                        // Non-cancelable, so back presses and outside taps do not close it; only
                        // the confirm button does.
                        dialog.setCancelable(false);
                        // The transparent window background lets the custom layout's own shape
                        // show instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        // The listener closes over this dialog instance, so each submit builds a
                        // fresh dialog with its own listener.
                        AppCompatButton button = (AppCompatButton) dialog.findViewById(R.id.button_Cnfrm);
                        button.setOnClickListener((view) -> {
                            dialog.cancel();
                        });
                        dialog.show();
                    }
                    else {
                        Dialog dialog0 = new Dialog(fragment.requireActivity());

                        dialog0.setContentView(R.layout.custom_preset_success_msg_alertbox);
                        dialog0.setCancelable(false);
                        dialog0.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        AppCompatButton button0 = (AppCompatButton) dialog0.findViewById(R.id.button_Cnfrm);
                        button0.setOnClickListener((view) -> {
                            dialog0.cancel();
                        });
                        dialog0.show();
                    }
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
