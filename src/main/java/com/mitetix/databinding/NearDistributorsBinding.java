/*
 * Wires the near-distributor search screen's two buttons to a SearchClickListener model held in
 * mModel. executeBindings attaches a reusable listener object to the first button whenever the
 * model or the whole binding is dirty. It attaches the shared callback to the second button only
 * on full invalidation. A second-button click acts only when both a model and the fragment's last
 * known location exist; it then clears the search text and fetches distributors. Flag 0x1 marks a
 * model change and 0x2 a full invalidation.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.nearme.NearLpgDistributorFragment;

/**
 * Binds the near-distributors layout. firstButton forwards to the model's search handler, and
 * secondButton goes through mCallback5 into onViewClicked.
 */
public final class NearDistributorsBinding extends FragmentNearMeBinding implements ClickCallback.ClickListener2 {

    /**
     * Ids fill slots 3–7, with slot 0 the root and slots 1 and 2 the two buttons, for 8 slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.searchDistributorCV, 3);
        sViewsWithIds.put(R.id.etSearchPincode, 4);
        sViewsWithIds.put(R.id.rvNearDistributors, 5);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 6);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 7);
    }

    /**
     * Created on the first pass that has a model and reused afterwards; each later pass only swaps
     * in the current model.
     */
    public NearDistributorsBinding.ClickListener mModelOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ClickCallback mCallback5;

    public NearDistributorsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NearDistributorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root first and the binding component last, unlike the
        // argument order used elsewhere in this package.
        super(root
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (CardView) bindings[3]
                , (RecyclerView) bindings[5]
                , bindingComponent
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);

        setRootTag(root);
        mCallback5 = new ClickCallback(this, 1);
        // Queues the first pass, which attaches mCallback5 and, if a model is already set, the
        // search listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending model bit. The next pass still re-reads mModel because its
            // 0x3 mask includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model variable; other ids return false.
        if (4 == variableId) {
            setModel((NearLpgDistributorFragment.SearchClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(NearLpgDistributorFragment.SearchClickListener Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flag 0x1 alone makes the next pass redo only the first button's listener.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearLpgDistributorFragment.SearchClickListener Model = mModel;
        NearDistributorsBinding.ClickListener modelOnClickListener;
        // Example: with flag 0x1 and a model set, the cached listener receives the new model. With
        // a null model, the listener is null and the first button's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0 && Model != null) {
            modelOnClickListener = mModelOnClickAndroidViewViewOnClickListener;
            if (modelOnClickListener == null) {
                modelOnClickListener = new NearDistributorsBinding.ClickListener();
                mModelOnClickAndroidViewViewOnClickListener = modelOnClickListener;
            }
            modelOnClickListener.value = Model;
        } else {
            modelOnClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(modelOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The second button's callback never changes, so it is attached only on full
            // invalidation.
            this.secondButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NearLpgDistributorFragment.SearchClickListener model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is not consulted, since mCallback5 is the only callback created in this
        // binding.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            NearLpgDistributorFragment fragment = model.getFragment();
            boolean lastLocationFragmentLastLocationNull = false;

            // fragment.lastLocation
            android.location.Location fragmentLastLocation = fragment.getLastLocation();

            lastLocationFragmentLastLocationNull = (fragmentLastLocation) != (null);
            // Without a last known location the click does nothing. With one, the edit text is
            // cleared before the distributors are fetched.
            if (lastLocationFragmentLastLocationNull) {
                com.mitetix.databinding.FragmentNearMeBinding fragmentBinding = fragment.getBinding();
                (fragmentBinding == null ? null : fragmentBinding).editText.setText(null);
                model.fetchDistributors(0);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public static final class ClickListener implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings before this listener is attached, so it is non-null whenever the
         * listener sits on a button.
         */
        public NearLpgDistributorFragment.SearchClickListener value;

        @Override
        public final void onClick(android.view.View arg0) {
            // The closing call runs on both the normal and the failing path, and any throwable is
            // then rethrown unchanged.
            com.dynatrace.android.callback.a_2.p(arg0);
            try {
                value.onSearchClicked(arg0);
                com.dynatrace.android.callback.a_2.q();
            } catch(Throwable throwable) {
                com.dynatrace.android.callback.a_2.q();
                throw throwable;
            }
        }
    }
}
