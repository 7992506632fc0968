/*
 * Binds a status-check layout, with a radio group, to a SuvidhaStatusCheckFragment.UnusedHolder.
 * mapBindings finds twelve views with no includes, and only the submit button gets a binding.
 * setSuvidhaModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * clears them under the lock and, when either bit is set, attaches a cached
 * SubmitRadioClickListener that points at the current holder, or removes the listener when the
 * holder is null. On click the listener reads the input text through the fragment's getBinding and
 * passes the result of MainViewModel.validateReferenceNumber to observe with an
 * LpgStatusResultHandler that also receives that text.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.login.viewmodel.MainViewModel;
import com.mitetix.suvidha.LpgStatusResultHandler;
import com.mitetix.suvidha.SuvidhaStatusCheckFragment;

public final class ServiceRefRadioBinding extends AbstractSuvidhaBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are views that have ids only, including the radio group and its two
        // buttons; slot 1, the submit button, is found by its binding tag, and slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rbSelf, 3);
        sViewsWithIds.put(R.id.rbOthers, 4);
        sViewsWithIds.put(R.id.tvServiceRefHeading, 5);
        sViewsWithIds.put(R.id.tvServiceRefNo, 6);
        sViewsWithIds.put(R.id.viewMain, 7);
        sViewsWithIds.put(R.id.tvStatusHeading, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.tvServiceRefNoHeading, 10);
        sViewsWithIds.put(R.id.etServiceRefNo, 11);
    }
    @Nullable
    public ServiceRefRadioBinding.SubmitRadioClickListener mboundView1androidViewViewOnClickListener;

    public ServiceRefRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are used, and null is passed for includes because the layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ServiceRefRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 5 and 7 are mapped but not passed to the base; the rest go in the order the
        // base constructor declares.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatEditText) bindings[11],
                (RadioGroup) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
        this.submitButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it lies inside the 0x3 mask, so the first pass
                // wires the button if a holder is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false and changes nothing.
        if (4 == variableId) {
            setSuvidhaModel((SuvidhaStatusCheckFragment.UnusedHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSuvidhaModel(@Nullable SuvidhaStatusCheckFragment.UnusedHolder SuvidhaModel) {
        this.mSuvidhaModel = SuvidhaModel;
        synchronized(this) {
            // Bit 0x1 marks the holder as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuvidhaStatusCheckFragment.UnusedHolder suvidhaModel = mSuvidhaModel;
        // Example: a full invalidate leaves 0x2, and 0x2 & 0x3 = 2, so the button is rewired even
        // if the holder did not change.
        long suvidhaModelDirty = dirtyFlags & 0x3L;
        ServiceRefRadioBinding.SubmitRadioClickListener suvidhaModelSubmitRadioAndroidViewViewOnClickListener;

        // The listener is created once for the first non-null holder and reused afterwards; only
        // value is rewritten.
        if (suvidhaModelDirty != 0 && suvidhaModel != null) {
            suvidhaModelSubmitRadioAndroidViewViewOnClickListener = mboundView1androidViewViewOnClickListener;
            if (suvidhaModelSubmitRadioAndroidViewViewOnClickListener == null) {
                suvidhaModelSubmitRadioAndroidViewViewOnClickListener = new ServiceRefRadioBinding.SubmitRadioClickListener();
                mboundView1androidViewViewOnClickListener = suvidhaModelSubmitRadioAndroidViewViewOnClickListener;
            }
            suvidhaModelSubmitRadioAndroidViewViewOnClickListener.value = suvidhaModel;
        } else {
            // A null holder clears the local, so a dirty pass removes the click listener from the
            // button.
            suvidhaModelSubmitRadioAndroidViewViewOnClickListener = null;
        }
        if (suvidhaModelDirty != 0) {
            this.submitButton.setOnClickListener(suvidhaModelSubmitRadioAndroidViewViewOnClickListener);
        }
    }
    // Submits the entered service reference number and observes the result.
    public static final class SubmitRadioClickListener implements View.OnClickListener {
        public SuvidhaStatusCheckFragment.UnusedHolder value;
        @Override
        public final void onClick(View arg0) {
            // onClick_ENTER is matched by one Callback.q call on both the normal return and the
            // rethrow path.
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                // value is non-null here, because the listener is attached only after value is set
                // to a non-null holder.
                SuvidhaStatusCheckFragment fragment = this.value.fragment;
                // The binding is reached through the fragment's getBinding, and its inputField
                // supplies the text.
                AbstractSuvidhaBinding binding = fragment.getBinding();
                String serviceRefNo = String.valueOf((binding == null ? null : binding).inputField.getText());
                MainViewModel viewModel = fragment.getMainViewModel().getValue();
                // The LpgStatusResultHandler receives both the fragment and the same text that was
                // validated.
                ObserverExtensionsKt.observe(fragment, MainViewModel.validateReferenceNumber(serviceRefNo),
                        new LpgStatusResultHandler(fragment, serviceRefNo));
                com.dynatrace.android.callback.Callback.q();
                return;
            } catch (Throwable th) {
                com.dynatrace.android.callback.Callback.q();
                throw th;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suvidhaModel
        flag 1 (0x2L): null
    flag mapping end*/
}
