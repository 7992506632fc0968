/*
 * Binds a paycode screen to a SharePaycodeFragment.PaycodeActions model. mapBindings finds sixteen
 * views, including an included top_header, and three of them get click listeners that call into
 * the model's fragment. Setting the model or invalidating records bits in mDirtyFlags.
 * executeBindings clears those bits under the lock and, when the model bit or the full-invalidate
 * bit is set, reuses or creates one listener object per view, points it at the current model,
 * attaches it, and then runs the header's bindings. Each listener class keeps the model in a
 * public value field that it reads on click.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fragments.payBypayCode.PaycodeInfoFragment;
import com.mitetix.fragments.payBypayCode.SharePaycodeFragment;

public final class PayByCodeBinding extends AbstractPayByPayCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: setIncludes on slot 0, the root, places the top_header include at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {4},
            new int[] {R.layout.top_header});
        // Views that have ids but no expressions get slots 5 to 15; slots 1 to 3 carry click
        // bindings and are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_InfoContainer, 5);
        sViewsWithIds.put(R.id.iv_ShowQR, 6);
        sViewsWithIds.put(R.id.layout_Amount_container, 7);
        sViewsWithIds.put(R.id.tv_Amount, 8);
        sViewsWithIds.put(R.id.tv_DisplayAmount, 9);
        sViewsWithIds.put(R.id.layout_product_NAme, 10);
        sViewsWithIds.put(R.id.tv_ShowProductName, 11);
        sViewsWithIds.put(R.id.layout_Paycode, 12);
        sViewsWithIds.put(R.id.tv_ShowPAycode, 13);
        sViewsWithIds.put(R.id.layout_Paycode_ExpiryTime, 14);
        sViewsWithIds.put(R.id.tv_ShowExpiryPaycodeDAte, 15);
    }
    /**
     * One listener instance is cached for each clickable view and reused across passes; only its
     * value field changes.
     */
    @Nullable
    public PayByCodeBinding.OpenInfoClickListener mboundView1androidViewViewOnClickListener;
    @Nullable
    public PayByCodeBinding.ShowQrClickListener mboundView2androidViewViewOnClickListener;
    @Nullable
    public PayByCodeBinding.RefreshClickListener mboundView3androidViewViewOnClickListener;

    public PayByCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private PayByCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7, 8, 10, 12 and 14 are mapped but not passed to the base; the other slots go
        // in the order the base constructor declares.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[6], (TopHeaderBinding) bindings[4],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11]);
        // The mapping tags on the three clickable views and on the root are cleared once their
        // views have been found.
        this.submitButton.setTag(null);
        this.backImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the header include to this binding as its container.
        setContainedBinding(this.headerInclude);
        this.labelText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidate bit, so the first pass
        // attaches listeners if a model is already set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 model mask, so a full invalidate also reattaches all
                // three listeners.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts, because executeBindings runs its bindings as well.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false and changes nothing.
        if (4 == variableId) {
            setPayByPayCodeModel((SharePaycodeFragment.PaycodeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPayByPayCodeModel(@Nullable SharePaycodeFragment.PaycodeActions PayByPayCodeModel) {
        this.mPayByPayCodeModel = PayByPayCodeModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header include gets the same lifecycle owner as this binding.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitetix.databinding.TopHeaderBinding Toolbar, int fieldId) {
        // Only field id 0 of the header sets bit 0x1, which lies outside 0x6, so the pass reruns
        // but leaves the listeners as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a concurrent setter add new bits that
        // start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharePaycodeFragment.PaycodeActions payByPayCodeModel = mPayByPayCodeModel;
        // Example: flags 0x3 give 0x3 & 0x6 = 0x2, so the listeners are rebound; flags 0x1 give 0,
        // so they are not touched.
        long modelDirty = dirtyFlags & 0x6L;
        PayByCodeBinding.RefreshClickListener payByPayCodeModelRefreshAndroidViewViewOnClickListener;
        PayByCodeBinding.ShowQrClickListener payByPayCodeModelShowQrAndroidViewViewOnClickListener;
        PayByCodeBinding.OpenInfoClickListener payByPayCodeModelOpenInfoAndroidViewViewOnClickListener;

        // Each listener is created on the first pass with a non-null model and then kept in its
        // field; later models reuse the same objects and only overwrite value.
        if (modelDirty != 0 && payByPayCodeModel != null) {
            payByPayCodeModelRefreshAndroidViewViewOnClickListener = mboundView3androidViewViewOnClickListener;
            if (payByPayCodeModelRefreshAndroidViewViewOnClickListener == null) {
                payByPayCodeModelRefreshAndroidViewViewOnClickListener = new PayByCodeBinding.RefreshClickListener();
                mboundView3androidViewViewOnClickListener = payByPayCodeModelRefreshAndroidViewViewOnClickListener;
            }
            payByPayCodeModelRefreshAndroidViewViewOnClickListener.value = payByPayCodeModel;
            payByPayCodeModelShowQrAndroidViewViewOnClickListener = mboundView2androidViewViewOnClickListener;
            if (payByPayCodeModelShowQrAndroidViewViewOnClickListener == null) {
                payByPayCodeModelShowQrAndroidViewViewOnClickListener = new PayByCodeBinding.ShowQrClickListener();
                mboundView2androidViewViewOnClickListener = payByPayCodeModelShowQrAndroidViewViewOnClickListener;
            }
            payByPayCodeModelShowQrAndroidViewViewOnClickListener.value = payByPayCodeModel;
            payByPayCodeModelOpenInfoAndroidViewViewOnClickListener = mboundView1androidViewViewOnClickListener;
            if (payByPayCodeModelOpenInfoAndroidViewViewOnClickListener == null) {
                payByPayCodeModelOpenInfoAndroidViewViewOnClickListener = new PayByCodeBinding.OpenInfoClickListener();
                mboundView1androidViewViewOnClickListener = payByPayCodeModelOpenInfoAndroidViewViewOnClickListener;
            }
            payByPayCodeModelOpenInfoAndroidViewViewOnClickListener.value = payByPayCodeModel;
        } else {
            // With no model all three locals are null, so a dirty pass removes every click
            // listener; the cached objects keep their last value but are no longer attached.
            payByPayCodeModelRefreshAndroidViewViewOnClickListener = null;
            payByPayCodeModelShowQrAndroidViewViewOnClickListener = null;
            payByPayCodeModelOpenInfoAndroidViewViewOnClickListener = null;
        }
        if (modelDirty != 0) {
            // submitButton gets the info listener, backImage gets the ShowQr listener and
            // labelText gets the Refresh listener.
            this.submitButton.setOnClickListener(payByPayCodeModelOpenInfoAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(payByPayCodeModelShowQrAndroidViewViewOnClickListener);
            this.labelText.setOnClickListener(payByPayCodeModelRefreshAndroidViewViewOnClickListener);
        }
        // The header's bindings run after this view's bindings on every pass, whether or not
        // anything here was dirty.
        executeBindingsOn(headerInclude);
    }
    /**
     * value is assigned before the listener is attached, so onClick can read it without a null
     * check; a click calls shareQrCode on the model's fragment and passes that same fragment.
     */
    public static final class RefreshClickListener implements View.OnClickListener {
        public SharePaycodeFragment.PaycodeActions value;
        @Override
        public final void onClick(View arg0) {
            // Every onClick_ENTER is matched by one Callback.q call, both on the normal return and
            // before the exception is rethrown.
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                this.value.getFragment().shareQrCode(this.value.getFragment());
                com.dynatrace.android.callback.Callback.q();
                return;
            } catch (Throwable th) {
                com.dynatrace.android.callback.Callback.q();
                throw th;
            }
        }
    }
    /**
     * Holds the model in value like the other listeners; a click calls shareQrCode on the model's
     * fragment, passing that fragment.
     */
    public static final class ShowQrClickListener implements View.OnClickListener {
        public SharePaycodeFragment.PaycodeActions value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                this.value.getFragment().shareQrCode(this.value.getFragment());
                com.dynatrace.android.callback.Callback.q();
                return;
            } catch (Throwable th) {
                com.dynatrace.android.callback.Callback.q();
                throw th;
            }
        }
    }
    /**
     * A click puts a new PaycodeInfoFragment into content_frame through the model's fragment and
     * tags it with that class's name.
     */
    public static final class OpenInfoClickListener implements View.OnClickListener {
        public SharePaycodeFragment.PaycodeActions value;
        @Override
        public final void onClick(View arg0) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(arg0);
            try {
                this.value.getFragment().replaceFragment(new PaycodeInfoFragment(),
                        R.id.content_frame, true, PaycodeInfoFragment.class.getName());
                com.dynatrace.android.callback.Callback.q();
                return;
            } catch (Throwable th) {
                // The exception is rethrown unchanged after the matching exit call.
                com.dynatrace.android.callback.Callback.q();
                throw th;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): payByPayCodeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
