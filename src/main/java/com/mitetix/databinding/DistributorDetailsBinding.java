/*
 * Concrete binding for the distributor details form. It maps the layout's tagged and id-only views
 * into one array, passes six edit texts to FormEditTextsBinding, and wires a dial button. setModel
 * stores the DistributorProfileHandler, sets a dirty bit and requests a rebind. executeBindings
 * later clears the bits and attaches the click callback on a full rebind. A tap on the dial button
 * reaches onViewClicked through ClickCallback, which opens the phone dialer from the model's
 * fragment.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.hpGas.LpgDistributorProfileFragment;

public final class DistributorDetailsBinding extends com.mitetix.databinding.FormEditTextsBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the root
     * layout and the dial button, are not listed; the constructor reads those two slots and clears
     * their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.et_DistributorName, 3);
        sViewsWithIds.put(R.id.et_DistributorAddress, 4);
        sViewsWithIds.put(R.id.et_DistributorCity, 5);
        sViewsWithIds.put(R.id.et_Distributor_Email, 6);
        sViewsWithIds.put(R.id.et_DistributorContact, 7);
        sViewsWithIds.put(R.id.et_DistributorNumber, 8);
    }

    public final AppCompatImageView dialButton;

    public final com.mitetix.generated.callback.ClickCallback clickCallback;

    // 0x1: model changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public DistributorDetailsBinding(android.view.View root,
                                     DataBindingComponent bindingComponent) {
        // 9 is the size of the bindings array, indices 0 to 8, matching the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DistributorDetailsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots are passed in the order 4, 5, 7, 6, 3, 8, which has to line up with
        // FormEditTextsBinding's constructor parameters. Swapping two of them would hand one field
        // the wrong edit text.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatEditText) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[7],
                (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.dialButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.dialButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.mitetix.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flags. A pending 0x1 is replaced by 0x2, because a
            // full rebind covers it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (4 == variableId) {
            setModel((com.mitetix.hpGas.LpgDistributorProfileFragment.DistributorProfileHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(com.mitetix.hpGas.LpgDistributorProfileFragment.DistributorProfileHandler Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
            // Flags are copied and zeroed under the lock. A setModel that runs during this pass
            // therefore sets its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches the listener. A model change alone (0x1) does not need
        // to, because onViewClicked reads the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mitetix.hpGas.LpgDistributorProfileFragment.DistributorProfileHandler model = this.model;
        // With no model set, a tap on the dial button does nothing.
        if (model != null) {
            // open the dialer with the helpline number
            LpgDistributorProfileFragment fragment = model.getFragment();
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:1906"));
            fragment.startActivity(intent);
        }
    }
}
