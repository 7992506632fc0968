/*
 * Binds a card screen that has a header card, a footer card and an included top header layout, and
 * wires each card's click to the preset listener model the host sets. setModel stores the model
 * and sets bit 2, invalidateAll sets bit 4, and a whole-object header change reported through
 * onFieldChange sets bit 1. executeBindings takes and clears these bits under the lock, and when
 * bit 2 or 4 is set it refreshes both card listeners. The two nested listener classes are created
 * on the first rebind with a non-null model and are then reused, with only their model reference
 * updated. On click, each listener checks the owner fragment's isFastlaneUser flag and either
 * shows a fragment in content_frame or shows an error dialog.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.BR;
import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.fastlane.PresetFragment;
import com.mitetix.fastlane.PresetMenuFragment;
import com.mitetix.fastlane.PresetFuelFragment;
import com.mitetix.utility.DialogHelpersKt;

public final class FastlanePresetBinding extends CardPairBinding {

    /**
     * Tells mapBindings that the root, slot 0, includes one top_header layout, and that its
     * binding goes into slot 3 of the 11-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created by executeBindings on the first pass with a non-null model and kept here, so later
     * passes only swap its model.
     */
    public FastlaneRegisterClickListener registerListener;
    public FastlaneInfoClickListener presetListener;
    /**
     * Bit 1 means the header changed, bit 2 means the model was set and bit 4 means a full
     * invalidation; every read and write is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0, new String[]{"top_header"},
                new int[]{3}, new int[]{R.layout.top_header});
        // Places the id-only views in slots 4 to 10; none of them is bound in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guidelineTwo, 5);
        sViewsWithIds.put(R.id.addPresetImageView, 6);
        sViewsWithIds.put(R.id.addPresetTextView, 7);
        sViewsWithIds.put(R.id.viewPresetImageView, 8);
        sViewsWithIds.put(R.id.viewPresetTextView, 9);
        sViewsWithIds.put(R.id.content_frame_fastlane_preset, 10);
    }

    /**
     * Collects the views and the included header binding of the inflated layout into an 11-slot
     * array, then hands it to the private constructor.
     */
    public FastlanePresetBinding(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(
                component, view, 11, sIncludes, sViewsWithIds));
    }

    private FastlanePresetBinding(View view, DataBindingComponent component, Object[] objects) {
        // Slot 1 becomes the header card, slot 3 the included TopHeaderBinding and slot 2 the
        // footer card; if the layout's views have other types, the casts throw ClassCastException.
        super(component, view, (CardView) objects[1], (TopHeaderBinding) objects[3], (CardView) objects[2]);
        // The -1 marks everything dirty only until invalidateAll below replaces it with 4.
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view.
        headerCard.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Makes this binding the header's container, so header rebinds run through
        // executeBindingsOn in this binding's pass.
        setContainedBinding(bodyBinding);
        footerCard.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Stores the model, sets bit 2, notifies observers of id 4 (the same id setVariable accepts)
     * and schedules a rebind; the lock covers only the flag update.
     */
    @Override
    public final void setModel(@Nullable PresetMenuFragment.PresetListener model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change made during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PresetMenuFragment.PresetListener model = this.mModel;

        FastlaneRegisterClickListener regListener = null;
        FastlaneInfoClickListener infoListener = null;

        // The mask 6 covers bit 2 and bit 4, so a header-only change (bit 1) skips the listener
        // work.
        if ((dirtyFlags & 6L) != 0L) {
            // With a null model both locals stay null, and the step below then clears the cards'
            // click listeners.
            if (model != null) {
                // Register Click Listener
                regListener = this.registerListener;
                if (regListener == null) {
                    regListener = new FastlaneRegisterClickListener();
                    this.registerListener = regListener;
                }
                // Only the model reference changes, so later clicks on the same listener object
                // read the newest model.
                regListener.model = model;

                // Preset/Info Click Listener
                infoListener = this.presetListener;
                if (infoListener == null) {
                    infoListener = new FastlaneInfoClickListener();
                    this.presetListener = infoListener;
                }
                infoListener.model = model;
            }
        }

        // This uses the same mask, so a model change always reattaches both listeners, whether or
        // not the model is null.
        if ((dirtyFlags & 6L) != 0L) {
            headerCard.setOnClickListener(regListener);
            footerCard.setOnClickListener(infoListener);
        }

        // The included header is rebound on every pass, even when none of this binding's bits were
        // set.
        executeBindingsOn(bodyBinding);
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included header still has a
     * pending rebind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, which drops bits 1 and 2; bit 4 alone still passes the mask check,
     * since 4 & 6 = 4.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        bodyBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only local field 0, the header, is observed; any other index reports no change.
     */
    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        if (index != 0) {
            return false;
        }
        return onFieldChangeBodyBinding((TopHeaderBinding) object, localFieldId);
    }

    /**
     * Only a whole-object change (BR._all) sets bit 1 and returns true; a single-property id
     * leaves the flags unchanged.
     */
    private boolean onFieldChangeBodyBinding(TopHeaderBinding bodyBinding, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the included header so that both observe with one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only id 4, and a value of another type throws ClassCastException; any other id
     * returns false so the caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((PresetMenuFragment.PresetListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Opens PresetFragment for fastlane users and shows a registration error dialog to everyone
     * else.
     */
    public static final class FastlaneRegisterClickListener implements View.OnClickListener {
        public PresetMenuFragment.PresetListener model;

        @Override
        public final void onClick(View view) {
            // The call before the try is paired with the call in finally, so the closing call runs
            // even if the body throws.
            com.dynatrace.android.callback.a_2.p(view);
            try {
                // executeBindings sets this field before attaching the listener to a card.
                PresetMenuFragment.PresetListener listener = model;
                PresetMenuFragment owner = listener.owner;
                if (owner.isFastlaneUser) {
                    owner.showFragment(new PresetFragment(), com.mitetix.R.id.content_frame, true, "", false);
                } else {
                    // requireActivity throws IllegalStateException if the owner fragment is not
                    // attached to an activity at click time.
                    DialogHelpersKt.showErrorDialog(owner.requireActivity(), listener.owner.getString(R.string.err_fastlane_registration));
                }
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }

    /**
     * Runs the same checks as the register listener, but opens PresetFuelFragment.
     */
    public static final class FastlaneInfoClickListener implements View.OnClickListener {
        public PresetMenuFragment.PresetListener model;

        @Override
        public final void onClick(View view) {
            com.dynatrace.android.callback.a_2.p(view);
            try {
                PresetMenuFragment.PresetListener listener = model;
                PresetMenuFragment owner = listener.owner;
                if (owner.isFastlaneUser) {
                    owner.showFragment(new PresetFuelFragment(), com.mitetix.R.id.content_frame, true, "", false);
                } else {
                    DialogHelpersKt.showErrorDialog(owner.requireActivity(), listener.owner.getString(R.string.err_fastlane_registration));
                }
            } finally {
                com.dynatrace.android.callback.a_2.q();
            }
        }
    }
}
