/*
 * Binds the LPG connection reference-number screen and handles its confirm button. The constructor
 * maps seven view slots, passes the confirm button and the reference input to the superclass, and
 * creates one click callback. executeBindings attaches that callback on a full invalidation. A
 * click then checks the reference text and starts a status request through the view model, whose
 * result a ConnectionStatusHandler observes. The lpgConnection variable, set through setVariable
 * or setLpgConnection, supplies the fragment, binding and view model that the click uses.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mitetix.R;
import com.mitetix.fragments.lpgConnectionRqst.ConnectionStatusHandler;
import com.mitetix.fragments.lpgConnectionRqst.LpgConnectionFragment;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getStatusLpg.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.LPGViewModel;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LpgReferenceBinding extends LpgConnectionRequestBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener {

    /**
     * Id-to-slot table for views found by id; slot 1, the confirm button, is not listed, and the
     * constructor untags it after reading it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_Title, 2);
        sViewsWithIds.put(R.id.refrenceNo_layout, 3);
        sViewsWithIds.put(R.id.et_RefrenceNumber, 4);
        sViewsWithIds.put(R.id.mainProgressBar, 5);
        sViewsWithIds.put(R.id.content_frame_check_status_conenction, 6);
    }
    /**
     * The single click callback, with source id 1; it forwards clicks to onViewClicked on this
     * binding.
     */
    public final ClickCallback mCallback10;

    public LpgReferenceBinding(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings are mapped before the superclass receives the bound views
    private LpgReferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatButton) bindings[1],
                (TextInputEditText) bindings[4]);
        FragmentContainerView contentFrame = (FragmentContainerView) bindings[6];
        ContentLoadingProgressBar mainProgressBar = (ContentLoadingProgressBar) bindings[5];
        TextInputLayout referenceNumberLayout = (TextInputLayout) bindings[3];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        // Clears the confirm button's tag once its slot has been read, as is done for the root
        // below.
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created after the superclass constructor so the callback can reference this binding;
        // executeBindings attaches it.
        mCallback10 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, the only case that attaches the click listener; 0x1
                // belongs to the lpgConnection variable.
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
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setLpgConnection((com.mitetix.fragments.lpgConnectionRqst.LpgConnectionFragment.BindingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLpgConnection(@Nullable com.mitetix.fragments.lpgConnectionRqst.LpgConnectionFragment.BindingCallback LpgConnection) {
        this.mLpgConnection = LpgConnection;
        synchronized(this) {
            // Sets only the variable bit; the click listener reads mLpgConnection at click time,
            // so it needs no re-attach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, which invalidateAll does in the constructor, so a new
            // binding gets its listener on the first pass.
            this.confirmButton.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        boolean lpgConnectionNull = false;
        // Read once into a local so one consistent value is used for the whole click; a null value
        // makes the click do nothing.
        com.mitetix.fragments.lpgConnectionRqst.LpgConnectionFragment.BindingCallback lpgConnection = mLpgConnection;


        lpgConnectionNull = (lpgConnection) != (null);
        if (lpgConnectionNull) {
            LpgConnectionFragment fragment = lpgConnection.getFragment();
            LpgConnectionRequestBinding binding = lpgConnection.getBinding();
            // An empty reference shows the required-number message and sends no request.
            if (String.valueOf(binding.inputField.getText()).length() == 0) {
                DialogHelpersKt.showMessage(fragment.requireActivity(),
                        fragment.getString(R.string.err_reference_No_required));
            } else {
                // The loading dialog is shown before the request; nothing in this method hides it
                // again.
                fragment.showLoadingDialog();
                LPGViewModel viewModel = lpgConnection.getViewModel();
                LpgConnectionRequestBinding currentBinding = lpgConnection.getBinding();
                String referenceNumber = String.valueOf(currentBinding.inputField.getText());
                // Asks the view model for the registration status of the entered reference and
                // gets back the LiveData that carries the result.
                androidx.lifecycle.MutableLiveData<Result2<Response<Data>>> statusLiveData = viewModel.getRegistrationStatus(referenceNumber);
                // The fragment is passed as the observer owner, and each result goes to a
                // ConnectionStatusHandler built for that fragment.
                ObserverExtensionsKt.observe(fragment, statusLiveData,
                        new ConnectionStatusHandler(fragment));
            }
        }
    }

    /**
     * Declared last but initialised before the constructor body runs, so invalidateAll's 0x2
     * overwrites the -1 start value.
     */
    public long mDirtyFlags = -1L;
}
