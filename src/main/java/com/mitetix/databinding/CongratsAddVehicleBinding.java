/*
 * Binds the add-vehicle success screen. The views found by mapBindings go into the
 * FastLaneFormBinding fields, three click listeners are wired to a SubmitHandler model, and rebind
 * and lifecycle work is passed on to the included top_header binding. setViewModel or
 * setVariable(4, ...) records the model and sets a dirty bit. executeBindings later reads and
 * clears the bits under the object lock to decide whether the listeners need re-attaching. The
 * listener objects are created once and kept in fields, so later binds only swap their model.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.AddVehicleFragment;
import com.mitetix.fastlane.ScannerFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class CongratsAddVehicleBinding extends FastLaneFormBinding {
    /**
     * One include sits under layout index 0: the top_header layout, whose binding fills slot 4 of
     * the 16-slot array that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-only views land in slots 5 to 15. Slot 0 is the root, slots 1 to 3 are the tagged views
     * and slot 4 is the include.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a header change, bit 2 a new model and bit 4 a full invalidation. Outside the
     * constructor it is read and written under synchronized(this).
     */
    public long dirtyFlags;

    public AddVehicleClickListener addVehicleListener;

    public ContinueClickListener continueListener;

    public BackClickListener backListener;

    static {
        ViewDataBinding.IncludedLayouts iIncludedLayouts = new ViewDataBinding.IncludedLayouts(16);

        iIncludedLayouts.setIncludes(0, new String[] {"top_header"}, new int[] {4}, new int[] {R.layout.top_header});

        sIncludes = iIncludedLayouts;

        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.tv_Congratulations, 5);
        sparseIntArray.put(R.id.iv_Check_icon, 6);
        sparseIntArray.put(R.id.tv_Successfull_add_vehicle, 7);
        sparseIntArray.put(R.id.tv_Vehicleno, 8);
        sparseIntArray.put(R.id.display_vehicleno, 9);
        sparseIntArray.put(R.id.tv_OR, 10);
        sparseIntArray.put(R.id.tagRef_no_Layout, 11);
        sparseIntArray.put(R.id.et_Name, 12);
        sparseIntArray.put(R.id.guideline, 13);
        sparseIntArray.put(R.id.progressBarTagVehicle, 14);
        sparseIntArray.put(R.id.content_frame_congrats_add_vehicle, 15);

        sViewsWithIds = sparseIntArray;
    }

    public CongratsAddVehicleBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    private CongratsAddVehicleBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, ((AppCompatButton)bindings[2]), ((AppCompatButton)bindings[3]), ((AppCompatTextView)bindings[9]), ((TextInputEditText)bindings[12]), ((ConstraintLayout)bindings[1]), ((TopHeaderBinding)bindings[4]));

        // All bits are set until invalidateAll below replaces them with bit 4.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.container.setTag(null);

        ((ConstraintLayout)bindings[0]).setTag(null);

        // Makes the header a child binding, so its pending work and lifecycle travel with this
        // one.
        this.setContainedBinding(this.header);
        this.setRootTag(root);

        // Runs before any model exists, so the first pass attaches null handlers; setViewModel
        // later sets bit 2 for the real ones.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(AddVehicleFragment.SubmitHandler model) {
        this.mViewModel = model;

        synchronized (this) {
            // 2 & 6 is non-zero, so the next executeBindings re-attaches listeners pointing at
            // this model.
            this.dirtyFlags = this.dirtyFlags | 2L;
        }

        notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            // Copying and clearing under one lock means a change arriving during the pass sets a
            // fresh bit and schedules another pass.
            this.dirtyFlags = 0L;
        }

        AddVehicleFragment.SubmitHandler model = this.mViewModel;

        // Mask 6 keeps bits 2 and 4, so bit 1 alone, from a header change, skips the listener
        // wiring. Example: flags 1 gives 1 & 6 = 0, and flags 5 gives 4.
        long dirtyFlags2 = dirtyFlags & 6L;

        ContinueClickListener continueHandler = null;

        BackClickListener backHandler = null;

        AddVehicleClickListener addVehicleHandler = null;

        // With a null model all three handlers stay null, so the click listeners are removed.
        if (dirtyFlags2 != 0L && model != null) {
            AddVehicleClickListener addVehicleListener = this.addVehicleListener;

            if (addVehicleListener == null) {
                addVehicleListener = new AddVehicleClickListener();

                this.addVehicleListener = addVehicleListener;
            }

            addVehicleListener.model = model;

            ContinueClickListener continueListener = this.continueListener;

            if (continueListener == null) {
                continueListener = new ContinueClickListener();

                this.continueListener = continueListener;
            }

            continueListener.model = model;

            BackClickListener backListener = this.backListener;

            if (backListener == null) {
                backListener = new BackClickListener();

                this.backListener = backListener;
            }

            backListener.model = model;

            addVehicleHandler = addVehicleListener;

            continueHandler = continueListener;

            backHandler = backListener;
        }

        if (dirtyFlags2 != 0L) {
            // The pairing as written: submitButton pops the back stack, cancelButton calls
            // onSubmitClick, and container opens the scanner screen.
            this.submitButton.setOnClickListener(backHandler);
            this.cancelButton.setOnClickListener(addVehicleHandler);
            this.container.setOnClickListener(continueHandler);
        }

        // Runs the header on every pass, even when only bit 1 was set.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 4 alone already makes the mask in
            // executeBindings non-zero.
            this.dirtyFlags = 4L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        TopHeaderBinding changedHeader = (TopHeaderBinding)object;

        // Only field id 0 from the header (local field 0) sets bit 1; anything else returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (4 == variableId) {
            this.setViewModel((AddVehicleFragment.SubmitHandler)value);

            return true;
        }

        return false;
    }

    /**
     * Holds the model set in executeBindings and calls its onSubmitClick with the tapped view.
     */
    public static final class AddVehicleClickListener implements View.OnClickListener {
        public AddVehicleFragment.SubmitHandler model;

        @Override()
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                this.model.onSubmitClick(view);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    /**
     * Opens a ScannerFragment through the model's fragment into R.id.content_frame.
     */
    public static final class ContinueClickListener implements View.OnClickListener {
        public AddVehicleFragment.SubmitHandler model;

        @Override()
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                this.model.getFragment().showFragment(new ScannerFragment(), R.id.content_frame, true, "", false);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    /**
     * Calls popBackStack(1) on the model's fragment.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public AddVehicleFragment.SubmitHandler model;

        @Override()
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                this.model.getFragment().popBackStack(1);
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
}
