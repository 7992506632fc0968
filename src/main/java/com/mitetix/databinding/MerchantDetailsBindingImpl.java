/*
 * Data binding for a merchant-details screen that includes a top header and wires two buttons to a
 * click handler through ClickCallback objects. The constructor maps 14 view slots, registers the
 * header and creates callbacks with ids 1 and 2. It then calls invalidateAll, whose bit 0x4 makes
 * the next executeBindings attach those callbacks. Dirty bits are 0x1 for a header change, 0x2 for
 * a new ralnoRia and 0x4 for full invalidation, all guarded by synchronized(this). When ralnoRia
 * is set, both click branches hide the keyboard: id 1 then pops back, and id 2 clears two
 * lube-payment flags and opens PaymentOptionsActivity.
 */
package com.mitetix.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.paybyqr.PaymentOptionsActivity;
import com.mitetix.paybyqr.PaymentsViewModel;

public final class MerchantDetailsBindingImpl extends RalnoRiaBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Root slot 0 includes the top_header layout, whose binding lands in slot 3 of the mapped
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to binding slots 4 to 13, so these views are found by id rather than by
     * binding tag.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final com.mitetix.generated.callback.ClickCallback clickCallbackOne;
    @Nullable
    public final com.mitetix.generated.callback.ClickCallback clickCallbackTwo;

    static {
        // 14 must match the slot count passed to mapBindings, giving slots 0 to 13.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(
            0,
            new String[]{"top_header"},new int[]{3},new int[]{
                R.layout.top_header}
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_MerchantId, 4);
        viewIds.put(R.id.text_MId, 5);
        viewIds.put(R.id.view2, 6);
        viewIds.put(R.id.tvMerchantNameLabel, 7);
        viewIds.put(R.id.tvMerchantName, 8);
        viewIds.put(R.id.tv_Merchant_Address, 9);
        viewIds.put(R.id.tv_MerchantLocation, 10);
        viewIds.put(R.id.tilProduct, 11);
        viewIds.put(R.id.etProduct, 12);
        viewIds.put(R.id.guideline, 13);
    }

    public MerchantDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 14-slot array: 0 is the root, 1 and 2 are the tagged buttons, 3 is
        // the included header, and 4 to 13 are the views listed in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14
                , includes, viewIds));
    }

    private MerchantDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 become positiveButton and negativeButton and slot 3 becomes the header
        // binding. Each cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatAutoCompleteTextView) bindings[12], (AppCompatTextView) bindings[5],
                (TopHeaderBinding) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8]);
        // Clearing the tags drops the binding markers the layout put on these views, now that they
        // have been located.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the header a child binding, so its rebinds are driven from this binding's
        // executeBindingsOn.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        // listeners
        clickCallbackOne = new com.mitetix.generated.callback.ClickCallback(this, 1);
        // These ids must match the case labels in onViewClicked, or a click will
        // run the wrong branch or none.
        clickCallbackTwo = new com.mitetix.generated.callback.ClickCallback(this, 2);
        // Called last because executeBindings reads clickCallbackOne and clickCallbackTwo, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are dropped, and 0x4 is the bit that
                // makes executeBindings set the click listeners.
                dirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind also refreshes its views.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, even when this binding's own flags are 0.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for ralnoRia. Any other id returns false.
        if (4 == variableId) {
            // A null argument is accepted; any object that is not a ClickMarker throws
            // ClassCastException here.
            setRalnoRia((com.mitetix.ralnoria.MerchantDetailsFragment.ClickMarker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRalnoRia(@Nullable com.mitetix.ralnoria.MerchantDetailsFragment.ClickMarker RalnoRia) {
        this.ralnoRia = RalnoRia;
        synchronized(this) {
            // Marks ralnoRia as changed. executeBindings does not read it, because only the click
            // handlers use ralnoRia.
            dirtyFlags |= 0x2L;
        }
        // Uses property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header; other field ids report no change.
                return onChangeTopHeader(((TopHeaderBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(TopHeaderBinding includedHeader, int fieldId) {
        // Field id 0 is the whole-object change. Only that id sets bit 0x1, and any other property
        // change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only after a full invalidation. For example, flags of 0x2 from
        // setRalnoRia alone skip this block, and only the header is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.positiveButton.setOnClickListener(clickCallbackOne);
            this.negativeButton.setOnClickListener(clickCallbackTwo);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(includedHeader);
    }

    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Positive button: hide the keyboard, then pop back.
            case 1: {
                // localize variables for thread safety
                // ralnoRia != null
                boolean ralnoRiaJavaLangObjectNull = false;
                // ralnoRia
                com.mitetix.ralnoria.MerchantDetailsFragment.ClickMarker ralnoRia = this.ralnoRia;

                // ralnoRia is read once into a local, and a null value makes the click do nothing.
                ralnoRiaJavaLangObjectNull = (ralnoRia) != (null);
                if (ralnoRiaJavaLangObjectNull) {
                    com.mitetix.ralnoria.MerchantDetailsFragment fragment = ralnoRia.getFragment();
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    // The string is the input method service name, the value of
                    // Context.INPUT_METHOD_SERVICE.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    View currentFocus = activity.getCurrentFocus();
                    // When no view has focus, the token is null and is passed on unchanged.
                    IBinder windowToken = currentFocus != null ? currentFocus.getWindowToken() : null;
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    fragment.popBackStack(1);
                }
                break;
            }
            // Negative button: hide the keyboard, reset the two lube payment flags, then open the
            // payment options screen.
            case 2: {
                // localize variables for thread safety
                // ralnoRia
                com.mitetix.ralnoria.MerchantDetailsFragment.ClickMarker ralnoRia = this.ralnoRia;
                // ralnoRia != null
                boolean ralnoRiaJavaLangObjectNull = false;

                ralnoRiaJavaLangObjectNull = (ralnoRia) != (null);
                if (ralnoRiaJavaLangObjectNull) {
                    com.mitetix.ralnoria.MerchantDetailsFragment fragment = ralnoRia.getFragment();
                    FragmentActivity activity = fragment.requireActivity();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    View currentFocus = activity.getCurrentFocus();
                    IBinder windowToken = currentFocus != null ? currentFocus.getWindowToken() : null;
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    PaymentsViewModel viewModelLazy = ralnoRia.getPaymentsViewModel();
                    // apply writes the preference asynchronously, so the activity below is started
                    // without waiting for the write.
                    viewModelLazy.getRepository().prefs.preferences.edit()
                            .putBoolean("IS_PAYMENT_FOR_LUBES", false).apply();
                    // The second flag is cleared through a helper on the same SharedPreferences
                    // instance.
                    unnamed.PreferenceUtils.putBoolean(viewModelLazy.getRepository().prefs.preferences,
                            "IS_LATE_PAYMENT_FOR_LUBES", false);
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, PaymentOptionsActivity.class);
                    // Payment type, payment data, selected product and terminal id travel as
                    // extras under exact string keys, so any change to a key must be mirrored
                    // wherever it is read.
                    intent.putExtra("com.paytm.hppay.constants.PAYMENT_FOR",
                            "com.paytm.hppay.constants.PAYMENT_FOR_TONE_TAG");
                    intent.putExtra("com.paytm.hppay.constants.PARCELABLE_DATA", ralnoRia.getPaymentData());
                    intent.putExtra("com.paytm.hppay.constants.EXTRA_SELECTED", ralnoRia.getSelectedProduct());
                    intent.putExtra("com.paytm.hppay.constants.EXTRA_TERMINAL_ID", ralnoRia.getTerminalId());
                    // Started from the fragment, using the fragment's own context for the intent.
                    fragment.startActivity(intent);
                }
                break;
            }
        }
    }
}
