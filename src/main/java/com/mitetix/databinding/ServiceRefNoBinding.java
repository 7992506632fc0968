/*
 * Binds a status layout to a MandatoryInspectionStatusFragment.ActionHandler. mapBindings finds
 * nine views with no includes, and only the submit button gets a binding. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * under the lock and, when either bit is set, attaches a cached SubmitClickListener that points at
 * the current handler, or removes the listener when the handler is null. On click the listener
 * reads the text from the fragment's binding and passes the result of
 * MainViewModel.validateReferenceNumber to observe together with an ErrorMessageHandler.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.login.viewmodel.MainViewModel;
import com.mitetix.suvidha.ErrorMessageHandler;
import com.mitetix.suvidha.MandatoryInspectionStatusFragment;

public final class ServiceRefNoBinding extends SuvidhaBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are views that have ids only; slot 1, the submit button, is found by its
        // binding tag, and slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvServiceRefHeading, 2);
        sViewsWithIds.put(R.id.tvServiceRefNo, 3);
        sViewsWithIds.put(R.id.viewMain, 4);
        sViewsWithIds.put(R.id.tvStatusHeading, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvServiceRefNoHeading, 7);
        sViewsWithIds.put(R.id.etServiceRefNo, 8);
    }
    @Nullable
    public ServiceRefNoBinding.SubmitClickListener mboundView1androidViewViewOnClickListener;

    public ServiceRefNoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Null is passed for includes because this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ServiceRefNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 5 and 7 are mapped but not passed to the base.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatEditText) bindings[8],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        this.submitButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it lies inside the 0x3 mask, so the first pass
                // wires the button.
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
        // Only variable id 4 is handled; other ids return false and change nothing.
        if (4 == variableId) {
            setData((MandatoryInspectionStatusFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable MandatoryInspectionStatusFragment.ActionHandler Suvidha) {
        this.mData = Suvidha;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a setter that runs during this pass set fresh
            // bits and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MandatoryInspectionStatusFragment.ActionHandler suvidha = mData;
        // Example: setData leaves 0x1, and 0x1 & 0x3 = 1, so the listener is rebound; a pass with
        // flags 0 leaves the button alone.
        long suvidhaDirty = dirtyFlags & 0x3L;
        ServiceRefNoBinding.SubmitClickListener suvidhaSubmitAndroidViewViewOnClickListener;

        // The listener object is created for the first non-null handler and reused afterwards,
        // with only value updated.
        if (suvidhaDirty != 0 && suvidha != null) {
            suvidhaSubmitAndroidViewViewOnClickListener = mboundView1androidViewViewOnClickListener;
            if (suvidhaSubmitAndroidViewViewOnClickListener == null) {
                suvidhaSubmitAndroidViewViewOnClickListener = new ServiceRefNoBinding.SubmitClickListener();
                mboundView1androidViewViewOnClickListener = suvidhaSubmitAndroidViewViewOnClickListener;
            }
            suvidhaSubmitAndroidViewViewOnClickListener.value = suvidha;
        } else {
            // A null handler leaves the local null, so the next dirty pass detaches the click
            // listener.
            suvidhaSubmitAndroidViewViewOnClickListener = null;
        }
        if (suvidhaDirty != 0) {
            this.submitButton.setOnClickListener(suvidhaSubmitAndroidViewViewOnClickListener);
        }
    }
    // Submits the entered service reference number and observes the result.
    public static final class SubmitClickListener implements View.OnClickListener {
        public MandatoryInspectionStatusFragment.ActionHandler value;
        @Override
        public final void onClick(View arg0) {
            // onClick_ENTER is paired with exactly one Callback.q call, both on the normal return
            // and on the rethrow path.
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                // value is never null here, because the listener is attached only after value is
                // set to a non-null handler.
                MandatoryInspectionStatusFragment fragment = this.value.fragment;
                SuvidhaBinding binding = fragment.binding;
                // The entered text is turned into a plain String before validation.
                String serviceRefNo = String.valueOf((binding == null ? null : binding).amountInput.getText());
                // The fragment, the result of validateReferenceNumber for that text, and a new
                // ErrorMessageHandler built on the same fragment all go to observe.
                ObserverExtensionsKt.observe(fragment, MainViewModel.validateReferenceNumber(serviceRefNo),
                        new ErrorMessageHandler(fragment));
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
        flag 0 (0x1L): suvidha
        flag 1 (0x2L): null
    flag mapping end*/
}
